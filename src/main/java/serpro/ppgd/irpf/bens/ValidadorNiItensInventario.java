/*
 * Reports the first inventory participation item of the Bem whose NI is blank, naming it by its
 * 1-based position; null means every item has an NI or the list is empty.
 */
package serpro.ppgd.irpf.bens;

import classes.Mensagens;

import java.util.List;

import serpro.ppgd.irpf.ValidadorDeclaracaoBase;
import serpro.ppgd.negocio.RetornoValidacao;

final class ValidadorNiItensInventario extends ValidadorDeclaracaoBase {

	private Bem bem = null;

	ValidadorNiItensInventario(Bem bem, byte severidade) {
		super(RetornoValidacao.ERRO);
		this.bem = bem;
	}

	@Override
	public final RetornoValidacao validarImplementado() {
		int itemAtual = 1;
		for (ItemPercentualParticipacaoInventario itemInventario : (List<ItemPercentualParticipacaoInventario>) (List) bem.participacoesInventario.itens()) {
			// A blank NI in the third item gives the message followed by " - Item 3".
			if (itemInventario.getNi().isVazio())
				return new RetornoValidacao(Mensagens.getMensagem("cpf_cnpj_branco") + " - Item " + itemAtual, getSeveridade());
			itemAtual++;
		}
		return null;

	}
}
