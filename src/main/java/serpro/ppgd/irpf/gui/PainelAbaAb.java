package serpro.ppgd.irpf.gui;

/**
 * Classe de Painel que possui uma Aba
 * 
 * 
 */
public abstract class PainelAbaAb extends PainelDemonstrativoAb implements Aba {
	private static final long serialVersionUID = 1L;
	/**
	 * It is set only by the constructor and has no setter, so it stays fixed.
	 */
	private TabContentActions tab;

	public PainelAbaAb(TabContentActions aa) {
		tab = aa;
	}

	public TabContentActions getTab() {
		return tab;
	}

}
