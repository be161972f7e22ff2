/*
 * Observer that reacts to a Banco property change on the refund panel. It toggles
 * avisoCaixaEconomica, updates the operation field's visibility from the unformatted code, and
 * runs atualizaBancoBRB with the stored code.
 */
package serpro.ppgd.irpf.gui.dialogs;

import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.Observador;

final class ObservadorBancoRestituicao extends Observador {

    private PainelDadosRestituicao painel;
    
    private final Codigo codigo;

    ObservadorBancoRestituicao(PainelDadosRestituicao painelDadosRestituicao, Codigo codigo) {
    	painel = painelDadosRestituicao;
        this.codigo = codigo;
    }

    @Override
    public final void notifica(Object observado, String propriedade, Object oldValue, Object newValue) {
        if (propriedade.equals("Banco")) {
        	 // Visibility uses newValue from the notification, while the two following calls read
        	 // the stored Codigo. newValue must be non-null, and the warning shows only when its
        	 // text is exactly 104.
        	 painel.avisoCaixaEconomica.setVisible(newValue.toString().equals("104") ? true : false);
        	 painel.atualiza_visibilidadeOperacao(codigo.naoFormatado());
        	 painel.atualizaBancoBRB(codigo);        	 
        }
    }
}
