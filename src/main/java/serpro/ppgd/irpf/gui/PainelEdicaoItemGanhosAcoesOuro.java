/*
 * Edits one ItemQuadroGanhosAcoesOuro in a dialog: its beneficiary type, beneficiary CPF and
 * value. The three fields edit the item's own Informacao objects, so the constructor first records
 * their formatted values, which Cancel restores when an existing item is being edited. OK
 * validates the fields in order. For a new item that has a value, it either appends that value to
 * the item already held for the same CPF or adds the item to the collection. The CPF field's data
 * and enabled state follow the chosen beneficiary type.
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

import serpro.ppgd.gui.xbeans.JEditCodigo;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.gui.xbeans.autocomplete.JAutoCompleteEditCPF;
import serpro.ppgd.infraestrutura.util.FontesUtil;
import serpro.ppgd.irpf.ColecaoItemQuadroGanhosAcoesOuro;
import serpro.ppgd.irpf.ItemQuadroGanhosAcoesOuro;
import serpro.ppgd.negocio.Informacao;

 public class PainelEdicaoItemGanhosAcoesOuro extends JPanel
{
	private static final long serialVersionUID = 1L;
	/**
	 * The item being edited; it must not be null, because the constructor reads its values at
	 * once.
	 */
	ItemQuadroGanhosAcoesOuro item = null;
	ColecaoItemQuadroGanhosAcoesOuro colecao = null;
	/**
	 * True when editing an item already in the collection; false for a new item, which only OK can
	 * add.
	 */
	boolean emEdicao = false;

	/**
	 * Formatted values taken before the fields are bound; Cancel restores them only when emEdicao
	 * is true.
	 */
	String valorOriginal = null;
	String cpfOriginal = null;
	String tipoOriginal = null;
	private JButton botaoCancelar;
	private JButton botaoOk;
	JAutoCompleteEditCPF campoCpf;
	JEditCodigo campoCodigo;
	JEditValor campoValor;
	private JLabel labelBeneficiario;
	private JLabel labelTipo;
	private JLabel labelValor;
	private JPanel painelCampos;

	public PainelEdicaoItemGanhosAcoesOuro(ColecaoItemQuadroGanhosAcoesOuro colecao, ItemQuadroGanhosAcoesOuro item, boolean emEdicao)
	{
		super();
		this.item = item;
		this.colecao = colecao;
		this.emEdicao = emEdicao;
		
		this.valorOriginal = this.item.getValor().formatado();
		this.cpfOriginal = this.item.getCpfBeneficiario().formatado();
		this.tipoOriginal = this.item.getTipoBeneficiario().formatado();	
		
		painelCampos = new JPanel();		
		labelTipo = new JLabel();		
		campoCodigo = new JEditCodigo();
		labelBeneficiario = new JLabel();		
		campoCpf = new JAutoCompleteEditCPF();		
		labelValor = new JLabel();		
		campoValor = new JEditValor();		
		botaoOk = new JButton();		
		botaoCancelar = new JButton();

		setBackground(new Color(241, 245, 249));		
		painelCampos.setBackground(new Color(255, 255, 255));
		painelCampos.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));		
		labelTipo.setFont(FontesUtil.FONTE_NORMAL);
		labelTipo.setForeground(FontesUtil.COR_TEXTO_NORMAL);
		labelTipo.setText("Tipo de Beneficiário");		
		labelBeneficiario.setFont(FontesUtil.FONTE_NORMAL);
		labelBeneficiario.setForeground(FontesUtil.COR_TEXTO_NORMAL);
		labelBeneficiario.setText("Beneficiário");		
		labelValor.setFont(FontesUtil.FONTE_NORMAL);
		labelValor.setForeground(FontesUtil.COR_TEXTO_NORMAL);
		labelValor.setText("Valor");		
		botaoOk.setMnemonic('O');
		botaoOk.setText("<HTML>OK</HTML>");
		botaoOk.addActionListener(new GoldEditAddListener(this));		
		botaoCancelar.setMnemonic('C');
		botaoCancelar.setText("<HTML>Cancelar</HTML>");
		botaoCancelar.addActionListener(new GoldEditRemoveListener(this));		
		
		GroupLayout layout = new GroupLayout(painelCampos);
		painelCampos.setLayout(layout);
		layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(
			layout.createSequentialGroup().add(
                				layout.createParallelGroup(GroupLayout.LEADING).add(layout.createSequentialGroup().addContainerGap().add(
						layout.createParallelGroup(GroupLayout.LEADING).add(labelTipo).add(labelBeneficiario)
								.add(labelValor)).add(60, 60, 60).add(
						layout.createParallelGroup(GroupLayout.TRAILING).add(campoCpf, -2, 376, -2).add(
								campoCodigo,-1,-1,32767).add(
								campoValor, -2, 190, -2))).add(
                		                		layout.createSequentialGroup().add(203, 203, 203).add(botaoOk, -2, -1,
				-2).addPreferredGap(
				LayoutStyle.RELATED).add(botaoCancelar, -2, -1, -2))).addContainerGap()));
		// OK and Cancel get the same width here and the same height below, and each label is given
		// its field's height.
		layout.linkSize(new Component[] { botaoCancelar, botaoOk }, GroupLayout.HORIZONTAL);

		layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(
			layout.createSequentialGroup().addContainerGap().add(
				layout.createParallelGroup(4).add(labelTipo)
						.add(campoCodigo, -2, -1, -2)).addPreferredGap(LayoutStyle.RELATED).add(
				layout.createParallelGroup(4).add(labelBeneficiario)
						.add(campoCpf, -2, -1, -2)).addPreferredGap(
                        						LayoutStyle.RELATED)
					.add(layout.createParallelGroup(GroupLayout.LEADING).add(labelValor).add(campoValor, -2, -1, -2)).add(23, 23,
				23).add(
				layout.createParallelGroup(4).add(botaoOk, -2, -1, -2).add(botaoCancelar, -2, -1, -2))
					.addContainerGap(-1, 32767)));
		layout.linkSize(new Component[] { botaoCancelar, botaoOk }, GroupLayout.VERTICAL);
		layout.linkSize(new Component[] { campoCodigo, labelTipo}, GroupLayout.VERTICAL);
		layout.linkSize(new Component[] { campoCpf, labelBeneficiario }, GroupLayout.VERTICAL);
		layout.linkSize(new Component[] { campoValor, labelValor }, GroupLayout.VERTICAL);
		campoCodigo.getAccessibleContext().setAccessibleName("Beneficiário");
		campoValor.getAccessibleContext().setAccessibleName("Valor");
		botaoOk.getAccessibleContext().setAccessibleName("OK");
		botaoCancelar.getAccessibleContext().setAccessibleName("Cancelar");

		GroupLayout layout1 = new GroupLayout(this);
		setLayout(layout1);
		layout1.setHorizontalGroup(layout1.createParallelGroup(GroupLayout.LEADING).add(
			layout1.createSequentialGroup().addContainerGap().add(painelCampos, -2, -1, -2).addContainerGap(-1,
				32767)));
		layout1.setVerticalGroup(layout1.createParallelGroup(GroupLayout.LEADING).add(
			layout1.createSequentialGroup().addContainerGap().add(painelCampos, -1, -1, 32767).addContainerGap()));
		// From here on, the fields edit the item's Informacao objects in place, which is why the
		// original values were copied earlier.
		campoCodigo.setInformacao((Informacao) this.item.getTipoBeneficiario());
		campoCpf.setInformacao((Informacao) this.item.getCpfBeneficiario());
		campoValor.setInformacao((Informacao) this.item.getValor());

		campoCodigo.getInformacao().addObservador(new GoldChangeObserver(this));

		// Nos botões, apenas TAB avança o foco
		HashSet<KeyStroke> teclas = new HashSet<>();
		teclas.add(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0));
		botaoOk.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, teclas);
		botaoCancelar.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, teclas);
		// Sets the CPF field's data and enabled state for the type the item starts with.
		atualizarCampoCpf();
	}

	/**
	 * For "Titular", the CPF field gets the holder's data and its editor is disabled. For
	 * "Dependente", it gets the dependants' data, its editor is enabled, its Informacao is flagged
	 * valid for editing, and the method returns early. Any other type only disables the editor and
	 * keeps the previous data.
	 */
	final void atualizarCampoCpf() {
		String tipoBeneficiario = this.campoCodigo.getInformacao().naoFormatado();
		if (tipoBeneficiario.equals("Titular")) {
			this.campoCpf.setDados(ContasCadastradas.getDadosTitular());
		} else if (tipoBeneficiario.equals("Dependente")) {
			this.campoCpf.setDados(ContasCadastradas.getDadosDependentes());
			this.campoCpf.getComponenteEditor().setEnabled(true);
			this.campoCpf.getInformacao().sinalizaValidoEdit();
			return;
		}
		this.campoCpf.getComponenteEditor().setEnabled(false);
	}

	void botaoOkActionPerformed(ActionEvent event) {
		// All three fields are validated before any check, so each holds a current result. The
		// checks then stop at the first invalid field, in the order type, CPF, value; they show
		// its most severe message, move focus to it and leave the dialog open.
		this.campoCodigo.getInformacao().validar();
		this.campoCpf.getInformacao().validar();
		this.campoValor.getInformacao().validar();
		if (!this.campoCodigo.getInformacao().isValido()) {
			JOptionPane.showMessageDialog(this,
					this.campoCodigo.getInformacao().getPrimeiroRetornoValidacaoMaisSevero().getMensagemValidacao(),
					"Atenção", JOptionPane.INFORMATION_MESSAGE);
			this.campoCodigo.getComponenteFoco().requestFocusInWindow();
			return;
		}
		if (!this.campoCpf.getInformacao().isValido()) {
			JOptionPane.showMessageDialog(this,
					this.campoCpf.getInformacao().getPrimeiroRetornoValidacaoMaisSevero().getMensagemValidacao(),
					"Atenção", JOptionPane.INFORMATION_MESSAGE);
			this.campoCpf.getComponenteFoco().requestFocusInWindow();
			return;
		}
		if (!this.campoValor.getInformacao().isValido()) {
			JOptionPane.showMessageDialog(this,
					this.campoValor.getInformacao().getPrimeiroRetornoValidacaoMaisSevero().getMensagemValidacao(),
					"Atenção", JOptionPane.INFORMATION_MESSAGE);
			this.campoValor.getComponenteFoco().requestFocusInWindow();
			return;
		}
		((JDialog) SwingUtilities.getRoot(this)).setVisible(false);
		// Item novo: soma ao item do mesmo CPF, se houver, ou entra na coleção
		if (!this.emEdicao && !this.item.getValor().isVazio()) {
			ItemQuadroGanhosAcoesOuro existente = this.colecao.obterPorCPF(this.item.getCpfBeneficiario().naoFormatado());
			if (existente != null) {
				existente.getValor().append('+', this.item.getValor());
				return;
			}
			this.colecao.itens().add(this.item);
		}
	}

	void botaoCancelarActionPerformed(ActionEvent event) {
		// Only an edited item is restored. A new item is added to the collection only by OK, so
		// hiding the dialog is enough to discard it.
		if (this.emEdicao) {
			this.item.getValor().setConteudo(this.valorOriginal);
			this.item.getCpfBeneficiario().setConteudo(this.cpfOriginal);
			this.item.getTipoBeneficiario().setConteudo(this.tipoOriginal);
		}
		((JDialog) SwingUtilities.getRoot(this)).setVisible(false);
	}

}
