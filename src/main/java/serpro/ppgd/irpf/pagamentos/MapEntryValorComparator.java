/*
 * Orders map entries by their Valor, from the largest to the smallest.
 */
package serpro.ppgd.irpf.pagamentos;

import java.util.Comparator;

import serpro.ppgd.negocio.Valor;

// Ordena as entradas pelo valor em ordem decrescente.
final class MapEntryValorComparator implements Comparator<Object>
{

    @Override
    public final int compare(Object obj1, Object obj2)
    {
        java.util.Map.Entry entryOrigem1 = (java.util.Map.Entry)obj1;
        java.util.Map.Entry entryOrigem2 = (java.util.Map.Entry)obj2;
        Valor valorOrigem1 = (Valor)entryOrigem1.getValue();
        Valor valorOrigem2 = (Valor)entryOrigem2.getValue();
        // The arguments are swapped to make the order descending. Entries worth 20 and 10 come out
        // 20 first.
        return valorOrigem2.compareTo(valorOrigem1);
    }

    MapEntryValorComparator(Pagamentos pagamentos)
    {
    }
}
