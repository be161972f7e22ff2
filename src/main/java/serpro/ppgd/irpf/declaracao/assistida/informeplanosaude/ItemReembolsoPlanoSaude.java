package serpro.ppgd.irpf.declaracao.assistida.informeplanosaude;

import serpro.ppgd.irpf.declaracao.assistida.informerendimentos.ItemPagamento;
import serpro.ppgd.negocio.NI;

/** Reembolso do plano de saúde de uma despesa paga a um prestador de serviço. */
public class ItemReembolsoPlanoSaude extends ItemPagamento {

	/**
	 * Returns the same field as getNiPrestadorServico, under a name for the reimbursement.
	 */
	public NI getCpfCnpjPrestadorServico() {
		return getNiPrestadorServico();
	}
}
