/*
 * Shows the Brazil-side sale values of a property, binding editors for sale value, brokerage cost
 * and the acquisition cost of the torna to the given AlienacaoBemImovel. After the layout is
 * built, the constructor binds the three editors and registers a BrasilNaturezaObserver, given
 * this panel, on the sale's natureza. updateTornaFields shows or hides the torna pair and retitles
 * the first field, depending on whether the natureza matches the permuta-with-torna code.
 */
package serpro.ppgd.irpf.gui.gcap.bensimoveis.operacao;

import java.awt.Color;

import javax.swing.GroupLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;

import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.irpf.gcap.alienacao.AlienacaoBemImovel;

public class PainelOperacaoBrasil extends JPanel {
	
	private static final long serialVersionUID = 1L;
	//Componentes Editaveis:
	private JEditValor valorTorna;
	private JEditValor custoCorretagem;
	private JEditValor valorAlienacao;
	/**
	 * Sale record shared with the caller; the editors are bound to its values, and its natureza
	 * drives updateTornaFields.
	 */
	private AlienacaoBemImovel alienacao;
	//Labels:
	private JLabel labelCustoCorretagem;
	private JLabel labelCustoTorna;
	private JLabel labelValorAlienacao;

	/**
	 * Order matters: initComponents creates the editors that the following setInformacao calls
	 * use, and the observer is registered last, once every editor exists.
	 */
	public PainelOperacaoBrasil(AlienacaoBemImovel alienacao) {

		this.alienacao = alienacao;
		
		initComponents();
		
		this.valorAlienacao.setInformacao(this.alienacao.getValorAlienacao());
		this.custoCorretagem.setInformacao(this.alienacao.getCustoCorretagem());
		// Unlike the other two values, the torna cost is read from the property's acquisition data
		// rather than from the sale itself.
		this.valorTorna.setInformacao(this.alienacao.getBemImovel().getAquisicao().getCustoAquisicaoTorna());

		//Listener para mostrar/omitir field de torna
		this.alienacao.getNatureza().addObservador(new BrasilNaturezaObserver(this));
	}
	
	private void initComponents() {
		this.labelValorAlienacao = new JLabel();
        this.valorAlienacao = new JEditValor();
        this.labelCustoCorretagem = new JLabel();
        this.custoCorretagem = new JEditValor();
        this.labelCustoTorna = new JLabel();
        this.valorTorna = new JEditValor();

        this.setBackground(new Color(255, 255, 255));

        this.labelValorAlienacao.setText("<html>Valor de alienação - (R$) <font color=red>*</font></html>");

        this.labelCustoCorretagem.setText("<html>Custo de corretagem - (R$) <font color=red>*</font></html>");

        this.labelCustoTorna.setText("<html>Custo de aquisição da torna - (R$) <font color=red>*</font></html>");

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // Horizontally, sale value and torna cost sit side by side 46 pixels apart, with brokerage
        // cost below sale value, and every editor is fixed at 144 pixels wide; extra width goes to
        // the trailing gap of at least 13 pixels.
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(this.labelCustoCorretagem, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(this.custoCorretagem, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE)
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(this.valorAlienacao, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE)
                            .addComponent(this.labelValorAlienacao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addGap(46, 46, 46)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(this.valorTorna, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE)
                            .addComponent(this.labelCustoTorna, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))))
                .addContainerGap(13, Short.MAX_VALUE))
        );
        // Vertically, the left column stacks sale value over brokerage cost with an unrelated gap
        // between them, while the torna pair starts at the top beside the sale value pair.
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(this.labelValorAlienacao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(this.valorAlienacao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(this.labelCustoCorretagem, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(this.custoCorretagem, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
            .addGroup(layout.createSequentialGroup()
                .addComponent(this.labelCustoTorna, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(this.valorTorna, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        );
	}
	
	/**
	 * When the natureza's unformatted text equals the string form of
	 * CODIGO_NATUREZA_PERMURTA_COM_RECEBIMENTO_DE_TORNA, the torna editor and its label become
	 * visible and the first label reads "Valor da torna". Any other text hides both and restores
	 * the sale value label set in initComponents. Because equals is called on the constant's side,
	 * a null naoFormatado counts as no match instead of throwing.
	 */
	public final void updateTornaFields() {
		boolean isPermudaComRecebimento = (String.valueOf(AlienacaoBemImovel.CODIGO_NATUREZA_PERMURTA_COM_RECEBIMENTO_DE_TORNA).equals(this.alienacao.getNatureza().naoFormatado()));
		this.valorTorna.setVisible(isPermudaComRecebimento);
		this.labelCustoTorna.setVisible(isPermudaComRecebimento);
		
		if (isPermudaComRecebimento) {
			this.labelValorAlienacao.setText("<html>Valor da torna - (R$) <font color=red>*</font></html>");
		} else {
			this.labelValorAlienacao.setText("<html>Valor de alienação - (R$) <font color=red>*</font></html>");
		}
	}
}
