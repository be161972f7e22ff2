/*
 * Question panel asking whether the user sold another property in the last five years. It is a
 * wrapping label above a yes/no editor on a white background. The tab panel binds the editor
 * through getResposta. It shows this panel only for one specific answer to the other-property
 * question, and clears this stored answer whenever the panel is hidden.
 */
package serpro.ppgd.irpf.gui.gcap.bensimoveis.perguntas;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;

import serpro.ppgd.gui.xbeans.JEditLogico;
import serpro.ppgd.irpf.gui.componente.RotuloTexto;

public class PainelPerguntaOutraAlienacao5anos
	extends JPanel{

	private static final long serialVersionUID = 1L;
	private RotuloTexto texto;
	private JEditLogico resposta;
	
	public PainelPerguntaOutraAlienacao5anos() {
		this.texto = new RotuloTexto();
		
		this.resposta = new JEditLogico();

		//======== this ========
		this.setBackground(new Color(255, 255, 255));

		this.texto.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
		this.texto.setText("<html><p>Nos últimos cinco anos, você efetuou outra alienação de imóvel a qualquer título, tributada ou não?</p></html>");

		this.resposta.setOrientacaoTexto(0);
		this.resposta.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));

		// The label stretches from a preferred width of 599, while the editor keeps its preferred
		// size, pushed left by a zero-minimum gap. Vertically, a trailing container gap takes
		// spare height so the content stays at the top.
		GroupLayout painelLayout = new GroupLayout(this);
		this.setLayout(painelLayout);
		painelLayout.setHorizontalGroup(
			painelLayout.createParallelGroup()
				.addComponent(this.texto, GroupLayout.DEFAULT_SIZE, 599, Short.MAX_VALUE)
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
		// The panel background is reapplied as white after layout, matching the colour set at the
		// start of the constructor.
		this.setBackground(Color.WHITE);
	}

	public final JEditLogico getResposta() {
		return resposta;
	}
}
