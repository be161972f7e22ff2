/*
 * Observer that reacts to a change of the property named Banco. It prints the bank code it holds
 * to standard output and asks the automatic-debit panel to refresh with that code.
 */
package serpro.ppgd.irpf.gui.dialogs;

import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.Observador;

final class ObservadorBancoDebito extends Observador {

    private PainelDadosDebitoAutomatico painel;
    
    private final Codigo codigo;

    ObservadorBancoDebito(PainelDadosDebitoAutomatico painelDadosDebitoAutomatico, Codigo codigo) {
    	painel = painelDadosDebitoAutomatico;
        this.codigo = codigo;
    }

    @Override
    public final void notifica(Object observado, String propriedade, Object oldValue, Object newValue) {
        // Notifications for any other property are ignored; propriedade must be non-null.
        if (propriedade.equals("Banco")) {
            System.out.println("banco " + codigo);
            // Passes the stored Codigo rather than newValue from the notification.
            painel.atualizarBanco(codigo);
        }
    }
}
