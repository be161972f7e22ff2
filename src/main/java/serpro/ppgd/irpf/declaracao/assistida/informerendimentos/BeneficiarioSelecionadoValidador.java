package serpro.ppgd.irpf.declaracao.assistida.informerendimentos;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

// Pagamento a importar com beneficiário no informe: a pessoa da declaração tem de ser escolhida.
final class BeneficiarioSelecionadoValidador extends ValidadorDefault {

	private ItemPagamento item;

	BeneficiarioSelecionadoValidador(ItemPagamento item, byte severidade) {
		super(severidade);
		this.item = item;
	}

	@Override
	public final RetornoValidacao validarImplementado() {
		// O titular é o próprio contribuinte: não há nome a escolher.
		if (getInformacao() == item.getNomeBeneficiarioSelecionado()
				&& ItemPagamento.TIPO_BENEFICIARIO_TITULAR.equals(item.getTipoBeneficiario().naoFormatado())) {
			return null;
		}
		// The validator is shared by the type and selected-name fields. It errs when the field
		// being validated is empty, the item is imported and the informe gives a CPF or name.
		if (item.isImportar() && !(item.getCpfBeneficiario().isVazio() && item.getNomeBeneficiario().isVazio())
				&& getInformacao().isVazio()) {
			return new RetornoValidacao("Selecione o beneficiário do pagamento na declaração.", getSeveridade());
		}
		return null;
	}
}
