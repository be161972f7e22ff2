/*
 * Renders one ItemRendAcm as a white card of labelled amounts, with a nested, titled frame listing
 * its alimony pension entries. The constructor creates and styles the labels with caption-only
 * text and builds the frame around a vertical BoxLayout list. It then lays out the card, sets
 * visibility, and finally calls atualizarRotulos to fill in the values. atualizarRotulos writes
 * each label's text and appends one PainelItemPensaoAlimenticiaRendAcm per pension entry to the
 * list. The pensions frame shows only when the item has pension entries, and the caller can hide
 * the bottom separator.
 */
package serpro.ppgd.irpf.gui.declaracao.assistida.informerendimentos;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;
import javax.swing.border.TitledBorder;

import serpro.ppgd.infraestrutura.util.FontesUtil;
import serpro.ppgd.irpf.declaracao.assistida.informerendimentos.ItemPensaoAlimenticiaRendAcm;
import serpro.ppgd.irpf.declaracao.assistida.informerendimentos.ItemRendAcm;

/**
 * Everything is read once at construction; nothing rebuilds the labels or the pension list
 * afterwards.
 */
public class PainelItemRendAcm extends JPanel {

    private static final long serialVersionUID = 1L;

    /**
     * Source of every value shown; it is read in the constructor and in atualizarRotulos.
     */
    private ItemRendAcm item;

    private JLabel contribuicaoPrevOficial;
    private JLabel despesaJudicial;
    private JLabel impostoRetidoFonte;
    private JLabel mesRecebimento;
    private JLabel numMeses;
    private JLabel rendRecebidos;
    private JLabel separador;
    private JLabel valorRRAMolestiaGrave;    
    /**
     * Vertical list that holds one child panel per pension entry, filled by atualizarRotulos.
     */
    private JPanel itensPensaoPanel;
    /**
     * Titled frame wrapping itensPensaoPanel; it is hidden when the item has no pension entries.
     */
    private JPanel pensoesPanel;
    
    public PainelItemRendAcm(ItemRendAcm item, boolean ocultarSeparador) {

        this.item = item;
        
        rendRecebidos = new JLabel();        
        impostoRetidoFonte = new JLabel();        
        contribuicaoPrevOficial = new JLabel();
        mesRecebimento = new JLabel();
        numMeses = new JLabel();
        separador = new JLabel();        
        pensoesPanel = new JPanel();
        itensPensaoPanel = new JPanel();
        despesaJudicial = new JLabel();
        valorRRAMolestiaGrave = new JLabel();

        setBackground(new java.awt.Color(255, 255, 255));

        rendRecebidos.setFont(FontesUtil.FONTE_NORMAL);
        rendRecebidos.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        rendRecebidos.setText("<html><b>Rendimentos Recebidos:");
        rendRecebidos.setAlignmentY(0);

        impostoRetidoFonte.setFont(FontesUtil.FONTE_NORMAL);
        impostoRetidoFonte.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        impostoRetidoFonte.setText("<html><b>Imposto sobre a Renda Retido na Fonte:");
        impostoRetidoFonte.setAlignmentY(0);

        contribuicaoPrevOficial.setFont(FontesUtil.FONTE_NORMAL);
        contribuicaoPrevOficial.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        contribuicaoPrevOficial.setText("<html><b>Contribuição Previdenciária Oficial:");
        contribuicaoPrevOficial.setAlignmentY(0);
        
        mesRecebimento.setFont(FontesUtil.FONTE_NORMAL);
        mesRecebimento.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        mesRecebimento.setText("<html><b>Mês do Recebimento:");
        mesRecebimento.setAlignmentY(0);
        
        numMeses.setFont(FontesUtil.FONTE_NORMAL);
        numMeses.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        numMeses.setText("<html><b>Nº de Meses:");
        numMeses.setAlignmentY(0);

        separador.setFont(FontesUtil.FONTE_NORMAL);
        separador.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        separador.setText("                  ");
        // Same divider as the other item cards: a blank label drawn only as a 2-pixel grey top
        // border.
        separador.setBorder(BorderFactory.createMatteBorder(2, 0, 0, 0, new java.awt.Color(189, 189, 189)));

        pensoesPanel.setBackground(new java.awt.Color(255, 255, 255));
        // A null base border makes the titled border fall back to the look-and-feel's default
        // frame, with the smaller title font and a dark blue-green title colour.
        pensoesPanel.setBorder(BorderFactory.createTitledBorder(null, "Pensões Alimentícias", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, FontesUtil.FONTE_TITULO_MENOR, new java.awt.Color(0, 74, 106)));

        itensPensaoPanel.setBackground(new java.awt.Color(255, 255, 255));
        // BoxLayout on the Y axis stacks the child panels top to bottom in the order they are
        // added, which is the list order.
        itensPensaoPanel.setLayout(new javax.swing.BoxLayout(itensPensaoPanel, javax.swing.BoxLayout.Y_AXIS));

        GroupLayout pensoesPanelLayout = new GroupLayout(pensoesPanel);
        pensoesPanel.setLayout(pensoesPanelLayout);
        // The inner list stretches to the frame's full width.
        pensoesPanelLayout.setHorizontalGroup(
        	pensoesPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(itensPensaoPanel, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        // A flexible gap above the list (minimum 0, preferred 10) pushes the list to the bottom of
        // the frame when the frame is taller than its contents.
        pensoesPanelLayout.setVerticalGroup(
        	pensoesPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, pensoesPanelLayout.createSequentialGroup()
				.addGap(0, 10, Short.MAX_VALUE)
            	.addComponent(itensPensaoPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            )
        );
        
        despesaJudicial.setFont(FontesUtil.FONTE_NORMAL);
        despesaJudicial.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        despesaJudicial.setText("<html><b>Despesa com ação judicial:");
        despesaJudicial.setAlignmentY(0);
        
        valorRRAMolestiaGrave.setFont(FontesUtil.FONTE_NORMAL);
        valorRRAMolestiaGrave.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        valorRRAMolestiaGrave.setText("<html><b>Valor RRA moléstia grave:");
        valorRRAMolestiaGrave.setAlignmentY(0);

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // The separator spans the full width with no margin. Under a container gap come four rows:
        // income received with social security, then tax withheld with month and number of months,
        // then the pensions frame at full width, then legal expense with serious-illness value.
        // The number-of-months label is the only one that can grow.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(separador, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(impostoRetidoFonte, GroupLayout.PREFERRED_SIZE, 331, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(mesRecebimento, GroupLayout.PREFERRED_SIZE, 191, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(numMeses, GroupLayout.DEFAULT_SIZE, 110, Short.MAX_VALUE)
                    )
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(pensoesPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addContainerGap()
                    )
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(rendRecebidos, GroupLayout.PREFERRED_SIZE, 268, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(contribuicaoPrevOficial, GroupLayout.PREFERRED_SIZE, 296, GroupLayout.PREFERRED_SIZE)
                            )
                            .addGroup(layout.createSequentialGroup()
                            	.addComponent(despesaJudicial, GroupLayout.PREFERRED_SIZE, 267, GroupLayout.PREFERRED_SIZE)
                            	.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                            	.addComponent(valorRRAMolestiaGrave, GroupLayout.PREFERRED_SIZE, 267, GroupLayout.PREFERRED_SIZE)                            	
                            )
                        )
                        .addGap(0, 0, Short.MAX_VALUE)
                    )
                )
            )
        );
        // Vertical order is three 16-pixel label rows, then the pensions frame, then a gap of at
        // least 15 that can stretch, then the separator at the bottom.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(rendRecebidos, GroupLayout.PREFERRED_SIZE, 16, GroupLayout.PREFERRED_SIZE)
                    .addComponent(contribuicaoPrevOficial, GroupLayout.PREFERRED_SIZE, 16, GroupLayout.PREFERRED_SIZE)
                )
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(impostoRetidoFonte, GroupLayout.PREFERRED_SIZE, 16, GroupLayout.PREFERRED_SIZE)
                    .addComponent(mesRecebimento, GroupLayout.PREFERRED_SIZE, 16, GroupLayout.PREFERRED_SIZE)
                    .addComponent(numMeses, GroupLayout.PREFERRED_SIZE, 16, GroupLayout.PREFERRED_SIZE)
                )
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(despesaJudicial, GroupLayout.PREFERRED_SIZE, 16, GroupLayout.PREFERRED_SIZE)
                    .addComponent(valorRRAMolestiaGrave, GroupLayout.PREFERRED_SIZE, 16, GroupLayout.PREFERRED_SIZE)
                )
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
				.addComponent(pensoesPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 15, Short.MAX_VALUE)
                .addComponent(separador)
            )
        );
        
        // With ocultarSeparador true the divider is hidden, and GroupLayout then skips it by
        // default.
        separador.setVisible(!ocultarSeparador);
        // The frame shows only for a non-empty pension list. With 0 entries it is hidden, and
        // since GroupLayout leaves out invisible components by default, its row collapses.
        pensoesPanel.setVisible(item.getPensaoAlimenticiaQuadroAuxiliar().itens().size() > 0);
        // Runs once, after layout and visibility are set, because each call appends pension panels
        // rather than replacing them.
        atualizarRotulos();
    }

    /**
     * Writes each label as a bold caption plus the item's formatted value, then adds one child
     * panel per pension entry. itensPensaoPanel is never cleared, so a second call would list
     * every entry twice.
     */
    private void atualizarRotulos() {
    	
    	rendRecebidos.setText("<html><b>Rendimentos Recebidos:</b> R$ " + item.getRendRecebidos().formatado() + "</html>");
    	contribuicaoPrevOficial.setText("<html><b>Contribuição Previdenciária Oficial:</b> R$ " + item.getContribuicaoPrevOficial().formatado() + "</html>");
        impostoRetidoFonte.setText("<html><b>Imposto sobre a Renda Retido na Fonte:</b> R$ " + item.getImpostoRetidoFonte().formatado() + "</html>");
        mesRecebimento.setText("<html><b>Mês do Recebimento:</b> " + item.getMesRecebimento().getConteudoAtual(1) + "</html>");
        numMeses.setText("<html><b>Nº de Meses:</b> " + item.getNumMeses().formatado() + "</html>");
        despesaJudicial.setText("<html><b>Despesa com ação judicial:</b> R$" + item.getDespesaJudicial().formatado() + "</html>");
        valorRRAMolestiaGrave.setText("<html><b>Valor RRA moléstia grave:</b> R$" + item.getValorRRAMolestiaGrave().formatado() + "</html>");

        // One-based position of the current entry; it is incremented before use, so the first
        // entry is 1.
        int indice = 0;
        // The size is taken before the loop so that each child can be told whether it is the last
        // one.
        int tamanhoListaPensao = item.getPensaoAlimenticiaQuadroAuxiliar().itens().size();

        for (ItemPensaoAlimenticiaRendAcm itemPensao : item.getPensaoAlimenticiaQuadroAuxiliar().itens()) {
            indice++;
            // The flag is true only for the final entry. With 3 entries the index runs 1, 2, 3,
            // and only the third child gets true.
            PainelItemPensaoAlimenticiaRendAcm painelDependente = new PainelItemPensaoAlimenticiaRendAcm(itemPensao, indice == tamanhoListaPensao);
            itensPensaoPanel.add(painelDependente);
        }
    }
}
