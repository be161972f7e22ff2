/*
 * Holds one health-plan payments report for assisted import: a header plus one collection of paid
 * amounts and one of reimbursements. The getters return the same instances each time, so anything
 * added through them stays in this report.
 */
package serpro.ppgd.irpf.declaracao.assistida.informeplanosaude;

import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.ObjetoNegocio;

/** Informe de pagamentos de plano de saúde, lido do arquivo para a importação assistida. */
public class InformePagamentosPlanoSaude extends ObjetoNegocio {

	private HeaderInformePlanoSaude header = new HeaderInformePlanoSaude();
	private Colecao<ItemPagamentoPlanoSaude> colecaoValorPago = new Colecao<>(ItemPagamentoPlanoSaude.class);
	private Colecao<ItemReembolsoPlanoSaude> colecaoValorReembolsado = new Colecao<>(ItemReembolsoPlanoSaude.class);

	public HeaderInformePlanoSaude getHeader() {
		return header;
	}

	public Colecao<ItemPagamentoPlanoSaude> getColecaoValorPago() {
		return colecaoValorPago;
	}

	public Colecao<ItemReembolsoPlanoSaude> getColecaoValorReembolsado() {
		return colecaoValorReembolsado;
	}
}
