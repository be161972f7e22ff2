package serpro.ppgd.irpf.atividaderural;

import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.ElementoTabela;

/**
 * Movimentacao do rebanho: uma linha por especie da tabela ar_especies_rebanho.
 */
public class MovimentacaoRebanho extends Colecao<ItemMovimentacaoRebanho> {

	public MovimentacaoRebanho() {
		super(ItemMovimentacaoRebanho.class);
		// One fixed row per species, named from column 1 of the table.
		for (ElementoTabela especie : ElementoTabela.carregaTabela("ar_especies_rebanho"))
			itens().add(new ItemMovimentacaoRebanho(especie.getConteudo(1)));
	}

	/** As linhas das espécies são fixas: espécie sem movimentação não é excluída. */
	@Override
	public void excluirRegistrosEmBranco() {
	}

	@Override
	public boolean isVazio() {
		// Empty only when every species row is empty.
		for (ItemMovimentacaoRebanho item : itens())
			if (!item.isVazio())
				return false;
		return true;
	}
}
