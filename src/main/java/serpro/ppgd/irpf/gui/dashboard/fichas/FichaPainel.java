/*
 * Holds what one dashboard tile shows: its title, its icon and the full class name of the panel it
 * opens, which the model also uses as the key for removing duplicates. Only the title can change
 * after construction.
 */
package serpro.ppgd.irpf.gui.dashboard.fichas;

import javax.swing.Icon;

public final class FichaPainel {
    private String title;
    private String classeFicha;
    private Icon icon;

    public FichaPainel(String title, String classeFicha, Icon icon) {
        this.title = title;
        this.classeFicha = classeFicha;
        this.icon = icon;
    }

    public final String getTitle() {
        return title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getClasseFicha() {
        return classeFicha;
    }

    public final Icon getIcon() {
        return icon;
    }
}
