/*
 * Builds the program's main frame and keeps its toolbar, menu bar and side task panes in step with
 * the declaration that is open. A static initializer sets the look and feel and the UIManager
 * defaults before any window exists. The constructor then calls initComponents for the toolbar,
 * menu bar and split layout, and adds the dashboard buttons grouped in collapsible task panes.
 * reset fills the window from the current declaration, save takes it back to the view with no
 * declaration, and setDeclaracao adjusts tabs and items to a declaration's type. Form buttons are
 * found by action name across the left-hand panes, and favorites are copies of them, tracked in a
 * map from action name to copy and changed through onPairChanged.
 */
package serpro.ppgd.irpf.gui;

import classes.AboutAction;
import classes.AccessibilityHelpAction;
import classes.AcaoEntregarDeclaracao;
import classes.AcaoGravarCopia;
import classes.AcaoImprimirDarf;
import classes.AcaoImprimirDeclaracao;
import classes.AcaoIncluirBemMovel;
import classes.AcaoSalvarOnline;
import classes.AcaoVerificarPendencias;
import classes.AmendDeclarationAction;
import classes.AnoBase;
import classes.AtualizaBemVindosTask;
import classes.CheckUpdatesAction;
import classes.ClearCacheAction;
import classes.CloseDeclarationAction;
import classes.AcaoComparativo;
import classes.CopiadorArquivo;
import classes.DeleteDeclarationAction;
import classes.ExitAction;
import classes.FileNamePatterns;
import classes.HealthPlanPrintAction;
import classes.HelpAction;
import classes.AcaoImportarCarneLeao;
import classes.ImportarNisPlanoSaudeAction;
import classes.AcaoImportarAssistida;
import classes.ImportIncomeReportQrCodeAction;
import classes.ImportarAcao;
import classes.ImportarDeclaracaoAnteriorAction;
import classes.PrefilledDeclarationAction;
import classes.ImprimirComunicacaoSaidaAction;
import classes.ImprimirDarfEcaAction;
import classes.ImprimirDarfEstatutoIdosoAction;
import classes.ImprimirDarfMaedAction;
import classes.IncomeReportPrintAction;
import classes.Mensagens;
import classes.NewDeclarationAction;
import classes.OpenDeclarationAction;
import classes.OpenDteSiteAction;
import classes.OpenTabAction;
import classes.OpenConfiguredSiteAction;
import classes.OpenReceitaHomeAction;
import classes.OpenReceitaHistoryAction;
import classes.OpenPerguntaoSiteAction;
import classes.OpenTutorialAction;
import classes.PainelAtualizavel;
import classes.PairListener;
import classes.PrintDeclarationListAction;
import classes.PrintReceiptAction;
import classes.PrintReceivedIncomeAction;
import classes.RestoreCopyAction;
import classes.StringBooleanPair;
import classes.ToggleNameRecoveryAction;
import classes.ShowNewsAction;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JSplitPane;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.plaf.BorderUIResource;
import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.IconUIResource;

import de.muntjak.tinylookandfeel.Theme;
import de.muntjak.tinylookandfeel.TinyLookAndFeel;

import org.jdesktop.swingx.JXCollapsiblePane;
import org.jdesktop.swingx.JXTaskPane;
import org.jdesktop.swingx.JXTaskPaneContainer;
import org.jdesktop.swingx.VerticalLayout;
import org.jdesktop.swingx.painter.MattePainter;
import org.jdesktop.swingx.plaf.PainterUIResource;
import org.jdesktop.swingx.plaf.misc.GlossyTaskPaneUI;

import serpro.ppgd.app.AjudaIf;
import serpro.ppgd.gui.xbeans.JDropDownButton;
import serpro.ppgd.infraestrutura.JanelaPrincipalPPGD;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.gui.comparativo.PainelComparativoAuxiliar;
import serpro.ppgd.irpf.gui.componente.BotaoFichaDashboard;
import serpro.ppgd.irpf.gui.componente.JDegradePanel;
import serpro.ppgd.irpf.gui.dashboard.PainelDashboard;
import serpro.ppgd.irpf.gui.dialogs.PainelVerificarPendencias;
import serpro.ppgd.irpf.gui.util.tabs.JTaskTabs;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.util.FabricaUtilitarios;
import serpro.ppgd.negocio.util.LogPPGD;
import serpro.ppgd.negocio.util.UtilitariosArquivo;

/**
 * Frame that the platform treats as the application's main window. It registers itself with
 * GerenciadorTelas as a declaration listener, reacts to favorite flags through onPairChanged, and
 * hands out its parts to platform code through getters such as getAreaPaineis and
 * getScrollAreaPaineis. All its widgets are created once, in initComponents and the constructor,
 * and later calls only show, hide, enable or move them.
 */
public class MainWindow extends javax.swing.JFrame implements PainelAtualizavel,
		PairListener, JanelaPrincipalPPGD {
	private static final long serialVersionUID = 1L;

	/**
	 * Gradient panel shared by every instance, built at the end of the static block with fixed
	 * start and end colours. save() passes it to the platform as the panel to display when the
	 * window drops back to its state with no declaration.
	 */
	private static final JDegradePanel defaultPanel;

	private static final Color whiteColor = Color.WHITE;
	private static final Color titleColor = new Color(0, 74, 106);
	/**
	 * Sizes for detailPanel. All three have the same height of 270, so the vertical BoxLayout of
	 * leftPanel keeps that panel 270 pixels high while its width may range from 80 to 1000, and
	 * the tree scroll pane above it takes the rest of the height.
	 */
	private static final Dimension maximumSize = new Dimension(1000, 270);
	private static final Dimension minimumSize = new Dimension(80, 270);
	private static final Dimension preferredSize = new Dimension(100, 270);

	static {

		// Look-and-feel setup sits in its own try block: if the class or theme cannot be loaded,
		// the exception is logged and the UIManager defaults below are still installed, so the
		// window still opens with the default Swing look.
		try {
			// Dynamic layout makes AWT lay containers out again while the frame is being resized,
			// rather than only after the resize ends.
			Toolkit.getDefaultToolkit().setDynamicLayout(true);
			// The OS name is upper-cased so the search for "VISTA" ignores case. On any system
			// whose name does not contain it, the property tells AWT not to erase a component's
			// background before painting it; on such a system the property is left unset.
			String os = System.getProperty("os.name").toUpperCase();
			if (os.indexOf("VISTA") < 0)
				System.setProperty("sun.awt.noerasebackground", "true");
			// The look and feel is installed by class name first, and the theme file is then
			// loaded from the classpath through the look-and-feel class, so both must be on the
			// classpath for this try block to finish.
			UIManager.setLookAndFeel("de.muntjak.tinylookandfeel.TinyLookAndFeel");
			Theme.loadTheme(TinyLookAndFeel.class
					.getResource("/Default-flat.theme"));
		} catch (Exception ex) {
			// Only the exception message is logged; the stack trace is not kept.
			LogPPGD.erro(ex.getMessage());
		}

		/* UIManager.put et. al. must executed *before* your first UI is created */

		UIManager.put("OptionPane.yesButtonText", "Sim");
		// Portuguese labels and mnemonic values for the standard option-pane buttons. UIManager
		// reads these keys when a JOptionPane is built, so every dialog created after this block
		// shows them.
		UIManager.put("OptionPane.yesButtonMnemonic", "83");
		UIManager.put("OptionPane.noButtonText", "Não");
		UIManager.put("OptionPane.noButtonMnemonic", "78");
		UIManager.put("OptionPane.okButtonText", "Ok");
		UIManager.put("OptionPane.okButtonMnemonic", "79");
		UIManager.put("OptionPane.cancelButtonText", "Cancelar");
		UIManager.put("OptionPane.cancelButtonMnemonic", "67");
		// The icons are wrapped in IconUIResource, the Swing marker for defaults installed by the
		// look and feel, so a later look-and-feel change may replace them; the tree icons further
		// down are put in unwrapped.
		UIManager.put("OptionPane.errorIcon", new IconUIResource(Mensagens.carregarIcone("/icones/erro.png")));
		UIManager.put("OptionPane.informationIcon", new IconUIResource(Mensagens.carregarIcone("/icones/info.png")));
		UIManager.put("OptionPane.questionIcon", new IconUIResource(Mensagens.carregarIcone("/icones/pergunta.png")));
		UIManager.put("OptionPane.warningIcon", new IconUIResource(Mensagens.carregarIcone("/icones/atencao.png")));

		// Portuguese texts for the labels and buttons of JFileChooser dialogs, read when each
		// chooser is built.
		UIManager.put("FileChooser.lookInLabelText", "Procurar em:");
		UIManager.put("FileChooser.saveInLabelText", "Salvar em:");
		UIManager.put("FileChooser.filesOfTypeLabelText", "Tipo do Arquivo:");
		UIManager.put("FileChooser.saveButtonText", "Salvar");
		UIManager.put("FileChooser.cancelButtonText", "Cancelar");
		UIManager.put("FileChooser.cancelButtonMnemonic", "67");
		UIManager.put("FileChooser.fileNameLabelText", "Nome do Arquivo:");

		// Class names for the SwingX task pane and task pane container UIs. reset later also calls
		// setUI with a new GlossyTaskPaneUI on each left-hand pane after updating their component
		// trees.
		UIManager.put("swingx/TaskPaneUI", "org.jdesktop.swingx.plaf.misc.GlossyTaskPaneUI");
		UIManager.put("TaskPane.titleBackgroundGradientStart", new ColorUIResource(new Color(204, 227, 252)));
		UIManager.put("TaskPane.titleBackgroundGradientEnd", new ColorUIResource(new Color(204, 227, 252)));
		UIManager.put("OptionPane.background", new ColorUIResource(241, 245, 249));
		UIManager.put("Panel.background", new ColorUIResource(241, 245, 249));
		UIManager.put("Label.foreground", new ColorUIResource(55, 55, 55));
		UIManager.put("CheckBox.foreground", new ColorUIResource(55, 55, 55));
		UIManager.put("TaskPane.specialTitleForeground", new ColorUIResource(new Color(27, 71, 44)));
		UIManager.put("TaskPane.specialTitleBackground", new ColorUIResource(new Color(160, 225, 185)));
		UIManager.put("TaskPane.background", new ColorUIResource(BotaoFichaDashboard.defaultBackground));
		UIManager.put("swingx/TaskPaneContainerUI", "org.jdesktop.swingx.plaf.basic.BasicTaskPaneContainerUI");
		// The task pane container is painted by a white MattePainter and also has a white
		// background colour, both marked as UI resources.
		UIManager.put("TaskPaneContainer.backgroundPainter", new PainterUIResource(
				new MattePainter(whiteColor, true)));
		UIManager.put("TaskPaneContainer.background", new ColorUIResource(whiteColor));
		// Table header cells get a one-pixel line on the bottom and right, and the table scroll
		// pane a one-pixel line on the top and left, so the two edges together frame the grid
		// once.
		UIManager.put("TableHeader.cellBorder", new BorderUIResource(BorderFactory.createMatteBorder(0,0,1,1,new Color(177,188,199))));
		UIManager.put("Table.scrollPaneBorder", new BorderUIResource(BorderFactory.createMatteBorder(1,1,0,0,new Color(177,188,199))));
		UIManager.put("Tree.openIcon", Mensagens.carregarIcone("/icones/pastaAberta.png"));
		UIManager.put("Tree.closedIcon", Mensagens.carregarIcone("/icones/pastaFechada.png"));
		UIManager.put("ToolTip.foreground",new Color(0,74,106));
		UIManager.put("ToolTip.background",new Color(213,238,251));

		// The static block ends by building the shared gradient panel; it runs once per class
		// load, before any MainWindow is constructed.
		defaultPanel = new JDegradePanel();
		defaultPanel.setCorInicial(new Color(117, 168, 211));
		defaultPanel.setCorFinal(new Color(198, 216, 220));
	}

	/**
	 * Passes false to click on the Início button, the button that stands for the dashboard panel
	 * and is locked in the constructor.
	 */
	public final void deselectHomeItem() {
		homeItem.click(false);
	}

	/**
	 * Removes every tab of the shared JTaskTabs except the one at index 0. For example, with four
	 * tabs the loop removes index 3, then 2, then 1, each time reading the current count again, so
	 * the indices stay valid as tabs go away.
	 */
	public final void closeExtraTabs() {
		JTaskTabs tabs = this.tabs;
		boolean fired = true;
		// Events are suppressed while the tabs are removed so listeners of the tab component are
		// not notified once per removed tab.
		tabs.setSuppressEvents(fired);
		while (tabs.getTabbedPane().getTabCount() > 1) {
			tabs.removeTab(tabs.getTabbedPane().getTabCount() - 1);
		}
		// Event suppression is set back to false at the end, not to whatever it was before the
		// call.
		tabs.setSuppressEvents(!fired);
	}

	/** Pasta usada por último nos seletores de arquivo ("" enquanto nenhuma foi escolhida). */
	private String diretorio = "";

	/**
	 * Never returns null, since definirDiretorio stores "" in place of null.
	 */
	public String obterDiretorio() {
		return diretorio;
	}

	/**
	 * Stores the folder last used by a file chooser, turning null into "".
	 */
	public void definirDiretorio(String diretorio) {
		this.diretorio = diretorio == null ? "" : diretorio;
	}

	@Override
	public void configurarHelp() {
		// Registers the help topic for this window with the platform, so context help opened from
		// it goes to that topic.
		PlataformaPPGD.getPlataforma().setHelpID(this, "O que você deseja fazer?");
	}

	/**
	 * Favorite copies keyed by the action name of the form they open. addFavoriteItem puts entries
	 * in, onPairChanged removes them, and setDeclaracao reads the copies for the taxable income
	 * and direct donation forms to show or hide them. A second copy for the same name replaces the
	 * first one in the map.
	 */
	private Map<String, BotaoFichaDashboard> favoriteItems = new HashMap<String, BotaoFichaDashboard>();

	/**
	 * The left container holds the favorites and form panes and is filled once, the first time
	 * reset runs. The right container holds the Declaração, Imprimir, Ferramentas and Ajuda panes,
	 * filled in the constructor and shown whether or not a declaration is open.
	 */
	private JXTaskPaneContainer leftTaskContainer;
	private JXTaskPaneContainer rightTaskContainer;

	// menu "Tarefas"
	private JTaskPaneFavoritos favoritesPane;
	/**
	 * Placeholder shown in the favorites pane while it has no favorite copy; updateFavorites puts
	 * it at the top and onPairChanged removes or re-adds it.
	 */
	private JLabel emptyFavoritesLabel;
	/**
	 * Task panes of the left container. collectItems reads the buttons of all these panes, plus
	 * the favorites pane, in a fixed order.
	 */
	private JXTaskPane formsPane;
	private JXTaskPane summaryPane;
	private JXTaskPane ruralPane;
	private JXTaskPane capitalGainsPane;
	private JXTaskPane variableIncomePane;

	// menu "Declaração"
	private BotaoFichaDashboard newItem;
	private BotaoFichaDashboard openItem;
	private BotaoFichaDashboard amendItem;
	private BotaoFichaDashboard closeItem;
	private BotaoFichaDashboard deleteItem;

	// menu "Imprimir"
	private BotaoFichaDashboard declarationItem;
	private BotaoFichaDashboard incomePfItem;
	private BotaoFichaDashboard receiptItem;
	private BotaoFichaDashboard darfItem;
	private BotaoFichaDashboard penaltyDarfItem;
	private BotaoFichaDashboard ecaDarfItem;
	private BotaoFichaDashboard elderlyDarfItem;
	private BotaoFichaDashboard listItem;
	private BotaoFichaDashboard comunicationItem;
	private BotaoFichaDashboard incomeReportItem;
	private BotaoFichaDashboard healthPlanReportItem;

	// menu "Ferramentas"
	private BotaoFichaDashboard checkUpdatesItem;
	private BotaoFichaDashboard saveCopyItem;
	private BotaoFichaDashboard restoreItem;
	private BotaoFichaDashboard calculatorItem;

	// menu "Ajuda"
	private BotaoFichaDashboard contentsItem;
	private BotaoFichaDashboard instructionsItem;
	private BotaoFichaDashboard aboutItem;
	private BotaoFichaDashboard tutorialItem;
	private BotaoFichaDashboard faqItem;

	/**
	 * Package-private so code in this package can reach the Verificar Pendências button; findItem
	 * also returns it directly for the PainelVerificarPendencias class name.
	 */
	BotaoFichaDashboard pendingCheckItem;
	private BotaoFichaDashboard deliverItem;
	private BotaoFichaDashboard restoreOnlineItem;
	private BotaoFichaDashboard saveOnlineItem;

	// fichas
	private BotaoFichaDashboard outputItem;
	private BotaoFichaDashboard estateItem;
	private BotaoFichaDashboard estateCopyItem;
	private BotaoFichaDashboard heirsItem;
	private BotaoFichaDashboard taxableIncomeItem;
	private BotaoFichaDashboard directDonationsItem;
	private BotaoFichaDashboard taxpayerIdItem;
	/**
	 * Button for the dashboard panel; it is not added to any pane, and findItem returns it only
	 * for the PainelDashboard class name.
	 */
	private BotaoFichaDashboard homeItem;

	/**
	 * Tab strip created in the constructor and placed above the main scroll pane; setDeclaracao
	 * and closeExtraTabs remove tabs from it.
	 */
	private JTaskTabs tabs;

	/**
	 * Package-private and created only when the tests menu is built; otherwise it stays null.
	 */
	javax.swing.JMenuItem patronalDeductionItem;
	private javax.swing.JButton openButton;
	private javax.swing.JButton helpButton;
	private javax.swing.JButton calcButton;
	private javax.swing.JButton dteButton;
	private javax.swing.JButton deleteButton;
	private javax.swing.JButton closeButton;
	private javax.swing.JButton importButton;
	private javax.swing.JButton prefilledImportButton;
	/**
	 * Toolbar button that opens printPopupMenu instead of running an action of its own.
	 */
	private serpro.ppgd.gui.xbeans.JDropDownButton printButton;
	private javax.swing.JButton leaoButton;
	private javax.swing.JButton memoriaButton;
	private javax.swing.JButton newButton;
	private javax.swing.JButton irpfPageButton;
	private javax.swing.JButton deliverButton;
	private javax.swing.JButton tutorialButton;
	private javax.swing.JButton pendingButton;

	private javax.swing.JMenu nameRecoveryMenu;
	private javax.swing.JMenu helpMenu;
	private javax.swing.JMenuBar menuBar;
	private javax.swing.JMenu backupMenu;
	private javax.swing.JMenu declarationMenu;
	private javax.swing.JMenu toolsMenu;
	private javax.swing.JMenu ruralBrazilMenu;
	private javax.swing.JMenu ruralAbroadMenu;
	private javax.swing.JMenu ruralMenu;
	private javax.swing.JMenu incomePfAbroadMenu;
	private javax.swing.JMenu incomePjMenu;
	private javax.swing.JMenu suspendedTaxPjMenu;
	private javax.swing.JMenu formsDeclarationMenu;
	private javax.swing.JMenu capitalGainsMenu;
	private javax.swing.JMenu variableIncomeMenu;
	private javax.swing.JMenu summaryMenu;
	private javax.swing.JMenu directDonationsMenu;
	private javax.swing.JMenu formsMenu;
	private javax.swing.JMenu importMenu;
	private javax.swing.JMenu printMenu;
	private javax.swing.JMenu userMenu;
	private javax.swing.JMenu declarationTypeMenu;
	private javax.swing.JMenuItem checkUpdatesMenuItem;
	private javax.swing.JMenuItem ecaMenuItem;
	private javax.swing.JMenuItem elderlyMenuItem;
	private javax.swing.JMenuItem openMenuItem;
	private javax.swing.JMenuItem accessibilityHelpItem;
	private javax.swing.JMenuItem whatsNewItem;
	private javax.swing.JMenuItem taxOptionItem;
	private javax.swing.JMenuItem calculatorMenuItem;
	private javax.swing.JMenuItem howToItem;
	private javax.swing.JMenuItem contentsMenuItem;
	private javax.swing.JMenuItem commonErrorsItem;
	private javax.swing.JMenuItem deleteMenuItem;
	private javax.swing.JMenuItem closeMenuItem;
	private javax.swing.JMenuItem resultCalcBrazilItem;
	private javax.swing.JMenuItem ruralAssetsBrazilItem;
	private javax.swing.JMenuItem propertyDataBrazilItem;
	private javax.swing.JMenuItem ruralDebtsBrazilItem;
	private javax.swing.JMenuItem herdMovementBrazilItem;
	private javax.swing.JMenuItem revenueBrazilItem;
	private javax.swing.JMenuItem resultCalcAbroadItem;
	private javax.swing.JMenuItem ruralAssetsAbroadItem;
	private javax.swing.JMenuItem propertyDataAbroadItem;
	private javax.swing.JMenuItem ruralDebtsAbroadItem;
	private javax.swing.JMenuItem herdMovementAbroadItem;
	private javax.swing.JMenuItem revenueAbroadItem;
	private javax.swing.JMenuItem comparisonItem;
	private javax.swing.JMenuItem supportedItem;
	private javax.swing.JMenuItem assetsItem;
	private javax.swing.JMenuItem dependentsItem;
	private javax.swing.JMenuItem debtsItem;
	private javax.swing.JMenuItem donationsMadeItem;
	private javax.swing.JMenuItem politicalDonationsItem;
	private javax.swing.JMenuItem estateMenuItem;
	private javax.swing.JMenuItem estateMenuItem2;
	private javax.swing.JMenuItem heirsMenuItem;
	private javax.swing.JMenuItem taxpayerIdMenuItem;
	private javax.swing.JMenuItem taxPaidMenuItem;
	private javax.swing.JMenuItem paymentsMenuItem;
	private javax.swing.JMenuItem exemptIncomeItem;
	private javax.swing.JMenu accruedIncomeMenu;
	private javax.swing.JMenuItem accruedDependentsItem;
	private javax.swing.JMenuItem accruedHolderItem;
	private javax.swing.JMenuItem exclusiveTaxIncomeItem;
	private javax.swing.JMenuItem foreignDependentsItem;
	private javax.swing.JMenuItem foreignHolderItem;
	private javax.swing.JMenuItem pjDependentsItem;
	private javax.swing.JMenuItem suspendedDependentsItem;
	private javax.swing.JMenuItem suspendedHolderItem;
	private javax.swing.JMenuItem pjHolderItem;
	private javax.swing.JMenuItem exitItem;
	private javax.swing.JMenuItem realEstateItem;
	private javax.swing.JMenuItem movablesItem;
	private javax.swing.JMenuItem currencyItem;
	private javax.swing.JMenuItem sharesItem;
	private javax.swing.JMenu dayTradeMenu;
	private javax.swing.JMenuItem dayTradeDependentsItem;
	private javax.swing.JMenuItem dayTradeHolderItem;
	private javax.swing.JMenu reitFundsMenu;
	private javax.swing.JMenuItem reitDependentsItem;
	private javax.swing.JMenuItem reitHolderItem;
	private javax.swing.JMenuItem taxCalcItem;
	private javax.swing.JMenuItem otherInfoItem;
	private javax.swing.JMenuItem taxableIncomeSummaryItem;
	private javax.swing.JMenuItem saveCopyMenuItem;
	private javax.swing.JMenuItem incomeReportMenuItem;
	private javax.swing.JMenuItem healthPlanMenuItem;
	private javax.swing.JMenuItem ruralMenuItem;
	private javax.swing.JMenuItem carneLeaoItem;
	private javax.swing.JMenuItem capitalGainsMenuItem;
	private javax.swing.JMenuItem qrCodeReportItem;
	private javax.swing.JMenuItem comunicationMenuItem;
	private javax.swing.JMenuItem darfMenuItem;
	private javax.swing.JMenuItem ecaDarfMenuItem;
	private javax.swing.JMenuItem elderlyDarfMenuItem;
	private javax.swing.JMenuItem penaltyDarfMenuItem;
	private javax.swing.JMenuItem declarationPrintItem;
	private javax.swing.JMenuItem healthPlanPrintItem;
	private javax.swing.JMenuItem incomeReportPrintItem;
	private javax.swing.JMenuItem receiptPrintItem;
	private javax.swing.JMenuItem listPrintItem;
	private javax.swing.JMenuItem instructionsMenuItem;
	private javax.swing.JMenuItem leaoMenuItem;
	private javax.swing.JMenuItem clearNamesItem;
	private javax.swing.JMenuItem memoriaMenuItem;
	private javax.swing.JMenuItem newMenuItem;
	private javax.swing.JMenuItem frequentQuestionsItem;
	private javax.swing.JMenuItem questionsAnswersItem;
	private javax.swing.JMenuItem rfbProgramsItem;
	private javax.swing.JMenuItem toggleNamesItem;
	private javax.swing.JMenuItem restoreOnlineMenuItem;
	private javax.swing.JMenuItem incomePfPrintMenuItem;
	private javax.swing.JMenuItem restoreMenuItem;
	private javax.swing.JMenuItem exitAppItem;
	private javax.swing.JMenuItem saveOnlineMenuItem;
	private javax.swing.JMenuItem aboutMenuItem;
	private javax.swing.JMenuItem deliverMenuItem;
	private javax.swing.JMenuItem tutorialMenuItem;
	private javax.swing.JMenuItem pendingMenuItem;
	private javax.swing.JMenu testsMenu;
	/**
	 * Right side of the split pane: the tab strip at the top and mainScrollPane in the center.
	 */
	private javax.swing.JPanel tabsPanel;
	private javax.swing.JPanel leftPanel;
	private javax.swing.JPanel centerPanel;
	private javax.swing.JPanel mainPanelContainer;
	private javax.swing.JPanel contentPanel;
	/**
	 * Scrollable white panel on the left side holding the two collapsible panes, one above the
	 * other.
	 */
	private javax.swing.JPanel treePanel;
	private javax.swing.JPopupMenu printPopupMenu;
	private javax.swing.JMenuItem comunicationPopupItem;
	private javax.swing.JMenuItem darfPopupItem;
	private javax.swing.JMenuItem ecaDarfPopupItem;
	private javax.swing.JMenuItem elderlyDarfPopupItem;
	private javax.swing.JMenuItem penaltyDarfPopupItem;
	private javax.swing.JMenuItem declarationPopupItem;
	private javax.swing.JMenuItem healthPlanPopupItem;
	private javax.swing.JMenuItem receiptPopupItem;
	private javax.swing.JMenuItem listPopupItem;
	private javax.swing.JMenuItem incomePfPopupItem;
	private javax.swing.JMenuItem incomeReportPopupItem;
	private javax.swing.JScrollPane mainScrollPane;
	private javax.swing.JScrollPane treeScrollPane;
	private javax.swing.JPopupMenu.Separator printSeparator1;
	private javax.swing.JPopupMenu.Separator printSeparator2;
	private javax.swing.JPopupMenu.Separator printSeparator3;
	private javax.swing.JPopupMenu.Separator printSeparator4;
	private javax.swing.JPopupMenu.Separator helpSeparator1;
	private javax.swing.JPopupMenu.Separator printMenuSeparator;
	private javax.swing.JPopupMenu.Separator declarationMenuSeparator;
	private javax.swing.JPopupMenu.Separator declarationMenuSeparator2;
	private javax.swing.JPopupMenu.Separator toolsMenuSeparator;
	private javax.swing.JPopupMenu.Separator helpMenuSeparator;
	private javax.swing.JToolBar.Separator toolbarSeparator1;
	private javax.swing.JToolBar.Separator toolbarSeparator2;
	private javax.swing.JToolBar.Separator toolbarSeparator3;
	private javax.swing.JSplitPane splitPane;
	private javax.swing.JToolBar toolBar;
	/**
	 * Collapsible wrappers around the left and right task pane containers; save collapses the left
	 * one and reset expands it.
	 */
	private JXCollapsiblePane leftCollapsiblePane;
	private JXCollapsiblePane rightCollapsiblePane;
	private JMenu versionMenu;
	private JPanel spacerPanel;
	/**
	 * Panel under the left tree area that holds the PainelComparativoAuxiliar of a declaração de
	 * ajuste; save empties and hides it, and reset refills it.
	 */
	private JPanel detailPanel;

	/**
	 * Builds the frame in a fixed order: widgets and layout first, then the dashboard buttons and
	 * task panes that depend on them, then the listener registration and the tests menu.
	 */
	public MainWindow() {
		// initComponents must run first, because every later step reads fields it creates, such as
		// splitPane, treePanel and the collapsible panes.
		initComponents();
		// JSplitPane binds F6 by default to move focus between its sides. Mapping F6 to "none" for
		// the split pane stops it from taking that key while focus is inside it, leaving F6 to the
		// Salvar On-line menu item's accelerator.
		splitPane.getInputMap(JSplitPane.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(
				KeyStroke.getKeyStroke(KeyEvent.VK_F6, 0), "none");

		ImageIcon expandirIcon = new ImageIcon(getClass().getResource("/icones/png14px/expandir.png"));
		ImageIcon recolherIcon = new ImageIcon(getClass().getResource("/icones/png14px/recolher.png"));

		// The window icon's path comes from the "icone" key of the "aplicacao" resource bundle and
		// is then located on the classpath.
		ResourceBundle metaInf = ResourceBundle.getBundle("aplicacao");
		this.setTitle(AnoBase.getTituloPrincipal() + " " + AnoBase.getTituloComplemento());
		this.setIconImage(new ImageIcon(UtilitariosArquivo
				.localizaArquivoEmClasspath(metaInf.getString("icone"))).getImage());
		this.treePanel.setBackground(whiteColor);
		// Task pane containers are created here, not in initComponents, and set as the content of
		// the collapsible panes; the right one has no vertical gap between its panes.
		leftTaskContainer = new JXTaskPaneContainer();
		rightTaskContainer = new JXTaskPaneContainer();
		((VerticalLayout) rightTaskContainer.getLayout()).setGap(0);
		leftCollapsiblePane.setContentPane(leftTaskContainer);
		rightCollapsiblePane.setContentPane(rightTaskContainer);

		// The QR code import item is created and added to the Importações menu by initComponents,
		// then disabled and hidden here, so it stays in the menu but cannot be seen or used.
		qrCodeReportItem.setEnabled(false);
		qrCodeReportItem.setVisible(false);

		// The scroll bars move 10 pixels per unit step, so the mouse wheel and arrow keys move the
		// content by a visible amount.
		treeScrollPane.getVerticalScrollBar().setUnitIncrement(10);
		mainScrollPane.getVerticalScrollBar().setUnitIncrement(10);

		tabs = new JTaskTabs();

		// The tab strip goes at the top of tabsPanel, above mainScrollPane, which sits in the
		// center.
		tabsPanel.add(tabs, BorderLayout.NORTH);

		// On a screen taller than it is wide the divider is put at 325 pixels, otherwise at 360,
		// the value initComponents also set.
		if (Mensagens.larguraTela() < Mensagens.alturaTela()) {
			splitPane.setDividerLocation(325);
		} else {
			splitPane.setDividerLocation(360);
		}

		// Dashboard buttons built with an action object run that action when clicked. Form buttons
		// further down get a FormIds name and a final true, and open a tab by that name instead.
		newItem = new BotaoFichaDashboard("Nova", new NewDeclarationAction(),
				Mensagens.carregarIcone("/icones/png20px/MN_novo.png"));
		openItem = new BotaoFichaDashboard("Abrir", new OpenDeclarationAction(),
				Mensagens.carregarIcone("/icones/png20px/MN_abrir.png"));
		amendItem = new BotaoFichaDashboard("Retificar", new AmendDeclarationAction(),
				Mensagens.carregarIcone("/icones/png20px/MN_retificar.png"));
		closeItem = new BotaoFichaDashboard("Fechar", new CloseDeclarationAction(),
				Mensagens.carregarIcone("/icones/png20px/MN_fechar.png"));
		deleteItem = new BotaoFichaDashboard("Excluir", new DeleteDeclarationAction(),
				Mensagens.carregarIcone("/icones/png20px/MN_excluir.png"));
		deliverItem = new BotaoFichaDashboard("Entregar Declaração", new AcaoEntregarDeclaracao(),
				Mensagens.carregarIcone("/icones/png20px/MN_transmitir_globo.png"));
		// The same action class serves both Salvar On-line and Recuperar On-line; the Boolean
		// argument, TRUE for the save button and FALSE for the restore button, picks between them,
		// and the menu items in initComponents pass the same pair.
		saveOnlineItem = new BotaoFichaDashboard("Salvar On-line", new AcaoSalvarOnline(Boolean.TRUE, null),
				Mensagens.carregarIcone("/icones/png20px/icon_salvar_online_20x26.png"));
		restoreOnlineItem = new BotaoFichaDashboard("Recuperar On-line", new AcaoSalvarOnline(Boolean.FALSE, null),
				Mensagens.carregarIcone("/icones/png20px/icon_recuperar_online_20x26.png"));

		declarationItem = new BotaoFichaDashboard("Declaração", new AcaoImprimirDeclaracao(),
				Mensagens.carregarIcone("/icones/png20px/IM_decl.png"));
		incomePfItem = new BotaoFichaDashboard("Rendimentos Recebidos de PF",
				new PrintReceivedIncomeAction(), Mensagens.carregarIcone("/icones/png20px/IM_darf_eca.png"));
		receiptItem = new BotaoFichaDashboard("Recibo", new PrintReceiptAction(),
				Mensagens.carregarIcone("/icones/png20px/IM_recibo.png"));
		darfItem = new BotaoFichaDashboard("Darf do IRPF", new AcaoImprimirDarf(),
				Mensagens.carregarIcone("/icones/png20px/IM_darf_cb.png"));
		penaltyDarfItem = new BotaoFichaDashboard("Darf de Multa por Entrega em Atraso",
				new ImprimirDarfMaedAction(), Mensagens.carregarIcone("/icones/png20px/IM_darf_maed.png"));
		ecaDarfItem = new BotaoFichaDashboard("Darf - Doações Diretamente na Declaração - ECA",
				new ImprimirDarfEcaAction(), Mensagens.carregarIcone("/icones/png20px/IM_darf_eca.png"));
		elderlyDarfItem = new BotaoFichaDashboard("Darf - Doações Diretamente na Declaração - Idoso",
				new ImprimirDarfEstatutoIdosoAction(), Mensagens.carregarIcone("/icones/png20px/IM_darf_eca.png"));
		listItem = new BotaoFichaDashboard("Relação de Declarações", new PrintDeclarationListAction(),
				Mensagens.carregarIcone("/icones/png20px/IM_relacao.png"));
		comunicationItem = new BotaoFichaDashboard("Comunicação à Fonte Pagadora de Saída do País",
				new ImprimirComunicacaoSaidaAction(), Mensagens.carregarIcone("/icones/png20px/IM_comunicacao_saida.png"));
		incomeReportItem = new BotaoFichaDashboard("Informe de Rendimentos", new IncomeReportPrintAction(),
				Mensagens.carregarIcone("/icones/png20px/IM_informe_rendimentos.png"));
		healthPlanReportItem = new BotaoFichaDashboard("Informe de Plano de Saúde",
				new HealthPlanPrintAction(), Mensagens.carregarIcone("/icones/png20px/IM_informe_plano_saude.png"));

		checkUpdatesItem = new BotaoFichaDashboard("Verificar Atualizações", new CheckUpdatesAction(),
				Mensagens.carregarIcone("/icones/png20px/MN_verificar_atualizacao.png"));
		saveCopyItem = new BotaoFichaDashboard("Gravar Cópia", new AcaoGravarCopia(),
				Mensagens.carregarIcone("/icones/png20px/MN_gravar.png"));
		restoreItem = new BotaoFichaDashboard("Restaurar", new RestoreCopyAction(),
				Mensagens.carregarIcone("/icones/png20px/MN_recuperar.png"));
		// The Calculadora button runs an AtualizaBemVindosTask, the same action class used by
		// calcButton and calculatorMenuItem.
		calculatorItem = new BotaoFichaDashboard("Calculadora", new AtualizaBemVindosTask(),
				Mensagens.carregarIcone("/icones/png20px/MN_calc.png"));

		// HelpAction takes a help topic string; Conteúdo uses the same topic string as helpButton
		// and contentsMenuItem, and Instruções uses "Fichas da Declaração" like
		// instructionsMenuItem.
		contentsItem = new BotaoFichaDashboard("Conteúdo", new HelpAction("\u00ef\u00bf\u00bdndice"),
				Mensagens.carregarIcone("/icones/png20px/AJ_conteudo.png"));
		instructionsItem = new BotaoFichaDashboard("Instruções", new HelpAction(
				"Fichas da Declaração"), Mensagens.carregarIcone("/icones/png20px/AJ_instrucoes.png"));
		aboutItem = new BotaoFichaDashboard("Sobre", new AboutAction(),
				Mensagens.carregarIcone("/icones/png20px/AJ_sobre.png"));
		tutorialItem = new BotaoFichaDashboard("Tutorial", new OpenTutorialAction(),
				Mensagens.carregarIcone("/icones/png20px/AJ_tutorial.png"));
		faqItem = new BotaoFichaDashboard("Perguntas e Respostas", new OpenPerguntaoSiteAction(),
				Mensagens.carregarIcone("/icones/png20px/AJ_ajuda.png"));

		// Verificar Pendências gets a fourth argument of true like the form buttons, although it
		// is built with an action object; it is added at the end of the Fichas da Declaração pane.
		pendingCheckItem = new BotaoFichaDashboard("Verificar Pendências", new AcaoVerificarPendencias(),
				Mensagens.carregarIcone("/icones/png20px/MN_verificar.png"), true);

		// Each right-hand pane gets a component name, the shared title colour and a 7-pixel gap
		// between its buttons. The order of the add calls is the order shown top to bottom.
		JXTaskPane declaracaoPane = new JXTaskPane();
		declaracaoPane.setName("ToolBarDeclaracao");
		declaracaoPane.setForeground(titleColor);
		declaracaoPane.setTitle("Declaração                              ");
		declaracaoPane.add(newItem);
		declaracaoPane.add(openItem);
		declaracaoPane.add(amendItem);
		declaracaoPane.add(closeItem);
		declaracaoPane.add(deleteItem);
		declaracaoPane.add(declarationItem);
		declaracaoPane.add(incomePfItem);
		declaracaoPane.add(deliverItem);
		declaracaoPane.add(saveOnlineItem);
		declaracaoPane.add(restoreOnlineItem);
		((VerticalLayout) declaracaoPane.getContentPane().getLayout())
				.setGap(7);
		// Panes are stacked in the right container in the order added: Declaração, Imprimir,
		// Ferramentas, Ajuda.
		rightTaskContainer.add(declaracaoPane);

		JXTaskPane impressaoPane = new JXTaskPane();
		impressaoPane.setName("ToolBarImpressao");
		impressaoPane.setForeground(titleColor);
		impressaoPane.setTitle("Imprimir");
		impressaoPane.add(declarationItem);
		impressaoPane.add(incomePfItem);
		impressaoPane.add(receiptItem);
		impressaoPane.add(darfItem);
		impressaoPane.add(penaltyDarfItem);
		impressaoPane.add(ecaDarfItem);
		impressaoPane.add(elderlyDarfItem);
		impressaoPane.add(listItem);
		impressaoPane.add(comunicationItem);
		impressaoPane.add(incomeReportItem);
		impressaoPane.add(healthPlanReportItem);
		((VerticalLayout) impressaoPane.getContentPane().getLayout())
				.setGap(7);
		rightTaskContainer.add(impressaoPane);

		JXTaskPane ferramentasPane = new JXTaskPane();
		ferramentasPane.setName("ToolBarFerramentas");
		ferramentasPane.setForeground(titleColor);
		ferramentasPane.setTitle("Ferramentas");
		ferramentasPane.add(checkUpdatesItem);
		ferramentasPane.add(saveCopyItem);
		ferramentasPane.add(restoreItem);
		ferramentasPane.add(calculatorItem);
		((VerticalLayout) ferramentasPane.getContentPane().getLayout())
				.setGap(7);
		rightTaskContainer.add(ferramentasPane);

		JXTaskPane ajudaPane = new JXTaskPane();
		ajudaPane.setName("ToolBarAjuda");
		ajudaPane.setForeground(titleColor);
		ajudaPane.setTitle("Ajuda");
		ajudaPane.add(contentsItem);
		ajudaPane.add(tutorialItem);
		ajudaPane.add(faqItem);
		ajudaPane.add(instructionsItem);
		ajudaPane.add(aboutItem);
		((VerticalLayout) ajudaPane.getContentPane().getLayout())
				.setGap(7);
		rightTaskContainer.add(ajudaPane);

		// Pane for favorite copies, left empty here; reset clears it and updateFavorites refills
		// it, and it is only added to the left container on the first reset.
		favoritesPane = new JTaskPaneFavoritos();

		// The label's text is placed left of its icon, and its tooltip tells the user how to mark
		// a form as favorite.
		emptyFavoritesLabel = new JLabel("Nenhuma ficha favorita");
		emptyFavoritesLabel.setIcon(Mensagens.carregarIcone("/icones/png10px/info.png"));
		emptyFavoritesLabel.setHorizontalTextPosition(SwingConstants.LEFT);
		emptyFavoritesLabel
				.setToolTipText("Para adicionar uma ficha como favorita, clique na 'estrela' localizada no canto superior direito da ficha.");
		((VerticalLayout) favoritesPane.getContentPane().getLayout())
				.setGap(7);

		// Pane listing the declaration's forms. Buttons that some declaration types must not see
		// are kept in fields so reset, setDeclaracao and isItemVisible can show or hide them; the
		// others are created inline.
		formsPane = new JXTaskPane();
		formsPane.setName("ToolBarFichasDeclaracao");
		formsPane.setForeground(titleColor);
		formsPane.setTitle("Fichas da Declaração");
		taxpayerIdItem = new BotaoFichaDashboard("Ident. do Contribuinte", FormIds.identificacao,
				Mensagens.carregarIcone("/icones/png20px/DE_ident.png"), true);
		outputItem = new BotaoFichaDashboard("Saída", FormIds.saida,
				Mensagens.carregarIcone("/icones/png20px/DE_saida.png"), true);
		estateItem = new BotaoFichaDashboard("Espólio", FormIds.espolio,
				Mensagens.carregarIcone("/icones/png20px/DE_espolio.png"), true);
		// Two Espólio buttons share FormIds.espolio: estateCopyItem, placed right after Ident. do
		// Contribuinte, is shown for an espólio declaration, and estateItem, placed after Dívidas
		// e Ônus Reais, for a declaração de ajuste, as isItemVisible decides.
		estateCopyItem = new BotaoFichaDashboard("Espólio", FormIds.espolio,
				Mensagens.carregarIcone("/icones/png20px/DE_espolio.png"), true);
		heirsItem = new BotaoFichaDashboard("Herdeiros/Meeiro", FormIds.herdeiros,
				Mensagens.carregarIcone("/icones/png20px/DE_herdeiros.png"), true);
		taxableIncomeItem = new BotaoFichaDashboard("Rendimentos Tributáveis e Deduções",
				FormIds.rendimentosTributaveis, Mensagens.carregarIcone("/icones/png20px/RE_rend.png"), true);
		directDonationsItem = new BotaoFichaDashboard("Doações Diretamente na Declaração",
				FormIds.doacoesDeclaracao, Mensagens.carregarIcone("/icones/png20px/DE_estatuto.png"), true);

		// The Início button's action name is the PainelDashboard class name, which is how findItem
		// recognises it.
		homeItem = new BotaoFichaDashboard("Início", PainelDashboard.class.getName(),
				Mensagens.carregarIcone("/icones/png20px/DE_ident.png"), true);
		homeItem.lock();

		formsPane.add(taxpayerIdItem);
		formsPane.add(estateCopyItem);
		formsPane.add(outputItem);
		formsPane.add(new BotaoFichaDashboard("Dependentes", FormIds.dependentes,
				Mensagens.carregarIcone("/icones/png20px/DE_depend.png"), true));
		formsPane.add(new BotaoFichaDashboard("Alimentandos", FormIds.alimentandos,
				Mensagens.carregarIcone("/icones/png20px/DE_aliment.png"), true));
		formsPane.add(heirsItem);
		formsPane.add(new BotaoFichaDashboard("Rend. Trib. Receb. de Pessoa Jurídica",
				FormIds.rendPjRecebidos, Mensagens.carregarIcone("/icones/png20px/DE_rend_pj.png"), true));
		formsPane.add(new BotaoFichaDashboard("Rend. Trib. Recebidos de PF/Exterior",
				FormIds.rendPfRecebidos, Mensagens.carregarIcone("/icones/png20px/DE_rend_pf.png"), true));
		formsPane.add(new BotaoFichaDashboard("Rendimentos Isentos e Não Tributáveis",
				FormIds.rendIsentos, Mensagens.carregarIcone("/icones/png20px/DE_rend_isent.png"), true));
		formsPane.add(new BotaoFichaDashboard(
				"Rendimentos Sujeitos à Tributação Exclusiva/Definitiva",
				FormIds.rendExclusivos, Mensagens.carregarIcone("/icones/png20px/DE_rend_excl.png"), true));
		formsPane.add(new BotaoFichaDashboard(
				"Rendimentos Tributáveis de PJ (Imposto com Exigibilidade Suspensa)",
				FormIds.rendPjSuspenso, Mensagens.carregarIcone("/icones/png20px/DE_rend_pj_susp.png"), true));
		formsPane.add(new BotaoFichaDashboard("Rendimentos Recebidos Acumuladamente",
				FormIds.rendAcumulados, Mensagens.carregarIcone("/icones/png20px/DE_rendacumul.png"), true));
		formsPane.add(new BotaoFichaDashboard("Imposto Pago/Retido", FormIds.impostoPago,
				Mensagens.carregarIcone("/icones/png20px/DE_imposto_pago_mao.png"), true));
		formsPane.add(new BotaoFichaDashboard("Pagamentos Efetuados", FormIds.pagamentos,
				Mensagens.carregarIcone("/icones/png20px/DE_pagamentos.png"), true));
		formsPane.add(new BotaoFichaDashboard("Doações Efetuadas", FormIds.doacoesEfetuadas,
				Mensagens.carregarIcone("/icones/png20px/DE_doacoes.png"), true));
		formsPane.add(directDonationsItem);
		formsPane.add(new BotaoFichaDashboard("Bens e Direitos", FormIds.bens,
				Mensagens.carregarIcone("/icones/png20px/DE_bens.png"), true));
		formsPane.add(new BotaoFichaDashboard("Dívidas e Ônus Reais", FormIds.dividas,
				Mensagens.carregarIcone("/icones/png20px/DE_dividas.png"), true));
		formsPane.add(estateItem);
		formsPane.add(new BotaoFichaDashboard("Doações a Partidos Políticos e Candidatos",
				FormIds.doacoesPartidos, Mensagens.carregarIcone("/icones/png20px/DE_doacoes_politicos.png"), true));
		formsPane.add(new BotaoFichaDashboard("Importações", FormIds.importacoes,
				Mensagens.carregarIcone("/icones/png20px/MN_import.png"), true));
		// Verificar Pendências closes the Fichas da Declaração list, so it is also found by
		// collectItems through this pane.
		formsPane.add(pendingCheckItem);
		((VerticalLayout) formsPane.getContentPane().getLayout())
				.setGap(7);

		// The rural, capital gains, variable income and summary panes start collapsed, unlike the
		// forms pane.
		ruralPane = new JXTaskPane();
		ruralPane.setName("ToolBarAtivRural");
		ruralPane.setForeground(titleColor);
		ruralPane.setTitle("Atividade Rural");
		ruralPane.setCollapsed(true);
		ruralPane.add(new BotaoFichaDashboard("Dados do Imóvel Explorado", FormIds.dadosImovel,
				Mensagens.carregarIcone("/icones/png20px/AR_dados_imoveis.png"), true));
		ruralPane.add(new BotaoFichaDashboard("Receitas e Despesas", FormIds.receitasDespesas,
				Mensagens.carregarIcone("/icones/png20px/AR_receitas_desp.png"), true));
		ruralPane.add(new BotaoFichaDashboard("Apuração do Resultado", FormIds.apuracaoResultado,
				Mensagens.carregarIcone("/icones/png20px/AR_ap_result.png"), true));
		ruralPane.add(new BotaoFichaDashboard("Movimentação do Rebanho", FormIds.movRebanho,
				Mensagens.carregarIcone("/icones/png20px/AR_mov_rebanho.png"), true));
		ruralPane.add(new BotaoFichaDashboard("Bens da Atividade Rural", FormIds.bensAtividadeRural,
				Mensagens.carregarIcone("/icones/png20px/AR_bens.png"), true));
		ruralPane.add(new BotaoFichaDashboard("Dívidas Vinculadas à Atividade Rural",
				FormIds.dividasAtividadeRural, Mensagens.carregarIcone("/icones/png20px/AR_dividas.png"), true));
		// The last rural button runs ImportarAcao directly, and its title carries the base year
		// from ConstantesGlobais.
		ruralPane.add(new BotaoFichaDashboard("Importação AR " + ConstantesGlobais.ANO_BASE, new ImportarAcao(), Mensagens.carregarIcone("/icones/png20px/MN_import.png")));
		((VerticalLayout) ruralPane.getContentPane().getLayout())
				.setGap(7);

		capitalGainsPane = new JXTaskPane();
		capitalGainsPane.setName("ToolBarGCAP");
		capitalGainsPane.setForeground(titleColor);
		capitalGainsPane.setTitle("Ganhos de Capital");
		capitalGainsPane.setCollapsed(true);
		capitalGainsPane.add(new BotaoFichaDashboard("Bens Imóveis", FormIds.bensImoveis,
				Mensagens.carregarIcone("/icones/png20px/GC_imoveis.png"), true));
		capitalGainsPane.add(new BotaoFichaDashboard("Direitos/Bens Móveis", FormIds.direitosMoveis,
				Mensagens.carregarIcone("/icones/png20px/GC_moveis.png"), true));
		capitalGainsPane.add(new BotaoFichaDashboard("Participações Societárias", FormIds.participacoes,
				Mensagens.carregarIcone("/icones/png20px/GC_socio.png"), true));
		capitalGainsPane.add(new BotaoFichaDashboard("Moedas em Espécie", FormIds.moedasEspecie,
				Mensagens.carregarIcone("/icones/png20px/ME_especie.png"), true));
		// The capital gains import button takes its title from AcaoIncluirBemMovel.titulo, the
		// same action class used by capitalGainsMenuItem.
		capitalGainsPane.add(new BotaoFichaDashboard(AcaoIncluirBemMovel.titulo, new AcaoIncluirBemMovel(), Mensagens.carregarIcone("/icones/png20px/MN_import.png")));
		((VerticalLayout) capitalGainsPane.getContentPane().getLayout())
				.setGap(7);

		variableIncomePane = new JXTaskPane();
		variableIncomePane.setName("ToolBarRendaVariavel");
		variableIncomePane.setForeground(titleColor);
		variableIncomePane.setTitle("Renda Variável");
		variableIncomePane.setCollapsed(true);
		variableIncomePane.add(new BotaoFichaDashboard("Operações Comuns / Day-Trade",
				FormIds.dayTrade, Mensagens.carregarIcone("/icones/png20px/RV_day_trade.png"), true));
		variableIncomePane.add(new BotaoFichaDashboard("Operações Fundos Invest. Imob.",
				FormIds.fundosImobiliarios, Mensagens.carregarIcone("/icones/png20px/RV_inv_imob.png"), true));
		((VerticalLayout) variableIncomePane.getContentPane().getLayout())
				.setGap(7);

		summaryPane = new JXTaskPane();
		summaryPane.setName("ToolBarResumo");
		summaryPane.setForeground(titleColor);
		summaryPane.setTitle("Resumo da Declaração");
		summaryPane.setCollapsed(true);
		// taxableIncomeItem is the first summary entry; reset and setDeclaracao show it only for a
		// declaração completa.
		summaryPane.add(taxableIncomeItem);
		summaryPane.add(new BotaoFichaDashboard("Cálculo do Imposto", FormIds.calculoImposto,
				Mensagens.carregarIcone("/icones/png20px/RE_calc.png"), true));
		summaryPane.add(new BotaoFichaDashboard("Outras Informações", FormIds.outrasInformacoes,
				Mensagens.carregarIcone("/icones/png20px/RE_info.png"), true));
		((VerticalLayout) summaryPane.getContentPane().getLayout())
				.setGap(7);

		leftCollapsiblePane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		rightCollapsiblePane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		favoriteItems = new HashMap<String, BotaoFichaDashboard>();

		// Registers the frame as a declaration listener, so GerenciadorTelas can call back into
		// reset, save, setDeclaracao and the other listener methods.
		GerenciadorTelas.addDeclaracaoListener(this);

		// The version menu shows "Versão " followed by the "versao" property read through
		// FabricaUtilitarios.
		versionMenu.setText("Versão "
				+ FabricaUtilitarios.getProperties().getProperty("versao"));

		// The tests menu is filled and shown only when FileNamePatterns.modoTestes is set; its
		// items are built here, after initComponents has added the empty menu to the bar.
		if (FileNamePatterns.modoTestes) {
			testsMenu.setText("Testes v" + AnoBase.getVersaoTestes());
			testsMenu.setVisible(true);
			JMenuItem jMenuItemVersions = new JMenuItem("Versão Java: "
					+ System.getProperty("java.version"));
			// Each tests item gets a listener object that receives this window, so the listener
			// can act on it when the item is chosen.
			jMenuItemVersions.addActionListener(new SystemInfoListener(this));
			testsMenu.add(jMenuItemVersions);

			JMenuItem menuItemLog = new JMenuItem("Abrir log");
			menuItemLog.addActionListener(new LogViewerActionListener(this));
			testsMenu.add(menuItemLog);

			final JMenuItem menuItemDev = new JMenuItem("Selecionar Updater Ambiente de Desenvolvimento");
			menuItemDev.addActionListener(new UpdaterEnvironmentToggleListener(this, menuItemDev));
			testsMenu.add(menuItemDev);

			// The simulation item is a check box item whose enabled state is read from
			// FileNamePatterns.simularForaFase when the window is built, and it borrows the font
			// of the item above it.
			JMenuItem menuItemSimula = new JCheckBoxMenuItem("Simular \"Fora da fase de entrega\"");
			menuItemSimula.setEnabled(FileNamePatterns.simularForaFase);
			menuItemSimula.setFont(menuItemDev.getFont());
			menuItemSimula.addActionListener(new FlagToggleActionListener(this, menuItemSimula));
			testsMenu.add(menuItemSimula);

			// The item text offers the opposite of the current setting: "Desabilitar" when
			// FileNamePatterns.deducaoPatronal is on, "Habilitar" when it is off.
			String msgDeducaoPatronal = "Desabilitar Dedução Contribuição Patronal";
			if (!FileNamePatterns.deducaoPatronal) {
				msgDeducaoPatronal = "Habilitar Dedução Contribuição Patronal";
			}

			patronalDeductionItem = new JMenuItem(msgDeducaoPatronal);
			patronalDeductionItem.addActionListener(new PatronalDeductionToggleListener(this));
			testsMenu.add(patronalDeductionItem);

		} else {
			// Outside tests mode the menu stays on the bar but hidden, and patronalDeductionItem
			// stays null.
			testsMenu.setVisible(false);
		}
	}

	/**
	 * Creates every widget, then wires the print popup, toolbar, split layout and menu bar, and
	 * ends with pack. Buttons and menu items get their action first and their text, icon, tooltip,
	 * accelerator and mnemonic after it, because setAction copies those properties from the action
	 * and would replace values set before it.
	 */
	private void initComponents() {
		// The print popup repeats the Imprimir menu with its own action instances and the same
		// accelerators; it is attached to printButton below.
		printPopupMenu = new JPopupMenu();
		declarationPopupItem = new JMenuItem();
		incomePfPopupItem = new JMenuItem();
		receiptPopupItem = new JMenuItem();
		darfPopupItem = new JMenuItem();
		penaltyDarfPopupItem = new JMenuItem();
		ecaDarfPopupItem = new JMenuItem();
		elderlyDarfPopupItem = new JMenuItem();
		listPopupItem = new JMenuItem();
		comunicationPopupItem = new JMenuItem();
		incomeReportPopupItem = new JMenuItem();
		healthPlanPopupItem = new JMenuItem();
		new JSeparator();
		toolBar = new javax.swing.JToolBar();
		newButton = new javax.swing.JButton();
		openButton = new javax.swing.JButton();
		closeButton = new javax.swing.JButton();
		deleteButton = new javax.swing.JButton();
		toolbarSeparator1 = new javax.swing.JToolBar.Separator();
		importButton = new javax.swing.JButton();
		prefilledImportButton = new javax.swing.JButton();
		toolbarSeparator2 = new javax.swing.JToolBar.Separator();
		deliverButton = new javax.swing.JButton();
		toolbarSeparator3 = new javax.swing.JToolBar.Separator();
		printButton = new serpro.ppgd.gui.xbeans.JDropDownButton();
		pendingButton = new javax.swing.JButton();
		calcButton = new javax.swing.JButton();
		helpButton = new javax.swing.JButton();
		spacerPanel = new JPanel();
		irpfPageButton = new javax.swing.JButton();
		tutorialButton = new javax.swing.JButton();
		dteButton = new javax.swing.JButton();
		leaoButton = new javax.swing.JButton();
		memoriaButton = new javax.swing.JButton();
		centerPanel = new javax.swing.JPanel();
		contentPanel = new javax.swing.JPanel();
		splitPane = new javax.swing.JSplitPane();
		leftPanel = new javax.swing.JPanel();
		treeScrollPane = new javax.swing.JScrollPane();
		treePanel = new javax.swing.JPanel();
		leftCollapsiblePane = new org.jdesktop.swingx.JXCollapsiblePane();
		rightCollapsiblePane = new org.jdesktop.swingx.JXCollapsiblePane();
		detailPanel = new JPanel();
		tabsPanel = new javax.swing.JPanel();
		mainScrollPane = new javax.swing.JScrollPane();
		mainPanelContainer = new javax.swing.JPanel();
		menuBar = new javax.swing.JMenuBar();
		declarationMenu = new javax.swing.JMenu();
		newMenuItem = new javax.swing.JMenuItem();
		openMenuItem = new javax.swing.JMenuItem();
		closeMenuItem = new javax.swing.JMenuItem();
		deleteMenuItem = new javax.swing.JMenuItem();
		declarationMenuSeparator = new javax.swing.JPopupMenu.Separator();
		printMenu = new javax.swing.JMenu();
		declarationPrintItem = new javax.swing.JMenuItem();
		incomePfPrintMenuItem = new javax.swing.JMenuItem();
		receiptPrintItem = new javax.swing.JMenuItem();
		darfMenuItem = new javax.swing.JMenuItem();
		penaltyDarfMenuItem = new javax.swing.JMenuItem();
		ecaDarfMenuItem = new javax.swing.JMenuItem();
		elderlyDarfMenuItem = new javax.swing.JMenuItem();
		listPrintItem = new javax.swing.JMenuItem();
		comunicationMenuItem = new javax.swing.JMenuItem();
		incomeReportPrintItem = new javax.swing.JMenuItem();
		healthPlanPrintItem = new javax.swing.JMenuItem();
		printMenuSeparator = new javax.swing.JPopupMenu.Separator();
		pendingMenuItem = new javax.swing.JMenuItem();
		printSeparator3 = new javax.swing.JPopupMenu.Separator();
		saveOnlineMenuItem = new javax.swing.JMenuItem();
		restoreOnlineMenuItem = new javax.swing.JMenuItem();
		printSeparator4 = new javax.swing.JPopupMenu.Separator();
		deliverMenuItem = new javax.swing.JMenuItem();
		declarationMenuSeparator2 = new javax.swing.JPopupMenu.Separator();
		exitAppItem = new javax.swing.JMenuItem();
		importMenu = new javax.swing.JMenu();
		carneLeaoItem = new javax.swing.JMenuItem();
		ruralMenuItem = new javax.swing.JMenuItem();
		capitalGainsMenuItem = new javax.swing.JMenuItem();
		printSeparator2 = new javax.swing.JPopupMenu.Separator();
		incomeReportMenuItem = new javax.swing.JMenuItem();
		qrCodeReportItem = new javax.swing.JMenuItem();
		healthPlanMenuItem = new javax.swing.JMenuItem();
		formsMenu = new javax.swing.JMenu();
		formsDeclarationMenu = new javax.swing.JMenu();
		taxpayerIdMenuItem = new javax.swing.JMenuItem();
		estateMenuItem2 = new javax.swing.JMenuItem();
		exitItem = new javax.swing.JMenuItem();
		dependentsItem = new javax.swing.JMenuItem();
		supportedItem = new javax.swing.JMenuItem();
		heirsMenuItem = new javax.swing.JMenuItem();
		incomePjMenu = new javax.swing.JMenu();
		pjHolderItem = new javax.swing.JMenuItem();
		pjDependentsItem = new javax.swing.JMenuItem();
		incomePfAbroadMenu = new javax.swing.JMenu();
		foreignHolderItem = new javax.swing.JMenuItem();
		foreignDependentsItem = new javax.swing.JMenuItem();
		exemptIncomeItem = new javax.swing.JMenuItem();
		exclusiveTaxIncomeItem = new javax.swing.JMenuItem();
		suspendedTaxPjMenu = new javax.swing.JMenu();
		suspendedHolderItem = new javax.swing.JMenuItem();
		suspendedDependentsItem = new javax.swing.JMenuItem();
		accruedIncomeMenu = new javax.swing.JMenu();
		accruedHolderItem = new javax.swing.JMenuItem();
		accruedDependentsItem = new javax.swing.JMenuItem();
		taxPaidMenuItem = new javax.swing.JMenuItem();
		paymentsMenuItem = new javax.swing.JMenuItem();
		donationsMadeItem = new javax.swing.JMenuItem();
		directDonationsMenu = new javax.swing.JMenu();
		ecaMenuItem = new javax.swing.JMenuItem();
		elderlyMenuItem = new javax.swing.JMenuItem();
		assetsItem = new javax.swing.JMenuItem();
		debtsItem = new javax.swing.JMenuItem();
		estateMenuItem = new javax.swing.JMenuItem();
		politicalDonationsItem = new javax.swing.JMenuItem();
		ruralMenu = new javax.swing.JMenu();
		ruralBrazilMenu = new javax.swing.JMenu();
		propertyDataBrazilItem = new javax.swing.JMenuItem();
		revenueBrazilItem = new javax.swing.JMenuItem();
		resultCalcBrazilItem = new javax.swing.JMenuItem();
		herdMovementBrazilItem = new javax.swing.JMenuItem();
		ruralAssetsBrazilItem = new javax.swing.JMenuItem();
		ruralDebtsBrazilItem = new javax.swing.JMenuItem();
		ruralAbroadMenu = new javax.swing.JMenu();
		propertyDataAbroadItem = new javax.swing.JMenuItem();
		revenueAbroadItem = new javax.swing.JMenuItem();
		resultCalcAbroadItem = new javax.swing.JMenuItem();
		herdMovementAbroadItem = new javax.swing.JMenuItem();
		ruralAssetsAbroadItem = new javax.swing.JMenuItem();
		ruralDebtsAbroadItem = new javax.swing.JMenuItem();
		capitalGainsMenu = new javax.swing.JMenu();
		realEstateItem = new javax.swing.JMenuItem();
		movablesItem = new javax.swing.JMenuItem();
		sharesItem = new javax.swing.JMenuItem();
		currencyItem = new javax.swing.JMenuItem();
		variableIncomeMenu = new javax.swing.JMenu();
		dayTradeMenu = new javax.swing.JMenu();
		dayTradeHolderItem = new javax.swing.JMenuItem();
		dayTradeDependentsItem = new javax.swing.JMenuItem();
		reitFundsMenu = new javax.swing.JMenu();
		reitHolderItem = new javax.swing.JMenuItem();
		reitDependentsItem = new javax.swing.JMenuItem();
		comparisonItem = new javax.swing.JMenuItem();
		summaryMenu = new javax.swing.JMenu();
		taxableIncomeSummaryItem = new javax.swing.JMenuItem();
		taxCalcItem = new javax.swing.JMenuItem();
		otherInfoItem = new javax.swing.JMenuItem();
		toolsMenu = new javax.swing.JMenu();
		taxOptionItem = new javax.swing.JMenuItem();
		backupMenu = new javax.swing.JMenu();
		saveCopyMenuItem = new javax.swing.JMenuItem();
		restoreMenuItem = new javax.swing.JMenuItem();
		checkUpdatesMenuItem = new javax.swing.JMenuItem();
		nameRecoveryMenu = new javax.swing.JMenu();
		toggleNamesItem = new javax.swing.JMenuItem();
		clearNamesItem = new javax.swing.JMenuItem();
		toolsMenuSeparator = new javax.swing.JPopupMenu.Separator();
		calculatorMenuItem = new javax.swing.JMenuItem();
		helpMenu = new javax.swing.JMenu();
		contentsMenuItem = new javax.swing.JMenuItem();
		tutorialMenuItem = new javax.swing.JMenuItem();
		instructionsMenuItem = new javax.swing.JMenuItem();
		howToItem = new javax.swing.JMenuItem();
		commonErrorsItem = new javax.swing.JMenuItem();
		questionsAnswersItem = new javax.swing.JMenuItem();
		frequentQuestionsItem = new javax.swing.JMenuItem();
		helpSeparator1 = new javax.swing.JPopupMenu.Separator();
		rfbProgramsItem = new javax.swing.JMenuItem();
		printSeparator1 = new javax.swing.JPopupMenu.Separator();
		leaoMenuItem = new javax.swing.JMenuItem();
		memoriaMenuItem = new javax.swing.JMenuItem();
		helpMenuSeparator = new javax.swing.JPopupMenu.Separator();
		aboutMenuItem = new javax.swing.JMenuItem();
		accessibilityHelpItem = new javax.swing.JMenuItem();
		whatsNewItem = new javax.swing.JMenuItem();
		testsMenu = new javax.swing.JMenu();
		userMenu = new javax.swing.JMenu();
		declarationTypeMenu = new javax.swing.JMenu();
		versionMenu = new JMenu();

		// Pattern for each popup entry: action, then accelerator, mnemonic and text, so the text
		// given here wins over the action's own name.
		declarationPopupItem.setAction(new AcaoImprimirDeclaracao());
		declarationPopupItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_P, InputEvent.CTRL_MASK));
		declarationPopupItem.setMnemonic('D');
		declarationPopupItem.setText("Declaração");
		printPopupMenu.add(declarationPopupItem);

		incomePfPopupItem.setAction(new PrintReceivedIncomeAction());
		incomePfPopupItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F, InputEvent.CTRL_MASK | InputEvent.SHIFT_MASK));
		incomePfPopupItem.setMnemonic('R');
		incomePfPopupItem.setText("Rendimentos Recebidos de PF");
		printPopupMenu.add(incomePfPopupItem);

		receiptPopupItem.setAction(new PrintReceiptAction());
		receiptPopupItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_R, InputEvent.CTRL_MASK));
		receiptPopupItem.setMnemonic('B');
		receiptPopupItem.setText("Recibo");
		printPopupMenu.add(receiptPopupItem);

		darfPopupItem.setAction(new AcaoImprimirDarf());
		darfPopupItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_D, InputEvent.CTRL_MASK));
		darfPopupItem.setMnemonic('A');
		darfPopupItem.setText("Darf do IRPF");
		printPopupMenu.add(darfPopupItem);

		penaltyDarfPopupItem.setAction(new ImprimirDarfMaedAction());
		penaltyDarfPopupItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_U, InputEvent.CTRL_MASK));
		penaltyDarfPopupItem.setMnemonic('R');
		penaltyDarfPopupItem.setText("Darf de Multa por Entrega em Atraso");
		printPopupMenu.add(penaltyDarfPopupItem);

		ecaDarfPopupItem.setAction(new ImprimirDarfEcaAction());
		ecaDarfPopupItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_W, InputEvent.CTRL_MASK));
		ecaDarfPopupItem.setMnemonic('R');
		ecaDarfPopupItem.setText("Darf - Doações Diretamente na Declaração - ECA");
		printPopupMenu.add(ecaDarfPopupItem);

		elderlyDarfPopupItem.setAction(new ImprimirDarfEstatutoIdosoAction());
		elderlyDarfPopupItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_Y, InputEvent.CTRL_MASK));
		elderlyDarfPopupItem.setMnemonic('o');
		elderlyDarfPopupItem.setText("Darf - Doações Diretamente na Declaração - Idoso");
		printPopupMenu.add(elderlyDarfPopupItem);

		listPopupItem.setAction(new PrintDeclarationListAction());
		listPopupItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_L, InputEvent.CTRL_MASK));
		listPopupItem.setMnemonic('l');
		listPopupItem.setText("Relação de Declarações");
		printPopupMenu.add(listPopupItem);

		comunicationPopupItem.setAction(new ImprimirComunicacaoSaidaAction());
		comunicationPopupItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_S, InputEvent.CTRL_MASK | InputEvent.SHIFT_MASK));
		comunicationPopupItem.setMnemonic('c');
		comunicationPopupItem.setText("Comunicação à Fonte Pagadora de Saída do País");
		printPopupMenu.add(comunicationPopupItem);

		incomeReportPopupItem.setAction(new IncomeReportPrintAction());
		incomeReportPopupItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_R, InputEvent.CTRL_MASK | InputEvent.ALT_MASK));
		// The two report entries have an accelerator but no mnemonic.
		incomeReportPopupItem.setText("Informe de Rendimentos");
		printPopupMenu.add(incomeReportPopupItem);

		healthPlanPopupItem.setAction(new HealthPlanPrintAction());
		healthPlanPopupItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_I, InputEvent.CTRL_MASK | InputEvent.ALT_MASK));
		healthPlanPopupItem.setText("Informe de Plano de Saúde");
		printPopupMenu.add(healthPlanPopupItem);

		// Closing the frame ends the whole application.
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		// Component name by which the platform can look up the main window.
		setName("PPGD_JANELA_PRINCIPAL");

		// The toolbar cannot be dragged out of the frame, shows button borders only under the
		// mouse, and is kept about 25 to 27 pixels high.
		toolBar.setFloatable(false);
		toolBar.setRollover(true);
		toolBar.setMaximumSize(new Dimension(103, 25));
		toolBar.setMinimumSize(new Dimension(100, 25));
		toolBar.setPreferredSize(new Dimension(100, 27));

		// Toolbar button pattern: the action first, then the icon and tooltip that replace the
		// action's own, no focus, so clicking does not take focus from the form being edited, and
		// text placed under the icon.
		newButton.setAction(new NewDeclarationAction());
		newButton.setIcon(Mensagens.carregarIcone("/icones/png20px/MN_novo.png"));
		newButton.setToolTipText("Nova");
		newButton.setFocusable(false);
		newButton.setHorizontalTextPosition(SwingConstants.CENTER);
		newButton.setVerticalTextPosition(SwingConstants.BOTTOM);
		toolBar.add(newButton);

		openButton.setAction(new OpenDeclarationAction());
		openButton.setIcon(Mensagens.carregarIcone("/icones/png20px/MN_abrir.png"));
		openButton.setToolTipText("Abrir");
		openButton.setFocusable(false);
		openButton.setHorizontalTextPosition(SwingConstants.CENTER);
		openButton.setVerticalTextPosition(SwingConstants.BOTTOM);
		toolBar.add(openButton);

		closeButton.setAction(new CloseDeclarationAction());
		closeButton.setIcon(Mensagens.carregarIcone("/icones/png20px/MN_fechar.png"));
		closeButton.setToolTipText("Fechar");
		closeButton.setFocusable(false);
		closeButton.setHorizontalTextPosition(SwingConstants.CENTER);
		closeButton.setVerticalTextPosition(SwingConstants.BOTTOM);
		toolBar.add(closeButton);

		deleteButton.setAction(new DeleteDeclarationAction());
		deleteButton.setIcon(Mensagens.carregarIcone("/icones/png20px/MN_excluir.png"));
		deleteButton.setToolTipText("Excluir");
		deleteButton.setFocusable(false);
		deleteButton.setHorizontalTextPosition(SwingConstants.CENTER);
		deleteButton.setVerticalTextPosition(SwingConstants.BOTTOM);
		toolBar.add(deleteButton);
		toolBar.add(toolbarSeparator1);

		importButton.setAction(new ImportarDeclaracaoAnteriorAction());
		importButton.setIcon(Mensagens.carregarIcone("/icones/png20px/MN_import.png"));
		// The tooltip includes the previous exercise year from ConstantesGlobais.
		importButton.setToolTipText("Importar Dados da Declaração de "
				+ ConstantesGlobais.EXERCICIO_ANTERIOR);
		importButton.setFocusable(false);
		importButton.setHorizontalTextPosition(SwingConstants.CENTER);
		importButton.setVerticalTextPosition(SwingConstants.BOTTOM);
		toolBar.add(importButton);

		prefilledImportButton.setAction(new PrefilledDeclarationAction());
		prefilledImportButton.setIcon(Mensagens.carregarIcone("/icones/png20px/MN_prepreenchida.png"));
		prefilledImportButton.setToolTipText("Importar Declaração Pré-Preenchida");
		prefilledImportButton.setFocusable(false);
		prefilledImportButton.setHorizontalTextPosition(SwingConstants.CENTER);
		prefilledImportButton.setVerticalTextPosition(SwingConstants.BOTTOM);
		toolBar.add(prefilledImportButton);
		toolBar.add(toolbarSeparator2);

		deliverButton.setAction(new AcaoEntregarDeclaracao());
		deliverButton.setIcon(Mensagens.carregarIcone("/icones/png20px/MN_transmitir_globo.png"));
		deliverButton.setToolTipText("Entregar Declaração");
		deliverButton.setFocusable(false);
		deliverButton.setHorizontalTextPosition(SwingConstants.CENTER);
		deliverButton.setVerticalTextPosition(SwingConstants.BOTTOM);
		toolBar.add(deliverButton);
		toolBar.add(toolbarSeparator3);

		// printButton has no action; clicking it shows printPopupMenu, whose entries do the
		// printing.
		printButton.setIcon(Mensagens.carregarIcone("/icones/png20px/IM_decl.png"));
		printButton.setToolTipText("Imprimir");
		printButton.setFocusable(false);
		printButton.setHorizontalTextPosition(SwingConstants.CENTER);
		printButton.setPopupMenu(printPopupMenu);
		printButton.setVerticalTextPosition(SwingConstants.BOTTOM);
		toolBar.add(printButton);

		pendingButton.setAction(new AcaoVerificarPendencias());
		pendingButton.setIcon(Mensagens.carregarIcone("/icones/png20px/MN_verificar.png"));
		pendingButton.setToolTipText("Verificar Pendências");
		pendingButton.setFocusable(false);
		pendingButton.setHorizontalTextPosition(SwingConstants.CENTER);
		pendingButton.setVerticalTextPosition(SwingConstants.BOTTOM);
		toolBar.add(pendingButton);

		calcButton.setAction(new AtualizaBemVindosTask());
		calcButton.setIcon(Mensagens.carregarIcone("/icones/png20px/MN_calc.png"));
		calcButton.setToolTipText("Calculadora");
		calcButton.setFocusable(false);
		calcButton.setHorizontalTextPosition(SwingConstants.CENTER);
		calcButton.setVerticalTextPosition(SwingConstants.BOTTOM);
		toolBar.add(calcButton);

		helpButton.setAction(new HelpAction("\u00ef\u00bf\u00bdndice"));
		helpButton.setIcon(Mensagens.carregarIcone("/icones/png20px/AJ_conteudo.png"));
		helpButton.setToolTipText("Ajuda");
		helpButton.setFocusable(false);
		helpButton.setHorizontalTextPosition(SwingConstants.CENTER);
		helpButton.setVerticalTextPosition(SwingConstants.BOTTOM);
		// helpButton runs its HelpAction and also notifies a HelpButtonListener that receives this
		// window.
		helpButton.addActionListener(new HelpButtonListener(this));
		toolBar.add(helpButton);
		// The spacer panel has no fixed maximum size, so in the toolbar's box layout it takes the
		// free width and the buttons added after it sit at the right end.
		toolBar.add(spacerPanel);

		irpfPageButton.setAction(new OpenConfiguredSiteAction());
		irpfPageButton.setIcon(Mensagens.carregarIcone("/icones/png20px/MN_pagIRPF.png"));
		// Text is cleared after setAction so these right-hand buttons show only their icon; each
		// also gets a listener that receives this window.
		irpfPageButton.setText("");
		irpfPageButton.setToolTipText("Página do IRPF" + ConstantesGlobais.EXERCICIO);
		irpfPageButton.setFocusable(false);
		irpfPageButton.setHorizontalTextPosition(SwingConstants.CENTER);
		irpfPageButton.setVerticalAlignment(SwingConstants.TOP);
		irpfPageButton.addActionListener(new IrpfPageButtonListener(this));
		toolBar.add(irpfPageButton);

		tutorialButton.setAction(new OpenTutorialAction());
		tutorialButton.setIcon(Mensagens.carregarIcone("/icones/png20px/MN_tutorial.png"));
		tutorialButton.setText("");
		tutorialButton.setToolTipText("Tutorial IRPF");
		tutorialButton.setFocusable(false);
		tutorialButton.setHorizontalTextPosition(SwingConstants.CENTER);
		tutorialButton.setVerticalAlignment(SwingConstants.TOP);
		tutorialButton.addActionListener(new TutorialButtonListener(this));
		toolBar.add(tutorialButton);

		dteButton.setAction(new OpenDteSiteAction());
		dteButton.setIcon(Mensagens.carregarIcone("/icones/png20px/MN_DTE.png"));
		dteButton.setText("");
		// The DTE, Leãozinho and Memória tooltips come from the message bundle, not from literals.
		dteButton.setToolTipText(Mensagens.getMensagem("txt_dte"));
		dteButton.setFocusable(false);
		dteButton.setHorizontalTextPosition(SwingConstants.CENTER);
		dteButton.addActionListener(new DteButtonListener(this));
		toolBar.add(dteButton);

		leaoButton.setAction(new OpenReceitaHomeAction());
		leaoButton.setIcon(Mensagens.carregarIcone("/icones/png20px/MN_leao.png"));
		leaoButton.setText("");
		leaoButton.setToolTipText(Mensagens.getMensagem("txt_leaozinho"));
		leaoButton.setFocusable(false);
		leaoButton.setHorizontalTextPosition(SwingConstants.CENTER);
		leaoButton.addActionListener(new LeaoButtonListener(this));
		toolBar.add(leaoButton);

		memoriaButton.setAction(new OpenReceitaHistoryAction());
		memoriaButton.setIcon(Mensagens.carregarIcone("/icones/png20px/MN_memoria.png"));
		memoriaButton.setText("");
		memoriaButton.setToolTipText(Mensagens.getMensagem("txt_memoria_receita"));
		memoriaButton.setFocusable(false);
		memoriaButton.setHorizontalTextPosition(SwingConstants.CENTER);
		memoriaButton.addActionListener(new MemoriaButtonListener(this));
		toolBar.add(memoriaButton);

		// The toolbar goes at the top of the frame's content pane, the center panel below it.
		getContentPane().add(toolBar, BorderLayout.PAGE_START);

		centerPanel.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
		centerPanel.setLayout(new BorderLayout());

		// contentPanel is what getPainelPrincipal hands out; the split pane fills it.
		contentPanel.setBackground(new Color(253, 251, 198));
		contentPanel.setLayout(new BorderLayout());

		splitPane.setBorder(null);
		// This first divider position is replaced in the constructor by 325 or 360, depending on
		// the screen's shape.
		splitPane.setDividerLocation(360);
		splitPane.setName("splitPPGD");

		leftPanel.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
		// leftPanel stacks the tree scroll pane and detailPanel vertically.
		leftPanel.setLayout(new BoxLayout(leftPanel, BoxLayout.Y_AXIS));

		treeScrollPane.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
		// The vertical scroll bar is always shown, so the width left for the task panes does not
		// change as panes are expanded or collapsed.
		treeScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		treeScrollPane.setName("ppgdAreaArvore");

		treePanel.setBackground(new Color(254, 254, 254));
		treePanel.setLayout(new GridBagLayout());
		// Left collapsible pane in row 0 with no vertical weight, anchored to the top, so it keeps
		// its preferred height.
		GridBagConstraints topConstraints = new GridBagConstraints();
		topConstraints.gridx = 0;
		topConstraints.gridy = 0;
		topConstraints.fill = GridBagConstraints.BOTH;
		topConstraints.anchor = GridBagConstraints.NORTH;
		treePanel.add(leftCollapsiblePane, topConstraints);
		GridBagConstraints bottomConstraints = new GridBagConstraints();
		bottomConstraints.gridx = 0;
		bottomConstraints.gridy = 1;
		bottomConstraints.fill = GridBagConstraints.BOTH;
		// The right collapsible pane in row 1 gets all extra height through weighty 1.0, so when
		// the left one is collapsed the right panes move up to the top.
		bottomConstraints.weighty = 1.0;
		treePanel.add(rightCollapsiblePane, bottomConstraints);

		treeScrollPane.setViewportView(treePanel);
		leftPanel.add(treeScrollPane);

		// detailPanel uses BorderLayout so the PainelComparativoAuxiliar added by reset fills it.
		detailPanel.setMaximumSize(maximumSize);
		detailPanel.setMinimumSize(minimumSize);
		detailPanel.setPreferredSize(preferredSize);
		detailPanel.setLayout(new BorderLayout());
		leftPanel.add(detailPanel);

		splitPane.setLeftComponent(leftPanel);

		tabsPanel.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
		tabsPanel.setLayout(new BorderLayout());

		mainScrollPane.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
		mainScrollPane.setName("ppgdScrollPnlPPGD");

		mainPanelContainer.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
		mainPanelContainer.setName("pnlPPGD");
		mainPanelContainer.setLayout(new BorderLayout());
		// mainPanelContainer is the view of mainScrollPane and is returned by getAreaPaineis as
		// the area where panels are shown.
		mainScrollPane.setViewportView(mainPanelContainer);

		tabsPanel.add(mainScrollPane, BorderLayout.CENTER);

		splitPane.setRightComponent(tabsPanel);

		contentPanel.add(splitPane, BorderLayout.CENTER);

		centerPanel.add(contentPanel, BorderLayout.CENTER);

		getContentPane().add(centerPanel, BorderLayout.CENTER);

		// Menu bar and menus follow the same order as the toolbar: action first, then accelerator,
		// mnemonic and text.
		menuBar.setName("mainMenubar");

		declarationMenu.setMnemonic('d');
		declarationMenu.setText("Declaração");

		newMenuItem.setAction(new NewDeclarationAction());
		newMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_N, InputEvent.CTRL_MASK));
		newMenuItem.setMnemonic('n');
		newMenuItem.setText("Nova");
		declarationMenu.add(newMenuItem);

		openMenuItem.setAction(new OpenDeclarationAction());
		openMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_B, InputEvent.CTRL_MASK));
		openMenuItem.setMnemonic('b');
		openMenuItem.setText("Abrir");
		declarationMenu.add(openMenuItem);

		closeMenuItem.setAction(new CloseDeclarationAction());
		closeMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F, InputEvent.CTRL_MASK));
		closeMenuItem.setMnemonic('f');
		closeMenuItem.setText("Fechar");
		declarationMenu.add(closeMenuItem);

		deleteMenuItem.setAction(new DeleteDeclarationAction());
		deleteMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_E, InputEvent.CTRL_MASK));
		deleteMenuItem.setMnemonic('e');
		deleteMenuItem.setText("Excluir");
		declarationMenu.add(deleteMenuItem);
		declarationMenu.add(declarationMenuSeparator);

		printMenu.setMnemonic('i');
		printMenu.setText("Imprimir");

		declarationPrintItem.setAction(new AcaoImprimirDeclaracao());
		declarationPrintItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_P, InputEvent.CTRL_MASK));
		declarationPrintItem.setMnemonic('d');
		declarationPrintItem.setText("Declaração");
		printMenu.add(declarationPrintItem);

		incomePfPrintMenuItem.setAction(new PrintReceivedIncomeAction());
		incomePfPrintMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F, InputEvent.CTRL_MASK | InputEvent.SHIFT_MASK));
		incomePfPrintMenuItem.setMnemonic('R');
		incomePfPrintMenuItem.setText("Rendimentos Recebidos de PF");
		printMenu.add(incomePfPrintMenuItem);

		receiptPrintItem.setAction(new PrintReceiptAction());
		receiptPrintItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_R, InputEvent.CTRL_MASK));
		receiptPrintItem.setMnemonic('b');
		receiptPrintItem.setText("Recibo");
		printMenu.add(receiptPrintItem);

		darfMenuItem.setAction(new AcaoImprimirDarf());
		darfMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_D, InputEvent.CTRL_MASK));
		darfMenuItem.setMnemonic('a');
		darfMenuItem.setText("Darf do IRPF");
		printMenu.add(darfMenuItem);

		penaltyDarfMenuItem.setAction(new ImprimirDarfMaedAction());
		penaltyDarfMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_U, InputEvent.CTRL_MASK));
		penaltyDarfMenuItem.setMnemonic('M');
		penaltyDarfMenuItem.setText("Darf de Multa por Entrega em Atraso");
		printMenu.add(penaltyDarfMenuItem);

		ecaDarfMenuItem.setAction(new ImprimirDarfEcaAction());
		ecaDarfMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_W, InputEvent.CTRL_MASK));
		ecaDarfMenuItem.setMnemonic('f');
		ecaDarfMenuItem.setText("Darf - Doações Diretamente na Declaração - ECA");
		printMenu.add(ecaDarfMenuItem);

		elderlyDarfMenuItem.setAction(new ImprimirDarfEstatutoIdosoAction());
		elderlyDarfMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_Y, InputEvent.CTRL_MASK));
		elderlyDarfMenuItem.setMnemonic('o');
		elderlyDarfMenuItem.setText("Darf - Doações Diretamente na Declaração - Idoso");
		printMenu.add(elderlyDarfMenuItem);

		listPrintItem.setAction(new PrintDeclarationListAction());
		listPrintItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_L, InputEvent.CTRL_MASK));
		listPrintItem.setMnemonic('l');
		listPrintItem.setText("Relação de Declarações");
		printMenu.add(listPrintItem);

		comunicationMenuItem.setAction(new ImprimirComunicacaoSaidaAction());
		comunicationMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_S, InputEvent.CTRL_MASK | InputEvent.SHIFT_MASK));
		comunicationMenuItem.setMnemonic('c');
		comunicationMenuItem.setText("Comunicação à Fonte Pagadora de Saída do País");
		printMenu.add(comunicationMenuItem);

		incomeReportPrintItem.setAction(new IncomeReportPrintAction());
		incomeReportPrintItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_R, InputEvent.CTRL_MASK | InputEvent.ALT_MASK));
		incomeReportPrintItem.setMnemonic('I');
		incomeReportPrintItem.setText("Informe de Rendimentos");
		printMenu.add(incomeReportPrintItem);

		healthPlanPrintItem.setAction(new HealthPlanPrintAction());
		healthPlanPrintItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_I, InputEvent.CTRL_MASK | InputEvent.ALT_MASK));
		healthPlanPrintItem.setMnemonic('S');
		healthPlanPrintItem.setText("Informe de Plano de Saúde");
		printMenu.add(healthPlanPrintItem);

		declarationMenu.add(printMenu);
		declarationMenu.add(printMenuSeparator);

		pendingMenuItem.setAction(new AcaoVerificarPendencias());
		// Verificar Pendências, Salvar On-line and Recuperar On-line use F5, F6 and F7 with no
		// modifier; F6 only works inside the split pane because the constructor frees that key
		// there.
		pendingMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F5, 0));
		pendingMenuItem.setMnemonic('p');
		pendingMenuItem.setText("Verificar Pendências");
		declarationMenu.add(pendingMenuItem);
		declarationMenu.add(printSeparator3);

		saveOnlineMenuItem.setAction(new AcaoSalvarOnline(true, null));
		saveOnlineMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F6, 0));
		saveOnlineMenuItem.setMnemonic('l');
		saveOnlineMenuItem.setText("Salvar On-line");
		declarationMenu.add(saveOnlineMenuItem);

		restoreOnlineMenuItem.setAction(new AcaoSalvarOnline(false, null));
		restoreOnlineMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F7, 0));
		restoreOnlineMenuItem.setMnemonic('r');
		restoreOnlineMenuItem.setText("Recuperar On-line");
		// Recuperar On-line also notifies a RestoreOnlineMenuListener that receives this window,
		// besides running its action.
		restoreOnlineMenuItem.addActionListener(new RestoreOnlineMenuListener(this));
		declarationMenu.add(restoreOnlineMenuItem);
		declarationMenu.add(printSeparator4);

		deliverMenuItem.setAction(new AcaoEntregarDeclaracao());
		deliverMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_I, InputEvent.CTRL_MASK));
		deliverMenuItem.setMnemonic('t');
		deliverMenuItem.setText("Entregar Declaração");
		declarationMenu.add(deliverMenuItem);
		declarationMenu.add(declarationMenuSeparator2);

		// Sair do Programa uses Alt+F4 as its accelerator.
		exitAppItem.setAction(new ExitAction());
		exitAppItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F4, InputEvent.ALT_MASK));
		exitAppItem.setMnemonic('s');
		exitAppItem.setText("Sair do Programa");
		exitAppItem.setName("menuDeclSair");
		declarationMenu.add(exitAppItem);

		menuBar.add(declarationMenu);

		importMenu.setMnemonic('p');
		importMenu.setText("Importações");

		carneLeaoItem.setAction(new AcaoImportarCarneLeao());
		carneLeaoItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_C, InputEvent.CTRL_MASK | InputEvent.SHIFT_MASK));
		carneLeaoItem.setMnemonic('C');
		carneLeaoItem.setText("Carnê-Leão " + ConstantesGlobais.EXERCICIO_ANTERIOR);
		importMenu.add(carneLeaoItem);

		ruralMenuItem.setAction(new ImportarAcao());
		ruralMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_A, InputEvent.CTRL_MASK | InputEvent.SHIFT_MASK));
		ruralMenuItem.setMnemonic('A');
		ruralMenuItem.setText("Atividade Rural " + ConstantesGlobais.EXERCICIO_ANTERIOR);
		importMenu.add(ruralMenuItem);

		capitalGainsMenuItem.setAction(new AcaoIncluirBemMovel());
		capitalGainsMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_G, InputEvent.CTRL_MASK | InputEvent.SHIFT_MASK));
		capitalGainsMenuItem.setMnemonic('G');
		capitalGainsMenuItem.setText("Ganhos de Capital " + ConstantesGlobais.EXERCICIO_ANTERIOR);
		importMenu.add(capitalGainsMenuItem);
		importMenu.add(printSeparator2);

		incomeReportMenuItem.setAction(new AcaoImportarAssistida());
		incomeReportMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_R, InputEvent.CTRL_MASK | InputEvent.SHIFT_MASK));
		incomeReportMenuItem.setText("Informe de Rendimentos");
		importMenu.add(incomeReportMenuItem);

		qrCodeReportItem.setAction(new ImportIncomeReportQrCodeAction());
		qrCodeReportItem.setText("Informe de Rendimentos Qr Code");
		importMenu.add(qrCodeReportItem);

		healthPlanMenuItem.setAction(new ImportarNisPlanoSaudeAction());
		healthPlanMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_I, InputEvent.CTRL_MASK | InputEvent.SHIFT_MASK));
		healthPlanMenuItem.setText("Informe de Plano de Saúde");
		importMenu.add(healthPlanMenuItem);

		menuBar.add(importMenu);

		formsMenu.setMnemonic('f');
		formsMenu.setText("Fichas");

		formsDeclarationMenu.setText("Declaração");

		// Each form menu item opens a tab through OpenTabAction with a FormIds name; where a
		// second string is passed, such as "Titular", "Dependentes", "Brasil" or "Exterior", it
		// picks a part of that same form.
		taxpayerIdMenuItem.setAction(new OpenTabAction(FormIds.identificacao));
		taxpayerIdMenuItem.setText("Identificação do Contribuinte");
		formsDeclarationMenu.add(taxpayerIdMenuItem);

		// Two Espólio items open the same form: estateMenuItem2 here is shown for an espólio
		// declaration and estateMenuItem further down for a declaração de ajuste, as set in reset.
		estateMenuItem2.setAction(new OpenTabAction(FormIds.espolio));
		estateMenuItem2.setText("Espólio");
		estateMenuItem2.setName("menuItemFichaEspolio2");
		formsDeclarationMenu.add(estateMenuItem2);

		// exitItem opens the Saída form and is shown only for a declaração de saída; the program
		// exit item is exitAppItem.
		exitItem.setAction(new OpenTabAction(FormIds.saida));
		exitItem.setText("Saída");
		exitItem.setName("menuItemFichaSaida");
		formsDeclarationMenu.add(exitItem);

		dependentsItem.setAction(new OpenTabAction(FormIds.dependentes));
		dependentsItem.setText("Dependentes");
		formsDeclarationMenu.add(dependentsItem);

		supportedItem.setAction(new OpenTabAction(FormIds.alimentandos));
		supportedItem.setText("Alimentandos");
		formsDeclarationMenu.add(supportedItem);

		heirsMenuItem.setAction(new OpenTabAction(FormIds.herdeiros));
		heirsMenuItem.setText("Herdeiros/Meeiro");
		formsDeclarationMenu.add(heirsMenuItem);

		incomePjMenu.setText("Rendimentos Tributáveis Recebidos de PJ");

		pjHolderItem.setAction(new OpenTabAction(FormIds.rendPjRecebidos, "Titular"));
		pjHolderItem.setText("pelo Titular");
		incomePjMenu.add(pjHolderItem);

		pjDependentsItem.setAction(new OpenTabAction(FormIds.rendPjRecebidos, "Dependentes"));
		pjDependentsItem.setText("pelos Dependentes");
		incomePjMenu.add(pjDependentsItem);

		formsDeclarationMenu.add(incomePjMenu);

		incomePfAbroadMenu.setText("Rendimentos Tributáveis Recebidos de PF e do Exterior");

		foreignHolderItem.setAction(new OpenTabAction(FormIds.rendPfRecebidos, "Titular"));
		foreignHolderItem.setText("pelo Titular");
		incomePfAbroadMenu.add(foreignHolderItem);

		foreignDependentsItem.setAction(new OpenTabAction(FormIds.rendPfRecebidos, "Dependentes"));
		foreignDependentsItem.setText("pelos Dependentes");
		incomePfAbroadMenu.add(foreignDependentsItem);

		formsDeclarationMenu.add(incomePfAbroadMenu);

		exemptIncomeItem.setAction(new OpenTabAction(FormIds.rendIsentos));
		exemptIncomeItem.setText("Rendimentos Isentos e Não Tributáveis");
		formsDeclarationMenu.add(exemptIncomeItem);

		exclusiveTaxIncomeItem.setAction(new OpenTabAction(FormIds.rendExclusivos));
		exclusiveTaxIncomeItem.setText("Rendimentos Sujeitos à Tributação Exclusiva/Definitiva");
		formsDeclarationMenu.add(exclusiveTaxIncomeItem);

		suspendedTaxPjMenu.setText("Rend. Trib. Receb. de PJ (Imposto com Exigibilidade Suspensa)");

		suspendedHolderItem.setAction(new OpenTabAction(FormIds.rendPjSuspenso, "Titular"));
		suspendedHolderItem.setText("pelo Titular");
		suspendedTaxPjMenu.add(suspendedHolderItem);

		suspendedDependentsItem.setAction(new OpenTabAction(FormIds.rendPjSuspenso, "Dependentes"));
		suspendedDependentsItem.setText("pelos Dependentes");
		suspendedTaxPjMenu.add(suspendedDependentsItem);

		formsDeclarationMenu.add(suspendedTaxPjMenu);

		accruedIncomeMenu.setText("Rendimentos Recebidos Acumuladamente");

		accruedHolderItem.setAction(new OpenTabAction(FormIds.rendAcumulados, "Titular"));
		accruedHolderItem.setText("pelo Titular");
		accruedIncomeMenu.add(accruedHolderItem);

		accruedDependentsItem.setAction(new OpenTabAction(FormIds.rendAcumulados, "Dependentes"));
		accruedDependentsItem.setText("pelos Dependentes");
		accruedIncomeMenu.add(accruedDependentsItem);

		formsDeclarationMenu.add(accruedIncomeMenu);

		taxPaidMenuItem.setAction(new OpenTabAction(FormIds.impostoPago));
		taxPaidMenuItem.setText("Imposto Pago/Retido");
		formsDeclarationMenu.add(taxPaidMenuItem);

		paymentsMenuItem.setAction(new OpenTabAction(FormIds.pagamentos));
		paymentsMenuItem.setText("Pagamentos Efetuados");
		formsDeclarationMenu.add(paymentsMenuItem);

		donationsMadeItem.setAction(new OpenTabAction(FormIds.doacoesEfetuadas));
		donationsMadeItem.setText("Doações Efetuadas");
		formsDeclarationMenu.add(donationsMadeItem);

		directDonationsMenu.setText("Doações Diretamente na Declaração");

		ecaMenuItem.setAction(new OpenTabAction(FormIds.doacoesDeclaracao, "ECA"));
		ecaMenuItem.setText("Eca");
		directDonationsMenu.add(ecaMenuItem);

		elderlyMenuItem.setAction(new OpenTabAction(FormIds.doacoesDeclaracao, "Idoso"));
		elderlyMenuItem.setText("Idoso");
		elderlyMenuItem.setToolTipText("");
		directDonationsMenu.add(elderlyMenuItem);

		formsDeclarationMenu.add(directDonationsMenu);

		assetsItem.setAction(new OpenTabAction(FormIds.bens));
		assetsItem.setText("Bens e Direitos");
		formsDeclarationMenu.add(assetsItem);

		debtsItem.setAction(new OpenTabAction(FormIds.dividas));
		debtsItem.setText("Dívidas e Ônus Reais");
		formsDeclarationMenu.add(debtsItem);

		estateMenuItem.setAction(new OpenTabAction(FormIds.espolio));
		estateMenuItem.setText("Espólio");
		estateMenuItem.setName("menuItemFichaEspolio");
		formsDeclarationMenu.add(estateMenuItem);

		politicalDonationsItem.setAction(new OpenTabAction(FormIds.doacoesPartidos));
		politicalDonationsItem.setText("Doações a Partidos Políticos, Comitês Financeiros e Candidatos a Cargos Eletivos");
		formsDeclarationMenu.add(politicalDonationsItem);

		formsMenu.add(formsDeclarationMenu);

		ruralMenu.setText("Atividade Rural");

		ruralBrazilMenu.setText("no Brasil");

		propertyDataBrazilItem.setAction(new OpenTabAction(FormIds.dadosImovel, "Brasil"));
		propertyDataBrazilItem.setText("Dados e Identificação do Imóvel Explorado");
		ruralBrazilMenu.add(propertyDataBrazilItem);

		revenueBrazilItem.setAction(new OpenTabAction(FormIds.receitasDespesas, "Brasil"));
		revenueBrazilItem.setText("Receitas e Despesas");
		ruralBrazilMenu.add(revenueBrazilItem);

		resultCalcBrazilItem.setAction(new OpenTabAction(FormIds.apuracaoResultado, "Brasil"));
		resultCalcBrazilItem.setText("Apuração do Resultado");
		ruralBrazilMenu.add(resultCalcBrazilItem);

		herdMovementBrazilItem.setAction(new OpenTabAction(FormIds.movRebanho, "Brasil"));
		herdMovementBrazilItem.setText("Movimentação do Rebanho");
		ruralBrazilMenu.add(herdMovementBrazilItem);

		ruralAssetsBrazilItem.setAction(new OpenTabAction(FormIds.bensAtividadeRural, "Brasil"));
		ruralAssetsBrazilItem.setText("Bens da Atividade Rural");
		ruralBrazilMenu.add(ruralAssetsBrazilItem);

		ruralDebtsBrazilItem.setAction(new OpenTabAction(FormIds.dividasAtividadeRural, "Brasil"));
		ruralDebtsBrazilItem.setText("Dívidas Vinculadas à Atividade Rural");
		ruralBrazilMenu.add(ruralDebtsBrazilItem);

		ruralMenu.add(ruralBrazilMenu);

		ruralAbroadMenu.setText("no Exterior");

		propertyDataAbroadItem.setAction(new OpenTabAction(FormIds.dadosImovel, "Exterior"));
		propertyDataAbroadItem.setText("Dados e Identificação do Imóvel Explorado");
		ruralAbroadMenu.add(propertyDataAbroadItem);

		revenueAbroadItem.setAction(new OpenTabAction(FormIds.receitasDespesas, "Exterior"));
		revenueAbroadItem.setText("Receitas e Despesas");
		ruralAbroadMenu.add(revenueAbroadItem);

		resultCalcAbroadItem.setAction(new OpenTabAction(FormIds.apuracaoResultado, "Exterior"));
		resultCalcAbroadItem.setText("Apuração do Resultado");
		ruralAbroadMenu.add(resultCalcAbroadItem);

		herdMovementAbroadItem.setAction(new OpenTabAction(FormIds.movRebanho, "Exterior"));
		herdMovementAbroadItem.setText("Movimentação do Rebanho");
		ruralAbroadMenu.add(herdMovementAbroadItem);

		ruralAssetsAbroadItem.setAction(new OpenTabAction(FormIds.bensAtividadeRural, "Exterior"));
		ruralAssetsAbroadItem.setText("Bens da Atividade Rural");
		ruralAbroadMenu.add(ruralAssetsAbroadItem);

		ruralDebtsAbroadItem.setAction(new OpenTabAction(FormIds.dividasAtividadeRural, "Exterior"));
		ruralDebtsAbroadItem.setText("Dívidas Vinculadas à Atividade Rural");
		ruralAbroadMenu.add(ruralDebtsAbroadItem);

		ruralMenu.add(ruralAbroadMenu);

		formsMenu.add(ruralMenu);

		capitalGainsMenu.setText("Ganhos de Capital");

		realEstateItem.setAction(new OpenTabAction(FormIds.bensImoveis));
		realEstateItem.setText("Bens Imóveis");
		capitalGainsMenu.add(realEstateItem);

		movablesItem.setAction(new OpenTabAction(FormIds.direitosMoveis));
		movablesItem.setText("Direitos/Bens Móveis");
		capitalGainsMenu.add(movablesItem);

		sharesItem.setAction(new OpenTabAction(FormIds.participacoes));
		sharesItem.setText("Participações Societárias");
		capitalGainsMenu.add(sharesItem);

		currencyItem.setAction(new OpenTabAction(FormIds.moedasEspecie));
		currencyItem.setText("Moedas em Espécie");
		capitalGainsMenu.add(currencyItem);

		formsMenu.add(capitalGainsMenu);

		variableIncomeMenu.setText("Renda Variável");

		dayTradeMenu.setText("Operações Comuns/Day-Trade");

		dayTradeHolderItem.setAction(new OpenTabAction(FormIds.dayTrade, "Titular"));
		dayTradeHolderItem.setText("pelo Titular");
		dayTradeMenu.add(dayTradeHolderItem);

		dayTradeDependentsItem.setAction(new OpenTabAction(FormIds.dayTrade, "Dependentes"));
		dayTradeDependentsItem.setText("pelos Dependentes");
		dayTradeMenu.add(dayTradeDependentsItem);

		variableIncomeMenu.add(dayTradeMenu);

		reitFundsMenu.setText("Operações Fundos Investimento Imobiliário");

		reitHolderItem.setAction(new OpenTabAction(FormIds.fundosImobiliarios, "Titular"));
		reitHolderItem.setText("pelo Titular");
		reitFundsMenu.add(reitHolderItem);

		reitDependentsItem.setAction(new OpenTabAction(FormIds.fundosImobiliarios, "Dependentes"));
		reitDependentsItem.setText("pelos Dependentes");
		reitFundsMenu.add(reitDependentsItem);

		variableIncomeMenu.add(reitFundsMenu);

		formsMenu.add(variableIncomeMenu);

		// Comparativo runs AcaoComparativo instead of opening a tab, and reset shows it only for a
		// declaração de ajuste.
		comparisonItem.setAction(new AcaoComparativo());
		comparisonItem.setText("Comparativo");
		comparisonItem.setName("menuComparativo");
		formsMenu.add(comparisonItem);

		summaryMenu.setText("Resumo da Declaração");

		// taxableIncomeSummaryItem and directDonationsMenu are shown only for a declaração
		// completa, by reset and setDeclaracao.
		taxableIncomeSummaryItem.setAction(new OpenTabAction(FormIds.rendimentosTributaveis));
		taxableIncomeSummaryItem.setText("Rendimentos Tributáveis e Deduções");
		taxableIncomeSummaryItem.setName("resumoRendTribDed");
		summaryMenu.add(taxableIncomeSummaryItem);

		taxCalcItem.setAction(new OpenTabAction(FormIds.calculoImposto));
		taxCalcItem.setText("Cálculo do Imposto");
		summaryMenu.add(taxCalcItem);

		otherInfoItem.setAction(new OpenTabAction(FormIds.outrasInformacoes));
		otherInfoItem.setText("Outras Informações");
		summaryMenu.add(otherInfoItem);

		formsMenu.add(summaryMenu);

		menuBar.add(formsMenu);

		toolsMenu.setMnemonic('t');
		toolsMenu.setText("Ferramentas");

		taxOptionItem.setMnemonic('m');
		taxOptionItem.setText("Opção pela Tributação utilizando as deduções legais (Completa)");
		// taxOptionItem has no action; its listener hands the event to
		// taxOptionItemActionPerformed through TaxOptionListener, and updateTaxOptionText changes
		// its text to offer the other tax option.
		taxOptionItem.addActionListener(new TaxOptionListener(this));
		toolsMenu.add(taxOptionItem);

		backupMenu.setMnemonic('p');
		backupMenu.setText("Cópia de Segurança");

		saveCopyMenuItem.setAction(new AcaoGravarCopia());
		saveCopyMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_K, InputEvent.CTRL_MASK));
		saveCopyMenuItem.setMnemonic('g');
		saveCopyMenuItem.setText("Gravar");
		backupMenu.add(saveCopyMenuItem);

		restoreMenuItem.setAction(new RestoreCopyAction());
		restoreMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_T, InputEvent.CTRL_MASK));
		restoreMenuItem.setMnemonic('r');
		restoreMenuItem.setText("Restaurar");
		backupMenu.add(restoreMenuItem);

		toolsMenu.add(backupMenu);

		checkUpdatesMenuItem.setAction(new CheckUpdatesAction());
		checkUpdatesMenuItem.setMnemonic('a');
		checkUpdatesMenuItem.setText("Verificar Atualizações");
		toolsMenu.add(checkUpdatesMenuItem);

		nameRecoveryMenu.setMnemonic('R');
		nameRecoveryMenu.setText("Recuperação de Nomes");

		// The name recovery submenu holds an on/off switch and a cache clear action.
		toggleNamesItem.setAction(new ToggleNameRecoveryAction());
		toggleNamesItem.setMnemonic('t');
		toggleNamesItem.setText("Ativar/Desativar");
		nameRecoveryMenu.add(toggleNamesItem);

		clearNamesItem.setAction(new ClearCacheAction());
		clearNamesItem.setMnemonic('L');
		clearNamesItem.setText("Limpar");
		nameRecoveryMenu.add(clearNamesItem);

		toolsMenu.add(nameRecoveryMenu);
		toolsMenu.add(toolsMenuSeparator);

		calculatorMenuItem.setAction(new AtualizaBemVindosTask());
		calculatorMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_A, InputEvent.CTRL_MASK | InputEvent.ALT_MASK));
		calculatorMenuItem.setMnemonic('c');
		calculatorMenuItem.setText("Calculadora");
		toolsMenu.add(calculatorMenuItem);

		menuBar.add(toolsMenu);

		helpMenu.setMnemonic('j');
		helpMenu.setText("Ajuda");

		contentsMenuItem.setAction(new HelpAction("\u00ef\u00bf\u00bdndice"));
		contentsMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_C, InputEvent.SHIFT_MASK | InputEvent.ALT_MASK));
		contentsMenuItem.setMnemonic('c');
		contentsMenuItem.setText("Conteúdo");
		helpMenu.add(contentsMenuItem);

		tutorialMenuItem.setAction(new OpenTutorialAction());
		tutorialMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_T, InputEvent.SHIFT_MASK | InputEvent.ALT_MASK));
		tutorialMenuItem.setMnemonic('t');
		tutorialMenuItem.setText("Tutorial");
		helpMenu.add(tutorialMenuItem);

		instructionsMenuItem.setAction(new HelpAction("Fichas da Declaração"));
		instructionsMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_I, InputEvent.SHIFT_MASK | InputEvent.ALT_MASK));
		instructionsMenuItem.setMnemonic('i');
		instructionsMenuItem.setText("Instruções de Preenchimento");
		helpMenu.add(instructionsMenuItem);

		howToItem.setAction(new HelpAction("Como fazer para..."));
		howToItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F, InputEvent.SHIFT_MASK | InputEvent.ALT_MASK));
		howToItem.setMnemonic('f');
		howToItem.setText("Como Fazer para...");
		helpMenu.add(howToItem);

		commonErrorsItem.setAction(new HelpAction("Erros mais Frequentes"));
		commonErrorsItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_E, InputEvent.SHIFT_MASK | InputEvent.ALT_MASK));
		commonErrorsItem.setMnemonic('e');
		commonErrorsItem.setText("Erros mais Frequentes no Preenchimento da Declaração");
		helpMenu.add(commonErrorsItem);

		questionsAnswersItem.setAction(new OpenPerguntaoSiteAction());
		questionsAnswersItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_G, InputEvent.SHIFT_MASK | InputEvent.ALT_MASK));
		questionsAnswersItem.setMnemonic('g');
		questionsAnswersItem.setText("Perguntas e Respostas");
		helpMenu.add(questionsAnswersItem);

		frequentQuestionsItem.setAction(new HelpAction("Perguntas mais Frequentes"));
		frequentQuestionsItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_R, InputEvent.SHIFT_MASK | InputEvent.ALT_MASK));
		frequentQuestionsItem.setMnemonic('r');
		frequentQuestionsItem.setText("Perguntas mais Frequentes");
		helpMenu.add(frequentQuestionsItem);
		helpMenu.add(helpSeparator1);

		// This help item takes its topic from the AjudaIf constant, unlike the other help items
		// that use literal topic strings.
		rfbProgramsItem.setAction(new HelpAction(AjudaIf.HELP_ID_PRINCIPAIS_PROGRAMAS));
		rfbProgramsItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_P, InputEvent.SHIFT_MASK | InputEvent.ALT_MASK));
		rfbProgramsItem.setMnemonic('p');
		rfbProgramsItem.setText("Programas de IRPF disponibilizados pela RFB");
		helpMenu.add(rfbProgramsItem);
		helpMenu.add(printSeparator1);

		leaoMenuItem.setAction(new OpenReceitaHomeAction());
		leaoMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_L, InputEvent.SHIFT_MASK | InputEvent.ALT_MASK));
		leaoMenuItem.setMnemonic('l');
		leaoMenuItem.setText("Leãozinho");
		helpMenu.add(leaoMenuItem);

		memoriaMenuItem.setAction(new OpenReceitaHistoryAction());
		memoriaMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_M, InputEvent.SHIFT_MASK | InputEvent.ALT_MASK));
		memoriaMenuItem.setMnemonic('m');
		memoriaMenuItem.setText("Memória da Receita Federal do Brasil");
		helpMenu.add(memoriaMenuItem);
		helpMenu.add(helpMenuSeparator);

		aboutMenuItem.setAction(new AboutAction());
		aboutMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_S, InputEvent.SHIFT_MASK | InputEvent.ALT_MASK));
		aboutMenuItem.setMnemonic('s');
		aboutMenuItem.setText("Sobre o IRPF " + ConstantesGlobais.EXERCICIO);
		helpMenu.add(aboutMenuItem);

		// Ajuda de Acessibilidade is bound to F11 with no modifier.
		accessibilityHelpItem.setAction(new AccessibilityHelpAction());
		accessibilityHelpItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F11, 0));
		accessibilityHelpItem.setMnemonic('A');
		accessibilityHelpItem.setText("Ajuda de Acessibilidade");
		helpMenu.add(accessibilityHelpItem);

		whatsNewItem.setAction(new ShowNewsAction());
		whatsNewItem.setText("Novidades do IRPF " + ConstantesGlobais.EXERCICIO);
		helpMenu.add(whatsNewItem);

		menuBar.add(helpMenu);

		// The tests menu is always added to the bar; the constructor decides whether it is shown
		// and fills it.
		testsMenu.setText("Testes");
		menuBar.add(testsMenu);

		// userMenu, declarationTypeMenu and versionMenu work as status labels: disabled, not
		// focusable, with the disabled icon set to the normal one so they are not greyed out.
		userMenu.setIcon(new ImageIcon(getClass().getResource("/icones/png14px/usuario.png")));
		userMenu.setDisabledIcon(new ImageIcon(getClass().getResource("/icones/png14px/usuario.png")));
		userMenu.setEnabled(false);
		userMenu.setFocusable(false);
		// The horizontal glue pushes the three status menus to the right end of the menu bar.
		menuBar.add(Box.createHorizontalGlue());
		menuBar.add(userMenu);

		declarationTypeMenu.setIcon(new ImageIcon(getClass().getResource("/icones/png16px/AB_ajuste.png")));
		declarationTypeMenu.setText("Declaração de Ajuste");
		declarationTypeMenu.setDisabledIcon(new ImageIcon(getClass().getResource("/icones/png16px/AB_ajuste.png")));
		declarationTypeMenu.setEnabled(false);
		declarationTypeMenu.setFocusable(false);
		menuBar.add(declarationTypeMenu);

		versionMenu.setIcon(new ImageIcon(getClass().getResource("/icones/png16px/Icon_barraTitulo_16px.png")));
		versionMenu.setText("Versão");
		versionMenu.setDisabledIcon(new ImageIcon(getClass().getResource("/icones/png16px/Icon_barraTitulo_16px.png")));
		versionMenu.setEnabled(false);
		versionMenu.setFocusable(false);
		menuBar.add(versionMenu);

		setJMenuBar(menuBar);

		// pack sizes the frame from the preferred sizes of everything built above.
		pack();
	}

	/**
	 * Returns leftPanel, the split pane's left component, holding the task panes and detailPanel.
	 */
	public java.awt.Component getAreaArvore() {
		return splitPane.getLeftComponent();
	}

	/**
	 * Returns the panel where form panels are shown, inside mainScrollPane.
	 */
	public java.awt.Component getAreaPaineis() {
		return mainPanelContainer;
	}

	/**
	 * Returns null; no tree component is exposed.
	 */
	public java.awt.Component getArvore() {
		return null;
	}

	public java.awt.Component getComponent(String nome) {
		return null;
	}

	public javax.swing.JFrame getJanelaPrincipal() {
		return this;
	}

	/** Menu que mostra "Contribuinte: NOME - (CPF: ...)". */
	public final javax.swing.JMenu getLabelContribuinte() {
		return userMenu;
	}

	/**
	 * Returns contentPanel, the panel that holds the split pane.
	 */
	public javax.swing.JPanel getPainelPrincipal() {
		return contentPanel;
	}

	public java.awt.Component getPainelSplit() {
		return splitPane;
	}

	public Component getScrollAreaPaineis() {
		return mainScrollPane;
	}

	public java.awt.Component getToolbar() {
		return null;
	}

	/**
	 * Deselects every button in the left panes and then selects each one whose action name
	 * matches. A form that is also a favorite has two matching buttons, the original and its copy,
	 * and both end up selected.
	 */
	public final void selectItem(String itemActionName) {
		for (Component c : collectItems()) {
			if (c instanceof BotaoFichaDashboard) {
				final BotaoFichaDashboard item = (BotaoFichaDashboard) c;
				item.setSelected(false);
				if (item.getActionName().equals(itemActionName)) {
					item.setSelected(true);
				}
			}
		}
	}

	/**
	 * Finds the button for an action name. The pending check and dashboard names are answered
	 * directly; any other name is looked up in collectItems order, so a favorite copy is found
	 * before its original. Returns null when nothing matches; the name itself must not be null.
	 */
	public final BotaoFichaDashboard findItem(String actionName) {
		List<Component> components = collectItems();

		// Verificar Pendências is answered from its field, without scanning.
		if (actionName.equals(PainelVerificarPendencias.class.getName())) {
			return pendingCheckItem;
		}

		// The Início button belongs to no pane, so this check is the only way findItem can return
		// it.
		if (actionName.equals(PainelDashboard.class.getName())) {
			return homeItem;
		}

		// Only BotaoFichaDashboard children are compared, which skips emptyFavoritesLabel and
		// anything else placed in the panes.
		for (Component c : components) {
			if (c instanceof BotaoFichaDashboard) {
				BotaoFichaDashboard item = (BotaoFichaDashboard) c;
				if (item.getActionName().equals(actionName)) {
					return item;
				}
			}
		}

		return null;
	}

	public final JTaskTabs getTabs() {
		return tabs;
	}

	/**
	 * Same as selectItem, except that a button matches when its action is an instance of the given
	 * class, so every button with such an action, copies included, is selected.
	 */
	public final void selectItemByAction(Class<? extends AbstractAction> actionClass) {
		for (Component c : collectItems()) {
			if (c instanceof BotaoFichaDashboard) {
				final BotaoFichaDashboard item = (BotaoFichaDashboard) c;
				item.setSelected(false);
				if (actionClass.isInstance(item.getAction())) {
					item.setSelected(true);
				}
			}
		}
	}

	/**
	 * Gathers the children of the favorites, forms, rural, capital gains, variable income and
	 * summary panes, in that order, into a new list on each call. The right-hand panes and the
	 * Início button are not included.
	 */
	private List<Component> collectItems() {
		List<Component> components = new ArrayList<Component>();
		Collections.addAll(components, favoritesPane.getContentPane().getComponents());
		Collections.addAll(components, formsPane.getContentPane().getComponents());
		Collections.addAll(components, ruralPane.getContentPane().getComponents());
		Collections.addAll(components, capitalGainsPane.getContentPane().getComponents());
		Collections.addAll(components, variableIncomePane.getContentPane().getComponents());
		Collections.addAll(components, summaryPane.getContentPane().getComponents());
		return components;

	}

	/**
	 * Calls fireAction(null) on each button whose action name matches, original and favorite copy
	 * alike.
	 */
	public final void clearItemAction(String itemActionName) {
		for (Component c : collectItems()) {
			if (c instanceof BotaoFichaDashboard) {
				final BotaoFichaDashboard item = (BotaoFichaDashboard) c;
				if (item.getActionName().equals(itemActionName))
					item.fireAction(null);
			}
		}
	}

	/**
	 * Returns the action name of the first selected button in collectItems order, so a selected
	 * favorite copy wins over its original; returns "" when none is selected.
	 */
	public final String getSelectedItemName() {
		for (Component c : collectItems()) {
			if (c instanceof BotaoFichaDashboard) {
				final BotaoFichaDashboard item = (BotaoFichaDashboard) c;
				if (item.isSelected())
					return item.getActionName();
			}
		}

		return "";
	}

	@Override
	public final void updateEnabledState() {
		// Whether any declaration exists decides the enabled state of the items that need one.
		boolean b = GerenciadorTelas.existeDeclaracoes();
		refreshItemButtons(b);
	}

	/**
	 * Enables or disables, together, the dashboard buttons, menu items, popup items and toolbar
	 * buttons that need a stored declaration. Close, pending check and save on-line items are not
	 * here; save and reset set those by whether a declaration is open.
	 */
	private void refreshItemButtons(boolean enable) {
		openItem.setEnabled(enable);
		amendItem.setEnabled(enable);
		declarationItem.setEnabled(enable);
		incomePfItem.setEnabled(enable);
		darfItem.setEnabled(enable);
		listItem.setEnabled(enable);
		saveCopyItem.setEnabled(enable);
		deleteItem.setEnabled(enable);
		deliverItem.setEnabled(enable);
		deleteMenuItem.setEnabled(enable);
		openMenuItem.setEnabled(enable);
		declarationPrintItem.setEnabled(enable);
		darfMenuItem.setEnabled(enable);
		listPrintItem.setEnabled(enable);
		deliverMenuItem.setEnabled(enable);
		saveCopyMenuItem.setEnabled(enable);

		declarationPopupItem.setEnabled(enable);
		darfPopupItem.setEnabled(enable);
		listPopupItem.setEnabled(enable);
		openButton.setEnabled(enable);
		deleteButton.setEnabled(enable);
		deliverButton.setEnabled(enable);
	}

	@Override
	public final boolean confirmHighValues() {
		// Checks the open declaration for values above set limits and, if any check trips, asks
		// the user to confirm; returns true when nothing trips, otherwise the user's answer from
		// Mensagens.confirmar. Each tripped check appends its message and a line separator to
		// aviso.
		StringBuilder aviso = new StringBuilder();
		String quebraLinha = System.getProperty("line.separator");
		boolean isInvalido = false;

		// The amount to pay and the amount to refund each go into their message already formatted.
		if (IRPFFacade.getInstancia().getResumo().getCalculoImposto().impostoPagarAlto()) {
			aviso.append(Mensagens.getMensagem("imposto_pagar_alto", new String[] { IRPFFacade.getInstancia()
					.getResumo().getCalculoImposto().getSaldoImpostoPagar().formatado() }));
			aviso.append(quebraLinha);
			isInvalido = true;
		}

		if (IRPFFacade.getInstancia().getResumo().getCalculoImposto().impostoRestituirAlto()) {
			aviso.append(Mensagens.getMensagem("imposto_restituir_alto", new String[] { IRPFFacade.getInstancia()
					.getResumo().getCalculoImposto().getImpostoRestituir().formatado() }));
			aviso.append(quebraLinha);
			isInvalido = true;
		}

		// The declaration being delivered, or else the open one (the one being printed).
		boolean declaracaoCompleta = IRPFFacade.getInstancia().getDeclaracaoEmUso().getIdentificadorDeclaracao()
			.isCompleta();
		// Read from the facade as isTotalRendimentosMenorQueTotalDeducoes; this warning is added
		// only for a declaração completa.
		boolean totalRendMaioResTrib = IRPFFacade.getInstancia().isTotalRendimentosMenorQueTotalDeducoes();

		if (declaracaoCompleta && totalRendMaioResTrib) {
			aviso
					.append(Mensagens.getMensagem("total_rend_tributaveis_menor_deducoes"));
			aviso.append(quebraLinha);
			isInvalido = true;
		}

		// The limits for payments, donations, assets, debts and income are passed as fixed,
		// already formatted strings into the message templates; the checks themselves are made by
		// the facade objects.
		if (IRPFFacade.getInstancia().getPagamentos().existeValorPagoAlto()) {
			aviso.append(Mensagens.getMensagem("valor_pagamento_alto", new String[] { "50.000,00" }));
			aviso.append(quebraLinha);
			isInvalido = true;
		}

		if (IRPFFacade.getInstancia().getDoacoes().existeValorDoacaoAlto()) {
			aviso.append(Mensagens.getMensagem("valor_doacao_alto", new String[] { "50.000,00" }));
			aviso.append(quebraLinha);
			isInvalido = true;
		}

		if (IRPFFacade.getInstancia().getBens().totalAlto()) {
			aviso.append(Mensagens.getMensagem("valor_bens_alto", new String[] { "5.000.000,00" }));
			aviso.append(quebraLinha);
			isInvalido = true;
		}

		if (IRPFFacade.getInstancia().getDividas().totalAlto()) {
			aviso.append(Mensagens.getMensagem("valor_dividas_alto", new String[] { "1.000.000,00" }));
			aviso.append(quebraLinha);
			isInvalido = true;
		}

		if (IRPFFacade.getInstancia().getRendIsentos().totalAlto()) {
			aviso.append(Mensagens.getMensagem("valor_rend_isentos_alto", new String[] { "1.000.000,00" }));
			aviso.append(quebraLinha);
			isInvalido = true;
		}

		if (IRPFFacade.getInstancia().getRendTributacaoExclusiva().totalAlto()) {
			aviso.append(Mensagens.getMensagem("valor_rend_trib_exclusiva_alto", new String[] { "1.000.000,00" }));
			aviso.append(quebraLinha);
			isInvalido = true;
		}

		// The last 1 plus separator-length characters are cut and "." plus the separator is
		// appended. With "\n" as separator, "A.\nB.\n" becomes "A.\nB" and then "A.\nB.\n" again;
		// with "\r\n" three characters are cut instead of two.
		if (isInvalido) {
			String quebras = "." + quebraLinha;
			String mensagemConfirmacao = aviso.toString().substring(
					0,
					aviso.toString().length() - (quebras.length()))
					+ "." + quebraLinha;
			// The joined warnings are inserted into the "aviso_valor_alto" message and shown as a
			// confirmation dialog over this window.
			return Mensagens.confirmar(this,
					Mensagens.getMensagem("aviso_valor_alto", new String[] { mensagemConfirmacao }));
		}

		return true;
	}

	@Override
	public final void save() {
		// Puts the window in the state with no open declaration: status menus blanked and hidden,
		// close, pending check and save on-line items disabled, and the tax option item hidden.
		userMenu.setText(null);
		userMenu.setVisible(false);
		declarationTypeMenu.setText(null);
		declarationTypeMenu.setVisible(false);
		closeMenuItem.setEnabled(false);
		closeItem.setEnabled(false);
		closeButton.setEnabled(false);
		pendingButton.setEnabled(false);
		pendingMenuItem.setEnabled(false);
		saveOnlineMenuItem.setEnabled(false);
		taxOptionItem.setVisible(false);
		saveOnlineItem.setEnabled(false);

		// The left task panes are collapsed and the import and forms menus hidden, so no form can
		// be opened.
		leftCollapsiblePane.setCollapsed(true);
		importMenu.setVisible(false);
		formsMenu.setVisible(false);
		// detailPanel is emptied here so that the next reset puts its new comparison panel at
		// index 0, where updateTaxOptionText reads it.
		detailPanel.removeAll();
		detailPanel.setVisible(false);
		// The shared gradient panel becomes the panel shown in the main area.
		PlataformaPPGD.getPlataforma().mudaPainelExibido(defaultPanel);
	}

	@Override
	public final void reset() {
		// Fills the window from the declaration held by GerenciadorTelas: taxpayer name and
		// formatted CPF in userMenu, a type label and icon, enabled items, visible forms, the
		// comparison panel and favorites.
		final IdentificadorDeclaracao idDecl = GerenciadorTelas
			.getDeclaracao().getIdentificadorDeclaracao();
		userMenu.setText(new StringBuilder("Contribuinte: ").append(
				idDecl.getNome().naoFormatado()).append(" - (CPF: ").append(
				idDecl.getCpf().formatado()).append(")").toString());
		userMenu.setVisible(true);

		// Espólio is tested before saída, and anything else is shown as a declaração de ajuste;
		// the disabled icon is set too so the label keeps its colours.
		if (idDecl.isEspolio()) {
			declarationTypeMenu.setText("Declaração Final de Espólio");
			declarationTypeMenu.setIcon(Mensagens.carregarIcone("/icones/png16px/AB_espolio.png"));
			declarationTypeMenu
					.setDisabledIcon(Mensagens.carregarIcone("/icones/png16px/AB_espolio.png"));
		} else if (idDecl.isSaida()) {
			declarationTypeMenu.setText("Declaração de Saída");
			declarationTypeMenu.setIcon(Mensagens.carregarIcone("/icones/png16px/AB_saida.png"));
			declarationTypeMenu.setDisabledIcon(Mensagens.carregarIcone("/icones/png16px/AB_saida.png"));
		} else {
			declarationTypeMenu.setText("Declaração de Ajuste");
			declarationTypeMenu.setIcon(Mensagens.carregarIcone("/icones/png16px/AB_ajuste.png"));
			declarationTypeMenu
					.setDisabledIcon(Mensagens.carregarIcone("/icones/png16px/AB_ajuste.png"));
		}

		declarationTypeMenu.setVisible(true);
		closeMenuItem.setEnabled(true);
		closeItem.setEnabled(true);
		closeButton.setEnabled(true);
		pendingMenuItem.setEnabled(true);
		saveOnlineMenuItem.setEnabled(true);
		pendingButton.setEnabled(true);
		saveOnlineItem.setEnabled(true);
		// After the open-declaration items are enabled, the items that need any stored declaration
		// are set through updateEnabledState.
		updateEnabledState();

		// Buttons that depend on the declaration type are shown or hidden by the same rules
		// isItemVisible uses for favorites.
		estateItem.setVisible(isItemVisible(estateItem));
		estateCopyItem.setVisible(isItemVisible(estateCopyItem));
		heirsItem.setVisible(isItemVisible(heirsItem));
		outputItem.setVisible(isItemVisible(outputItem));
		taxableIncomeItem.setVisible(isItemVisible(taxableIncomeItem));
		directDonationsItem.setVisible(isItemVisible(directDonationsItem));

		// Only a declaração de ajuste gets the comparison panel and the tax option item; the panel
		// is added, laid out and shown before updateTaxOptionText reads it at index 0.
		if (idDecl.isAjuste()) {
			// Opcao Simplificada / Completa
			PainelComparativoAuxiliar painelComparativoAux = new PainelComparativoAuxiliar();
			detailPanel.add(painelComparativoAux);
			detailPanel.repaint();
			detailPanel.validate();
			detailPanel.setVisible(true);

			taxOptionItem.setVisible(true);
			updateTaxOptionText(idDecl);
		}

		// The left panes are added only while the container is still empty, so this happens on the
		// first reset and later calls reuse the same panes in place.
		if (leftTaskContainer.getComponents().length == 0) {
			leftTaskContainer.add(favoritesPane, 0);
			leftTaskContainer.add(formsPane, 1);
			leftTaskContainer.add(ruralPane, 2);
			leftTaskContainer.add(capitalGainsPane, 3);
			leftTaskContainer.add(variableIncomePane, 4);
			leftTaskContainer.add(summaryPane, 5);
			// After the panes join the container, their component trees are updated to the current
			// look and feel and then given a GlossyTaskPaneUI each, and the container's vertical
			// gap is set to 0.
			leftTaskContainer.updateUI();
			SwingUtilities.updateComponentTreeUI(favoritesPane);
			SwingUtilities.updateComponentTreeUI(formsPane);
			SwingUtilities.updateComponentTreeUI(ruralPane);
			SwingUtilities.updateComponentTreeUI(capitalGainsPane);
			SwingUtilities.updateComponentTreeUI(variableIncomePane);
			SwingUtilities.updateComponentTreeUI(summaryPane);
			favoritesPane.setUI(new GlossyTaskPaneUI());
			formsPane.setUI(new GlossyTaskPaneUI());
			ruralPane.setUI(new GlossyTaskPaneUI());
			capitalGainsPane.setUI(new GlossyTaskPaneUI());
			variableIncomePane.setUI(new GlossyTaskPaneUI());
			summaryPane.setUI(new GlossyTaskPaneUI());
			((VerticalLayout) leftTaskContainer.getLayout()).setGap(0);
		}

		leftCollapsiblePane.setCollapsed(false);
		importMenu.setVisible(true);
		formsMenu.setVisible(true);

		// Menu items follow the same rules as the dashboard buttons: estateMenuItem for ajuste,
		// estateMenuItem2 and heirs for espólio, Saída for saída, and the summary and direct
		// donation entries for completa.
		estateMenuItem.setVisible(idDecl.isAjuste());
		estateMenuItem2.setVisible(idDecl.isEspolio());
		heirsMenuItem.setVisible(idDecl.isEspolio());
		exitItem.setVisible(idDecl.isSaida());
		taxableIncomeSummaryItem.setVisible(idDecl.isCompleta());
		directDonationsMenu.setVisible(idDecl.isCompleta());
		comparisonItem.setVisible(idDecl.isAjuste());

		// The favorites pane is emptied and rebuilt from the stored keys on each reset.
		favoritesPane.removeAll();
		updateFavorites();
	}

	/**
	 * Adds one copy per stored key, in stored order. The empty label goes in at the top when no
	 * key adds a copy to the pane.
	 */
	private void updateFavorites() {
		// Keys come from CopiadorArquivo in stored order. A key for an unknown form or one that
		// isItemVisible hides adds nothing.
		List<String> storedKeys = CopiadorArquivo.getStoredKeys();
		boolean added = false;

		if (!storedKeys.isEmpty()) {
			if (favoriteItems == null) {
				favoriteItems = new HashMap<String, BotaoFichaDashboard>();
			}

			for (String actionName : storedKeys) {
				// The call stands left of the OR so it runs for every key; with added on the left,
				// the first success would stop the remaining keys from being added.
				added = addFavoriteItem(actionName) || added;
			}
		}

		if (!added) {
			favoritesPane.add(emptyFavoritesLabel, 0);
		}
	}

	private boolean addFavoriteItem(String menuActionName) {
		// Looks the name up with findItem, so if a copy for the same name is already in the
		// favorites pane, the new copy is built from that copy.
		BotaoFichaDashboard item = findItem(menuActionName);

		if (item == null) {
			return false;
		}

		if (isItemVisible(item)) {
			BotaoFichaDashboard newItem;
			// A button without an action name is copied with its action object, the others with
			// their action name; the copy is built with a final true.
			if (item.getActionName() == null || item.getActionName().trim().isEmpty()) {
				newItem = new BotaoFichaDashboard(item.getName(), item.getAction(), item.getIcon(), true);
			} else {
				newItem = new BotaoFichaDashboard(item.getName(), item.getActionName(), item.getIcon(), true);
			}
			favoritesPane.add(newItem);
			// The copy is added at the end of the pane and stored in the map under the given name,
			// replacing any earlier entry for it.
			favoriteItems.put(menuActionName, newItem);
		}

		// Returns true only when a copy was added to the favorites pane. It returns false for an
		// unknown name or for a button that isItemVisible hides.
		return isItemVisible(item);
	}

	/**
	 * Returns whether a button fits the declaration held by GerenciadorTelas: the two Espólio
	 * buttons by ajuste or espólio, heirs by espólio, Saída by saída, and the taxable income and
	 * direct donation buttons by completa. Any other button, favorite copies included, gives true.
	 */
	private Boolean isItemVisible(BotaoFichaDashboard item) {
		Boolean isVisible = true;

		IdentificadorDeclaracao idDecl = GerenciadorTelas.getDeclaracao()
			.getIdentificadorDeclaracao();
		// The two Espólio buttons share a title and action name, so they are told apart by
		// reference with ==; the others are compared with equals.
		if (item == estateItem) {
			isVisible = idDecl.isAjuste();
		} else if (item == estateCopyItem) {
			isVisible = idDecl.isEspolio();
		} else if (item.equals(heirsItem)) {
			isVisible = idDecl.isEspolio();
		} else if (item.equals(outputItem)) {
			isVisible = idDecl.isSaida();
		} else if (item.equals(taxableIncomeItem)) {
			isVisible = idDecl.isCompleta();
		} else if (item.equals(directDonationsItem)) {
			isVisible = idDecl.isCompleta();
		}

		return isVisible;
	}

	@Override
	public final void close() {
	}

	@Override
	public final void setDeclaracao(DeclaracaoIRPF declaracao) {
		IdentificadorDeclaracao idDecl = null;

		if (declaracao == null) {
			idDecl = GerenciadorTelas.getDeclaracao().getIdentificadorDeclaracao();
		} else {
			idDecl = declaracao.getIdentificadorDeclaracao();
		}

		// For a declaration that is not completa, the tabs titled like the taxable income and
		// direct donation buttons are closed, since those forms are hidden below.
		if (!idDecl.isCompleta()) {
			int index = -1;

			if ((index = tabs.indexOfTitle(taxableIncomeItem.getName())) >= 0) {
				tabs.removeTab(index);
			}

			if ((index = tabs.indexOfTitle(directDonationsItem.getName())) >= 0) {
				tabs.removeTab(index);
			}

		}

		int index = -1;
		// The Verificar Pendências tab, found by the button's name, is closed for every
		// declaration type.
		if ((index = tabs.indexOfTitle(pendingCheckItem.getName())) >= 0) {
			tabs.removeTab(index);
		}

		taxableIncomeItem.setVisible(idDecl.isCompleta());
		directDonationsItem.setVisible(idDecl.isCompleta());

		// Favorite copies of the two completa-only forms are looked up by their FormIds names; a
		// missing entry means the form is not a favorite and is skipped.
		BotaoFichaDashboard taxIncomeFavItem = favoriteItems.get(FormIds.rendimentosTributaveis);
		BotaoFichaDashboard directDonaFavItem = favoriteItems.get(FormIds.doacoesDeclaracao);

		if (taxIncomeFavItem != null) {
			// The copy's visibility is taken from its original, which isItemVisible checks against
			// the declaration held by GerenciadorTelas, not against the argument.
			taxIncomeFavItem.setVisible(isItemVisible(taxableIncomeItem));
		}

		if (directDonaFavItem != null) {
			directDonaFavItem.setVisible(isItemVisible(directDonationsItem));
		}

		taxableIncomeSummaryItem.setVisible(idDecl.isCompleta());
		directDonationsMenu.setVisible(idDecl.isCompleta());
		// The tax option text is only updated when a declaration is open and it is de ajuste,
		// which is when reset has put the comparison panel in detailPanel.
		if (GerenciadorTelas.temDeclaracaoAberta() && GerenciadorTelas.getDeclaracao().getIdentificadorDeclaracao().isAjuste()) {
			updateTaxOptionText(idDecl);
		}

		// The favorites pane is hidden when its content pane has no children, and shown otherwise.
		favoritesPane.setVisible(favoritesPane.getContentPane().getComponentCount() > 0);
	}

	@Override
	public final void onPairChanged(StringBooleanPair pair) {
		if (pair.isFlagged()) {
			// When the first child is not a form button, it is the empty-favorites label, and it
			// is dropped once the first real favorite has been added. A favorite that adds no copy
			// leaves the label in place, so the pane never ends up empty.
			if (addFavoriteItem(pair.getName())
					&& !(favoritesPane.getContentPane().getComponent(0) instanceof BotaoFichaDashboard)) {
				favoritesPane.getContentPane().remove(0);
			}
			// The copy stored under the name is selected.
			favoriteItems.get(pair.getName()).setSelected(true);
		} else {
			// The copy is removed from both the map and the pane; a name with no copy changes
			// nothing.
			BotaoFichaDashboard item = favoriteItems.remove(pair.getName());
			if (item != null) {
				favoritesPane.remove(item);
			}

			// When the last copy is gone the placeholder label is added back at the end of the
			// empty pane.
			if (favoritesPane.getContentPane().getComponentCount() == 0) {
				favoritesPane.add(emptyFavoritesLabel);
			}
		}

		// updateUI is called on the pane so the added or removed child is shown.
		favoritesPane.updateUI();
	}

	public Map<String, Component> getComponentes() {
		return null;
	}

	/**
	 * Sets the tax option item and the comparison panel's radio buttons for the given declaration:
	 * a completa declaration selects the deductions radio and the item offers the simplified
	 * option, and any other selects the simplified radio and offers the full one. detailPanel must
	 * hold a PainelComparativoAuxiliar at index 0 when this runs.
	 */
	private void updateTaxOptionText(IdentificadorDeclaracao idDecl) {
		if (idDecl.isCompleta()) {
			taxOptionItem
					.setText("Opção pela tributação utilizando o desconto simplificado (Simplificada)");
			((PainelComparativoAuxiliar) detailPanel.getComponent(0))
					.getRadioDeducoes().setSelected(true);
		} else {
			taxOptionItem
					.setText("Opção pela tributação utilizando as deduções legais (Completa)");
			((PainelComparativoAuxiliar) detailPanel.getComponent(0))
					.getRadioSimplificado().setSelected(true);
		}
	}

	/**
	 * Returns the same menu as getLabelContribuinte.
	 */
	public final JMenu getUserMenu() {
		return userMenu;
	}

	/**
	 * Returns the same Ferramentas menu as getToolsMenu.
	 */
	public final JMenu getMenuFerramentas() {
		return toolsMenu;
	}

	@Override
	public final void refresh() {
	}

	@Override
	public final void finish() {
	}

	/**
	 * The window holds no data of its own, so it never blocks closing a declaration.
	 */
	@Override
	public final boolean isValido() {
		return true;
	}

	/**
	 * The declaration's data changed: the user menu shows the current name.
	 */
	@Override
	public final void validar() {
		// Refreshes only the user menu text, and only while a declaration is open; the type label
		// and items are left as reset set them.
		if (GerenciadorTelas.temDeclaracaoAberta()) {
			final IdentificadorDeclaracao idDecl = GerenciadorTelas.getDeclaracao().getIdentificadorDeclaracao();
			userMenu.setText(new StringBuilder("Contribuinte: ").append(idDecl.getNome().naoFormatado())
					.append(" - (CPF: ").append(idDecl.getCpf().formatado()).append(")").toString());
		}
	}

	/**
	 * Returns the Ferramentas menu, typed as JMenuItem.
	 */
	public final JMenuItem getToolsMenu() {
		return toolsMenu;
	}

	static void helpButtonActionPerformed(MainWindow window, ActionEvent event) {
	}

	static void irpfPageButtonActionPerformed(MainWindow window, ActionEvent event) {
		// Sets the platform main window's cursor back to the default cursor.
		PlataformaPPGD.getPlataforma().getJanelaPrincipal().setCursor(Cursor.getDefaultCursor());
	}

	static void tutorialButtonActionPerformed(MainWindow window, ActionEvent event) {
		PlataformaPPGD.getPlataforma().getJanelaPrincipal().setCursor(Cursor.getDefaultCursor());
	}

	static void dteButtonActionPerformed(MainWindow window, ActionEvent event) {
		PlataformaPPGD.getPlataforma().getJanelaPrincipal().setCursor(Cursor.getDefaultCursor());
	}

	static void leaoButtonActionPerformed(MainWindow window, ActionEvent event) {
		PlataformaPPGD.getPlataforma().getJanelaPrincipal().setCursor(Cursor.getDefaultCursor());
	}

	static void memoriaButtonActionPerformed(MainWindow window, ActionEvent event) {
		PlataformaPPGD.getPlataforma().getJanelaPrincipal().setCursor(Cursor.getDefaultCursor());
	}

	static void restoreOnlineMenuItemActionPerformed(MainWindow window, ActionEvent event) {
	}

	static void taxOptionItemActionPerformed(MainWindow window, ActionEvent event) {
		// Hands the event to GerenciadorTelas.executaAcao with a null second argument.
		GerenciadorTelas.executaAcao(event, null);
	}
}
