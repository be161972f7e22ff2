/*
 * Shows one exempt or exclusively taxed income item as a white card: a description line, then a
 * row with the income, 13th salary and official social security contribution. The caller passes
 * the item's position (indice), and that position drives both the description text and whether the
 * 13th salary and contribution appear as separate figures. When those two are hidden, the 13th
 * salary is added into the displayed income instead. All text is set once in the constructor,
 * after the GroupLayout is built.
 */
package serpro.ppgd.irpf.gui.declaracao.assistida.informerendimentos;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;

import serpro.ppgd.infraestrutura.util.FontesUtil;
import serpro.ppgd.irpf.declaracao.assistida.informerendimentos.ItemRendIsentoOuTributacaoExclusiva;
import serpro.ppgd.negocio.Valor;

public class PainelItemRendIsentosOuTributacaoExclusiva extends JPanel {

    private static final long serialVersionUID = 1L;
	
    private ItemRendIsentoOuTributacaoExclusiva item;
    /**
     * Position supplied by the caller; it is compared with 1 below and passed to
     * getDescricaoPorCodigo.
     */
    private int indice;
    
    private JLabel decimoTerceiro;
    private JLabel descricao;
    private JLabel previdenciaOficial;
    private JLabel separador;
    private JLabel rendimento;

    public PainelItemRendIsentosOuTributacaoExclusiva(ItemRendIsentoOuTributacaoExclusiva item, int indice, boolean ocultarSeparador) {

    	this.item = item;
    	this.indice = indice;

        descricao = new JLabel();
        rendimento = new JLabel();
        separador = new JLabel();
        decimoTerceiro = new JLabel();
        previdenciaOficial = new JLabel();

        setBackground(new java.awt.Color(255, 255, 255));

        descricao.setFont(FontesUtil.FONTE_NORMAL);
        descricao.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        descricao.setText("<html><b>Descrição do Rendimento:");
        descricao.setVerticalAlignment(SwingConstants.TOP);
        descricao.setAlignmentY(0);

        rendimento.setFont(FontesUtil.FONTE_NORMAL);
        rendimento.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        // Placeholder sample text; it is overwritten with the item's value before the panel is
        // shown.
        rendimento.setText("<html><b>Rendimento:</b>&nbsp;99.999.999.999,99");
        rendimento.setAlignmentY(0);

        separador.setFont(FontesUtil.FONTE_NORMAL);
        separador.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        separador.setText("                  ");
        // The divider is a blank label drawn only as a 2-pixel grey top border.
        separador.setBorder(BorderFactory.createMatteBorder(2, 0, 0, 0, new java.awt.Color(189, 189, 189)));
        
        decimoTerceiro.setFont(FontesUtil.FONTE_NORMAL);
        decimoTerceiro.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        decimoTerceiro.setText("<html><b>13º salário:</b>&nbsp;99.999.999.999,99");
        decimoTerceiro.setAlignmentY(0);
        
        previdenciaOficial.setFont(FontesUtil.FONTE_NORMAL);
        previdenciaOficial.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        previdenciaOficial.setText("<html><b>Contribuição Previdenciária Oficial:</b>&nbsp;99.999.999.999,99");
        previdenciaOficial.setAlignmentY(0);

	    GroupLayout layout = new GroupLayout(this);
	    this.setLayout(layout);
	    // The separator spans the full width. Under a container gap, income, 13th salary and
	    // social security sit side by side at fixed widths, and the description takes a wide row
	    // of its own followed by a stretchable gap.
	    layout.setHorizontalGroup(
	        layout.createParallelGroup(GroupLayout.Alignment.LEADING)
	        .addComponent(separador, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
	        .addGroup(layout.createSequentialGroup()
	        		.addContainerGap()
	            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
	                .addGroup(layout.createSequentialGroup()
	                    .addComponent(rendimento, GroupLayout.PREFERRED_SIZE, 188, GroupLayout.PREFERRED_SIZE)
	                    .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
	                    .addComponent(decimoTerceiro, GroupLayout.PREFERRED_SIZE, 177, GroupLayout.PREFERRED_SIZE)
	                    .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
	                    .addComponent(previdenciaOficial, GroupLayout.PREFERRED_SIZE, 309, GroupLayout.PREFERRED_SIZE)
	                    .addContainerGap()
	                )
	                .addGroup(layout.createSequentialGroup()
	                    .addComponent(descricao, GroupLayout.PREFERRED_SIZE, 629, GroupLayout.PREFERRED_SIZE)
	                    .addGap(0, 145, Short.MAX_VALUE)
	                )
	            )

	        )
        );
        // Top to bottom: the description, then the 16-pixel amounts row, then a gap of at least 20
        // that can stretch, then the separator.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(descricao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(rendimento, GroupLayout.PREFERRED_SIZE, 16, GroupLayout.PREFERRED_SIZE)
                    .addComponent(decimoTerceiro, GroupLayout.PREFERRED_SIZE, 16, GroupLayout.PREFERRED_SIZE)
                    .addComponent(previdenciaOficial, GroupLayout.PREFERRED_SIZE, 16, GroupLayout.PREFERRED_SIZE)
                )
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 20, Short.MAX_VALUE)
                .addComponent(separador)
            )
        );
        
        // When ocultarSeparador is true the divider is hidden, and GroupLayout then skips it by
        // default.
        separador.setVisible(!ocultarSeparador);
    	
        // 13º salário e previdência oficial só são exibidos para o código 2 no índice 1
        boolean indiceDeve13EPrev = (1 == indice && item.getCodigo().naoFormatado().equals("2")); 
        
        // The description depends on indice as well as on the item, through getDescricaoPorCodigo.
        descricao.setText("<html><b>Descrição do Rendimento:</b> " + item.getDescricaoPorCodigo(indice) + "</html>");
        
        try {
            Integer.parseInt(item.getCodigo().naoFormatado());
        }
        catch (Exception ex) {
        }

        // Starts as the plain value; when the 13th salary has its own label, the value stays this
        // way so the 13th is not shown twice.
        Valor rendimentoTotal = item.getValor();
        
        // In every other case the displayed income is value plus 13th salary. For example, a value
        // of 1.000,00 and a 13th of 200,00 show 1.200,00, while the 13th and contribution labels
        // are hidden.
        if(!indiceDeve13EPrev)
        	rendimentoTotal = item.getValor().operacao('+', item.getDecimoTerceiro());
        
        rendimento.setText("<html><b>Rendimento:</b> R$ " + rendimentoTotal.formatado() + "</html>");
        // Both labels are always filled, even when the lines below hide them.
        decimoTerceiro.setText("<html><b>13º salário:</b> R$ " + item.getDecimoTerceiro().formatado() + "</html>");
        previdenciaOficial.setText("<html><b>Contribuição Previdenciária Oficial:</b> R$ " + item.getPrevidenciaOficial().formatado() + "</html>");
        
        // Visible only for index 1 with code "2". Otherwise they are hidden, and because
        // GroupLayout skips invisible components by default, they take no room in the row.
        decimoTerceiro.setVisible(indiceDeve13EPrev);
        previdenciaOficial.setVisible(indiceDeve13EPrev);        
    }    
}
