/*
 * When the specification field loses focus, sets the panel title through GerenciadorTelas to the
 * unformatted specification of the bem móvel held by PainelIdentificacaoExterior.
 */
package serpro.ppgd.irpf.gui.gcap.bensmoveis.identificacao;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import serpro.ppgd.irpf.gui.GerenciadorTelas;

final class ExteriorEspecificacaoFocusListener extends FocusAdapter {
	private PainelIdentificacaoExterior painel;

	ExteriorEspecificacaoFocusListener(PainelIdentificacaoExterior painel) {
		super();
		this.painel = painel;
	}

	@Override
	public void focusLost(FocusEvent evt) {
		GerenciadorTelas.setTituloPainel(painel.bemMovel.getBemMovel().getEspecificacao().naoFormatado());
	}
}
