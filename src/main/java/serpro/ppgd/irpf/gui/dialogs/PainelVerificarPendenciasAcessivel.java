/*
 * Displays pendências in a header-less table that allows single row selection only, with text
 * totals, a text legend for ERRO and AVISO, and a Fechar button. The list constructor swaps the
 * placeholder model built by initComponents for a ModeloTabelaPendenciasAcessivel and loads the
 * list into it. It then reads the error and warning counts into the fields and labels. Enter on
 * the table calls irParaPendenciaSelecionada, which hides the enclosing window and asks the table
 * to select the chosen pendência. A CliqueTabelaPendencias listener is also attached to the table,
 * and Fechar is wired to VerificarPendenciasAcessivelAcao.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.negocio.Pendencia;

public class PainelVerificarPendenciasAcessivel extends JPanel implements KeyListener {

	private static final long serialVersionUID = 1L;

	private TabelaPendenciasAcessivel tabela;
	/**
	 * Counts copied from the model in the list constructor, which stay 0 when the no-argument
	 * constructor is used.
	 */
	private int totalErros = 0;
	private int totalAvisos = 0;
	private JButton botaoFechar;
	private JLabel labelAjuda;
	private JLabel labelErro;
	private JLabel labelAviso;
	private JPanel painelBotoes;
	private JPanel painelLegenda;
	private JScrollPane scrollTabela;
	private JLabel labelTotalAvisos;
	private JLabel labelTotalErros;

	/**
	 * Builds only the layout, so the table keeps the four empty placeholder rows and both totals
	 * read 0.
	 */
	public PainelVerificarPendenciasAcessivel() {
		initComponents();
	}

	public PainelVerificarPendenciasAcessivel(List<Pendencia> pendencias) {
		initComponents();
		PlataformaPPGD.getPlataforma().setHelpID(this, "Como fazer para.../Verificar pendências");

		ModeloTabelaPendenciasAcessivel modelo = new ModeloTabelaPendenciasAcessivel();
		tabela.setModel(modelo); // colunas estão definidas lá
		tabela.setRowSelectionAllowed(true);
		tabela.setColumnSelectionAllowed(false);
		// Both the row and column selection models allow at most one item, so getSelectedRow in
		// irParaPendenciaSelecionada refers to a single pendência.
		tabela.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		tabela.getColumnModel().getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// Removing the header leaves only the rows, so the scroll pane shows no column titles.
		tabela.setTableHeader(null);
		modelo.atualizaPendencias(pendencias);
		// The structure-changed event makes the table rebuild its columns from the new model after
		// the data is loaded.
		modelo.fireTableStructureChanged();

		tabela.addKeyListener(this);
		tabela.addMouseListener(new CliqueTabelaPendencias(this));

		// The totals must be read after atualizaPendencias, otherwise they would not include this
		// list.
		totalErros = modelo.getTotalErros();
		totalAvisos = modelo.getTotalAvisos();

		// initComponents already filled these labels with 0, so they are set again now that the
		// counts are known.
		labelTotalErros.setText(textoTotalErros());
		labelTotalAvisos.setText(textoTotalAvisos());
	}

	/**
	 * Reads the pendência at the selected row, hides the whole top-level window holding this
	 * panel, and only then passes the pendência to the table's selecionaPendencia.
	 */
	final void irParaPendenciaSelecionada() {
		ModeloTabelaPendenciasAcessivel tableModel = (ModeloTabelaPendenciasAcessivel) tabela.getModel();
		Pendencia pendencia = tableModel.getPendenciaAt(tabela.getSelectedRow());
		SwingUtilities.getRoot(this).setVisible(false);
		tabela.selecionaPendencia(pendencia);
	}

	@Override
	public void keyReleased(KeyEvent e) {
		// Nada a ser feito
	}

	@Override
	public void keyTyped(KeyEvent e) {
		// Nada a ser feito
	}

	/**
	 * Only Enter triggers an action here, and other keys are left to the table's own handling.
	 */
	@Override
	public void keyPressed(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_ENTER) {
			irParaPendenciaSelecionada();
		}
	}

	/**
	 * Builds the label text, so totalErros 3 gives "Total de Erros: 3".
	 */
	private String textoTotalErros() {
		return new StringBuilder("Total de Erros: ").append(totalErros).toString();
	}

	private String textoTotalAvisos() {
		return new StringBuilder("Total de Avisos: ").append(totalAvisos).toString();
	}

	/**
	 * Creates all components with fixed fonts and colors. The table gets a throwaway four-row,
	 * four-column DefaultTableModel with placeholder titles, which the list constructor replaces.
	 */
	private void initComponents() {
		labelAjuda = new JLabel();
		labelTotalErros = new JLabel();
		labelTotalAvisos = new JLabel();
		painelBotoes = new JPanel();
		botaoFechar = new JButton();
		painelLegenda = new JPanel();
		labelErro = new JLabel();
		labelAviso = new JLabel();
		scrollTabela = new JScrollPane();
		tabela = new TabelaPendenciasAcessivel();

		labelAjuda.setFont(new Font("Tahoma", Font.BOLD, 11));
		labelAjuda.setForeground(new Color(0, 0, 128));
		labelAjuda.setText("<HTML>" + "Para corrigir erro ou aviso, clique na respectiva descrição, que o programa mostrará o campo a ser corrigido." + "</HTML>");
		labelAjuda.setPreferredSize(new Dimension(750, 14));

		labelTotalErros.setFont(new Font("Tahoma", Font.BOLD, 11));
		labelTotalErros.setForeground(new Color(0, 0, 128));
		// This runs before any counts are loaded, so the text shows 0 at this point.
		labelTotalErros.setText(textoTotalErros());

		labelTotalAvisos.setFont(new Font("Tahoma", Font.BOLD, 11));
		labelTotalAvisos.setForeground(new Color(0, 0, 128));
		labelTotalAvisos.setText(textoTotalAvisos());

		botaoFechar.setIcon(new ImageIcon(getClass().getResource("/icones/cancelar.png")));
		botaoFechar.setMnemonic('F');
		botaoFechar.setText("Fechar");
		botaoFechar.addActionListener(new VerificarPendenciasAcessivelAcao(this));

		final GroupLayout painelBotoesLayout = new GroupLayout(painelBotoes);
		painelBotoes.setLayout(painelBotoesLayout);
		// Right-aligns Fechar, with a flexible leading gap of at least 661 pushing the button to
		// the trailing edge.
		painelBotoesLayout.setHorizontalGroup(
				painelBotoesLayout.createParallelGroup(GroupLayout.LEADING)
				.add(GroupLayout.TRAILING, painelBotoesLayout
						.createSequentialGroup()
						.addContainerGap(661, Short.MAX_VALUE)
						.add(botaoFechar)
						.addContainerGap()
				)
		);
		painelBotoesLayout.setVerticalGroup(
				painelBotoesLayout.createParallelGroup(GroupLayout.LEADING)
				.add(painelBotoesLayout
						.createSequentialGroup()
						.addContainerGap()
						.add(botaoFechar)
						.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
				)
		);

		painelLegenda.setBorder(BorderFactory.createEtchedBorder());

		labelErro.setFont(new Font("Tahoma", Font.BOLD, 11));
		labelErro.setForeground(new Color(0, 0, 128));
		labelErro.setText("ERRO - Impede a gravação da declaração para entrega à RFB.");

		labelAviso.setFont(new Font("Tahoma", Font.BOLD, 11));
		labelAviso.setForeground(new Color(0, 0, 128));
		labelAviso.setText("AVISO - Não impede a gravação da declaração para entrega à RFB.");

		final GroupLayout painelLegendaLayout = new GroupLayout(painelLegenda);
		painelLegenda.setLayout(painelLegendaLayout);
		// Stacks the two legend lines left-aligned, with a flexible trailing gap of at least 365
		// filling the rest of the width.
		painelLegendaLayout.setHorizontalGroup(
				painelLegendaLayout.createParallelGroup(GroupLayout.LEADING)
				.add(painelLegendaLayout
						.createSequentialGroup()
						.addContainerGap()
						.add(painelLegendaLayout.createParallelGroup(GroupLayout.LEADING)
								.add(labelErro)
								.add(labelAviso)
						)
						.addContainerGap(365, Short.MAX_VALUE)
				)
		);
		painelLegendaLayout.setVerticalGroup(
				painelLegendaLayout.createParallelGroup(GroupLayout.LEADING)
				.add(painelLegendaLayout
						.createSequentialGroup()
						.addContainerGap()
						.add(labelErro)
						.addPreferredGap(LayoutStyle.RELATED)
						.add(labelAviso)
						.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
				)
		);

		tabela.setModel(new DefaultTableModel(
				new Object [][] {
						{null, null, null, null},
						{null, null, null, null},
						{null, null, null, null},
						{null, null, null, null}
				},
				new String [] {
						"Title 1", "Title 2", "Title 3", "Title 4"
				}
				));
		scrollTabela.setViewportView(tabela);

		final GroupLayout layout = new GroupLayout(this);
		setLayout(layout);
		// Horizontally, the table is fixed at 760 wide. The other parts share one parallel group
		// that sizes to its widest member, and the totals row is right-aligned with a 65-pixel gap
		// between the two labels.
		layout.setHorizontalGroup(
				layout.createParallelGroup(GroupLayout.LEADING)
				.add(layout.createSequentialGroup()
						.addContainerGap()
						.add(layout.createParallelGroup(GroupLayout.LEADING)
								.add(scrollTabela, GroupLayout.PREFERRED_SIZE, 760, GroupLayout.PREFERRED_SIZE)
								.add(layout.createParallelGroup(GroupLayout.LEADING, false)
										.add(labelAjuda, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
										.add(painelBotoes, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
										.add(painelLegenda, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
										.add(GroupLayout.TRAILING, layout.createSequentialGroup()
												.add(labelTotalErros)
												.add(65, 65, 65)
												.add(labelTotalAvisos)
										)
								)
						)
						.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
				)
		);
		// From top to bottom come the help text, the table at a fixed height of 192, a stretchable
		// gap that absorbs extra height, the totals on a shared baseline, then the legend and the
		// buttons.
		layout.setVerticalGroup(
				layout.createParallelGroup(GroupLayout.LEADING)
				.add(layout.createSequentialGroup()
						.addContainerGap()
						.add(labelAjuda, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(LayoutStyle.RELATED)
						.add(scrollTabela, GroupLayout.PREFERRED_SIZE, 192, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(LayoutStyle.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.add(layout.createParallelGroup(GroupLayout.BASELINE)
								.add(labelTotalErros)
								.add(labelTotalAvisos)
						)
						.addPreferredGap(LayoutStyle.RELATED)
						.add(painelLegenda, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(LayoutStyle.RELATED)
						.add(painelBotoes, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addContainerGap()
				)
		);
	}

	// Fecha o diálogo que contém o painel, como se o usuário fechasse a janela.
	static void botaoFecharActionPerformed(PainelVerificarPendenciasAcessivel painel, ActionEvent evento) {
		((JDialog) SwingUtilities.getRoot(painel))
				.dispatchEvent(new WindowEvent((Window) SwingUtilities.getRoot(painel), WindowEvent.WINDOW_CLOSING));
	}
}
