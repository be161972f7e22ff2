/*
 * Checks a dependent code in two steps. An empty code defers to the base validator with the
 * blank-code message, and a filled code that is not found in its table yields the invalid-code
 * message.
 */
package serpro.ppgd.irpf.dependentes;

import classes.Mensagens;

import serpro.ppgd.irpf.ValidadorDeclaracaoBase;
import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.RetornoValidacao;

// Código de dependência obrigatório e presente na tabela de relações de dependência.
final class DependenteCodigoValidador extends ValidadorDeclaracaoBase {

	DependenteCodigoValidador(byte severidade) {
		super(severidade, Mensagens.getMensagem("dependente_codigo_branco"));
	}

	@Override
	public final RetornoValidacao validarImplementado() {
		if (getInformacao().isVazio()) {
			return super.validarImplementado();
		}
		// A negative index means the code matched no table row.
		if (((Codigo) getInformacao()).getIndiceElementoTabela() < 0) {
			return new RetornoValidacao(Mensagens.getMensagem("dependente_codigo_invalido"), getSeveridade());
		}
		return null;
	}

}
