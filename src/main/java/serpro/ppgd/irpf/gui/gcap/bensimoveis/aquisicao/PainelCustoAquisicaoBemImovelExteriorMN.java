/*
 * Shows two acquisition-cost inputs side by side, one in US dollars and one in reais, for a
 * property abroad. They are filled from the AlienacaoBemImovel passed in. inicializaComponentes
 * places a label above each field and loads no values. atualizaCustoAquisicao later fills both
 * fields from the acquisition's nacional-origin getters.
 */
package serpro.ppgd.irpf.gui.gcap.bensimoveis.aquisicao;

import java.awt.Color;

import javax.swing.GroupLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;

import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.irpf.gcap.alienacao.AlienacaoBemImovel;

public class PainelCustoAquisicaoBemImovelExteriorMN extends JPanel {
  
	private static final long serialVersionUID = 1L;
	private AlienacaoBemImovel alienacao;
	private JEditValor         valorDolar;
	private JEditValor         valorReal;
	private JLabel             rotuloDolar;
	private JLabel             rotuloReal;

	public PainelCustoAquisicaoBemImovelExteriorMN(AlienacaoBemImovel alienacao) {
		this.alienacao = alienacao;
		inicializaComponentes();
	}
	
	private void inicializaComponentes() {
		rotuloDolar = new JLabel();
		valorDolar = new JEditValor();
		rotuloReal = new JLabel();
		valorReal = new JEditValor();

		setBackground(new Color(255, 255, 255));

		// Only the dollar label carries the red asterisk; the reais label has none.
		rotuloDolar.setText("<html>Custo de Aquisição - (US$) <font color=red>*</font></html>");
		rotuloReal.setText("<html>Custo de Aquisição - (R$)</html>");

		GroupLayout layout = new GroupLayout(this);
		this.setLayout(layout);
		// There are two columns, dollars and then reais, each fixed at 167 pixels and 18 pixels
		// apart. The trailing gap, preferred 208, takes any extra width.
		layout.setHorizontalGroup(
				layout.createParallelGroup(GroupLayout.Alignment.LEADING)
					.addGroup(layout.createSequentialGroup()
						.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)				
							.addComponent(rotuloDolar, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
							.addComponent(valorDolar, GroupLayout.PREFERRED_SIZE, 167, GroupLayout.PREFERRED_SIZE))
						.addGap(18, 18, 18)
						.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)							
							.addComponent(rotuloReal, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
							.addComponent(valorReal, GroupLayout.PREFERRED_SIZE, 167, GroupLayout.PREFERRED_SIZE))
						.addGap(0, 208, Short.MAX_VALUE)));
		// The BASELINE groups keep the two labels, and then the two fields, on a common text
		// baseline, so each row stays aligned even when the components differ in height.
		layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layout.createSequentialGroup()				
					.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
						.addComponent(rotuloDolar, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
						.addComponent(rotuloReal, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))											
					.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)					
					.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
						.addComponent(valorDolar, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
						.addComponent(valorReal, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
					.addGap(0, 75, Short.MAX_VALUE)));		
	}	
	
	/**
	 * Both values come from the same acquisition, read through alienacao at call time. The dollar
	 * field uses the nacional-origin dollar getter and the reais field uses the nacional-origin
	 * real getter.
	 */
	public final void atualizaCustoAquisicao() {
		valorDolar.setInformacao(alienacao.getBemImovel().getAquisicao().getCustoAquisicaoOrigemNacionalDolar());
		valorReal.setInformacao(alienacao.getBemImovel().getAquisicao().getCustoAquisicaoOrigemNacionalReal());
	}
}
