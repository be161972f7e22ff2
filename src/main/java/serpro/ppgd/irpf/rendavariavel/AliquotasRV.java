/*
 * Looks up variable-income tax rates, as percentages, by name in the rv_aliquotas table.
 */
package serpro.ppgd.irpf.rendavariavel;

import java.math.BigDecimal;

import serpro.ppgd.negocio.ElementoTabela;
import serpro.ppgd.negocio.Valor;

/**
 * Aliquotas (%) da renda variavel (tabela rv_aliquotas).
 */
public final class AliquotasRV {

	public static final String OPERACOES_COMUNS = "OPERACOES_COMUNS";
	public static final String DAY_TRADE = "DAY_TRADE";
	public static final String FUNDOS_IMOBILIARIOS = "FUNDOS_IMOBILIARIOS";

	private AliquotasRV() {
	}

	/**
	 * Scans rows in order: column 0 is the name and column 1 the rate. The first match wins, and a
	 * missing name throws IllegalStateException.
	 */
	public static BigDecimal obter(String nome) {
		for (ElementoTabela linha : ElementoTabela.carregaTabela("rv_aliquotas"))
			if (linha.getConteudo(0).equals(nome))
				return Valor.parse(linha.getConteudo(1));
		throw new IllegalStateException("Alíquota inexistente na tabela rv_aliquotas: " + nome);
	}
}
