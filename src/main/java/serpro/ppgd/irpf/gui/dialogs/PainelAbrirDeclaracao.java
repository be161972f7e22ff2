/*
 * Lists the in-progress declarations in a single-selection table and lets the user open one, print
 * the list or cancel. The constructor builds a title, the table subpanel and three buttons, and
 * wires each button and the table to listener objects that hold this panel. It then lays them out
 * with GroupLayout. Opening runs through botaoAbrirActionPerformed, reached from a listener or a
 * double click. That method maps the selected row to a declaration id, closes this dialog, closes
 * any declaration already open and only then opens the chosen one.
 */
package serpro.ppgd.irpf.gui.dialogs;

import classes.Mensagens;
import classes.PrintDeclarationListAction;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.infraestrutura.util.FontesUtil;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.TabelaDeclaracoesPreenchimento;
import serpro.ppgd.persistenciagenerica.HashInvalidoException;

/**
 * Lista das declarações em preenchimento para escolher a que será aberta.
 */
public class PainelAbrirDeclaracao extends JPanel {

	private static final long serialVersionUID = 1L;

	/**
	 * These fields are package-private, so other classes of this package that receive this panel
	 * can read the table and buttons.
	 */
	SubpainelDeclaracoesPreenchimento subpainelDeclaracoes;
	TabelaDeclaracoesPreenchimento tabela;
	JButton botaoAbrir;
	JButton botaoCancelar;
	JButton botaoImprimir;

	public PainelAbrirDeclaracao() {
		JLabel rotulo = new JLabel();
		rotulo.setFont(FontesUtil.FONTE_TITULO_NORMAL);
		rotulo.setForeground(new Color(0, 74, 106));
		rotulo.setText("Selecione a declaração a ser aberta:");

		subpainelDeclaracoes = new SubpainelDeclaracoesPreenchimento();
		// With single selection there is at most one row, so getSelectedRow in
		// botaoAbrirActionPerformed always names the whole choice.
		subpainelDeclaracoes.resetSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		tabela = subpainelDeclaracoes.getTabelaDeclaracoes();

		botaoAbrir = new JButton("Abrir");
		botaoAbrir.setMnemonic('a');
		// Abrir starts disabled, and nothing in this class enables it again.
		botaoAbrir.setEnabled(false);
		botaoCancelar = new JButton("Cancelar");
		botaoCancelar.setMnemonic('c');
		botaoImprimir = new JButton("Imprimir Lista");
		botaoImprimir.setMnemonic('i');

		botaoAbrir.addActionListener(new AbrirDeclaracaoActionListener(this));
		botaoCancelar.addActionListener(new AbrirDeclaracaoAcaoListener(this));
		botaoImprimir.addActionListener(new AcaoAbrirDeclaracao(this));
		tabela.addSelectionListener(new AbrirDeclaracaoSelecaoListener(this));
		tabela.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() == 2 && tabela.getSelectedRowCount() > 0) {
					// The event argument of botaoAbrirActionPerformed is never read, so the double
					// click can pass null.
					botaoAbrirActionPerformed(null);
				}
			}
		});

		GroupLayout layout = new GroupLayout(this);
		setLayout(layout);
		// The buttons sit right-aligned under the list. The list prefers 660 pixels of width and
		// 300 of height below, and may grow without limit.
		layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.LEADING)
				.add(layout.createSequentialGroup().addContainerGap()
						.add(layout.createParallelGroup(GroupLayout.LEADING)
								.add(rotulo)
								.add(subpainelDeclaracoes, GroupLayout.DEFAULT_SIZE, 660, Short.MAX_VALUE)
								.add(GroupLayout.TRAILING, layout.createSequentialGroup()
										.add(botaoImprimir)
										.addPreferredGap(LayoutStyle.RELATED)
										.add(botaoAbrir)
										.addPreferredGap(LayoutStyle.RELATED)
										.add(botaoCancelar)))
						.addContainerGap()));
		layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.LEADING)
				.add(layout.createSequentialGroup().addContainerGap()
						.add(rotulo)
						.addPreferredGap(LayoutStyle.RELATED)
						.add(subpainelDeclaracoes, GroupLayout.DEFAULT_SIZE, 300, Short.MAX_VALUE)
						.addPreferredGap(LayoutStyle.RELATED)
						.add(layout.createParallelGroup(GroupLayout.BASELINE)
								.add(botaoImprimir)
								.add(botaoAbrir)
								.add(botaoCancelar))
						.addContainerGap()));
	}

	/**
	 * Abre a declaração selecionada, fechando antes a que estiver aberta.
	 */
	final void botaoAbrirActionPerformed(ActionEvent evt) {
		// getSelectedRow gives -1 when no row is selected. The guard makes such a call a no-op,
		// and the dialog stays open.
		int linha = tabela.getSelectedRow();
		if (linha < 0) {
			return;
		}
		// The table may be sorted, so the view row is mapped to its model row before the lookup;
		// for example, view row 0 can be model row 4. The id is taken before the dialog closes.
		IdentificadorDeclaracao id = tabela.getDeclaration(tabela.convertRowIndexToModel(linha));
		Mensagens.fecharDialogo(this);
		// Any open declaration is closed first. If it is still open afterwards, the chosen one is
		// not opened, so this method never leaves two declarations open.
		if (GerenciadorTelas.temDeclaracaoAberta()) {
			GerenciadorTelas.fecharDeclaracao();
			if (GerenciadorTelas.temDeclaracaoAberta()) {
				return;
			}
		}
		try {
			GerenciadorTelas.abrirDeclaracao(id, false);
		} catch (HashInvalidoException e) {
			GerenciadorTelas.tratarHashInvalido(e);
		}
	}

	/**
	 * Cancelar only closes the dialog that holds the panel; nothing is opened or changed.
	 */
	static void botaoCancelarActionPerformed(PainelAbrirDeclaracao painel, ActionEvent evt) {
		Mensagens.fecharDialogo(painel);
	}

	/**
	 * A new print action is built on each call and receives the triggering event unchanged.
	 */
	final void imprimirListagem(ActionEvent e) {
		new PrintDeclarationListAction().actionPerformed(e);
	}
}
