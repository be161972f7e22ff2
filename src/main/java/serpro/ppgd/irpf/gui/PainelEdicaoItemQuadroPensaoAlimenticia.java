/*
 * Edits one alimony item, made of an alimentando name and an amount, inside a dialog. The
 * constructor builds the form, snapshots both values as formatted text, and binds each field to
 * the item's own information object, so edits go straight into the item. OK does no validation: it
 * closes the dialog and adds a new item to the collection only when both values are filled. Cancel
 * restores the snapshots for an existing item, then closes the dialog.
 */
package serpro.ppgd.irpf.gui;

import classes.ContasCadastradas;

import java.awt.Color;
import java.awt.Component;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.HashSet;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.gui.xbeans.autocomplete.JAutoCompleteEditAlfa;
import serpro.ppgd.infraestrutura.util.FontesUtil;
import serpro.ppgd.irpf.ColecaoItemQuadroPensaoAlimenticia;
import serpro.ppgd.irpf.ItemQuadroPensaoAlimenticia;
import serpro.ppgd.negocio.Informacao;

public class PainelEdicaoItemQuadroPensaoAlimenticia extends JPanel {

	private static final long serialVersionUID = 1L;

	/**
	 * Item under edit. Its alimentando and valor objects are bound to the two fields.
	 */
	ItemQuadroPensaoAlimenticia item = null;

	/**
	 * Receives item on OK only when the item is new and both of its values are filled.
	 */
	ColecaoItemQuadroPensaoAlimenticia colecao = null;

	/**
	 * True for an existing item. Cancel then restores the snapshots, and OK never adds the item.
	 */
	boolean editando = false;

	/**
	 * Formatted values captured in the constructor before the user can type. Cancel writes them
	 * back when editando is true.
	 */
	String savedAlimentando = null;
	String savedValor = null;

	private JButton botaoCancelar;
	private JButton botaoOk;
	private JAutoCompleteEditAlfa campoAlimentando;
	private JEditValor campoValor;
	private JPanel painelBotoes;
	private JPanel painelCampos;
	private JLabel rotuloAlimentando;
	private JLabel rotuloValor;

	public PainelEdicaoItemQuadroPensaoAlimenticia(
			ColecaoItemQuadroPensaoAlimenticia colecao,
			ItemQuadroPensaoAlimenticia item, boolean editando) {

		// Widgets are built before item is assigned. This order works because initComponents never
		// reads item, colecao or editando.
		initComponents();

		this.item = item;
		this.colecao = colecao;
		this.editando = editando;

		// Taken after the form is built but before binding, while the item still holds its
		// starting values.
		savedAlimentando = this.item.getAlimentando().formatado();
		savedValor = this.item.getValor().formatado();

		// Binds each field to the item's own object, so Cancel must restore the snapshots to undo
		// typing.
		campoAlimentando.setInformacao((Informacao) this.item.getAlimentando());
		campoValor.setInformacao((Informacao) this.item.getValor());

		// Nos botões, somente TAB avança o foco
		HashSet keys = new HashSet();
		keys.add(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0));
		// TAB becomes the only forward focus key on both buttons. Other default forward keys, such
		// as Ctrl+TAB, stop working there.
		botaoOk.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, keys);
		botaoCancelar.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, keys);
	}

	/**
	 * Hides the dialog, assuming the panel's root is a JDialog, without validating anything. A new
	 * item is added only when alimentando and valor are both non-empty. For example, a name with
	 * no amount is not added, and neither is an amount with no name.
	 */
	void botaoOkActionPerformed(ActionEvent evt) {
		((JDialog) SwingUtilities.getRoot(this)).setVisible(false);
		if (!editando && !item.getAlimentando().isVazio() && !item.getValor().isVazio()) {
			colecao.itens().add(item);
		}
	}

	/**
	 * For an existing item, writes both snapshots back to undo the edits. A new item is left as it
	 * is and is never added by this panel.
	 */
	void botaoCancelarActionPerformed(ActionEvent evt) {
		if (editando) {
			item.getAlimentando().setConteudo(savedAlimentando);
			item.getValor().setConteudo(savedValor);
		}
		((JDialog) SwingUtilities.getRoot(this)).setVisible(false);
	}

	/**
	 * Builds the buttons, labels and fields, then nests the button panel inside the field panel.
	 */
	private void initComponents() {
		painelCampos = new JPanel();
		painelBotoes = new JPanel();
		botaoOk = new JButton();
		botaoCancelar = new JButton();
		rotuloAlimentando = new JLabel();
		rotuloValor = new JLabel();
		campoValor = new JEditValor();
		campoAlimentando = new JAutoCompleteEditAlfa();

		setBackground(new Color(241, 245, 249));
		painelCampos.setBackground(new Color(255, 255, 255));
		painelCampos.setBorder(BorderFactory
				.createLineBorder(new Color(211, 222, 232)));
		// The buttons get their own white panel so they can be placed as one block under the
		// fields.
		painelBotoes.setBackground(new Color(255, 255, 255));
		botaoOk.setMnemonic('O');
		botaoOk.setText("OK");
		botaoOk.addActionListener(new OuvintePensaoAlimenticiaOk(this));
		botaoCancelar.setMnemonic('C');
		botaoCancelar.setText("Cancelar");
		botaoCancelar.addActionListener(new OuvintePensaoAlimenticiaCancelar(this));
		// Buttons run left to right, with free space after them, and sit at the bottom of their
		// panel on a shared baseline.
		GroupLayout painelBotoesLayout = new GroupLayout(painelBotoes);
		painelBotoes.setLayout(painelBotoesLayout);
		painelBotoesLayout.setHorizontalGroup(painelBotoesLayout
				.createParallelGroup(GroupLayout.LEADING).add(
						painelBotoesLayout
								.createSequentialGroup()
								.addContainerGap()
								.add(botaoOk)
								.addPreferredGap(LayoutStyle.RELATED)
								.add(botaoCancelar).addContainerGap(
										GroupLayout.DEFAULT_SIZE,
										Short.MAX_VALUE)));
		// OK and Cancel share one width and, below, one height.
		painelBotoesLayout.linkSize(new Component[] { botaoCancelar, botaoOk },
				GroupLayout.HORIZONTAL);
		painelBotoesLayout.setVerticalGroup(painelBotoesLayout
				.createParallelGroup(GroupLayout.LEADING).add(
						painelBotoesLayout
								.createSequentialGroup()
								.addContainerGap(
										GroupLayout.DEFAULT_SIZE,
										Short.MAX_VALUE)
								.add(
										painelBotoesLayout
												.createParallelGroup(
														GroupLayout.BASELINE)
												.add(botaoOk).add(botaoCancelar))));
		painelBotoesLayout.linkSize(new Component[] { botaoCancelar, botaoOk },
				GroupLayout.VERTICAL);
		rotuloAlimentando.setFont(FontesUtil.FONTE_NORMAL);
		rotuloAlimentando.setForeground(FontesUtil.COR_TEXTO_NORMAL);
		rotuloAlimentando.setText("Alimentando:");
		rotuloValor.setFont(FontesUtil.FONTE_NORMAL);
		rotuloValor.setForeground(FontesUtil.COR_TEXTO_NORMAL);
		rotuloValor.setText("Valor:");
		// The autocomplete list is filled once, at build time, with the alimentandos (type "2").
		// Alimentandos added later will not appear until the panel is rebuilt.
		campoAlimentando.setDados(ContasCadastradas.obterDadosPorTipo("2"));
		GroupLayout painelCamposLayout = new GroupLayout(painelCampos);
		painelCampos.setLayout(painelCamposLayout);
		// Horizontal layout. A label column with alimentando fixed at 93 px, then fields that
		// prefer 187 px and stretch with the panel. The button panel sits 72 px from the left, in
		// its own row.
		painelCamposLayout
				.setHorizontalGroup(painelCamposLayout
						.createParallelGroup(GroupLayout.LEADING)
						.add(
								painelCamposLayout
										.createSequentialGroup()
										.add(
												painelCamposLayout
														.createParallelGroup(
																GroupLayout.LEADING)
														.add(
																painelCamposLayout
																		.createSequentialGroup()
																		.addContainerGap()
																		.add(
																				painelCamposLayout
																						.createParallelGroup(
																								GroupLayout.LEADING)
																						.add(
																								rotuloAlimentando,
																								GroupLayout.PREFERRED_SIZE,
																								93,
																								GroupLayout.PREFERRED_SIZE)
																						.add(
																								rotuloValor))
																		.addPreferredGap(
																				LayoutStyle.RELATED)
																		.add(
																				painelCamposLayout
																						.createParallelGroup(
																								GroupLayout.LEADING)
																						.add(
																								campoAlimentando,
																								GroupLayout.DEFAULT_SIZE,
																								187,
																								Short.MAX_VALUE)
																						.add(
																								campoValor,
																								GroupLayout.DEFAULT_SIZE,
																								187,
																								Short.MAX_VALUE)))
														.add(
																painelCamposLayout
																		.createSequentialGroup()
																		.add(
																				72,
																				72,
																				72)
																		.add(
																				painelBotoes,
																				GroupLayout.PREFERRED_SIZE,
																				GroupLayout.DEFAULT_SIZE,
																				GroupLayout.PREFERRED_SIZE)))
										.addContainerGap()));
		// Vertical layout. The alimentando label prefers 27 px. In the valor row, label and field
		// stretch together because that group is not resizable. Then come the button panel and a
		// stretchable gap.
		painelCamposLayout
				.setVerticalGroup(painelCamposLayout
						.createParallelGroup(GroupLayout.LEADING)
						.add(
								painelCamposLayout
										.createSequentialGroup()
										.addContainerGap()
										.add(
												painelCamposLayout
														.createParallelGroup(
																GroupLayout.LEADING)
														.add(rotuloAlimentando,
																GroupLayout.PREFERRED_SIZE,
																27,
																GroupLayout.PREFERRED_SIZE)
														.add(
																campoAlimentando,
																GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.PREFERRED_SIZE))
										.addPreferredGap(LayoutStyle.RELATED)
										.add(
												painelCamposLayout
														.createParallelGroup(
																GroupLayout.TRAILING,
																false)
														.add(
																rotuloValor,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.DEFAULT_SIZE,
																Short.MAX_VALUE)
														.add(
																campoValor,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.DEFAULT_SIZE,
																Short.MAX_VALUE))
										.addPreferredGap(LayoutStyle.RELATED)
										.add(
												painelBotoes,
												GroupLayout.PREFERRED_SIZE,
												GroupLayout.DEFAULT_SIZE,
												GroupLayout.PREFERRED_SIZE)
										.addContainerGap(
												GroupLayout.DEFAULT_SIZE,
												Short.MAX_VALUE)));
		// Both labels and both fields are forced to one common height.
		painelCamposLayout.linkSize(
				new Component[] { campoAlimentando, campoValor,
						rotuloAlimentando, rotuloValor },
				GroupLayout.VERTICAL);
		// Only campoValor receives an accessible name.
		campoValor.getAccessibleContext().setAccessibleName("Valor");

		// Outer layout lets the inner panel fill all free width and height, inside the container
		// gaps.
		GroupLayout layout = new GroupLayout(this);
		this.setLayout(layout);
		layout.setHorizontalGroup(layout
				.createParallelGroup(GroupLayout.LEADING).add(
						layout
								.createSequentialGroup()
								.addContainerGap()
								.add(painelCampos, GroupLayout.DEFAULT_SIZE,
										GroupLayout.DEFAULT_SIZE,
										Short.MAX_VALUE).addContainerGap()));
		layout.setVerticalGroup(layout.createParallelGroup(
				GroupLayout.LEADING).add(
				layout.createSequentialGroup().addContainerGap().add(
						painelCampos, GroupLayout.DEFAULT_SIZE,
						GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.addContainerGap()));
	}
}
