/*
 * Shows the identification tab of a movable-asset sale, where a two-option radio group records
 * whether the asset was acquired in Brazil and a flip component shows the matching sub-panel below
 * it. The constructor takes the AlienacaoBemMovel from the tab container, builds the Brazil,
 * abroad and empty sub-panels, lays everything out, binds the group to getBemAdquiridoNoBrasil and
 * attaches the listeners. atualizarComponentes turns the stored answer into the visible sub-panel.
 * split re-runs it, and the two focus-lost hooks ask the group to validate itself.
 */
package serpro.ppgd.irpf.gui.gcap.bensmoveis.identificacao;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.FocusEvent;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;

import serpro.ppgd.gui.xbeans.GroupPanelEvent;
import serpro.ppgd.gui.xbeans.JButtonGroupPanel;
import serpro.ppgd.gui.xbeans.JButtonMensagem;
import serpro.ppgd.gui.xbeans.JFlipComponentes;
import serpro.ppgd.gui.xbeans.PPGDRadioItem;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.gcap.alienacao.AlienacaoBemMovel;
import serpro.ppgd.irpf.gui.Aba;
import serpro.ppgd.irpf.gui.PainelComAbasAb;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.gui.TabContentActions;
import serpro.ppgd.irpf.gui.gcap.PainelVazio;
import serpro.ppgd.negocio.Logico;

/**
 * Aba "Identificação/Aquisição" do bem móvel: a localização da aquisição (Brasil ou exterior)
 * escolhe entre PainelIdentificacaoBrasil e PainelIdentificacaoExterior.
 */
public class PainelAbaIdentificacaoBemMovel extends PainelDemonstrativoAb implements Aba {

	private static final long serialVersionUID = 1L;

	/**
	 * Business object shared with both sub-panels; the radio group writes the acquisition location
	 * into its bem móvel.
	 */
	private AlienacaoBemMovel alienacao;
	private PainelIdentificacaoBrasil painelBrasil;
	private PainelIdentificacaoExterior painelExterior;
	private PainelVazio painelVazio;
	/**
	 * Holds painelBrasil as A, painelExterior as B and painelVazio as C; exactly one is shown at a
	 * time.
	 */
	private JFlipComponentes flipIdentificacao;
	private JButtonGroupPanel grupoLocalizacao;
	private JButtonMensagem botaoMensagem;
	private PPGDRadioItem radioBrasil;
	private PPGDRadioItem radioExterior;
	private JLabel lblLocalizacao;
	private JLabel lblTitulo;
	private JPanel painelLocalizacao;

	public PainelAbaIdentificacaoBemMovel(TabContentActions abas) {
		// Requires abas to be a PainelComAbasAb whose business object is an AlienacaoBemMovel; any
		// other type fails here with a ClassCastException.
		this.alienacao = (AlienacaoBemMovel) ((PainelComAbasAb) abas).getBusinessObject();
		PlataformaPPGD.getPlataforma().setHelpID(this,
				"Instru\u00e7\u00f5es para o Preenchimento/Fichas do Programa Ganhos de Capital/Aliena\u00e7\u00e3o de Bem ou Direito - Bem M\u00f3vel/Identifica\u00e7\u00e3o");
		// The sub-panels must exist before initComponents, which places them in the flip
		// component.
		painelBrasil = new PainelIdentificacaoBrasil(alienacao);
		painelExterior = new PainelIdentificacaoExterior(abas, alienacao);
		painelVazio = new PainelVazio();
		initComponents();
		// Binding can only happen after initComponents has created the group; from here on,
		// selecting a radio stores that radio's value in this Informacao.
		grupoLocalizacao.setInformacao(alienacao.getBemMovel().getBemAdquiridoNoBrasil());
		grupoLocalizacao.addGroupPanelListener(new GroupPanelBemMovelListener(this));
		radioBrasil.addFocusListener(new FocusLostBemMovelAdapter(this));
		radioExterior.addFocusListener(new FocusLostBemMovelSecondAdapter(this));
		// Picks the initial sub-panel from the value already stored, so a reopened record shows
		// Brazil or abroad at once.
		atualizarComponentes();
	}

	private void initComponents() {
		lblTitulo = new JLabel();
		lblLocalizacao = new JLabel();
		grupoLocalizacao = new JButtonGroupPanel();
		botaoMensagem = new JButtonMensagem();
		radioBrasil = new PPGDRadioItem();
		radioExterior = new PPGDRadioItem();
		flipIdentificacao = new JFlipComponentes();
		painelLocalizacao = new JPanel();

		radioBrasil.setBackground(Color.white);
		radioBrasil.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		radioBrasil.setText("Brasil");
		// Selecting Brasil stores Logico.SIM, the value atualizarComponentes checks for painel A.
		radioBrasil.setValorSelecionadoTrue(Logico.SIM);
		radioExterior.setBackground(Color.white);
		radioExterior.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		radioExterior.setText("Exterior");
		// Selecting Exterior stores Logico.NAO, which leads to painel B.
		radioExterior.setValorSelecionadoTrue(Logico.NAO);

		grupoLocalizacao.setBorder(null);
		grupoLocalizacao.setBackground(Color.white);
		grupoLocalizacao.setButtonMensagem(botaoMensagem);
		GroupLayout grupoLayout = new GroupLayout(grupoLocalizacao);
		grupoLocalizacao.setLayout(grupoLayout);
		// In these GroupLayout calls -2 is PREFERRED_SIZE, -1 is DEFAULT_SIZE and 32767 is
		// Short.MAX_VALUE, so (-2, -1, -2) fixes a radio at its preferred size and the trailing
		// container gap may stretch.
		grupoLayout.setHorizontalGroup(grupoLayout.createSequentialGroup().addGap(6, 6, 6).addComponent(radioBrasil, -2, -1, -2)
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(radioExterior, -2, -1, -2).addContainerGap(-1, 32767));
		grupoLayout.setVerticalGroup(grupoLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(radioBrasil, -2, -1, -2).addComponent(radioExterior, -2, -1, -2));

		lblLocalizacao.setText("<html>Bem adquirido no: <font color=red>*</font></html>");
		painelLocalizacao.setBackground(Color.white);
		painelLocalizacao.setBorder(BorderFactory.createTitledBorder(null, "Localiza\u00e7\u00e3o", 0, 0, null, new Color(0, 74, 106)));
		GroupLayout localizacaoLayout = new GroupLayout(painelLocalizacao);
		painelLocalizacao.setLayout(localizacaoLayout);
		localizacaoLayout.setHorizontalGroup(localizacaoLayout.createSequentialGroup().addContainerGap()
				.addGroup(localizacaoLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(lblLocalizacao, -2, -1, -2)
						.addGroup(localizacaoLayout.createSequentialGroup().addComponent(grupoLocalizacao, -2, -1, -2)
								.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(botaoMensagem, -2, -1, -2)))
				.addContainerGap(-1, 32767));
		localizacaoLayout.setVerticalGroup(localizacaoLayout.createSequentialGroup().addComponent(lblLocalizacao, -2, -1, -2)
				.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
				.addGroup(localizacaoLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(grupoLocalizacao, -2, -1, -2).addComponent(botaoMensagem, -2, -1, -2))
				.addContainerGap());

		// Letters A, B and C are what atualizarComponentes uses to pick the panel, so this order
		// must match its branches.
		flipIdentificacao.setComponenteA(painelBrasil);
		flipIdentificacao.setComponenteB(painelExterior);
		flipIdentificacao.setComponenteC(painelVazio);

		lblTitulo.setFont(new Font("DejaVu Sans", Font.BOLD, 13));
		lblTitulo.setForeground(new Color(107, 151, 9));
		lblTitulo.setText("Identifica\u00e7\u00e3o/Aquisi\u00e7\u00e3o");

		setBackground(new Color(254, 254, 254));
		GroupLayout layout = new GroupLayout(this);
		setLayout(layout);
		layout.setHorizontalGroup(layout.createSequentialGroup().addContainerGap()
				.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(lblTitulo)
						.addComponent(painelLocalizacao, -1, -1, 32767).addComponent(flipIdentificacao, -1, -1, 32767))
				.addContainerGap());
		layout.setVerticalGroup(layout.createSequentialGroup().addGap(6, 6, 6).addComponent(lblTitulo)
				.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(painelLocalizacao, -2, -1, -2)
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(flipIdentificacao, -1, -1, 32767)
				.addContainerGap());
	}

	/**
	 * Brasil mostra o painel A, exterior o B e, sem resposta, o painel vazio.
	 */
	private void atualizarComponentes() {
		// Uses the unformatted value so the comparison is against the raw SIM or NAO stored by the
		// radios.
		String local = alienacao.getBemMovel().getBemAdquiridoNoBrasil().naoFormatado();
		if (Logico.SIM.equals(local)) {
			// Each branch refills the sub-panel before showing it, so it reflects the current data
			// rather than what it held when built.
			painelBrasil.preencheCampos();
			flipIdentificacao.exibeComponenteA();
		} else if (Logico.NAO.equals(local)) {
			painelExterior.preencheCampos();
			flipIdentificacao.exibeComponenteB();
		} else {
			// Any value other than SIM or NAO, including a blank answer, falls here and shows the
			// empty panel.
			flipIdentificacao.exibeComponenteC();
		}
	}

	/**
	 * Re-reads the model instead of the event, so the result depends only on the value the group
	 * has already stored.
	 */
	final void split(GroupPanelEvent evento) {
		atualizarComponentes();
	}

	// Valida o grupo apenas quando o foco não passa para a outra opção de localização
	final void radioBrasilFocusLost(FocusEvent evento) {
		// getOppositeComponent is the component gaining focus; when it is null, for example when
		// focus leaves the window, validation still runs.
		if (evento.getOppositeComponent() != radioExterior) {
			grupoLocalizacao.chamaValidacao();
		}
	}

	// Valida o grupo apenas quando o foco não passa para a outra opção de localização
	final void radioExteriorFocusLost(FocusEvent evento) {
		if (evento.getOppositeComponent() != radioBrasil) {
			grupoLocalizacao.chamaValidacao();
		}
	}

	@Override
	public final JComponent getComponent() {
		// The Brasil radio is the component this tab hands out through getComponent.
		return radioBrasil;
	}

	@Override
	public final String getTituloAba() {
		// The tab title follows the asset's especificacao, so it changes whenever that field is
		// edited.
		return alienacao.getBemMovel().getEspecificacao().naoFormatado();
	}
}
