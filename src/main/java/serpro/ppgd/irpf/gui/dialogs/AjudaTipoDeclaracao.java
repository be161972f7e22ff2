/*
 * Help entry that shows the declaration-type help matching whichever radio is currently selected
 * on the PainelCriarNovaDeclaracao it wraps.
 */
package serpro.ppgd.irpf.gui.dialogs;

import classes.TipoDeclaracao;

import serpro.ppgd.irpf.gui.PainelAjuda;

final class AjudaTipoDeclaracao extends PainelAjuda {

    private PainelCriarNovaDeclaracao painel;

    AjudaTipoDeclaracao(PainelCriarNovaDeclaracao painelCriarNovaDeclaracao) {
    	painel = painelCriarNovaDeclaracao;
    }

	@Override
	public final void exibirAjuda() {
        // Falls back to AJUSTE when neither the estate nor the departure radio is selected. Estate
        // is checked first, so it wins if both report selected.
        TipoDeclaracao tipo = TipoDeclaracao.AJUSTE;
        if (painel.radioEspolio.isSelected())
            tipo = TipoDeclaracao.ESPOLIO;
        else if (painel.radioSaidaPais.isSelected())
            tipo = TipoDeclaracao.SAIDA;

        PainelInformacaoTipoDeclaracao.exibir(tipo);
	}
}
