/*
 * Orders PagamentoValorEntry objects by their valor, ascending. The constructor's argument is
 * ignored.
 */
package serpro.ppgd.irpf.pagamentos;

import java.util.Comparator;

final class ValorEntryComparator implements Comparator
{

    @Override
    public final int compare(Object object, Object object1)
    {
        PagamentoValorEntry pagamentovalorentry = (PagamentoValorEntry)object;
        PagamentoValorEntry pagamentovalorentry1 = (PagamentoValorEntry)object1;
        // Example: entries worth 5 and 8 sort 5 first.
        return pagamentovalorentry.valor.compareTo(pagamentovalorentry1.valor);
    }

    ValorEntryComparator(Pagamentos pagamentos)
    {
    }
}
