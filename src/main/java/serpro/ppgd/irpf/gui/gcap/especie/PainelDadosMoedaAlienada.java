/*
 * Tabbed editor for one alienated currency, with an identification tab and an operations tab. Both
 * tabs get the currency: the identification tab reads it back from this panel's business object,
 * and the operations tab is given the stored field. setupLayout and atualizarAjuda both switch on
 * the selected tab, and every branch they have picks the same help topic.
 */
package serpro.ppgd.irpf.gui.gcap.especie;

import classes.Mensagens;

import javax.swing.ImageIcon;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.gcap.especie.MoedaAlienada;
import serpro.ppgd.irpf.gui.Constantes;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.PainelComAbasAb;

public class PainelDadosMoedaAlienada extends PainelComAbasAb {
	private static final long serialVersionUID = 1L;

	/**
	 * Static, so it is shared by every instance; it sets the screen title in setupLayout and is
	 * returned by getLabel.
	 */
	private static String titulo = "Moedas em Espécie";

	private MoedaAlienada moeda = null;
	private PainelAbaMoedaAlienada abaIdentificacao = null;
	private PainelAbaListaOperacoesMoedasEspecie abaOperacoes = null;

	/**
	 * Construtor Cria o painel de edição da MoedaAlienada
	 *
	 * @param moeda
	 *            - MoedaAlienada
	 */
	public PainelDadosMoedaAlienada(MoedaAlienada moeda) {
		super(moeda);
		this.moeda = moeda;
		// super(moeda) and the field assignment must both come before createTabs, because the
		// operations tab is built from this.moeda and would otherwise get null.
		createTabs();
		atualizarAjuda();
		// The name must match the "Identificação" title added in createTabs.
		setTabEnabled("Identificação", true);
	}

	@Override
	protected final void createTabs() {
		abaIdentificacao = new PainelAbaMoedaAlienada(this);
		getTabbedPane().addTab("Identificação", abaIdentificacao);
		abaOperacoes = new PainelAbaListaOperacoesMoedasEspecie(this, moeda);
		getTabbedPane().addTab("Operações", abaOperacoes);
	}

	@Override
	protected final void setupLayout() {
		// Sets the shared screen title and help key, then refreshes the help ID; an index other
		// than 0 or 1, such as -1 when no tab is selected, leaves the help key empty.
		GerenciadorTelas.setTituloPainel(titulo);
		int indice = getTabbedPane().getSelectedIndex();
		String ajuda = "";
		switch (indice) {
		case 0:
			ajuda = "Índice";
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
		return new String[]{"Moedas em Espécie"};
	}

	public final String getLabel() {
		return titulo;
	}

	public final String getAjuda() {
		return "Índice";
	}

	/**
	 * With no tab selected the index is -1 and the help ID is left unchanged.
	 */
	private void atualizarAjuda() {
		int selecionado = getTabbedPane().getSelectedIndex();
		switch (selecionado) {
		case 0:
			PlataformaPPGD.getPlataforma().setHelpID(this, "Índice");
			break;
		case 1:
			PlataformaPPGD.getPlataforma().setHelpID(this, "Índice");
			break;
		default:
			break;
		}
	}

	public final boolean permiteSalvar() {
		return true;
	}

	public final void acaoAjuda() {
		GerenciadorTelas.executarAcaoAjuda();
	}

	public final boolean isHabilitada() {
		return true;
	}

	public final String getDescricao() {
		// Same source as the identification tab title, so the description follows edits to the
		// currency code.
		return moeda.getMoeda().getConteudoAtual(1);
	}

	@Override
	public final ImageIcon getIcon() {
		return Mensagens.carregarIcone("/icones/png40px/ME_especie.png");
	}
}
