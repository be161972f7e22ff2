/*
 * Edits one serious-illness pension item inside a dialog. The constructor first snapshots all nine
 * of the item's values as formatted text. It then builds the form and binds each field to the
 * item's own information object, so edits go into the item itself. The beneficiary-type value
 * decides how the CPF field behaves, through atualizarCpfBeneficiario, which the constructor runs
 * once; an observer given this panel is also attached to that type value. OK validates five fields
 * in a fixed order and, only if all pass, closes the dialog and may add a new item to the
 * collection. Cancel writes the snapshots back for an existing item, then closes the dialog.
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
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditCodigo;
import serpro.ppgd.gui.xbeans.JEditNI;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.gui.xbeans.autocomplete.JAutoCompleteEditCPF;
import serpro.ppgd.infraestrutura.util.FontesUtil;
import serpro.ppgd.irpf.ColecaoItemQuadroPensaoMolestiaGrave;
import serpro.ppgd.irpf.ItemQuadroPensaoMolestiaGrave;
import serpro.ppgd.negocio.Informacao;

public class PainelEdicaoItemPensaoMolestiaGrave extends JPanel {

	private static final long	serialVersionUID	= 1L;

	/**
	 * Item being created or edited. The fields write into its information objects, and OK may add
	 * it to colecaoItens.
	 */
	ItemQuadroPensaoMolestiaGrave				itemPensao								= null;
	/**
	 * Receives itemPensao on OK only when the item is new and has a rendimento or 13º salário
	 * value.
	 */
	ColecaoItemQuadroPensaoMolestiaGrave	colecaoItens							= null;
	/**
	 * True when itemPensao is an existing item. It decides whether Cancel restores the snapshots
	 * and whether OK may add the item.
	 */
	boolean																editando									= false;
	/**
	 * Formatted snapshots of the item's values, taken in the constructor. Cancel feeds each one
	 * back through setConteudo when editando is true.
	 */
	String																savedNomeFonte						= null;
	String																savedValor								= null;
	String																savedCpfBeneficiario			= null;
	String																savedNiEmpresa						= null;
	String																savedTipoBeneficiario			= null;
	String																savedValor13Salario				= null;
	String																savedValorIRRF13Salario		= null;
	String																savedValorIRRF						= null;
	String																savedValorPrevidenciaOficial	= null;

	private JButton				botaoCancelar;
	private JButton				botaoOk;
	/**
	 * Its autocomplete list and its editability are reset by atualizarCpfBeneficiario each time
	 * that method runs.
	 */
	JAutoCompleteEditCPF																	campoCpfBeneficiario;
	JEditValor																						campoValor13Salario;
	private JEditValor																		campoValorIrrf;
	private JEditValor																		campoValorIrrf13Salario;
	JEditNI																								campoNiEmpresa;
	private JEditAlfa																			campoNomeFonte;
	private JEditValor																		campoValorPrevidenciaOficial;
	JEditCodigo																				campoTipoBeneficiario;
	JEditValor																				campoValor;
	private JPanel																				painelCampos;
	private JLabel																				rotuloValor13Salario;
	private JLabel																				rotuloCpfBeneficiario;
	private JLabel																				rotuloIrrf;
	private JLabel																				rotuloIrrf13Salario;
	private JLabel																				rotuloNiEmpresa;
	private JLabel																				rotuloNomeFonte;
	private JLabel																				rotuloPrevidenciaOficial;
	private JLabel																				rotuloTipoBeneficiario;
	private JLabel																				rotuloValor;

	public PainelEdicaoItemPensaoMolestiaGrave(ColecaoItemQuadroPensaoMolestiaGrave colecaoItens,
			ItemQuadroPensaoMolestiaGrave itemPensao, boolean editando) {
		this.itemPensao = itemPensao;
		this.colecaoItens = colecaoItens;
		this.editando = editando;
		// Snapshots are read before any field is bound, so they hold the values the item had when
		// the dialog was built.
		savedNomeFonte = this.itemPensao.getNomeFonte().formatado();
		savedValor = this.itemPensao.getValor().formatado();
		savedCpfBeneficiario = this.itemPensao.getCpfBeneficiario().formatado();
		savedNiEmpresa = this.itemPensao.getNiEmpresa().formatado();
		savedTipoBeneficiario = this.itemPensao.getTipoBeneficiario().formatado();
		savedValor13Salario = this.itemPensao.getValor13Salario().formatado();
		savedValorIRRF = this.itemPensao.getValorIRRF().formatado();
		savedValorIRRF13Salario = this.itemPensao.getValorIRRF13Salario().formatado();
		savedValorPrevidenciaOficial = this.itemPensao.getValorPrevidenciaOficial().formatado();
		// Must run before the bindings below, because every campo field stays null until
		// initComponents creates it.
		initComponents();
		// Each field is bound to the item's own information object, which is why Cancel has to
		// undo edits by writing the snapshots back.
		campoTipoBeneficiario.setInformacao((Informacao) this.itemPensao.getTipoBeneficiario());
		campoCpfBeneficiario.setInformacao((Informacao) this.itemPensao.getCpfBeneficiario());
		campoNiEmpresa.setInformacao((Informacao) this.itemPensao.getNiEmpresa());
		campoNomeFonte.setInformacao((Informacao) this.itemPensao.getNomeFonte());
		campoValor.setInformacao((Informacao) this.itemPensao.getValor());
		campoValorIrrf.setInformacao(this.itemPensao.getValorIRRF());
		campoValor13Salario.setInformacao(this.itemPensao.getValor13Salario());
		campoValorIrrf13Salario.setInformacao(this.itemPensao.getValorIRRF13Salario());
		campoValorPrevidenciaOficial.setInformacao(this.itemPensao.getValorPrevidenciaOficial());
		// Attaches an observer, handed this panel, to the type information that
		// campoTipoBeneficiario was just bound to.
		campoTipoBeneficiario.getInformacao().addObservador(new PensaoChangeObserver(this));

		// Nos botões, somente TAB avança o foco
		HashSet keys = new HashSet();
		keys.add(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0));

		// Replacing the forward set means TAB is the only key that moves focus forward from the
		// buttons. Other default forward keys, such as Ctrl+TAB, no longer do; backward traversal
		// keeps its defaults.
		botaoOk.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, keys);
		botaoCancelar.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, keys);

		// Run once so the CPF field's list and enabled state match the type already stored in the
		// item.
		atualizarCpfBeneficiario();
	}

	// Ajusta a lista de CPFs e a edição do beneficiário conforme o tipo escolhido
	final void atualizarCpfBeneficiario() {
		// The unformatted type text is compared with two exact strings. Any other value skips both
		// branches and only reaches the disable at the end.
		String txt = campoTipoBeneficiario.getInformacao().naoFormatado();
		if (txt.equals("Titular")) {
			// For Titular the holder's data is loaded, but control falls through to the disable
			// below, so the CPF field cannot be typed into.
			campoCpfBeneficiario.setDados(ContasCadastradas.getDadosTitular());
		} else if (txt.equals("Dependente")) {
			campoCpfBeneficiario.setDados(ContasCadastradas.getDadosDependentes());
			// Dependente is the only case that enables the editor. sinalizaValidoEdit is called on
			// the CPF information, and the early return skips the disable below.
			campoCpfBeneficiario.getComponenteEditor().setEnabled(true);
			campoCpfBeneficiario.getInformacao().sinalizaValidoEdit();
			return;
		}
		// Reached for Titular and for any unrecognised type. In the unrecognised case the list
		// from the previous call stays in place.
		campoCpfBeneficiario.getComponenteEditor().setEnabled(false);
	}

	/**
	 * Checks the fields in this order: type, CPF, CPF/CNPJ, rendimento and 13º salário. Only the
	 * earliest invalid one is reported. Nome da fonte, both IRRF amounts and previdência are not
	 * validated here.
	 */
	void botaoOkActionPerformed(ActionEvent evt) {
		// All five validar calls run before any isValido check, so each check below reads the
		// result of this click.
		campoTipoBeneficiario.getInformacao().validar();
		campoCpfBeneficiario.getInformacao().validar();
		campoNiEmpresa.getInformacao().validar();
		campoValor.getInformacao().validar();
		campoValor13Salario.getInformacao().validar();
		// On failure, the most severe validation message is shown, focus moves to that field, and
		// the dialog stays open. For example, a valid type and CPF with an invalid CPF/CNPJ
		// reports only the CPF/CNPJ.
		if (!campoTipoBeneficiario.getInformacao().isValido()) {
			JOptionPane.showMessageDialog(this,
					campoTipoBeneficiario.getInformacao().getPrimeiroRetornoValidacaoMaisSevero().getMensagemValidacao(),
					"Atenção", JOptionPane.INFORMATION_MESSAGE);
			campoTipoBeneficiario.getComponenteFoco().requestFocusInWindow();
			return;
		}
		if (!campoCpfBeneficiario.getInformacao().isValido()) {
			JOptionPane.showMessageDialog(this,
					campoCpfBeneficiario.getInformacao().getPrimeiroRetornoValidacaoMaisSevero().getMensagemValidacao(),
					"Atenção", JOptionPane.INFORMATION_MESSAGE);
			campoCpfBeneficiario.getComponenteFoco().requestFocusInWindow();
			return;
		}
		if (!campoNiEmpresa.getInformacao().isValido()) {
			JOptionPane.showMessageDialog(this,
					campoNiEmpresa.getInformacao().getPrimeiroRetornoValidacaoMaisSevero().getMensagemValidacao(),
					"Atenção", JOptionPane.INFORMATION_MESSAGE);
			campoNiEmpresa.getComponenteFoco().requestFocusInWindow();
			return;
		}
		if (!campoValor.getInformacao().isValido()) {
			JOptionPane.showMessageDialog(this,
					campoValor.getInformacao().getPrimeiroRetornoValidacaoMaisSevero().getMensagemValidacao(),
					"Atenção", JOptionPane.INFORMATION_MESSAGE);
			campoValor.getComponenteFoco().requestFocusInWindow();
			return;
		}
		if (!campoValor13Salario.getInformacao().isValido()) {
			JOptionPane.showMessageDialog(this,
					campoValor13Salario.getInformacao().getPrimeiroRetornoValidacaoMaisSevero().getMensagemValidacao(),
					"Atenção", JOptionPane.INFORMATION_MESSAGE);
			campoValor13Salario.getComponenteFoco().requestFocusInWindow();
			return;
		}
		((JDialog) SwingUtilities.getRoot(this)).setVisible(false);
		// Reached only when all five checks pass; the root is cast to JDialog and hidden first. A
		// new item is added when rendimento or 13º is filled. For example, an empty rendimento
		// with a 13º value is still added, but both empty leaves it out. An edited item is never
		// added here.
		if (!editando && (!itemPensao.getValor().isVazio() || !itemPensao.getValor13Salario().isVazio())) {
			colecaoItens.itens().add(itemPensao);
		}
	}

	/**
	 * For an existing item, writes every snapshot back into the bound information objects, undoing
	 * what the user typed. A new item is left untouched, and this panel never adds it. The dialog
	 * is hidden in both cases.
	 */
	void botaoCancelarActionPerformed(ActionEvent evt) {
		if (editando) {
			itemPensao.getNomeFonte().setConteudo(savedNomeFonte);
			itemPensao.getValor().setConteudo(savedValor);
			itemPensao.getCpfBeneficiario().setConteudo(savedCpfBeneficiario);
			itemPensao.getNiEmpresa().setConteudo(savedNiEmpresa);
			itemPensao.getTipoBeneficiario().setConteudo(savedTipoBeneficiario);
			itemPensao.getValor13Salario().setConteudo(savedValor13Salario);
			itemPensao.getValorIRRF13Salario().setConteudo(savedValorIRRF13Salario);
			itemPensao.getValorIRRF().setConteudo(savedValorIRRF);
			itemPensao.getValorPrevidenciaOficial().setConteudo(savedValorPrevidenciaOficial);
		}
		((JDialog) SwingUtilities.getRoot(this)).setVisible(false);
	}

	/**
	 * Creates every widget before any styling or layout, because the layout groups refer to all of
	 * them. Nothing here reads itemPensao, so it can run before the bindings.
	 */
	private void initComponents() {
		painelCampos = new JPanel();
		campoTipoBeneficiario = new JEditCodigo();
		rotuloTipoBeneficiario = new JLabel();
		rotuloCpfBeneficiario = new JLabel();
		rotuloNiEmpresa = new JLabel();
		campoNomeFonte = new JEditAlfa();
		rotuloNomeFonte = new JLabel();
		campoValor = new JEditValor();
		rotuloValor = new JLabel();
		campoCpfBeneficiario = new JAutoCompleteEditCPF();
		botaoOk = new JButton();
		botaoCancelar = new JButton();
		campoNiEmpresa = new JEditNI();
		rotuloIrrf = new JLabel();
		campoValorIrrf = new JEditValor();
		rotuloValor13Salario = new JLabel();
		campoValor13Salario = new JEditValor();
		rotuloIrrf13Salario = new JLabel();
		campoValorIrrf13Salario = new JEditValor();
		rotuloPrevidenciaOficial = new JLabel();
		campoValorPrevidenciaOficial = new JEditValor();

		// Light outer background around a white, bordered inner panel that holds all fields and
		// both buttons.
		setBackground(new Color(241, 245, 249));
		painelCampos.setBackground(new Color(255, 255, 255));
		painelCampos.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));
		rotuloTipoBeneficiario.setFont(FontesUtil.FONTE_NORMAL);
		rotuloTipoBeneficiario.setForeground(FontesUtil.COR_TEXTO_NORMAL);
		rotuloTipoBeneficiario.setText("Tipo de Beneficiário");
		rotuloCpfBeneficiario.setFont(FontesUtil.FONTE_NORMAL);
		rotuloCpfBeneficiario.setForeground(FontesUtil.COR_TEXTO_NORMAL);
		rotuloCpfBeneficiario.setText("Beneficiário");
		rotuloNiEmpresa.setFont(FontesUtil.FONTE_NORMAL);
		rotuloNiEmpresa.setForeground(FontesUtil.COR_TEXTO_NORMAL);
		rotuloNiEmpresa.setText("CPF/CNPJ da Fonte Pagadora");
		// Nome da fonte accepts at most 60 characters.
		campoNomeFonte.setMaxChars(60);
		rotuloNomeFonte.setFont(FontesUtil.FONTE_NORMAL);
		rotuloNomeFonte.setForeground(FontesUtil.COR_TEXTO_NORMAL);
		rotuloNomeFonte.setText("Nome da Fonte Pagadora");
		rotuloValor.setFont(FontesUtil.FONTE_NORMAL);
		rotuloValor.setForeground(FontesUtil.COR_TEXTO_NORMAL);
		rotuloValor.setText("Rendimento");
		// Mnemonics O and C give the buttons keyboard shortcuts. Their labels are wrapped in HTML
		// tags.
		botaoOk.setMnemonic('O');
		botaoOk.setText("<HTML>OK</HTML>");
		// Each listener is handed this panel, which holds the OK and Cancel handlers defined
		// above.
		botaoOk.addActionListener(new OuvintePensaoMolestiaGraveOk(this));
		botaoCancelar.setMnemonic('C');
		botaoCancelar.setText("<HTML>Cancelar</HTML>");
		botaoCancelar.addActionListener(new OuvintePensaoMolestiaGraveCancelar(this));
		rotuloIrrf.setFont(FontesUtil.FONTE_NORMAL);
		rotuloIrrf.setForeground(FontesUtil.COR_TEXTO_NORMAL);
		rotuloIrrf.setText("IRRF");
		rotuloValor13Salario.setFont(FontesUtil.FONTE_NORMAL);
		rotuloValor13Salario.setForeground(FontesUtil.COR_TEXTO_NORMAL);
		rotuloValor13Salario.setText("13º Salário");
		rotuloIrrf13Salario.setFont(FontesUtil.FONTE_NORMAL);
		rotuloIrrf13Salario.setForeground(FontesUtil.COR_TEXTO_NORMAL);
		rotuloIrrf13Salario.setText("IRRF sobre o 13º Salário");
		rotuloPrevidenciaOficial.setFont(FontesUtil.FONTE_NORMAL);
		rotuloPrevidenciaOficial.setForeground(FontesUtil.COR_TEXTO_NORMAL);
		rotuloPrevidenciaOficial.setText("Contribuição Previdenciária Oficial");
		GroupLayout painelCamposLayout = new GroupLayout(painelCampos);
		painelCampos.setLayout(painelCamposLayout);
		// Horizontal layout. The buttons start 196 px from the left. Labels share one column, and
		// the first block of fields begins 34 px after it: type and CPF are fixed at 376 px,
		// CPF/CNPJ at 168 px, and rendimento at 153 px is pushed to the right edge. The IRRF label
		// sits in the button row's horizontal group. The IRRF, 13º and IRRF 13º fields share one
		// column that is not resizable.
		painelCamposLayout.setHorizontalGroup(painelCamposLayout.createParallelGroup(GroupLayout.LEADING)
				.add(painelCamposLayout.createSequentialGroup()
						.add(painelCamposLayout.createParallelGroup(GroupLayout.LEADING)
								.add(painelCamposLayout.createSequentialGroup()
										.add(196, 196, 196)
										.add(botaoOk, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
										.addPreferredGap(LayoutStyle.RELATED)
										.add(botaoCancelar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
								.add(painelCamposLayout.createSequentialGroup()
										.addContainerGap()
										.add(rotuloIrrf)))
						.addContainerGap())
				.add(painelCamposLayout.createSequentialGroup()
						.addContainerGap()
						.add(painelCamposLayout.createParallelGroup(GroupLayout.LEADING)
								.add(painelCamposLayout.createSequentialGroup()
										.add(painelCamposLayout.createParallelGroup(GroupLayout.LEADING)
												.add(rotuloTipoBeneficiario)
												.add(rotuloCpfBeneficiario)
												.add(rotuloNiEmpresa)
												.add(rotuloNomeFonte)
												.add(rotuloValor))
										.add(painelCamposLayout.createParallelGroup(GroupLayout.LEADING)
												.add(painelCamposLayout.createSequentialGroup()
														.add(34, 34, 34)
														.add(painelCamposLayout.createParallelGroup(GroupLayout.LEADING)
																.add(campoNomeFonte, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
																.add(painelCamposLayout.createSequentialGroup()
																		.add(painelCamposLayout.createParallelGroup(GroupLayout.LEADING)
																				.add(GroupLayout.TRAILING, campoCpfBeneficiario, GroupLayout.PREFERRED_SIZE, 376,
																						GroupLayout.PREFERRED_SIZE)
																				.add(GroupLayout.TRAILING, campoTipoBeneficiario, GroupLayout.PREFERRED_SIZE, 376,
																						GroupLayout.PREFERRED_SIZE)
																				.add(GroupLayout.TRAILING, campoNiEmpresa, GroupLayout.PREFERRED_SIZE, 168,
																						GroupLayout.PREFERRED_SIZE))
																		.add(0, 0, Short.MAX_VALUE))))
												.add(GroupLayout.TRAILING, painelCamposLayout.createSequentialGroup()
														.addPreferredGap(LayoutStyle.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
														.add(campoValor, GroupLayout.PREFERRED_SIZE, 153, GroupLayout.PREFERRED_SIZE))))
								.add(GroupLayout.TRAILING, painelCamposLayout.createSequentialGroup()
										.add(painelCamposLayout.createParallelGroup(GroupLayout.LEADING)
												.add(rotuloValor13Salario)
												.add(rotuloIrrf13Salario))
										.addPreferredGap(LayoutStyle.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
										.add(painelCamposLayout.createParallelGroup(GroupLayout.LEADING, false)
												.add(campoValorIrrf, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
												.add(campoValor13Salario, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
												.add(campoValorIrrf13Salario, GroupLayout.DEFAULT_SIZE, 153, Short.MAX_VALUE)))
								.add(painelCamposLayout.createSequentialGroup()
										.add(rotuloPrevidenciaOficial)
										.addPreferredGap(LayoutStyle.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
										.add(campoValorPrevidenciaOficial, GroupLayout.PREFERRED_SIZE, 153, GroupLayout.PREFERRED_SIZE)))));
		// OK and Cancel are forced to the same width.
		painelCamposLayout.linkSize(new Component[] { botaoCancelar, botaoOk }, GroupLayout.HORIZONTAL);
		// Vertical layout. Rows are stacked in form order, and a stretchable gap pushes the
		// buttons to the bottom with 26 px below them. The type, CPF and nome rows centre label
		// and field; the other rows align them on the baseline.
		painelCamposLayout.setVerticalGroup(painelCamposLayout.createParallelGroup(GroupLayout.LEADING)
				.add(painelCamposLayout.createSequentialGroup()
						.addContainerGap()
						.add(painelCamposLayout.createParallelGroup(GroupLayout.CENTER)
								.add(rotuloTipoBeneficiario)
								.add(campoTipoBeneficiario, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
						.addPreferredGap(LayoutStyle.RELATED)
						.add(painelCamposLayout.createParallelGroup(GroupLayout.CENTER)
								.add(rotuloCpfBeneficiario)
								.add(campoCpfBeneficiario, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
						.addPreferredGap(LayoutStyle.RELATED)
						.add(painelCamposLayout.createParallelGroup(GroupLayout.BASELINE)
								.add(rotuloNiEmpresa)
								.add(campoNiEmpresa, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
						.addPreferredGap(LayoutStyle.RELATED)
						.add(painelCamposLayout.createParallelGroup(GroupLayout.CENTER)
								.add(rotuloNomeFonte)
								.add(campoNomeFonte, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
						.addPreferredGap(LayoutStyle.RELATED)
						.add(painelCamposLayout.createParallelGroup(GroupLayout.BASELINE)
								.add(rotuloValor)
								.add(campoValor, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
						.addPreferredGap(LayoutStyle.RELATED)
						.add(painelCamposLayout.createParallelGroup(GroupLayout.BASELINE)
								.add(rotuloIrrf)
								.add(campoValorIrrf, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
						.addPreferredGap(LayoutStyle.RELATED)
						.add(painelCamposLayout.createParallelGroup(GroupLayout.BASELINE)
								.add(rotuloValor13Salario)
								.add(campoValor13Salario, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
						.addPreferredGap(LayoutStyle.RELATED)
						.add(painelCamposLayout.createParallelGroup(GroupLayout.BASELINE)
								.add(rotuloIrrf13Salario)
								.add(campoValorIrrf13Salario, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
						.addPreferredGap(LayoutStyle.RELATED)
						.add(painelCamposLayout.createParallelGroup(GroupLayout.BASELINE)
								.add(rotuloPrevidenciaOficial)
								.add(campoValorPrevidenciaOficial, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
						.addPreferredGap(LayoutStyle.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.add(painelCamposLayout.createParallelGroup(GroupLayout.LEADING)
								.add(botaoCancelar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.add(botaoOk, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
						.add(26, 26, 26)));
		painelCamposLayout.linkSize(new Component[] { botaoCancelar, botaoOk }, GroupLayout.VERTICAL);
		// In these four rows each label gets the same height as its field, so the centred rows
		// line up; the CPF/CNPJ row is not linked.
		painelCamposLayout.linkSize(new Component[] { campoTipoBeneficiario, rotuloTipoBeneficiario }, GroupLayout.VERTICAL);
		painelCamposLayout.linkSize(new Component[] { campoCpfBeneficiario, rotuloCpfBeneficiario }, GroupLayout.VERTICAL);
		painelCamposLayout.linkSize(new Component[] { campoNomeFonte, rotuloNomeFonte }, GroupLayout.VERTICAL);
		painelCamposLayout.linkSize(new Component[] { campoValor, rotuloValor }, GroupLayout.VERTICAL);
		// Screen-reader names; the type field is announced as Beneficiário.
		campoTipoBeneficiario.getAccessibleContext().setAccessibleName("Beneficiário");
		campoNomeFonte.getAccessibleContext().setAccessibleName("Fonte pagadora");
		campoValor.getAccessibleContext().setAccessibleName("Valor");
		botaoOk.getAccessibleContext().setAccessibleName("OK");
		botaoCancelar.getAccessibleContext().setAccessibleName("Cancelar");
		campoValorIrrf.getAccessibleContext().setAccessibleName("Imposto de Renda Retido na Fonte");
		campoValor13Salario.getAccessibleContext().setAccessibleName("Décimo Terceiro Salário");
		campoValorIrrf13Salario.getAccessibleContext().setAccessibleName("Imposto de Renda Retido na Fonte sobre o Décimo Terceiro Salário");

		// Outer layout keeps the inner panel at its preferred width, leaving free space on the
		// right, and stretches it to the full height.
		GroupLayout layout = new GroupLayout(this);
		this.setLayout(layout);
		layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(
				layout.createSequentialGroup().addContainerGap().add(painelCampos, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addContainerGap(
						GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
		layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(
				layout.createSequentialGroup().addContainerGap().add(painelCampos, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addContainerGap()));
	}
}
