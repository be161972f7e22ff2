/*
 * Reads calculation parameters and progressive-table rows from two tables, each loaded on first
 * use and then cached in a static list. parametro looks up a key, calcularImposto picks the
 * bracket for a base and applies its rate and deduction, and percentual applies a rate given in
 * percent, rounding to two decimals HALF_UP.
 */
package serpro.ppgd.irpf.resumo;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import serpro.ppgd.negocio.ElementoTabela;
import serpro.ppgd.negocio.Valor;

/**
 * Tabela progressiva anual e limites do cálculo do imposto, lidos de /tabelas/resumo_tabela_progressiva.txt e
 * /tabelas/resumo_parametros.txt.
 */
final class TabelaIRPF {

	private static final BigDecimal CEM = new BigDecimal(100);

	private static List<ElementoTabela> parametros;
	private static List<ElementoTabela> faixas;

	private TabelaIRPF() {
	}

	/**
	 * Synchronized so that concurrent first calls load the table only once.
	 */
	private static synchronized List<ElementoTabela> getParametros() {
		if (parametros == null) {
			parametros = ElementoTabela.carregaTabela("resumo_parametros");
		}
		return parametros;
	}

	private static synchronized List<ElementoTabela> getFaixas() {
		if (faixas == null) {
			faixas = ElementoTabela.carregaTabela("resumo_tabela_progressiva");
		}
		return faixas;
	}

	static BigDecimal parametro(String chave) {
		for (ElementoTabela linha : getParametros()) {
			// Column 0 holds the key and column 1 the value. The first matching row wins, and a
			// missing key throws instead of returning zero.
			if (linha.getConteudo(0).equals(chave)) {
				return Valor.parse(linha.getConteudo(1));
			}
		}
		throw new IllegalStateException("Parâmetro do cálculo do imposto ausente: " + chave);
	}

	/** Imposto pela tabela progressiva anual: base × alíquota da faixa − parcela a deduzir (nunca negativo). */
	static BigDecimal calcularImposto(BigDecimal base) {
		if (base.signum() <= 0) {
			return BigDecimal.ZERO.setScale(2);
		}
		for (ElementoTabela faixa : getFaixas()) {
			String limite = faixa.getConteudo(0);
			// Rows are checked in table order, and the first row whose limit is at least the base
			// is used; an empty limit matches any base, so rows after it are never reached.
			if (limite.isEmpty() || base.compareTo(Valor.parse(limite)) <= 0) {
				BigDecimal aliquota = Valor.parse(faixa.getConteudo(1));
				BigDecimal parcela = Valor.parse(faixa.getConteudo(2));
				// For a base of 1000.00, a rate of 7.5 and a deduction of 100.00: 7500.00 / 100 =
				// 75.00, minus 100.00 gives -25.00, which is returned as 0.00.
				BigDecimal imposto = base.multiply(aliquota).divide(CEM, 2, RoundingMode.HALF_UP).subtract(parcela);
				return imposto.signum() < 0 ? BigDecimal.ZERO.setScale(2) : imposto;
			}
		}
		throw new IllegalStateException("Tabela progressiva sem faixa para " + base);
	}

	static BigDecimal percentual(BigDecimal valor, BigDecimal percentual) {
		return valor.multiply(percentual).divide(CEM, 2, RoundingMode.HALF_UP);
	}
}
