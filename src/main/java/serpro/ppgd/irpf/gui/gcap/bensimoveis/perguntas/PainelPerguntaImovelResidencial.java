/*
 * Question panel asking whether the property being sold is residential. It is a wrapping label
 * above a JEditLogico yes/no editor on a white background. getResposta exposes the editor so the
 * tab panel can bind it to the stored answer, and the tab panel also decides whether the panel is
 * visible.
 */
package serpro.ppgd.irpf.gui.gcap.bensimoveis.perguntas;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.LayoutStyle;

import serpro.ppgd.gui.xbeans.JEditLogico;
import serpro.ppgd.irpf.gui.componente.JCustomPanel;
import serpro.ppgd.irpf.gui.componente.RotuloTexto;

public class PainelPerguntaImovelResidencial
	extends JCustomPanel{

	private static final long serialVersionUID = 1L;
	private RotuloTexto texto;
	private JEditLogico resposta;
	
	public PainelPerguntaImovelResidencial() {
		this.texto = new RotuloTexto();
		
    	this.resposta = new JEditLogico();

		//======== this ========
		this.setBackground(new Color(255, 255, 255));
	
		this.texto.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
		this.texto.setText("<html><p>O imóvel objeto desta alienação é residencial?</p></html>");

		this.resposta.setOrientacaoTexto(0);
		this.resposta.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));

		GroupLayout painelLayout = new GroupLayout(this);
		this.setLayout(painelLayout);
		// The label stretches from a preferred width of 568. The editor keeps its preferred size,
		// pushed left by a zero-minimum gap. Vertically, a trailing container gap below the editor
		// absorbs any extra height, so the label and editor stay at the top.
		painelLayout.setHorizontalGroup(
			painelLayout.createParallelGroup()
				.addComponent(this.texto, GroupLayout.DEFAULT_SIZE, 568, Short.MAX_VALUE)
				.addGroup(painelLayout.createSequentialGroup()
					.addComponent(this.resposta, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.addGap(0, 0, Short.MAX_VALUE))
		);
		painelLayout.setVerticalGroup(
			painelLayout.createParallelGroup()
				.addGroup(painelLayout.createSequentialGroup()
					.addComponent(this.texto, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
					.addComponent(this.resposta, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
		);
    	this.resposta.setBackground(Color.WHITE);
	}

	public final JEditLogico getResposta() {
		return resposta;
	}
}
