/*
 * Pairs a string key with a Valor total. The Pagamentos argument is not kept.
 */
package serpro.ppgd.irpf.pagamentos;

import serpro.ppgd.negocio.Valor;

final class PagamentoValorEntry {
    public String chave;
    public Valor valor;

    public PagamentoValorEntry(Pagamentos pagamentos, String strIndice, Valor valorTotal) {
        chave = strIndice;
        valor = valorTotal;
    }

}
