/*
 * Raises an ERRO on a donation field once the Idoso collection's available value has gone below
 * zero.
 */
package serpro.ppgd.irpf.doacaodeclaracao;

import classes.Mensagens;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

// As doações ao Fundo do Idoso na declaração não podem passar do valor disponível (sobra negativa).
public class EstatutoIdosoValorValidador extends ValidadorDefault {

	private DeclaracaoIRPF declaracao;

	public EstatutoIdosoValorValidador(DeclaracaoIRPF declaracao) {
		super(RetornoValidacao.ERRO);
		this.declaracao = declaracao;
	}

	@Override
	public RetornoValidacao validarImplementado() {
		// An empty field is never flagged, even when the balance is negative.
		if (getInformacao().isVazio()) {
			return null;
		}
		// Checks the collection-wide balance, not this field's own amount, so every filled field
		// carrying this validator reports the same error.
		if (declaracao.getColecaoEstatutoIdoso().getValorDisponivelDoacao().comparacao("<", "0,00")) {
			return new RetornoValidacao(Mensagens.getMensagem("doacoes_idoso_pendencia_excede_limite_doacao"), getSeveridade());
		}
		return null;
	}

}
