package serpro.ppgd.irpf;

import classes.Mensagens;

import serpro.ppgd.irpf.dependentes.Dependente;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

// A parcela isenta de aposentadoria só cabe a quem tinha 65 anos ou mais no ano-calendário (nascido até
// 31/12 do ano-calendário menos 65); o titular é visto na identificação e o dependente pelo CPF.
final class ParcIsentaAposentadoriaIdadeValidador extends ValidadorDefault {

	private ItemQuadroTransporteDetalhadoParcIsentaAposentadoria item;

	ParcIsentaAposentadoriaIdadeValidador(ItemQuadroTransporteDetalhadoParcIsentaAposentadoria item) {
		super(RetornoValidacao.ERRO);
		this.item = item;
	}

	@Override
	public RetornoValidacao validarImplementado() {
		DeclaracaoIRPF dec = item.getDec();
		Data nascimento = null;
		// Only "Titular" and "Dependente" are recognised. Any other type leaves the birth date
		// unknown.
		if (item.getTipoBeneficiario().naoFormatado().equals("Titular")) {
			nascimento = dec.getContribuinte().getDataNascimento();
		} else if (item.getTipoBeneficiario().naoFormatado().equals("Dependente")) {
			Dependente dependente = dec.getDependentes().getDependenteByCpf(item.getCpfBeneficiario().naoFormatado());
			if (dependente != null) {
				nascimento = dependente.getDataNascimento();
			}
		}
		// With no birth date known (other type, dependent CPF not found, or empty date), no error
		// is raised.
		if (nascimento == null || nascimento.isVazio()) {
			return null;
		}
		// With base year B, births in B-65 or earlier pass and births in B-64 or later fail.
		int anoLimite = Integer.parseInt(ConstantesGlobais.ANO_BASE) - 65;
		if (Integer.parseInt(nascimento.getAno()) > anoLimite) {
			return new RetornoValidacao(Mensagens.getMensagem("rendisentos_quadro_auxiliar_parc_isenta_aposentadoria_idade_beneficiario"), getSeveridade());
		}
		return null;
	}

}
