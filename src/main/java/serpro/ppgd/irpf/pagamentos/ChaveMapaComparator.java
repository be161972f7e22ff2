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
        // Equal values return -1 both ways, so this is never 0 for equal keys; a key absent from
        // the map gives a null value here.
        if(valor1.comparacao(">=", valores.get(outroCpfCnpj)))
            return -1;
        else
            return 1;
    }
    
    private Map<String, Valor> valores;
}
