package serpro.ppgd.irpf.declaracao.assistida.informeplanosaude;

import serpro.ppgd.irpf.declaracao.assistida.informerendimentos.ItemPagamento;

/** Valor pago à operadora do plano de saúde por um beneficiário (código de pagamento 26). */
public class ItemPagamentoPlanoSaude extends ItemPagamento {

	public ItemPagamentoPlanoSaude() {
		// Every new item starts with code 26, before any other field is filled.
		getCodigo().setConteudo("26");
	}
}
