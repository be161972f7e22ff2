/*
 * Lists either the holder's or the dependants' entries of company income with suspended
 * enforceability. It takes the collection from the open declaration, wraps it in
 * ModeloRendPJComExigibilidade for the table and builds a PainelRendPJComExigibilidadeDetalhe for
 * a chosen entry. The dependentes flag given to the constructor picks the collection, the table's
 * extra dependant CPF column and the detail's dependant field, so one class serves both tabs.
 */
package serpro.ppgd.irpf.gui.rendpjexigibilidade;

import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.ModeloTabela;
import serpro.ppgd.irpf.gui.PainelAbaRendimentosListaAb;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.gui.TabContentActions;
import serpro.ppgd.irpf.rendpjexigibilidade.RendPJComExigibilidade;
import serpro.ppgd.irpf.rendpjexigibilidade.RendPJComExigibilidadeTitular;
import serpro.ppgd.negocio.Colecao;

/**
 * Aba com a lista dos rendimentos de pessoa jurídica com exigibilidade suspensa do titular ou dos
 * dependentes. Novo e Editar abrem o detalhe do rendimento.
 */
public class PainelAbaRendPJComExigibilidadeLista extends PainelAbaRendimentosListaAb<RendPJComExigibilidadeTitular> {
	private static final long serialVersionUID = 1L;

	public PainelAbaRendPJComExigibilidadeLista(TabContentActions painel, boolean dependentes) {
		super(dependentes, "Fichas da Declaração/Rendimentos Tributáveis de Pessoa Jurídica com Exigibilidade Suspensa");
	}

	@Override
	protected final Colecao<? extends RendPJComExigibilidadeTitular> getRendimentos() {
		// The declaration is fetched again on every call, so the list follows whichever
		// declaration GerenciadorTelas holds at that moment.
		RendPJComExigibilidade rendimentos = GerenciadorTelas.getDeclaracao().getRendPJComExigibilidade();
		if (dependentes) {
			return rendimentos.getColecaoRendPJComExigibilidadeDependente();
		}
		return rendimentos.getColecaoRendPJComExigibilidadeTitular();
	}

	@Override
	protected final ModeloTabela getModeloTabela() {
		// A new table model is built on each call over the current collection; the same flag tells
		// it to add the dependant CPF column after the item.
		return new ModeloRendPJComExigibilidade(getRendimentos(), dependentes);
	}

	@Override
	protected final PainelDemonstrativoAb criarDetalhe(RendPJComExigibilidadeTitular rendimento) {
		// The detail edits the entry passed in directly; the flag adds the dependant CPF field and
		// sends OK back to the Dependentes tab.
		return new PainelRendPJComExigibilidadeDetalhe(rendimento, dependentes);
	}
}
