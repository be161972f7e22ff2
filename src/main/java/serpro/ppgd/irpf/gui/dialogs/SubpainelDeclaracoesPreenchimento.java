/*
 * Builds a panel that lists declarations in a table, with a name search above it and a legend for
 * the complete and simplified icons below. The search panel filters by sharing the table's own row
 * sorter, and a double-click listener built with this panel is attached to the table. The table
 * starts in multiple-interval selection; callers can switch it to single selection or get the
 * table itself through the two public methods.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.Color;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableRowSorter;

import serpro.ppgd.infraestrutura.util.FontesUtil;
import serpro.ppgd.irpf.gui.PainelPesquisaPorNome;
import serpro.ppgd.irpf.gui.TabelaDeclaracoesPreenchimento;

public class SubpainelDeclaracoesPreenchimento extends JPanel
{
	private static final long serialVersionUID = 1L;

	/**
	 * Package-private, so classes in this package can reach the table directly.
	 */
	TabelaDeclaracoesPreenchimento tabelaDeclaracoes;

	private javax.swing.JLabel labelCompleta;
	private javax.swing.JLabel labelSimplificada;
	private javax.swing.JPanel painelBorda;
	private javax.swing.JScrollPane scrollTabela;
	private PainelPesquisaPorNome painelPesquisa;

	public SubpainelDeclaracoesPreenchimento()
	{
		painelBorda = new JPanel();
		labelCompleta = new JLabel();
		labelSimplificada = new JLabel();
		scrollTabela = new JScrollPane();
		tabelaDeclaracoes = new TabelaDeclaracoesPreenchimento();
		painelPesquisa = new PainelPesquisaPorNome();

		setBackground(new java.awt.Color(241, 245, 249));
		setForeground(new java.awt.Color(255, 255, 255));

		painelBorda.setBackground(new java.awt.Color(255, 255, 255));
		painelBorda.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(211, 222, 232)));

		labelCompleta.setFont(FontesUtil.FONTE_NORMAL);
		labelCompleta.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/png16px/AB_completa.png")));
		labelCompleta.setText("Completa");

		labelSimplificada.setFont(FontesUtil.FONTE_NORMAL);
		labelSimplificada.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/png16px/AB_simplif.png")));
		labelSimplificada.setText("Simplificada");

		// Uses the org.jdesktop.layout GroupLayout, whose groups take add instead of javax.swing's
		// addComponent.
		org.jdesktop.layout.GroupLayout painelBordaLayout = new org.jdesktop.layout.GroupLayout(painelBorda);
		painelBorda.setLayout(painelBordaLayout);
		painelBordaLayout.setHorizontalGroup(painelBordaLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING).add(painelBordaLayout.createSequentialGroup().addContainerGap().add(labelCompleta, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 91, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE).addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED).add(labelSimplificada).addContainerGap(-1, Short.MAX_VALUE)));
		painelBordaLayout.setVerticalGroup(painelBordaLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING).add(painelBordaLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE).add(labelSimplificada, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 28, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE).add(labelCompleta, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 28, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)));

		// Both legend labels are given empty accessible names and descriptions.
		labelCompleta.getAccessibleContext().setAccessibleName("");
		labelCompleta.getAccessibleContext().setAccessibleDescription("");
		labelSimplificada.getAccessibleContext().setAccessibleName("");
		labelSimplificada.getAccessibleContext().setAccessibleDescription("");

		scrollTabela.setViewportView(tabelaDeclaracoes);

		org.jdesktop.layout.GroupLayout layout = new org.jdesktop.layout.GroupLayout(this);
		this.setLayout(layout);
		// Horizontally the search panel is inset by container gaps, while the legend and the table
		// span the full width.
		layout.setHorizontalGroup(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING).add(layout.createSequentialGroup().addContainerGap().add(painelPesquisa, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 648, Short.MAX_VALUE).addContainerGap()).add(painelBorda, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(scrollTabela));
		// Vertically the search row is fixed at 28 pixels, the table prefers 198 and takes any
		// extra height, and the legend sits directly under it with a zero gap.
		layout.setVerticalGroup(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING).add(layout.createSequentialGroup().addContainerGap().add(painelPesquisa, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 28, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE).addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED).add(scrollTabela, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 198, Short.MAX_VALUE).add(0, 0, 0).add(painelBorda, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)));

		// The cast requires the table's row sorter to be a TableRowSorter; filtering through that
		// same instance is what narrows the visible rows.
		painelPesquisa.setSorter((TableRowSorter) tabelaDeclaracoes.getRowSorter());

		tabelaDeclaracoes.addMouseListener(new DeclaracoesPreenchimentoDuploCliqueListener(this));
		scrollTabela.getViewport().setBackground(Color.WHITE);
		// Starts with multiple-interval selection, which resetSelectionMode can later narrow.
		tabelaDeclaracoes.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
	}

	/**
	 * Narrows the table to one selected row at a time, replacing the multiple-interval mode set in
	 * the constructor.
	 */
	public final void resetSelectionMode(int modo)
	{
		tabelaDeclaracoes.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	}

	/**
	 * Returns the panel's own table, so changes made by the caller affect what this panel shows.
	 */
	public final TabelaDeclaracoesPreenchimento getTabelaDeclaracoes()
	{
		return tabelaDeclaracoes;
	}
}
