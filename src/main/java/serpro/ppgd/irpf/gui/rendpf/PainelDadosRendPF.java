/*
 * Tabbed panel with a Titular tab and a Dependentes tab. The selected tab index, 0 or 1, picks the
 * panel title, the help text and the platform help id. The base class calls criarAbas to build the
 * tabs and atualizarAbaSelecionada when the selection changes. Both lookups assume one of the two
 * tabs is selected.
 */
package serpro.ppgd.irpf.gui.rendpf;

import javax.swing.JComponent;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.PainelComAbasAb;

public class PainelDadosRendPF extends PainelComAbasAb {

	private static final long	serialVersionUID	= 1L;
	private PainelAbaRendPFTitular abaTitular;
	private PainelAbaRendPFDependentesLista abaDependentes;

	public PainelDadosRendPF()
	{
		super("/icones/png40px/DE_rend_pf.png");
		// The constructor reads getAbas() right after super(...), so the tab container must
		// already exist when the base constructor returns.
		atualizarAjuda();
		getAbas().setName("tabRendPF");
	}

	@Override
	protected final void criarAbas() {
		abaTitular = new PainelAbaRendPFTitular(this);
		abaDependentes = new PainelAbaRendPFDependentesLista(this);

		// The tab order must match the order of the titles in criarTitulos, because
		// getTituloPainel indexes the titles by the selected tab.
		getAbas().addTab("Titular", abaTitular);
		getAbas().addTab("Dependentes", abaDependentes);
	}

	@Override
	protected final void atualizarAbaSelecionada() {
		GerenciadorTelas.setTituloPainel(this.getTituloPainel());
		// Passes the selected tab's HTML help: the titular text for index 0 and the dependents
		// text for any other index.
		GerenciadorTelas.setAjuda(
				this.getAbas().getSelectedIndex() == 0 ?
					"<html><p>Devem ser relacionados nesta ficha todos os rendimentos recebidos de pessoa física e do exterior, mesmo aqueles com valores menores do que o limite mensal de isenção.</p>" +
					"<p>Para que o dependente seja considerado como dedução dos rendimentos na declaração, deve ser relacionado na ficha \"Dependentes\". </p>" +
					"<p>Para que o valor da pensão alimentícia seja considerado como dedução dos rendimentos na declaração, o respectivo valor e os seus beneficiários deverão " +
					"ser relacionados na ficha \"Pagamentos Efetuados\".</p></html>" : "<html><p>Devem ser relacionados nesta ficha todos os rendimentos recebidos de pessoa física e do exterior de todos os dependentes, mesmo aqueles com valores menores do que o limite mensal de isenção.</p></html>");

		// Passes the help path for the selected tab. As the later of the two calls, this is the
		// value set last.
		GerenciadorTelas.setAjuda(this.getAbas().getSelectedIndex() == 0 ? 
				"Fichas da Declaração/Rendimentos Tributáveis Recebidos de Pessoa Física e do Exterior/Rendimentos Tributáveis Recebidos de Pessoa Física e do Exterior pelo Titular" 
				: "Fichas da Declaração/Rendimentos Tributáveis Recebidos de Pessoa Física e do Exterior/Rendimentos Tributáveis Recebidos de Pessoa Física e do Exterior pelos Dependentes");
			
		// Also updates the platform help id, which follows the same index rule as the help path
		// above.
		this.atualizarAjuda();
	}
	
	@Override
	protected final String[] criarTitulos() {
		return new String[] {
			"Rendimentos Tributáveis Recebidos de Pessoa Física e do Exterior pelo Titular",
			"Rendimentos Tributáveis Recebidos de Pessoa Física e do Exterior pelos Dependentes"
		};
	};

	@Override
	public final String getTituloPainel() {
		// Index 0 gives the titular title and 1 gives the dependents title. An index of -1 would
		// throw ArrayIndexOutOfBoundsException.
		return this.getTitulos()[this.getAbas().getSelectedIndex()];
	}

	@Override
	public final String getTextoAjuda() {
		// Always returns the titular help text, whichever tab is selected.
		return "<html>"
		+ "<p>Devem ser relacionados nesta ficha todos os rendimentos recebidos de pessoa física e do exterior, mesmo aqueles com valores menores do que o limite mensal de isenção.</p>"
		+ "<p>Para que o dependente seja considerado como dedução dos rendimentos na declaração, deve ser relacionado na ficha \"Dependentes\". </p>"
		+ "<p>Para que o valor da pensão alimentícia seja considerado como dedução dos rendimentos na declaração, o respectivo valor e os seus beneficiários deverão " +
		  "ser relacionados na ficha \"Pagamentos Efetuados\".</p>"
		+ "</html>";
	}
	
	private void atualizarAjuda() {
		// Tab 0 maps to the titular help path. Every other index, including -1, maps to the
		// dependents path.
		if(this.getAbas().getSelectedIndex() == 0)
			PlataformaPPGD.getPlataforma().setHelpID(this, "Fichas da Declaração/Rendimentos Tributáveis Recebidos de Pessoa Física e do Exterior/Rendimentos Tributáveis Recebidos de Pessoa Física e do Exterior pelo Titular");
		else
			PlataformaPPGD.getPlataforma().setHelpID(this, "Fichas da Declaração/Rendimentos Tributáveis Recebidos de Pessoa Física e do Exterior/Rendimentos Tributáveis Recebidos de Pessoa Física e do Exterior pelos Dependentes");
	}

	@Override
	public final boolean possuiAbas() {
		return true;
	}

	@Override
	public final JComponent getComponentePrincipal() {
		return this.getAbas();
	}

	@Override
	public final String getHelpIdPadrao() {
		return "Fichas da Declaração/Rendimentos Tributáveis Recebidos de Pessoa Física e do Exterior/Rendimentos Tributáveis Recebidos de Pessoa Física e do Exterior pelo Titular";
	}

}
