/*
 * Top-level tabbed panel for the currency collection in the current declaration's GCAP data, with
 * an alienated currency list tab and a consolidation tab. The public constructor pulls the
 * collection from the facade singleton and hands it to the private one, which builds the tabs,
 * sets the help ID and enables the list tab. The help topic depends on the tab: the first tab uses
 * the capital gains statement topic and the second the index topic.
 */
package serpro.ppgd.irpf.gui.gcap.especie;

import classes.Mensagens;

import javax.swing.ImageIcon;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.gcap.especie.ColecaoMoedaAlienada;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.PainelComAbasAb;

public class PainelDadosMoedas extends PainelComAbasAb {
	private static final long serialVersionUID = 1L;

	/**
	 * The leading space is kept as is, both in the screen title and in getLabel.
	 */
	private static String titulo = " Moedas em Espécie";

	private PainelAbaListaMoedasEspecie abaListaMoedas = null;
	private PainelAbaConsolidacaoMoeda abaConsolidacao = null;

	/**
	 * Construtor padrão
	 */
	public PainelDadosMoedas() {
		// The collection is looked up once, at construction, through the declaration held by the
		// facade singleton.
		this(IRPFFacade.getInstancia().getDeclaracao().getGCAP().getEspecie());
	}

	/**
	 * Construtor que cria o painel de manutenção à ColecaoMoedaAlienada
	 *
	 * @param moedas
	 *            - ColecaoMoedaAlienada
	 */
	private PainelDadosMoedas(ColecaoMoedaAlienada moedas) {
		super(moedas);
		createTabs();
		atualizarAjuda();
		// The name must match the title given to the list tab in createTabs.
		setTabEnabled("Moedas Alienadas", true);
	}

	@Override
	protected final void createTabs() {
		abaListaMoedas = new PainelAbaListaMoedasEspecie(this);
		getTabbedPane().addTab("Moedas Alienadas", abaListaMoedas);
		abaConsolidacao = new PainelAbaConsolidacaoMoeda(this);
		getTabbedPane().addTab("Consolidação", abaConsolidacao);
	}

	@Override
	protected final void setupLayout() {
		// Sets the screen title and a help key for the selected tab, then refreshes the help ID;
		// an index of -1 with no tab selected leaves the key empty.
		GerenciadorTelas.setTituloPainel(titulo);
		int indice = getTabbedPane().getSelectedIndex();
		String ajuda = "";
		switch (indice) {
		case 0:
			ajuda = "Demonstrativo de Ganhos de Capital (GCAP 2019)";
			break;
		case 1:
			ajuda = "Índice";
			break;
		default:
			break;
		}
		GerenciadorTelas.setAjuda(ajuda);
		atualizarAjuda();
	}

	@Override
	protected final String[] defineTabTitles() {
		// These titles match, in order, the tabs added in createTabs.
		return new String[] { "Moedas Alienadas", "Consolidação" };
	}

	public final String getLabel() {
		return titulo;
	}

	public final String getAjuda() {
		return "Demonstrativo de Ganhos de Capital (GCAP 2019)";
	}

	/**
	 * Mirrors the switch in setupLayout, so the help ID and the help key name the same topic for
	 * each tab.
	 */
	private void atualizarAjuda() {
		int selecionado = getTabbedPane().getSelectedIndex();
		switch (selecionado) {
		case 0:
			PlataformaPPGD.getPlataforma().setHelpID(this, "Demonstrativo de Ganhos de Capital (GCAP 2019)");
			break;
		case 1:
			PlataformaPPGD.getPlataforma().setHelpID(this, "Índice");
			break;
		default:
			break;
		}
	}

	@Override
	public final ImageIcon getIcon() {
		return Mensagens.carregarIcone("/icones/png40px/ME_especie.png");
	}
}
