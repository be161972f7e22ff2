/*
 * Pairs a CPF with a Valor, both created by the constructor; the getters return those same
 * instances, so callers edit them in place.
 */
package serpro.ppgd.irpf;

import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.Valor;

public final class CpfValorPar {
    
    private CPF cpf;
    private Valor valor;
    
    public CpfValorPar()
    {
        cpf = new CPF();
        valor = new Valor();
    }
    
    public final CPF getCpf()
    {
        return cpf;
    }
    
    public final Valor getValor()
    {
        return valor;
    }
    
}
