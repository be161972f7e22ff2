package serpro.ppgd.irpf.pagamentos;

import java.util.Comparator;
import java.util.Map;

import serpro.ppgd.negocio.Valor;

// Ordena as chaves pelo valor associado no mapa, do maior para o menor.
final class ChaveMapaComparator implements Comparator
{
    
    public ChaveMapaComparator(Pagamentos pagamentos, Map mapaValores)
    {
        // The map is kept by reference, so later changes to it alter the ordering.
        valores = mapaValores;
    }
    
    @Override
    public final int compare(Object object, Object object1)
    {
        String cpfCnpjMaior = (String)object;
        String outroCpfCnpj = (String)object1;
        Valor valor1 = valores.get(cpfCnpjMaior);
        // Equal values are ordered by the keys themselves; a key absent from
        // the map gives a null value here.
        Valor valor2 = valores.get(outroCpfCnpj);
        if(valor1.comparacao(">=", valor2))
        {
            if(valor2.comparacao(">=", valor1))
                return cpfCnpjMaior.compareTo(outroCpfCnpj);
            return -1;
        }
        else
            return 1;
    }
    
    private Map<String, Valor> valores;
}
