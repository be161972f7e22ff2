/*
 * Gives the base list panel three things, all chosen by the dependentes flag: the PJ collection of
 * the titular or of the dependents, a ModeloRendPJ built on that collection, and a
 * PainelRendPJDetalhe for one item. The flag is passed on to both the model and the detail.
 */
package serpro.ppgd.irpf.gui.rendpj;

import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.ModeloTabela;
import serpro.ppgd.irpf.gui.PainelAbaRendimentosListaAb;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.gui.TabContentActions;
import serpro.ppgd.irpf.rendpj.RendPJ;
import serpro.ppgd.irpf.rendpj.RendPJTitular;
import serpro.ppgd.negocio.Colecao;

/**
 * Aba com a lista dos rendimentos recebidos de pessoa jurídica pelo titular ou pelos dependentes.
 * Novo e Editar abrem o detalhe do rendimento.
 */
public class PainelAbaRendPJLista extends PainelAbaRendimentosListaAb<RendPJTitular> {
	private static final long serialVersionUID = 1L;

	public PainelAbaRendPJLista(TabContentActions painel, boolean dependentes) {
		super(dependentes, "Fichas da Declaração/Rendimentos Tributáveis Recebidos de Pessoa Jurídica");
	}

	@Override
	protected final Colecao<? extends RendPJTitular> getRendimentos() {
		RendPJ rendPJ = GerenciadorTelas.getDeclaracao().getRendPJ();
		// Read from the declaration on each call, so each new model uses the current declaration's
		// collection.
		if (dependentes) {
			return rendPJ.getColecaoRendPJDependente();
		}
		return rendPJ.getColecaoRendPJTitular();
	}

	@Override
	protected final ModeloTabela getModeloTabela() {
		return new ModeloRendPJ(getRendimentos(), dependentes);
	}

	@Override
	protected final PainelDemonstrativoAb criarDetalhe(RendPJTitular rendimento) {
		return new PainelRendPJDetalhe(rendimento, dependentes);
	}
}
