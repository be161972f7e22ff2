/*
 * Question panel asking whether the sale proceeds are reapplied in a residential property under
 * the cited law. It has a wrapping label and a yes/no editor, and below them a transparent
 * sub-panel with a "Valor da Aplicação - R$" label over a value editor. The tab panel binds
 * resposta to the stored answer and valor to the sale's applied value. It then writes a computed
 * or zero amount into valor and toggles that value's read-only flag.
 */
package serpro.ppgd.irpf.gui.gcap.bensimoveis.perguntas;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;

import serpro.ppgd.gui.xbeans.JEditLogico;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.irpf.gui.componente.JCustomPanel;
import serpro.ppgd.irpf.gui.componente.RotuloTexto;

public class PainelPerguntaMP252
	extends JCustomPanel{

	private static final long serialVersionUID = 1L;
	private RotuloTexto texto;
	private JEditLogico resposta;
	private JEditValor valor;
	private JPanel painelValor;
	private RotuloTexto rotuloValor;
	
	public PainelPerguntaMP252() {
		this.texto = new RotuloTexto();
		
		this.resposta = new JEditLogico();
		
		this.painelValor = new JPanel();
		this.valor = new JEditValor();
		this.rotuloValor = new RotuloTexto();

		//======== this ========
		this.setBackground(new Color(255, 255, 255));

		this.texto.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
		this.texto.setText("<html><p>O produto da alienação foi ou será aplicado na aquisição de imóvel residencial no Brasil no prazo de cento e oitenta dias, em conformidade com o art. 39 da Lei nº 11.196, de 2005? (Caso tenha usado a isenção desta Lei nos últimos cinco anos ou não deseje utilizá-la, responda NÃO)</p></html>");

		this.resposta.setOrientacaoTexto(0);
		this.resposta.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
		
		this.painelValor.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
		// Made non-opaque so the white background of this panel shows through around the value
		// label and editor.
		this.painelValor.setOpaque(false);
		this.rotuloValor.setText("Valor da Aplicação - R$");
		// Ties the label to the value editor it describes through RotuloTexto's
		// associated-component setting.
		this.rotuloValor.setComponenteAssociado(this.valor);
		
		// Inside the value sub-panel, the label is fixed at 237 pixels wide and the editor at 126.
		// They are stacked label above editor with a related gap, and a trailing container gap
		// takes any remaining width.
		GroupLayout painelDataAlienacaoLayout = new GroupLayout(this.painelValor);
		this.painelValor.setLayout(painelDataAlienacaoLayout);
		painelDataAlienacaoLayout.setHorizontalGroup(
			painelDataAlienacaoLayout.createParallelGroup()
				.addGroup(painelDataAlienacaoLayout.createSequentialGroup()
				.addGroup(painelDataAlienacaoLayout.createParallelGroup()
					.addComponent(this.rotuloValor, GroupLayout.PREFERRED_SIZE, 237, GroupLayout.PREFERRED_SIZE)
					.addComponent(this.valor, GroupLayout.PREFERRED_SIZE, 126, GroupLayout.PREFERRED_SIZE))
				.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
		
		painelDataAlienacaoLayout.setVerticalGroup(
			painelDataAlienacaoLayout.createParallelGroup()
				.addGroup(painelDataAlienacaoLayout.createSequentialGroup()
					.addComponent(this.rotuloValor, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
					.addComponent(this.valor, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)));
		
		GroupLayout painelLayout = new GroupLayout(this);
		this.setLayout(painelLayout);
		// The question label stretches from a preferred width of 568. Below it, the value
		// sub-panel and the answer editor share one left-aligned column at fixed widths of 170 and
		// 341.
		painelLayout.setHorizontalGroup(
			painelLayout.createParallelGroup()
				.addComponent(this.texto, GroupLayout.DEFAULT_SIZE, 568, Short.MAX_VALUE)
				.addGroup(painelLayout.createSequentialGroup()
					.addGroup(painelLayout.createParallelGroup()
						.addComponent(this.painelValor, GroupLayout.PREFERRED_SIZE, 170, GroupLayout.PREFERRED_SIZE)
						.addComponent(this.resposta, GroupLayout.PREFERRED_SIZE, 341, GroupLayout.PREFERRED_SIZE))
					.addContainerGap())
		);
		// Top to bottom the order is question text, answer editor, then value sub-panel. A larger
		// unrelated gap sits before the value sub-panel. There is no trailing gap, so the panel's
		// height is the sum of these rows.
		painelLayout.setVerticalGroup(
			painelLayout.createParallelGroup()
				.addGroup(painelLayout.createSequentialGroup()
					.addComponent(this.texto, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
					.addComponent(this.resposta, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
					.addComponent(this.painelValor, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)));
		
    	this.resposta.setBackground(Color.WHITE);
	}

	public final JEditLogico getResposta() {
		return resposta;
	}
	
	public final JEditValor getValor() {
		return valor;
	}
}
