/*
 * Names the icons a notice can show, each holding the classpath path of its image.
 */
package serpro.ppgd.irpf.gui.update;

public enum UpdateIcon {
	ICONE_OK("/imagens/OK.png"),
	ATUALIZACAO_CONCLUIDA("/imagens/OK.png");
	
	private String iconPath;
	
	UpdateIcon(String iconPath) {
		this.iconPath = iconPath;
	}
	
	public final String getIconPath() {
		return iconPath;
	}
}
