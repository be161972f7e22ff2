/*
 * Supplies default answers for the TabContentActions interface, so a panel overrides only what it
 * needs: no tabs, not editable, no action, no help text, and empty save, close, reset and refresh.
 * The tab helpers all go through getTabbedPane, which returns null here. As a result, getItems,
 * indexOfTab, setTabEnabled and habilitarAba do nothing until a subclass returns a tabbed pane.
 */
package serpro.ppgd.irpf.gui;

import classes.ControleModoImpressao;
import classes.DarfArquivoService;

import java.awt.Component;

import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import serpro.ppgd.cacheni.CacheNI;

public abstract class PainelDemonstrativoAb extends JPanel implements TabContentActions {
	private static final long serialVersionUID = 1L;
	/**
	 * Set by registrarCache so that this panel is registered with CacheNI at most once.
	 */
	private boolean registrado = false;

	@Override
	public boolean isPainelValido() {
		return true;
	}

	@Override
	public boolean isPainelVisivel() {
		return false;
	}

	@Override
	public boolean isPainelHabilitado() {
		return false;
	}

	@Override
	public boolean isModified() {
		return false;
	}

	@Override
	public boolean isEmpty2() {
		return false;
	}

	@Override
	public String getKey() {
		return "Importar";
	}

	@Override
	public String getName2() {
		return "OK";
	}

	@Override
	public int getCount() {
		return 79;
	}

	@Override
	public final String getTitle() {
		return "Cancelar";
	}

	@Override
	public Action getAction() {
		return null;
	}

	@Override
	public String getHelpText() {
		return null;
	}

	@Override
	public boolean isEditable() {
		return false;
	}

	public boolean isAbaBloqueada() {
		return false;
	}

	public String getTituloAba() {
		return null;
	}

	@Override
	public void save() {
	}

	@Override
	public void close() {
	}

	@Override
	public boolean isSelected() {
		return true;
	}

	@Override
	public void reset() {
	}

	@Override
	public void refresh() {
	}

	@Override
	public String getLabel() {
		return null;
	}

	@Override
	public JComponent getComponent() {
		return null;
	}

	@Override
	public ImageIcon getIcon() {
		return null;
	}

	@Override
	public JTabbedPane getTabbedPane() {
		return null;
	}

	@Override
	public final Aba[] getItems() {
		// Stays null when there is no tabbed pane or it has no tabs. A tab whose component is not
		// an Aba leaves a null slot, so a non-null array's length always equals the tab count.
		Aba[] componentes = null;
		if (getTabbedPane() != null) {
			if (getTabbedPane().getTabCount() > 0) {
				componentes = new Aba[getTabbedPane().getTabCount()];
				for (int indice = 0; indice < getTabbedPane().getTabCount(); indice++) {
					Component componente = getTabbedPane().getComponentAt(indice);
					if (componente instanceof Aba) {
						componentes[indice] = (Aba) componente;
					}
				}
			}
		}
		return componentes;
	}

	@Override
	public final void setTabEnabled(String tabTitle, boolean selected) {
		// The tab is selected only if it exists and is enabled. Its component must be a
		// PainelDemonstrativoAb, or the cast fails. Focus moves to that component only when
		// selected is true, the component is not null, and ControleModoImpressao.getModo() is not
		// 1.
		int index = indexOfTab(tabTitle);
		if (index != -1) {
			if (getTabbedPane().isEnabledAt(index)) {
				getTabbedPane().setSelectedIndex(index);
				PainelDemonstrativoAb tabObject = (PainelDemonstrativoAb) getTabbedPane().getComponentAt(index);
				if (selected && (tabObject.getComponent() != null) && (ControleModoImpressao.getModo() != 1)) {
					tabObject.getComponent().requestFocusInWindow();
				}
			}
		}
	}

	@Override
	public final int indexOfTab(String title) {
		// Any non-null, non-empty getItems result counts as having tabs, even when all of its
		// slots are null.
		boolean isAbas = getItems() != null && getItems().length > 0;

		return isAbas ? getTabbedPane().indexOfTab(title) : -1;
	}

	public final void habilitarAba(String titulo, boolean habilita) {
		int index = indexOfTab(titulo);
		if (index >= 0) {
			getTabbedPane().setEnabledAt(index, habilita);
		}
	}

	/**
	 * As telas editáveis (fichas) voltam à tela principal pelo botão OK; as telas de detalhe
	 * (isPainelVisivel) voltam à sua lista por ele.
	 */
	@Override
	public boolean possuiBotaoOk() {
		return isEditable() || isPainelVisivel();
	}

	@Override
	public String getTextoBotaoOk() {
		// By default this is "OK", taken from getName2.
		return getName2();
	}

	@Override
	public boolean possuiBotaoCancelar() {
		return false;
	}

	@Override
	public boolean possuiAjuda() {
		// False by default, since getTooltip returns null.
		return getTooltip() != null;
	}

	@Override
	public boolean possuiFavorito() {
		return isEditable();
	}

	public FiltroTabela getPainelNI() {
		return null;
	}

	@Override
	public String getTooltip() {
		return null;
	}

	public final void registrarCache() {
		if (!registrado) {
			registrado = true;
			CacheNI.getInstancia().registrarCacheCampoNI(this);
		}
	}

}
