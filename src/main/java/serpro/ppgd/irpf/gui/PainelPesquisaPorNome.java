/*
 * Filters a table as a name is typed. The field's document listener, action listener and key
 * listener each receive this panel. aplicarFiltro turns the text into a case-insensitive regex
 * over model columns 3 and 4 and installs it on the sorter supplied by setSorter.
 */
package serpro.ppgd.irpf.gui;

import java.awt.Dimension;
import java.awt.Font;
import java.util.regex.PatternSyntaxException;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.RowFilter;
import javax.swing.table.TableRowSorter;

public class PainelPesquisaPorNome extends javax.swing.JPanel {

	/**
	 * Stays null until setSorter is called; aplicarFiltro before then throws NullPointerException.
	 */
	TableRowSorter<SelectPreenchimentoTableModel> sorter;

	public PainelPesquisaPorNome() {
		initComponents();
		campoNome.getDocument().addDocumentListener(new ObservadorPesquisaPorNome(this));
	}

	public final void setSorter(final TableRowSorter<SelectPreenchimentoTableModel> s) {
		this.sorter = s;
	}

	private void initComponents() {
		lblPesquisa = new JLabel();
		campoNome = new JTextField();

		lblPesquisa.setFont(new Font("Arial", Font.PLAIN, 12));
		lblPesquisa.setText("Pesquisar nome:");

		campoNome.setFont(new Font("Arial", Font.PLAIN, 12));
		campoNome.setMinimumSize(new Dimension(120, 25));
		campoNome.addActionListener(new OuvintePesquisaPorNome(this));
		campoNome.addKeyListener(new OuvinteTeclasPesquisaPorNome(this));

		GroupLayout layout = new GroupLayout(this);
		this.setLayout(layout);
		layout.setHorizontalGroup(
				layout.createParallelGroup(Alignment.LEADING)
						.addGroup(layout.createSequentialGroup()
								.addComponent(lblPesquisa)
								.addGap(6, 6, 6)
								.addComponent(campoNome,
										GroupLayout.DEFAULT_SIZE, 409,
										Short.MAX_VALUE))
		);
		layout.setVerticalGroup(
				layout.createParallelGroup(Alignment.LEADING)
						.addGroup(layout.createParallelGroup(Alignment.BASELINE)
								.addComponent(lblPesquisa)
								.addComponent(campoNome,
										GroupLayout.PREFERRED_SIZE,
										GroupLayout.DEFAULT_SIZE,
										GroupLayout.PREFERRED_SIZE))
		);
	}

	void aplicarFiltro() {
		RowFilter<SelectPreenchimentoTableModel, Object> filtro;
		try {
			// Busca sem distinção de maiúsculas/minúsculas nas colunas 3 e 4
			filtro = RowFilter.regexFilter("(?iu)" + campoNome.getText(), 3, 4);
		} catch (PatternSyntaxException e) {
			// An unfinished pattern such as "(" leaves the previous filter in place instead of
			// clearing it.
			return;
		}
		sorter.setRowFilter(filtro);
	}

	JTextField campoNome;
	private JLabel lblPesquisa;
}
