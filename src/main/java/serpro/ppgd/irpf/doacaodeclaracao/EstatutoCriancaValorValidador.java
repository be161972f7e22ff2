package serpro.ppgd.irpf.doacaodeclaracao;

import classes.Mensagens;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

// As doações aos Fundos da Criança e do Adolescente na declaração não podem passar do valor disponível (sobra negativa).
public class EstatutoCriancaValorValidador extends ValidadorDefault {

	private DeclaracaoIRPF declaracao;

	public EstatutoCriancaValorValidador(DeclaracaoIRPF declaracao) {
		super(RetornoValidacao.ERRO);
		this.declaracao = declaracao;
	}

	@Override
	public RetornoValidacao validarImplementado() {
		// An unfilled field skips the check, so an empty donation never shows the over-limit
		// error.
		if (getInformacao().isVazio()) {
			return null;
		}
		// This tests the collection's available value, not this field's amount. The error
		// therefore depends on all ECA donations together.
		if (declaracao.getColecaoEstatutoCriancaAdolescente().getValorDisponivelDoacao().comparacao("<", "0,00")) {
			return new RetornoValidacao(Mensagens.getMensagem("doacao_popup_informativo_excedeu_eca"), getSeveridade());
		}
		return null;
	}

}
