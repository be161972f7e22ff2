/*
 * Observer that switches the input mask of the address panel's editTelefone field between two
 * layouts, chosen by the length of the new observed value.
 */
package serpro.ppgd.irpf.gui.contribuinte;

import serpro.ppgd.negocio.Observador;

final class CepMascaraObservador extends Observador {
    private PainelEnderecoBrasil enderecoBrasil;

    CepMascaraObservador(final PainelEnderecoBrasil enderecoBrasil) {
        super();
        this.enderecoBrasil = enderecoBrasil;
    }

    @Override
	public final void notifica(final Object objetoObservado, final String campoNotificacao, final Object oldValor, final Object newValor) {
        // Length is measured after trimming: a 9-character value gets the 5-4 mask, and any other
        // length, empty included, gets the 4-5 mask. A null new value makes toString throw.
        if (newValor.toString().trim().length() == 9) {
            this.enderecoBrasil.editTelefone.setMascara("*****-****");
        } else {
            this.enderecoBrasil.editTelefone.setMascara("****-*****");
        }
    }
}
