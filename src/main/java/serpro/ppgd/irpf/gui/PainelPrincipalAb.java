/*
 * Abstract panel combining PainelDemonstrativoAb with TableCommands, whose subclasses must return
 * their table as a FiltroTabela.
 */
package serpro.ppgd.irpf.gui;

public abstract class PainelPrincipalAb extends PainelDemonstrativoAb implements
		classes.TableCommands {
	private static final long serialVersionUID = 1L;

	@Override
	public abstract FiltroTabela getPainelNI();
}
