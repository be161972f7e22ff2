package serpro.ppgd.irpf;

import classes.Mensagens;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorNaoNulo;

/**
 * Base dos validadores de campo obrigatório da declaração: falha quando a informação está vazia.
 * Sem mensagem própria, usa "msg_validador_nao_nulo" com o nome do campo.
 */
public class ValidadorDeclaracaoBase extends ValidadorNaoNulo {

	public ValidadorDeclaracaoBase(byte severidade) {
		super(severidade);
	}

	public ValidadorDeclaracaoBase(byte severidade, String mensagem) {
		super(severidade, mensagem);
	}

	@Override
	public RetornoValidacao validarImplementado() {
		// Any content counts as filled, and no error is raised.
		if (!getInformacao().isVazio()) {
			return null;
		}
		String mensagem = getMensagemValidacao();
		// An empty message given to the constructor also falls back to the generic text with the
		// field name.
		if (mensagem == null || mensagem.isEmpty()) {
			mensagem = Mensagens.getMensagem("msg_validador_nao_nulo", new String[] { getInformacao().getNomeCampo() });
		}
		return new RetornoValidacao(mensagem, getSeveridade());
	}
}
