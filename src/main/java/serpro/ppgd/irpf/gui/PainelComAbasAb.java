/*
 * Abstract tabbed panel that builds a ColoredTabbedPane inside a GroupLayout and asks the subclass
 * for its tab titles. Depending on the constructor, it then calls createTabs or setupExtra, hooks
 * a TabChangeListener and registers an optional help ID. Because defineTabTitles, createTabs,
 * setupExtra and getTooltip run from the constructor, a subclass's own field initializers have not
 * yet executed when they are called. Selection state and refresh are delegated to the contained
 * tabs that are PainelDemonstrativoAb.
 */
package serpro.ppgd.irpf.gui;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JTabbedPane;

import org.jdesktop.layout.GroupLayout;

import classes.Mensagens;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.gui.componente.ColoredTabbedPane;
import serpro.ppgd.negocio.ObjetoNegocio;

/**
 * Classe de Painel Baseada em Abas
 * 
 * 
 */
public abstract class PainelComAbasAb extends PainelDemonstrativoAb {

	private static final long serialVersionUID = 1L;
	private ImageIcon icon;
	private ObjetoNegocio businessObject;
	private ColoredTabbedPane tabbedPane;
	private String[] tabTitles;

	/**
	 * Order matters: initComponents creates tabbedPane, which createTabs and addTabChangeListener
	 * need, and tabTitles is set before createTabs so getTabTitles already returns it there.
	 */
	public PainelComAbasAb() {
		super();
		initComponents();
		tabTitles = this.defineTabTitles();
		this.createTabs();
		this.addTabChangeListener();
		String tooltip = this.getTooltip();
		if (tooltip != null) {
			PlataformaPPGD.getPlataforma().setHelpID(this, tooltip);
		}
	}

	/**
	 * Definicao de ID de Help
	 * @param bo
	 */
	public PainelComAbasAb(ObjetoNegocio bo) {
		// businessObject is set before initComponents so that defineTabTitles and getTooltip can
		// read getBusinessObject; this overload calls neither createTabs nor setupExtra.
		super();
		this.businessObject = bo;
		initComponents();
		tabTitles = this.defineTabTitles();
		this.addTabChangeListener();
		String tooltip = this.getTooltip();
		if (tooltip != null) {
			PlataformaPPGD.getPlataforma().setHelpID(this, tooltip);
		}
	}

	public PainelComAbasAb(String string) {
		super();
		initComponents();
		tabTitles = this.defineTabTitles();
		this.icon = Mensagens.carregarIcone(string);
		this.createTabs();
		this.addTabChangeListener();
		String tooltip = this.getTooltip();
		if (tooltip != null) {
			PlataformaPPGD.getPlataforma().setHelpID(this, tooltip);
		}
	}
	
	/**
	 * dummy is not read; it only selects the overload that calls setupExtra in place of
	 * createTabs.
	 */
	public PainelComAbasAb(String string, String dummy) {
		super();
		initComponents();
		tabTitles = this.defineTabTitles();
		this.icon = Mensagens.carregarIcone(string);
		this.setupExtra();
		this.addTabChangeListener();
		String tooltip = this.getTooltip();
		if (tooltip != null) {
			PlataformaPPGD.getPlataforma().setHelpID(this, tooltip);
		}
	}
	
	/**
	 * Combines the early businessObject assignment of the one-argument overload with the
	 * setupExtra path.
	 */
	public PainelComAbasAb(String string, String dummy, ObjetoNegocio bo) {
		super();
		this.businessObject = bo;
		initComponents();
		tabTitles = this.defineTabTitles();
		this.icon = Mensagens.carregarIcone(string);
		this.setupExtra();
		this.addTabChangeListener();
		String tooltip = this.getTooltip();
		if (tooltip != null) {
			PlataformaPPGD.getPlataforma().setHelpID(this, tooltip);
		}
	}
	
	public final ObjetoNegocio getBusinessObject() {
		return businessObject;
	}

	/**
	 * Retorna o icone da aba.
	 * 
	 * @return ImageIcon
	 */
	@Override
	public ImageIcon getIcon() {
		return icon;
	}

	@Override
	public final boolean isSelected() {
		// With no tab selected, getSelectedComponent is null, the instanceof test fails and the
		// panel reports true, just as it does for a tab of any other component type.
		boolean retorno = true;
		if (this.tabbedPane.getSelectedComponent() instanceof PainelDemonstrativoAb) {
			retorno = ((PainelDemonstrativoAb) this.tabbedPane.getSelectedComponent()).isSelected();
		}
		return retorno;
	}

	@Override
	public void refresh() {
		for (Aba aba : getItems()) {
			if (aba instanceof PainelDemonstrativoAb) {
				((PainelDemonstrativoAb) aba).refresh();
			}
		}
	}

	@Override
	public void reset() {
		// Reruns the afterShow hook, which is empty here, so reset does nothing unless a subclass
		// overrides afterShow.
		this.afterShow();
	}

	/**
	 * Adiciona abas ao painel.
	 */
	protected abstract void createTabs();
	
	@Override
	public JComponent getComponent() {
		return tabbedPane;
	}

	/**
	 * Registra o listener de mudanca de aba
	 */
	private void addTabChangeListener() {
		tabbedPane.addChangeListener(new TabChangeListener(this));
	}

	protected void afterShow() {
	}

	/**
	 * Define os titulos das abas.
	 * 
	 * @return String[]
	 */
	protected abstract String[] defineTabTitles();

	@Override
	public final JTabbedPane getTabbedPane() {
		return tabbedPane;
	}

	/*
	 * Inicializa os componentes da GUI
	 */
	private void initComponents() {

		tabbedPane = new ColoredTabbedPane();
		setBackground(new java.awt.Color(241, 245, 249));

		org.jdesktop.layout.GroupLayout layout = new GroupLayout(this);

		this.setLayout(layout);
		// The tabbed pane fills the panel minus container gaps, preferring 408 by 283 pixels and
		// stretching up to Short.MAX_VALUE in both directions.
		layout.setHorizontalGroup(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING).add(
			layout.createSequentialGroup().addContainerGap().add(tabbedPane, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 408,
					Short.MAX_VALUE).addContainerGap()));

		layout.setVerticalGroup(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING).add(
			org.jdesktop.layout.GroupLayout.TRAILING,
			layout.createSequentialGroup().addContainerGap().add(tabbedPane, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 283,
					Short.MAX_VALUE).addContainerGap()));
	}

	protected void setupExtra() {
		
	}

	protected abstract void setupLayout();

	/**
	 * Obter os tabTitles
	 * 
	 * @return String[]
	 */
	public final String[] getTabTitles() {
		return tabTitles;
	}
}
