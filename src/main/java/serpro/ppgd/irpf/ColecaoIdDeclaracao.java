package serpro.ppgd.irpf;

import serpro.ppgd.negocio.Colecao;

/**
 * Lista de identificadores das declarações guardadas, montada pelo IRPFFacade.
 */
public class ColecaoIdDeclaracao extends Colecao<IdentificadorDeclaracao> {
}
