/*
 * Requires inventory participation items once the Bem has a value in either exercise, and when any
 * items exist their total must equal the Valor built from 100.
 */
package serpro.ppgd.irpf.bens;

import classes.Mensagens;

import serpro.ppgd.irpf.ValidadorDeclaracaoBase;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.Valor;

final class ValidadorParticipacaoInventario extends ValidadorDeclaracaoBase {

	private Bem bem = null;

	ValidadorParticipacaoInventario(Bem bem, byte severidade) {
		super(RetornoValidacao.ERRO);
		this.bem = bem;
	}

	@Override
	public final RetornoValidacao validarImplementado() {

		// Both failures use this validator's severity. For example, a value but no items gives the
		// not-informed message, and no values with no items returns null.
		if ((!bem.valorExercicioAnterior.isVazio() || !bem.valorExercicioAtual.isVazio()) 
			&& bem.participacoesInventario.itens().isEmpty()) {
			return new RetornoValidacao(Mensagens.getMensagem("bem_participacao_nao_informada"), getSeveridade());
		} else if (!bem.participacoesInventario.itens().isEmpty()
				&& bem.participacoesInventario.getTotais().comparacao("!=", new Valor(Long.valueOf(100))))				
			return new RetornoValidacao(Mensagens.getMensagem("bem_percentual_total_diferente_100"), getSeveridade());
		else
			return null;
	}
}
