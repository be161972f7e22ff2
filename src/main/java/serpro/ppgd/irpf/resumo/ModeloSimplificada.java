/*
 * Computes the simplified-model tax base as the taxable total minus a percentage discount capped
 * by a limit, both read as TabelaIRPF parameters, and keeps the discount applied in a Valor.
 */
package serpro.ppgd.irpf.resumo;

import java.math.BigDecimal;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.Valor;

/** Modelo simplificado: desconto de 20% dos rendimentos tributáveis, até o limite anual, no lugar das deduções. */
public class ModeloSimplificada extends ModeloDeclaracao {

	private Valor descontoSimplificado = new Valor(this, "Desconto Simplificado");

	public ModeloSimplificada(DeclaracaoIRPF declaracao) {
		super(declaracao);
	}

	@Override
	protected BigDecimal calcularBaseCalculo(FichasCalculo fichas, BigDecimal totalTributavel) {
		BigDecimal desconto = TabelaIRPF.percentual(totalTributavel, TabelaIRPF.parametro("PERCENTUAL_DESCONTO_SIMPLIFICADO"));
		// With a percentage parameter of 20 and a total of 50000.00, the discount is 10000.00
		// unless the limit parameter is lower.
		descontoSimplificado.setConteudo(desconto.min(TabelaIRPF.parametro("LIMITE_DESCONTO_SIMPLIFICADO")));
		return totalTributavel.subtract(descontoSimplificado.getConteudo());
	}

	public Valor getTotalResultadosTributaveis() {
		return totalRendimentos;
	}

	public Valor getDescontoSimplificado() {
		return descontoSimplificado;
	}
}
