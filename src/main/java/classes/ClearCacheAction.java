/*
 * Clears the NI cache once the user confirms and reports the outcome; if the clear throws
 * IOException, a warning is shown instead.
 */
package classes;

import java.awt.event.ActionEvent;
import java.io.IOException;

import serpro.ppgd.cacheni.CacheNI;
import serpro.ppgd.irpf.gui.GerenciadorTelas;

public final class ClearCacheAction extends ActionBase {
	private static final long serialVersionUID = 1L;

	@Override
	public final void performAction(ActionEvent e) {
		// Guarda o estado atual do cache de NIs
		boolean cacheLigado = CacheNI.getInstancia().isLigado();
		try {
            if (Mensagens.confirmar("cache.confirmar.limpar")) {
    			CacheNI.getInstancia().limparCache();
                Mensagens.exibirMensagem("cache.limpar.ok");
            }
        } catch (IOException e1) {
            Mensagens.exibirAviso("cache.limpar.erro");
            e1.printStackTrace();
        }
        // Writes back the on/off state read before the clear, whether the user declined, the clear
        // worked or it failed.
        GerenciadorTelas.getPreferences().putBoolean("CacheNILigado", cacheLigado);
	}		
}
