/*
 * Sorts payments by their code's integer value in ascending order.
 */
package serpro.ppgd.irpf.pagamentos;

import java.util.Comparator;

final class PagamentoCodigoComparator implements Comparator {
    
    PagamentoCodigoComparator(Pagamentos pagamentos) {
    }
    
    @Override
    public final int compare(Object arg0, Object arg1) {
        Pagamento pagamento1 = (Pagamento) arg0;
        Pagamento pagamento2 = (Pagamento) arg1;
        // Codes are compared numerically, so "02" sorts before "15". Equal codes return 0.
        int codigo1 = pagamento1.getCodigo().asInteger();
        int codigo2 = pagamento2.getCodigo().asInteger();
        if (codigo1 < codigo2) {
            return -1;
        } else if (codigo1 > codigo2) {
            return 1;
        }
        return 0;
    }
}
