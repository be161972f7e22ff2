/*
 * Builds the apuração tab of a property sale and chooses which calculation panel it shows from
 * where the property was acquired. The constructor takes the AlienacaoBemImovel from the enclosing
 * tab panel and hands it to a Brazil panel, an abroad panel and an empty panel. It stacks the
 * three in a flip component, placed inside a scrolled white panel below a title row. Calling
 * atualizaApuracao selects one panel and refreshes its values. Before the first call the red
 * adjustment notice stays visible, as a new JLabel is.
 */
package serpro.ppgd.irpf.gui.gcap.bensimoveis.apuracao;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.ScrollPaneConstants;

import serpro.ppgd.gui.xbeans.JFlipComponentes;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.gcap.alienacao.AlienacaoBemImovel;
import serpro.ppgd.irpf.gui.Aba;
import serpro.ppgd.irpf.gui.PainelComAbasAb;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.gui.TabContentActions;
import serpro.ppgd.irpf.gui.gcap.PainelVazio;

/**
 * &lt;p&gt;
 * Classe referente a aba de apuração do bem imóvel do painelAbasAb de ganho de capital.
 * A apuração exibida depende de onde o bem imóvel foi adquirido.
 * &lt;/p&gt;
 *
 */
public class PainelAbaApuracaoBemImovel extends PainelDemonstrativoAb implements Aba {

	private static final long serialVersionUID = 1L;
	/**
	 * Set once in the constructor and never reassigned here; each sub-panel receives this same
	 * instance.
	 */
	private AlienacaoBemImovel alienacao = null;
	private TabContentActions painelAbas;
	private PainelApuracaoBemImovelBrasil painelBrasil;
	private PainelApuracaoBemImovelExterior painelExterior;
	private PainelVazio painelVazio;
	/**
	 * Slot A holds the Brazil panel, B the abroad panel and C the empty panel; atualizaApuracao
	 * shows one of them.
	 */
	private JFlipComponentes flipComponentes;
	private JPanel painelRolagem;
	private JPanel painelConteudo;
	private JScrollPane scrollPane;
	private JLabel labelDados;
	/**
	 * Red notice that atualizaApuracao shows only for installment sales of property acquired
	 * abroad.
	 */
	private JLabel labelAjuste;

	/**
	 * Construtor da classe.
	 *
	 * @param contentActions o painel de abas com os demais painéis pertencentes ao programa ganhos de capital
	 */
	public PainelAbaApuracaoBemImovel(final TabContentActions contentActions) {
		super();
		this.painelAbas = contentActions;
		// The tab container must be a PainelComAbasAb holding an AlienacaoBemImovel, or this cast
		// throws ClassCastException; it has to run before the sub-panels are built because they
		// take this value.
		this.alienacao = (AlienacaoBemImovel) ((PainelComAbasAb) painelAbas).getBusinessObject();
		PlataformaPPGD.getPlataforma().setHelpID(this, "Instruções para o Preenchimento/Fichas do Programa Ganhos de Capital/Alienação de Bem ou Direito - Bem Imóvel/Apuração");

		painelBrasil = new PainelApuracaoBemImovelBrasil(alienacao);
		painelExterior = new PainelApuracaoBemImovelExterior(alienacao);
		painelVazio = new PainelVazio();

		labelDados = new JLabel();
		painelRolagem = new JPanel();
		scrollPane = new JScrollPane();
		painelConteudo = new JPanel();
		flipComponentes = new JFlipComponentes();
		labelAjuste = new JLabel();

		labelDados.setFont(new java.awt.Font("DejaVu Sans", java.awt.Font.BOLD, 13));
		labelDados.setForeground(new java.awt.Color(107, 151, 9));
		labelDados.setText("Dados da Apuração");

		painelRolagem.setBackground(new java.awt.Color(255, 255, 255));
		painelRolagem.setBorder(BorderFactory.createLineBorder(new java.awt.Color(211, 222, 232)));

		// With the vertical bar always present, the viewport width stays the same whether or not
		// the content overflows.
		scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);

		painelConteudo.setBackground(new java.awt.Color(255, 255, 255));

		flipComponentes.setComponenteA(painelBrasil);
		flipComponentes.setComponenteB(painelExterior);
		flipComponentes.setComponenteC(painelVazio);

		final GroupLayout gl_painelConteudo = new GroupLayout(painelConteudo);
		painelConteudo.setLayout(gl_painelConteudo);
		// The flip component fills the content panel between container gaps, preferring 596 by 414
		// pixels and free to grow in both directions.
		gl_painelConteudo.setHorizontalGroup(gl_painelConteudo
				.createParallelGroup(Alignment.LEADING)
				.addGroup(
						gl_painelConteudo.createSequentialGroup().addContainerGap().addComponent(flipComponentes, GroupLayout.DEFAULT_SIZE, 596, Short.MAX_VALUE)
								.addContainerGap()));
		gl_painelConteudo.setVerticalGroup(gl_painelConteudo.createParallelGroup(Alignment.LEADING).addGroup(
				gl_painelConteudo.createSequentialGroup().addContainerGap()
						.addComponent(flipComponentes, GroupLayout.DEFAULT_SIZE, 414, Short.MAX_VALUE).addContainerGap()));

		scrollPane.setViewportView(painelConteudo);

		final GroupLayout gl_painelRolagem = new GroupLayout(painelRolagem);
		painelRolagem.setLayout(gl_painelRolagem);
		gl_painelRolagem.setHorizontalGroup(gl_painelRolagem.createParallelGroup(Alignment.LEADING).addComponent(scrollPane));
		gl_painelRolagem.setVerticalGroup(gl_painelRolagem.createParallelGroup(Alignment.LEADING).addComponent(scrollPane));

		labelAjuste.setFont(new java.awt.Font("DejaVu Sans", java.awt.Font.PLAIN, 13));
		labelAjuste.setForeground(Color.RED);
		labelAjuste.setText("(Sujeitos a ajuste no recebimento da última parcela)");

		final GroupLayout layout = new GroupLayout(this);
		this.setLayout(layout);
		// The title row puts labelDados then labelAjuste on one baseline, with a flexible gap
		// taking the spare width on the right; the scrolled panel fills everything below it.
		layout.setHorizontalGroup(layout.createParallelGroup(Alignment.LEADING).addGroup(
				layout.createSequentialGroup()
						.addContainerGap()
						.addGroup(
								layout.createParallelGroup(Alignment.LEADING)
										.addGroup(
												layout.createSequentialGroup().addComponent(labelDados).addPreferredGap(ComponentPlacement.RELATED).addComponent(labelAjuste)
														.addGap(0, 0, Short.MAX_VALUE)).addComponent(painelRolagem, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
						.addContainerGap()));
		layout.setVerticalGroup(layout.createParallelGroup(Alignment.LEADING).addGroup(
				layout.createSequentialGroup().addContainerGap()
						.addGroup(layout.createParallelGroup(Alignment.BASELINE).addComponent(labelDados).addComponent(labelAjuste))
						.addPreferredGap(ComponentPlacement.RELATED)
						.addComponent(painelRolagem, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addContainerGap()));
	}

	/**
	 * Atualiza a apuração dos valores do bem imóvel. Se o bem imóvel foi comprado no Brasil, a atualização será feita com base no painel brasil. Se o bem imóvel foi comprado no Exterior, a atualização será feita com base no painel Exterior.
	 */
	public final void atualizaApuracao() {
		// Hidden first so the notice does not remain from an earlier call, e.g. after the property
		// changes from abroad to Brazil.
		labelAjuste.setVisible(false);
		// Brazil is tested before abroad; when neither flag is true, the empty panel C is shown
		// and no values are refreshed.
		if (alienacao.getBemImovel().isAdquiridoNoBrasil()) {
			flipComponentes.exibeComponenteA();
			painelBrasil.atualizarValores();
		} else if (alienacao.getBemImovel().isAdquiridoNoExterior()) {
			if (alienacao.isAlienacaoAPrazo()) {
				labelAjuste.setVisible(true);
			}
			flipComponentes.exibeComponenteB();
			// The abroad panel then picks its own sub-panel from the acquisition's income origin
			// code.
			painelExterior.atualizaPorOrigem();
		} else {
			flipComponentes.exibeComponenteC();
		}
	}

	@Override
	public final String getLabel() {
		return "Apuração";
	}
}
