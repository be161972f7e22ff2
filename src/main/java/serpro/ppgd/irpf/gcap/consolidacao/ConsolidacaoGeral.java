package serpro.ppgd.irpf.gcap.consolidacao;

/**
 * Soma das consolidacoes das alienacoes no Brasil ou no exterior (preenchida por GCAP.recalcularConsolidacoes).
 */
public class ConsolidacaoGeral extends Consolidacao {

}
