/*
 * Keeps its parent's table, sorting and editing of selected rows and replaces only onShow. The new
 * item is an ItemQuadroTransporteDetalhadoParcIsentaAposentadoria, built from the collection's
 * declaration alone, without its parent, and opened in the same editor with flag false.
 */
package serpro.ppgd.irpf.gui;

import classes.Mensagens;

import serpro.ppgd.irpf.ColecaoItemQuadroTransporteDetalhado;
import serpro.ppgd.irpf.ItemQuadroTransporteDetalhadoParcIsentaAposentadoria;

public class PainelQuadroAuxiliarValorDetalhadoParcIsentaAposentadoriaLista extends PainelQuadroAuxiliarValorDetalhadoLista {

	private static final long serialVersionUID = 1L;

	public PainelQuadroAuxiliarValorDetalhadoParcIsentaAposentadoriaLista(ColecaoItemQuadroTransporteDetalhado c, String helpContext) {
		super(c, helpContext);
	}

	@Override
	public final void onShow() {
		ColecaoItemQuadroTransporteDetalhado colecao = (ColecaoItemQuadroTransporteDetalhado) getColecao();
		ItemQuadroTransporteDetalhadoParcIsentaAposentadoria item = new ItemQuadroTransporteDetalhadoParcIsentaAposentadoria(colecao.getDec().get());
		// The editor receives the collection, not just the item, so it has both.
		PainelEdicaoItemTransporteDetalhado painel = new PainelEdicaoItemTransporteDetalhado(colecao, item, false);
		Mensagens.exibirDialogo(painel, true, "Rendimentos", false);
		((ModeloTabelaTransporteDetalhado) getTable().getModel()).fireTableDataChanged();
	}

}
