/*
 * Collection type for heirs; it adds nothing to Colecao except fixing the element type to
 * Herdeiro.
 */
package serpro.ppgd.irpf.herdeiros;

import serpro.ppgd.negocio.Colecao;

public class Herdeiros extends Colecao<Herdeiro> {

}
