// Stand-in for the outside PPGD framework: a unit of work run by ProcessoSwing.
package serpro.ppgd.infraestrutura.util;

public abstract class Tarefa {

	public abstract Object run();
}
