package serpro.ppgd.irpf.pagamentos;

import java.lang.ref.WeakReference;

import serpro.ppgd.negocio.Observador;

// Observa a propriedade Tipo do pagamento: quando o tipo anterior não era "V",
// o dependente ou alimentando informado no pagamento é limpo.
public final class PagamentoTipoObserver extends Observador {
	
	/**
	 * Held weakly so this observer does not keep the payment alive; get() yields null once the
	 * payment is collected.
	 */
	private WeakReference<Pagamento> pagamentoRef;
	
    public PagamentoTipoObserver(Pagamento pagamento) {
        pagamentoRef = new WeakReference<>(pagamento);
    }
    
    @Override
    public final void notifica(Object eventSource, String propertyName, Object oldVal, Object newVal) {
        Pagamento pagamento = pagamentoRef.get();
		// Any change of Tipo away from a non-"V" value clears the name; oldVal must be a non-null
		// String or the cast or equals fails.
		if (propertyName.equals("Tipo") && !((String) oldVal).equals("V")) {
            pagamento.getDependenteOuAlimentando().clear();
		}
    }
    
}
