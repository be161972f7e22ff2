/*
 * Gives the base list panel three things, all chosen by the dependentes flag: the RRA collection
 * of the titular or of the dependents, a ModeloRendAcm built on that collection, and a
 * PainelRendAcmDetalhe as the detail panel for one item. The flag is passed on to both the model
 * and the detail.
 */
package serpro.ppgd.irpf.gui.rendacm;

import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.ModeloTabela;
import serpro.ppgd.irpf.gui.PainelAbaRendimentosListaAb;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.gui.TabContentActions;
import serpro.ppgd.irpf.rendacm.RendAcm;
import serpro.ppgd.irpf.rendacm.RendAcmTitular;
import serpro.ppgd.negocio.Colecao;

/**
 * Aba com a lista dos rendimentos recebidos acumuladamente pelo titular ou pelos dependentes. Novo
 * e Editar abrem o detalhe do rendimento.
 */
public class PainelAbaRendAcmLista extends PainelAbaRendimentosListaAb<RendAcmTitular> {
	private static final long serialVersionUID = 1L;

	public PainelAbaRendAcmLista(TabContentActions painel, boolean dependentes) {
		super(dependentes, "Fichas da Declaração/Rendimentos Tributáveis Recebidos Acumuladamente");
	}

	@Override
	protected final Colecao<? extends RendAcmTitular> getRendimentos() {
		RendAcm rendAcm = GerenciadorTelas.getDeclaracao().getRendAcm();
		// Read from the declaration on each call, so each new model uses the current declaration's
		// collection.
		if (dependentes) {
			return rendAcm.getColecaoRendAcmDependente();
		}
		return rendAcm.getColecaoRendAcmTitular();
	}

	@Override
	protected final ModeloTabela getModeloTabela() {
		return new ModeloRendAcm(getRendimentos(), dependentes);
	}

	@Override
	protected final PainelDemonstrativoAb criarDetalhe(RendAcmTitular rendimento) {
		return new PainelRendAcmDetalhe(rendimento, dependentes);
	}
}
