/*
 * Shows and edits the titular's taxable income received from individuals. A masked NIT/PIS/PASEP
 * field and a RendPFTable are bound to the titular's data, both read from IRPFFacade when the
 * panel is built. It mirrors the dependents' detail panel but takes its data from the facade
 * instead of from an item. Before validation or an import, any open cell edit is stopped so the
 * typed value reaches the model. The import action receives null where the dependent version
 * passes its item.
 */
package serpro.ppgd.irpf.gui.rendpf;

import classes.AcaoImportarCarneLeao;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.HashSet;

import javax.swing.FocusManager;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;

import org.jdesktop.layout.GroupLayout;

import serpro.ppgd.gui.xbeans.JEditMascara;
import serpro.ppgd.infraestrutura.util.FontesUtil;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.gui.GridTableModel;
import serpro.ppgd.irpf.gui.PainelAbaAb;
import serpro.ppgd.irpf.gui.TabContentActions;
import serpro.ppgd.negocio.Informacao;

public class PainelAbaRendPFTitular extends PainelAbaAb {

	private static final long serialVersionUID = 1L;

	private JButton botaoImportar;
	private JScrollPane scrollTabela;
	private JLabel labelNit;
	private JEditMascara campoNit;

	RendPFTable tabelaRendimentos;

	public PainelAbaRendPFTitular(TabContentActions tab) {
		super(tab);
		// Must come before the bindings below, which dereference the widgets it creates.
		initComponents();
		
		// The NIT comes from getDeclaracao().getRendPFTitular(), while the table uses the facade's
		// getRendPFTitular() directly. Both calls go through the same facade instance.
		this.campoNit.setInformacao((Informacao) IRPFFacade.getInstancia().getDeclaracao().getRendPFTitular().getNITPISPASEP());
		this.tabelaRendimentos.setRendimentos(IRPFFacade.getInstancia().getRendPFTitular());
		
		// Replaces the button's forward focus keys with plain Tab alone, dropping Ctrl+Tab from
		// Swing's default set.
		HashSet hashSet = new HashSet();
		hashSet.add(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0));
		this.botaoImportar.setFocusTraversalKeys(FocusManager.FORWARD_TRAVERSAL_KEYS, hashSet);

		this.botaoImportar.setVisible(false);
	}
	
	private void initComponents(){
		botaoImportar = new JButton();

		labelNit = new JLabel();
		campoNit  = new JEditMascara();
		scrollTabela = new JScrollPane();
		tabelaRendimentos = new RendPFTable();

		setBackground(new Color(241, 245, 249));

		botaoImportar.setMnemonic('i');
		botaoImportar.setText("Importar Dados do Carnê-Leão");
		botaoImportar.addActionListener(new DetalheTitularListener(this));

		scrollTabela.setViewportView(tabelaRendimentos);

		labelNit.setFont(FontesUtil.FONTE_TITULO_NORMAL);
		labelNit.setForeground(new Color(0, 74, 106));
		labelNit.setText("NIT/PIS/PASEP:");

		// Accepts digits and the space only. The mask holds 11 placeholder positions.
		campoNit.setCaracteresInvalidos("");
		campoNit.setCaracteresValidos("0123456789 ");
		campoNit.setMascara("***.*****.**-*");
		
		org.jdesktop.layout.GroupLayout layout = new org.jdesktop.layout.GroupLayout(
				this);
		this.setLayout(layout);
		// Horizontally, from top to bottom: the button pushed right, the table stretching from 575
		// pixels, and the label followed by a 132-pixel field.
		layout.setHorizontalGroup(layout
				.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
				.add(
						layout
						.createSequentialGroup()
						.addContainerGap()
						.add(
								layout
								.createParallelGroup(
										org.jdesktop.layout.GroupLayout.LEADING)
										.add(
												layout
												.createSequentialGroup()
												.add(
														0,
														0,
														Short.MAX_VALUE)
														.add(botaoImportar))
														.add(scrollTabela,
																org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
																575, // width
																Short.MAX_VALUE)
																.add(
																		layout
																		.createSequentialGroup()
																		.add(labelNit)
																		.addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
																		.add(campoNit,
																				GroupLayout.PREFERRED_SIZE,
																				132,
																				GroupLayout.PREFERRED_SIZE)
																				.add(
																						0,
																						0,
																						Short.MAX_VALUE)))
																						.addContainerGap()));
		// Vertically the label and field share a baseline, and the table keeps a fixed 331-pixel
		// height. An 18-pixel gap sits before the button, and the trailing gap absorbs extra
		// height.
		layout
		.setVerticalGroup(layout
				.createParallelGroup(
						org.jdesktop.layout.GroupLayout.LEADING)
						.add(
								layout
								.createSequentialGroup()
								.addContainerGap()
								.add(
										layout
										.createParallelGroup(
												org.jdesktop.layout.GroupLayout.BASELINE)
												.add(labelNit)
												.add(campoNit,
														GroupLayout.PREFERRED_SIZE,
														org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
														GroupLayout.PREFERRED_SIZE))
														.addPreferredGap(
																org.jdesktop.layout.LayoutStyle.UNRELATED)
																.add(
																		scrollTabela,
																		GroupLayout.PREFERRED_SIZE,
																		331, // height
																		GroupLayout.PREFERRED_SIZE)
																		.add(
																				18,
																				18,
																				18)
																				.add(
																						botaoImportar)
																						.addContainerGap(
																								org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
																								Short.MAX_VALUE)));

		// ACCESSIBILITY
		this.botaoImportar.getAccessibleContext().setAccessibleName("Importar");
	}

	public final String getGrupo() {
		return PainelDadosEscrituracao.GRUPO_TITULAR;
	}

	@Override
	public final JComponent getComponent() {
		return this.campoNit;
	}

	@Override
	public final String getTituloAba() {
		return "Titular";
	}

	@Override
	public final TabContentActions getTab() {
		return null;
	}

	public final void atualizarTabela() {
		this.tabelaRendimentos.moveToNextCell(0, 0);
	}

	@Override
	public final boolean isPainelValido() {
		// If the editor is not stopped, a value still being typed would be left out of
		// super.isPainelValido().
		if (tabelaRendimentos.getCellEditor() != null)
			tabelaRendimentos.getCellEditor().stopCellEditing();

		return super.isPainelValido();
	}

	// Importa os dados do Carnê-Leão para o titular e atualiza a tabela
	void botaoImportarActionPerformed(ActionEvent evt) {
		// Stops an open edit before importing, so the typed value is in the model first.
		if (tabelaRendimentos.getCellEditor() != null)
			tabelaRendimentos.getCellEditor().stopCellEditing();

		// Passes null where the dependent panel passes its item. fireTableDataChanged then makes
		// the table redraw every row.
		new AcaoImportarCarneLeao(null).actionPerformed(evt);
		((GridTableModel) tabelaRendimentos.getModel()).fireTableDataChanged();
	}
	
}
