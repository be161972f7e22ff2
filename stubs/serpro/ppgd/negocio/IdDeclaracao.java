// Stand-in for the outside PPGD framework: base of the declaration identifier (not walked as a child).
package serpro.ppgd.negocio;

public class IdDeclaracao extends ObjetoNegocio {
}
