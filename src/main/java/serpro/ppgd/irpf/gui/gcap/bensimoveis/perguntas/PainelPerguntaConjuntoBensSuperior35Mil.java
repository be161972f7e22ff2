/*
 * Question panel asking whether the same-nature goods sold in a month exceed a limit. It is a
 * wrapping label above a yes/no editor on a white background. The static montarTextoLimite builds
 * the real question text from the sale date and a limit string. The tab panel uses it to overwrite
 * the placeholder label text set in the constructor.
 */
package serpro.ppgd.irpf.gui.gcap.bensimoveis.perguntas;

import classes.Mensagens;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;

import serpro.ppgd.gui.xbeans.JEditLogico;
import serpro.ppgd.irpf.gui.componente.RotuloTexto;
import serpro.ppgd.negocio.Data;

public class PainelPerguntaConjuntoBensSuperior35Mil
	extends JPanel{

	private static final long serialVersionUID = 1L;
	private RotuloTexto texto;
	private JEditLogico resposta;
	
	public PainelPerguntaConjuntoBensSuperior35Mil() {
		this.texto = new RotuloTexto();
    	
		this.resposta = new JEditLogico();

		//======== this ========
		this.setBackground(new Color(255, 255, 255));
	
		this.texto.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
		this.texto.setText("<html>O valor do conjunto dos bens ou direitos da mesma natureza, alieanados em (mes/ano), é superior a R$ 35.000,00?</html>");
		
		this.resposta.setOrientacaoTexto(0);
		this.resposta.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));

		// The label stretches from a preferred width of 599. The editor stays at its preferred
		// size and is held to the left by a zero-minimum stretchable gap.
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
					.addComponent(this.resposta, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
		);
		
    	this.resposta.setBackground(Color.WHITE);
	}

	public final JEditLogico getResposta() {
		return resposta;
	}
	
	public final RotuloTexto getTexto() {
		return texto;
	}
	
	/**
	 * For a non-empty, valid date, the first three characters of the formatted date are dropped,
	 * so a dd/mm/yyyy string becomes mm/yyyy. An empty date gives the literal "mês/ano". A
	 * non-empty but invalid date leaves mesAno as an empty string. Month/year and limit go in that
	 * order as the two arguments of the "ConfirmaValorBensMes" message. A null data throws a
	 * NullPointerException.
	 */
	public static String montarTextoLimite(Data data, String limite ){
		String mesAno = "";
		
		if(!data.isVazio() && data.isValido()){
			mesAno = data.formatado().substring(3);
		}
		
		if(data.isVazio()){
			mesAno = "mês/ano";
		}
		
		return Mensagens.getMensagem("ConfirmaValorBensMes", new String[]{mesAno, limite});
	}
}
