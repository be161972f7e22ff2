/*
 * Shows, on a white panel, one labelled input for the acquisition cost in US dollars of a property
 * abroad. The input is filled from the AlienacaoBemImovel given to the constructor. The
 * constructor only builds the layout, and the field gets its value when atualizaCustoAquisicao is
 * called.
 */
package serpro.ppgd.irpf.gui.gcap.bensimoveis.aquisicao;

import java.awt.Color;

import javax.swing.GroupLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;

import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.irpf.gcap.alienacao.AlienacaoBemImovel;

public class PainelCustoAquisicaoBemImovelExteriorME extends JPanel {
  
	private static final long serialVersionUID = 1L;

	private AlienacaoBemImovel alienacao;
	private JEditValor valorDolar;
	private JLabel     rotuloCusto;
  
	public PainelCustoAquisicaoBemImovelExteriorME(AlienacaoBemImovel alienacao) {
		this.alienacao = alienacao;
		inicializaComponentes();
	}
	
	private void inicializaComponentes() {
		rotuloCusto = new JLabel();
		valorDolar = new JEditValor();

		setBackground(new Color(255, 255, 255));

		rotuloCusto.setText("<html>Custo de Aquisição - (US$) <font color=red>*</font></html>");

		GroupLayout layout = new GroupLayout(this);
		this.setLayout(layout);
		// The label and the field share one leading-aligned column. The field is fixed at 167
		// pixels because its minimum and maximum are both PREFERRED_SIZE, and the trailing gap (0
		// up to Short.MAX_VALUE, preferred 394) takes any extra width.
		layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layout.createSequentialGroup()
					.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)				
						.addComponent(rotuloCusto, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
						.addComponent(valorDolar, GroupLayout.PREFERRED_SIZE, 167, GroupLayout.PREFERRED_SIZE))
					.addGap(0, 394, Short.MAX_VALUE)));
		layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layout.createSequentialGroup()
					.addComponent(rotuloCusto, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
					.addComponent(valorDolar, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
					.addGap(0, 75, Short.MAX_VALUE)));		
	}	

	/**
	 * Reads through alienacao on every call, so it picks up whatever BemImovel and Aquisicao the
	 * alienation holds at that moment.
	 */
	public final void atualizaCustoAquisicao() {
		valorDolar.setInformacao(alienacao.getBemImovel().getAquisicao().getCustoAquisicaoOrigemMEDolar());
	}
}
