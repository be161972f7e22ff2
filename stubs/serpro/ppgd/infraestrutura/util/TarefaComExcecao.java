// Stand-in for the outside PPGD framework: a unit of work run by ProcessoSwing that may throw.
package serpro.ppgd.infraestrutura.util;

public abstract class TarefaComExcecao {

	public abstract Object run() throws Exception;
}
