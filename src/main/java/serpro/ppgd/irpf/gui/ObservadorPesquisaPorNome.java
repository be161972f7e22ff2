/*
 * Re-applies the name filter on PainelPesquisaPorNome whenever the search text's document changes.
 * Insertions, removals and attribute changes all trigger the same aplicarFiltro call, so the
 * filter follows each edit.
 */
package serpro.ppgd.irpf.gui;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

final class ObservadorPesquisaPorNome implements DocumentListener {
    private PainelPesquisaPorNome painel;
    
    ObservadorPesquisaPorNome(PainelPesquisaPorNome painel) {
	this.painel = painel;
    }

    @Override
    public final void changedUpdate(DocumentEvent e) {
        painel.aplicarFiltro();
    }

    @Override
    public final void insertUpdate(DocumentEvent e) {
        painel.aplicarFiltro();
    }

    @Override
    public final void removeUpdate(DocumentEvent e) {
        painel.aplicarFiltro();
    }
}
