package serpro.ppgd.irpf.bens;

import classes.ContasCadastradas;

import java.util.ArrayList;

import serpro.ppgd.negocio.Observador;

final class ObservadorMunicipiosUf extends Observador {
	private Bem bem = null;

	/**
	 * Construtor da classe ObservadorMunicipiosUf
	 */
	ObservadorMunicipiosUf(Bem bem) {
		super();
		this.bem = bem;
	}

	/**
	 * Atualiza a lista de municipios conforme a UF selecionada. Com UF vazia ou "EX" a lista fica vazia.
	 *
	 * @param objeto Referencia a campo codigo. Codigo alterado.
	 * @param propriedade String
	 * @param valorAntigo Object
	 * @param valorNovo Object
	 */
	@Override
	public final void notifica(
		Object objeto,
		String propriedade,
		Object valorAntigo,
		Object valorNovo) {
		// With an empty UF or "EX" the municipio list is cleared, so no stale list from the
		// previous UF remains.
		if (bem.uf.isVazio() || bem.uf.naoFormatado().equals("EX")) {
			// manda lista vazia
			bem.municipio.setColecaoElementoTabela(new ArrayList<>());
		} else {
			// Column 0 of the UF entry is the key passed to the municipio table lookup.
			String uf = bem.uf.getConteudoAtual(0);
			bem.municipio.setColecaoElementoTabela(ContasCadastradas.obterTabelaMunicipios(uf, 1));
		}
	}

}
