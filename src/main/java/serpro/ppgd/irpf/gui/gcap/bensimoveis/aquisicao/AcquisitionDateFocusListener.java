/*
 * Snapshots the panel's acquisition date when the field gains focus. On focus loss, it compares
 * that snapshot with the live date to decide whether to show a message. focusGained must run
 * first, or the comparison uses the Data as constructed.
 */
package serpro.ppgd.irpf.gui.gcap.bensimoveis.aquisicao;

import classes.Mensagens;
import classes.CopiadorArquivo;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import serpro.ppgd.negocio.Data;

final class AcquisitionDateFocusListener implements FocusListener {

	private PainelAquisicaoBemImovelExterior painel;
	private Data data;

	AcquisitionDateFocusListener(PainelAquisicaoBemImovelExterior painel) {
		this.painel = painel;
		this.data = new Data();
	}

	@Override
	public final void focusGained(FocusEvent event) {
		// Copies the formatted text into a separate Data, so later edits to the model's date leave
		// the snapshot unchanged.
		data.setConteudo(this.painel.alienacao.getAquisicao().getDataAquisicao().formatado());
	}

	// Warns only when the edit moved the acquisition date to before 1970.
	@Override
	public final void focusLost(FocusEvent event) {
		if (!CopiadorArquivo.isYearBefore(this.data, Integer.valueOf(1970))
				&& CopiadorArquivo.isYearBefore(this.painel.alienacao.getAquisicao().getDataAquisicao(),
						Integer.valueOf(1970))) {
			Mensagens.exibirMensagem("anoAlienacaoInferior1970");
		}
	}
}
