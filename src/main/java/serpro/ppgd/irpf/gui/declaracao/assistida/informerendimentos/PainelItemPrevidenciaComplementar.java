/*
 * Builds a read-only white card for one supplementary pension payment, showing the fund CNPJ, fund
 * name, type and amount paid, plus the sponsoring public entity's contribution for one payment
 * code. All the work happens in the constructor, in a fixed order. It creates the labels and
 * styles them with placeholder text, arranges them with a GroupLayout, and then overwrites each
 * label's text from the ItemPagamento. A grey top border on an otherwise blank label draws a
 * divider under the card, and a caller stacking several cards can hide it through the constructor
 * flag.
 */
package serpro.ppgd.irpf.gui.declaracao.assistida.informerendimentos;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;

import serpro.ppgd.infraestrutura.util.FontesUtil;
import serpro.ppgd.irpf.declaracao.assistida.informerendimentos.ItemPagamento;

/**
 * Content is fixed at construction and there are no setters, so showing a different payment means
 * building a new panel.
 */
public class PainelItemPrevidenciaComplementar extends JPanel {

	private static final long serialVersionUID = 1L;
	
	/**
	 * The payment on display; it is read only inside the constructor, so later changes to it do
	 * not reach the labels.
	 */
	private ItemPagamento pagamento;
    private JLabel cnpjFundo;
    private JLabel nomeFundo;
    /**
     * A blank label whose 2-pixel grey top border draws the dividing line; its text of spaces
     * gives it one text line of height.
     */
    private JLabel separador;
    private JLabel tipo;
    private JLabel contribuicaoPatrocinador;
    private JLabel valorPago;

    public PainelItemPrevidenciaComplementar(ItemPagamento pagamento, boolean ocultarSeparador) {
        this.pagamento = pagamento;

        cnpjFundo = new JLabel();
        nomeFundo = new JLabel();
        tipo = new JLabel();
        separador = new JLabel();
        valorPago = new JLabel();
        contribuicaoPatrocinador = new JLabel();

        // White background, so the card stands out from whatever container holds it.
        setBackground(new java.awt.Color(255, 255, 255));

        cnpjFundo.setFont(FontesUtil.FONTE_NORMAL);
        cnpjFundo.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        // Caption-only starting text; the final text with the value is written at the end of the
        // constructor, replacing this.
        cnpjFundo.setText("<html><b>CNPJ do Fundo:");
        cnpjFundo.setAlignmentY(0);

        nomeFundo.setFont(FontesUtil.FONTE_NORMAL);
        nomeFundo.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        nomeFundo.setText("<html><b>Nome do Fundo:");
        nomeFundo.setAlignmentY(0);

        tipo.setFont(FontesUtil.FONTE_NORMAL);
        tipo.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        tipo.setText("<html><b>Tipo:");
        tipo.setAlignmentY(0);
        tipo.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        tipo.setVerticalTextPosition(SwingConstants.TOP);

        separador.setFont(FontesUtil.FONTE_NORMAL);
        separador.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        separador.setText("                  ");
        separador.setBorder(BorderFactory.createMatteBorder(2, 0, 0, 0, new java.awt.Color(189, 189, 189)));
        
        valorPago.setFont(FontesUtil.FONTE_NORMAL);
        valorPago.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        // The sample amount is a placeholder and is overwritten before the panel is shown.
        valorPago.setText("<html><b>Valor Pago:</b> 99.999.999.999,99");
        valorPago.setAlignmentY(0);
        valorPago.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        valorPago.setVerticalTextPosition(SwingConstants.TOP);
        
        contribuicaoPatrocinador.setFont(FontesUtil.FONTE_NORMAL);
        contribuicaoPatrocinador.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        contribuicaoPatrocinador.setText("<html><b>Contribuição do ente público patrocinador:</b> 99.999.999.999,99");
        contribuicaoPatrocinador.setAlignmentY(0);
        contribuicaoPatrocinador.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        contribuicaoPatrocinador.setVerticalTextPosition(SwingConstants.TOP);

        // The separator spans the full width with no margin. Under a container gap, CNPJ and
        // amount paid form the left column, the sponsor contribution and fund name form the right
        // column, and type gets its own wide row with a stretchable trailing gap.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(separador, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addGroup(layout.createSequentialGroup()
				.addContainerGap()
            	.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            		.addGroup(layout.createSequentialGroup()
							.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
									.addComponent(cnpjFundo, GroupLayout.PREFERRED_SIZE, 229, GroupLayout.PREFERRED_SIZE)
									.addComponent(valorPago, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
							)
							.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
							.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
								.addGroup(layout.createSequentialGroup()
										.addComponent(contribuicaoPatrocinador, GroupLayout.PREFERRED_SIZE, 474, GroupLayout.PREFERRED_SIZE)
										.addContainerGap()
								)
								.addComponent(nomeFundo)
							)
					)
            		.addGroup(layout.createSequentialGroup()
            				.addComponent(tipo, GroupLayout.PREFERRED_SIZE, 854, GroupLayout.PREFERRED_SIZE)
							.addGap(0, 0, Short.MAX_VALUE)
            		)
				)
            )
        );
        // Top to bottom, the rows are CNPJ with name, then type, then amount paid with
        // contribution, then an unrelated gap and the separator; the first row is pinned at 16
        // pixels high.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(cnpjFundo, GroupLayout.PREFERRED_SIZE, 16, GroupLayout.PREFERRED_SIZE)
                    .addComponent(nomeFundo, GroupLayout.PREFERRED_SIZE, 16, GroupLayout.PREFERRED_SIZE)
                )
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(tipo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(valorPago)
                    .addComponent(contribuicaoPatrocinador, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                )
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(separador)
            )
        );

		// When ocultarSeparador is true the divider is hidden; GroupLayout by default leaves
		// invisible components out, so no empty line is left behind.
		separador.setVisible(!ocultarSeparador);

		
		// Each placeholder is replaced by the bold caption plus the item's formatted value,
		// closing the html that the placeholder left open.
		cnpjFundo.setText("<html><b>CNPJ do Fundo:</b> " + pagamento.getNiPrestadorServico().formatado() + "</html>");
		nomeFundo.setText("<html><b>Nome do Fundo:</b> " + pagamento.getNomePrestadorServico().formatado() + "</html>");
		tipo.setText("<html><b>Tipo:</b> " + pagamento.obterCodigoMaisDescricaoPagamentoPrevidencia() +  "</html>");
		valorPago.setText("<html><b>Valor Pago:</b>R$ " + pagamento.getValorPago().formatado() + "</html>");
		// The contribution appears only when the code's unformatted text is exactly "3". For code
		// "3" the label reads caption plus formatted value, and for code "1" it is set to empty
		// text while keeping its slot in the row.
		if(pagamento.getCodigo().naoFormatado().equals("3")) {
			contribuicaoPatrocinador.setText("<html><b>Contribuição do ente público patrocinador:</b>R$ " + pagamento.getValorContribuicaoPatrocinador().formatado() + "</html>");
		}
		else {
			contribuicaoPatrocinador.setText("");
		}
	}
}
