/*
 * Swing panel that edits one transfer item's five fields (beneficiary type, beneficiary CPF,
 * donor/estate NI, donor name, value) inside a dialog. The constructor snapshots the item's
 * formatted values, builds the components and binds each editor to the item's own Informacao
 * objects, so typing writes straight into the item. OK validates four fields in a fixed order,
 * stops at the first invalid one, and otherwise hides the dialog and appends a new, non-empty item
 * to the collection. Cancel writes the snapshots back for an existing item and hides the dialog.
 * Both handlers cast the panel's root to JDialog, so the panel must be shown inside one.
 */
package serpro.ppgd.irpf.gui;

import classes.ContasCadastradas;

import java.awt.Color;
import java.awt.Component;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.HashSet;
import java.util.Set;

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
import serpro.ppgd.irpf.ColecaoItemQuadroTransferenciaPatrimonial;
import serpro.ppgd.irpf.ItemQuadroTransferenciaPatrimonial;
import serpro.ppgd.negocio.Informacao;

public class PainelEdicaoItemTransferenciaPatrimonial extends JPanel {

	private static final long serialVersionUID = 1L;

	/**
	 * The item is edited in place, not copied; itemExistente decides whether OK may append it to
	 * colecaoItens and whether Cancel must undo the edits.
	 */
	ItemQuadroTransferenciaPatrimonial item = null;
	ColecaoItemQuadroTransferenciaPatrimonial colecaoItens = null;
	boolean itemExistente = false;

	/**
	 * Formatted snapshots taken in the constructor before any editor is bound; Cancel feeds them
	 * back through setConteudo.
	 */
	String nomeDoadorEspolioOriginal = null;
	String valorOriginal = null;
	String cpfBeneficiarioOriginal = null;
	String niDoadorEspolioOriginal = null;
	String tipoBeneficiarioOriginal = null;

    private JButton botaoCancelar;
    private JButton botaoOk;
    /**
     * Package-private, unlike the labels and buttons, so other classes of this package can reach
     * these editors.
     */
    JAutoCompleteEditCPF campoCpfBeneficiario;
    JEditNI campoNiDoadorEspolio;
    private JEditAlfa campoNomeDoadorEspolio;
    JEditCodigo campoTipoBeneficiario;
    JEditValor campoValor;
    private JLabel rotuloNomeDoadorEspolio;
    private JLabel rotuloValor;
    private JLabel rotuloNiDoadorEspolio;
    private JLabel rotuloTipoBeneficiario;
    private JLabel rotuloCpfBeneficiario;
    private JPanel painelEspaco;
    private JPanel painelCampos;

    public PainelEdicaoItemTransferenciaPatrimonial(ColecaoItemQuadroTransferenciaPatrimonial colecaoItens, ItemQuadroTransferenciaPatrimonial item, boolean itemExistente) {
    	this.item = item;
    	this.colecaoItens = colecaoItens;
    	this.itemExistente = itemExistente;
    	// Snapshots must be read before setInformacao binds the editors, so they hold the item
    	// exactly as it arrived.
    	nomeDoadorEspolioOriginal = this.item.getNomeDoadorEspolio().formatado();
    	valorOriginal = this.item.getValor().formatado();
    	cpfBeneficiarioOriginal = this.item.getCpfBeneficiario().formatado();
    	niDoadorEspolioOriginal = this.item.getNiDoadorEspolio().formatado();
    	tipoBeneficiarioOriginal = this.item.getTipoBeneficiario().formatado();
    	// Every campo field is null until this runs, so the bindings below depend on this call
    	// coming first.
    	inicializarComponentes();
    	campoTipoBeneficiario.setInformacao((Informacao)this.item.getTipoBeneficiario());
    	campoCpfBeneficiario.setInformacao((Informacao)this.item.getCpfBeneficiario());
    	campoNiDoadorEspolio.setInformacao((Informacao)this.item.getNiDoadorEspolio());
    	campoNomeDoadorEspolio.setInformacao((Informacao)this.item.getNomeDoadorEspolio());
    	campoValor.setInformacao((Informacao)this.item.getValor());
    	// The observer gets this panel so it can react when the type field's Informacao changes.
    	this.campoTipoBeneficiario.getInformacao().addObservador(new ObservadorEdicaoTransferenciaPatrimonial(this));

		// Nos botões, apenas TAB avança o foco
		Set<KeyStroke> keyStrokes = new HashSet<KeyStroke> ();
		// Passing a one-entry set replaces the button's whole default forward set, dropping any
		// other keystroke the focus manager would accept; backward traversal keys are left as they
		// were.
		keyStrokes.add (KeyStroke.getKeyStroke (KeyEvent.VK_TAB, 0));
		botaoOk.setFocusTraversalKeys (KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, keyStrokes);
		botaoCancelar.setFocusTraversalKeys (KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, keyStrokes);
    	// Sets the CPF editor's data source and enabled state to match the type the item already
    	// holds.
    	atualizarCampoBeneficiario();
    }

    /**
     * Chooses the CPF editor's state from the unformatted type code, compared case-sensitively
     * with "Titular" and "Dependente". "Titular" loads the holder's data and then falls through to
     * the disable step, so the editor shows the holder but cannot be typed in. "Dependente" loads
     * the dependents' data, enables the editor, marks it valid for editing and returns early. Any
     * other value, empty included, keeps the previous data source and only disables the editor.
     */
    final void atualizarCampoBeneficiario() {
    	String tipoBeneficiario = campoTipoBeneficiario.getInformacao().naoFormatado();
    	if (tipoBeneficiario.equals("Titular")) {
    		campoCpfBeneficiario.setDados(ContasCadastradas.getDadosTitular());
    	} else if (tipoBeneficiario.equals("Dependente")) {
    		campoCpfBeneficiario.setDados(ContasCadastradas.getDadosDependentes());
    		campoCpfBeneficiario.getComponenteEditor().setEnabled(true);
    		campoCpfBeneficiario.getInformacao().sinalizaValidoEdit();
    		return;
    	}
		campoCpfBeneficiario.getComponenteEditor().setEnabled(false);
    }

    /**
     * Runs validar on all four checked fields before testing any, so every field's validity is
     * refreshed even when an earlier one fails. The name field is not validated here.
     */
    void botaoOkActionPerformed(ActionEvent evt) {
    	campoTipoBeneficiario.getInformacao().validar();
    	campoCpfBeneficiario.getInformacao().validar();
    	campoNiDoadorEspolio.getInformacao().validar();
    	campoValor.getInformacao().validar();
    	// Checks run in screen order: type, CPF, NI, value. On the first failure the most severe
    	// message is shown, focus moves to that field and the method returns with the dialog still
    	// open.
    	if (!campoTipoBeneficiario.getInformacao().isValido()) {
    		JOptionPane.showMessageDialog(this,
    				campoTipoBeneficiario.getInformacao().getPrimeiroRetornoValidacaoMaisSevero().getMensagemValidacao(),
    				"Aten\u00e7\u00e3o", JOptionPane.INFORMATION_MESSAGE);
    		campoTipoBeneficiario.getComponenteFoco().requestFocusInWindow();
    		return;
    	}
    	if (!campoCpfBeneficiario.getInformacao().isValido()) {
    		JOptionPane.showMessageDialog(this,
    				campoCpfBeneficiario.getInformacao().getPrimeiroRetornoValidacaoMaisSevero().getMensagemValidacao(),
    				"Aten\u00e7\u00e3o", JOptionPane.INFORMATION_MESSAGE);
    		campoCpfBeneficiario.getComponenteFoco().requestFocusInWindow();
    		return;
    	}
    	if (!campoNiDoadorEspolio.getInformacao().isValido()) {
    		JOptionPane.showMessageDialog(this,
    				campoNiDoadorEspolio.getInformacao().getPrimeiroRetornoValidacaoMaisSevero().getMensagemValidacao(),
    				"Aten\u00e7\u00e3o", JOptionPane.INFORMATION_MESSAGE);
    		campoNiDoadorEspolio.getComponenteFoco().requestFocusInWindow();
    		return;
    	}
    	if (!campoValor.getInformacao().isValido()) {
    		JOptionPane.showMessageDialog(this,
    				campoValor.getInformacao().getPrimeiroRetornoValidacaoMaisSevero().getMensagemValidacao(),
    				"Aten\u00e7\u00e3o", JOptionPane.INFORMATION_MESSAGE);
    		campoValor.getComponenteFoco().requestFocusInWindow();
    		return;
    	}
    	((JDialog) SwingUtilities.getRoot(this)).setVisible(false);
    	// Um item novo só entra na coleção se tiver valor preenchido
    	if (!itemExistente && !item.getValor().isVazio()) {
    		colecaoItens.itens().add(item);
    	}
    }

    /**
     * Undoes in-place edits by writing the formatted snapshots back into the item's fields. A new
     * item needs no restore because it was never added to the collection, so its edits are simply
     * dropped.
     */
    void botaoCancelarActionPerformed(ActionEvent evt) {
    	// Ao cancelar a edição de um item existente, restaura os valores originais
    	if (itemExistente) {
    		item.getNomeDoadorEspolio().setConteudo(nomeDoadorEspolioOriginal);
    		item.getValor().setConteudo(valorOriginal);
    		item.getCpfBeneficiario().setConteudo(cpfBeneficiarioOriginal);
    		item.getNiDoadorEspolio().setConteudo(niDoadorEspolioOriginal);
    		// The type is restored last. Because this writes to the type Informacao, the observer
    		// registered in the constructor may also see the change.
    		item.getTipoBeneficiario().setConteudo(tipoBeneficiarioOriginal);
    	}
    	((JDialog) SwingUtilities.getRoot(this)).setVisible(false);
    }

    /**
     * Creates every component and lays them out. The constructor and atualizarCampoBeneficiario
     * depend on the campo fields it assigns.
     */
    private void inicializarComponentes() {
    	painelCampos = new JPanel();
    	campoTipoBeneficiario = new JEditCodigo();
        rotuloTipoBeneficiario = new JLabel();
        rotuloCpfBeneficiario = new JLabel();
        campoNiDoadorEspolio = new JEditNI();
        rotuloNiDoadorEspolio = new JLabel();
        campoNomeDoadorEspolio = new JEditAlfa();
        rotuloNomeDoadorEspolio = new JLabel();
        campoValor = new JEditValor();
        rotuloValor = new JLabel();
        painelEspaco = new JPanel();
        campoCpfBeneficiario = new JAutoCompleteEditCPF();
        botaoOk = new JButton();
        botaoCancelar = new JButton();

        // Light grey outer background behind a white bordered field panel.
        setBackground(new Color(241, 245, 249));
        painelCampos.setBackground(new Color(255, 255, 255));
        painelCampos.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));
        rotuloTipoBeneficiario.setFont(FontesUtil.FONTE_NORMAL);
        rotuloTipoBeneficiario.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        rotuloTipoBeneficiario.setText("Tipo de Beneficiário");

        rotuloCpfBeneficiario.setFont(FontesUtil.FONTE_NORMAL);
        rotuloCpfBeneficiario.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        rotuloCpfBeneficiario.setText("Beneficiário");

        rotuloNiDoadorEspolio.setFont(FontesUtil.FONTE_NORMAL);
        rotuloNiDoadorEspolio.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        rotuloNiDoadorEspolio.setText("CPF/CNPJ do Doador/Espólio");

        // Caps the donor name at 60 characters.
        campoNomeDoadorEspolio.setMaxChars(60);

        rotuloNomeDoadorEspolio.setFont(FontesUtil.FONTE_NORMAL);
        rotuloNomeDoadorEspolio.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        rotuloNomeDoadorEspolio.setText("Nome do Doador/Espólio");

        rotuloValor.setFont(FontesUtil.FONTE_NORMAL);
        rotuloValor.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        rotuloValor.setText("Valor");

        painelEspaco.setBackground(new Color(255, 255, 255));
        // painelEspaco is a blank white filler, 166 by 53 at minimum, that sits left of the
        // buttons and pushes them right.
        GroupLayout layout = new GroupLayout(painelEspaco);
        painelEspaco.setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(0, 166, Short.MAX_VALUE));
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(0, 53, Short.MAX_VALUE));

        // Mnemonics give Alt+O for OK and Alt+C for Cancelar; each listener receives this panel to
        // call the matching handler.
        botaoOk.setMnemonic('O');
        botaoOk.setText("<HTML>OK</HTML>");
        botaoOk.addActionListener(new OuvinteTransferenciaPatrimonialOk(this));

        botaoCancelar.setMnemonic('C');
        botaoCancelar.setText("<HTML>Cancelar</HTML>");
        botaoCancelar.addActionListener(new OuvinteTransferenciaPatrimonialCancelar(this));

        GroupLayout layout1 = new GroupLayout(painelCampos);
        painelCampos.setLayout(layout1);
        // Horizontal layout: a column of labels, a fixed 34-pixel gap, then a column of editors
        // aligned to the trailing edge. The type and CPF editors are fixed at 376 pixels. The NI,
        // name and value editors start at 169 and may grow.
        layout1.setHorizontalGroup(
            layout1.createParallelGroup(GroupLayout.LEADING)
            .add(layout1.createSequentialGroup()
                .add(layout1.createParallelGroup(GroupLayout.LEADING)
                    .add(layout1.createSequentialGroup()
                    	.addContainerGap()
                        .add(layout1.createParallelGroup(GroupLayout.LEADING)
                            .add(rotuloTipoBeneficiario)
                            .add(rotuloCpfBeneficiario)
                            .add(rotuloNiDoadorEspolio)
                            .add(rotuloNomeDoadorEspolio)
                            .add(rotuloValor))
                        .add(34, 34, 34)
                        .add(layout1.createParallelGroup(GroupLayout.LEADING)
                            .add(GroupLayout.TRAILING, campoCpfBeneficiario, GroupLayout.PREFERRED_SIZE, 376, GroupLayout.PREFERRED_SIZE)
                            .add(GroupLayout.TRAILING, campoNiDoadorEspolio, GroupLayout.DEFAULT_SIZE, 169, Short.MAX_VALUE)
                            .add(GroupLayout.TRAILING, campoNomeDoadorEspolio, GroupLayout.DEFAULT_SIZE, 169, Short.MAX_VALUE)
                            .add(GroupLayout.TRAILING, campoValor, GroupLayout.DEFAULT_SIZE, 169, Short.MAX_VALUE)
                            .add(GroupLayout.TRAILING, campoTipoBeneficiario, GroupLayout.PREFERRED_SIZE, 376, GroupLayout.PREFERRED_SIZE)))
                    .add(layout1.createSequentialGroup()
                    	.add(12, 12, 12)
                    	.add(painelEspaco, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    	.add(18, 18, 18)
                    	.add(botaoOk, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(botaoCancelar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );
        // Linked widths make OK and Cancelar the same width, and make the NI, name and value
        // editors one width so they line up whatever their content.
        layout1.linkSize(new Component[] {botaoCancelar, botaoOk}, GroupLayout.HORIZONTAL);
        layout1.linkSize(new Component[] {campoNiDoadorEspolio, campoNomeDoadorEspolio, campoValor}, GroupLayout.HORIZONTAL);
        // Vertical layout: one center-aligned row per label and editor pair, then the filler
        // panel. The buttons sit in a parallel branch that ends 26 pixels above the bottom, level
        // with the filler.
        layout1.setVerticalGroup(
            layout1.createParallelGroup(GroupLayout.LEADING)
            .add(layout1.createSequentialGroup()
            	.addContainerGap()
                .add(layout1.createParallelGroup(GroupLayout.CENTER)
                	.add(rotuloTipoBeneficiario)
                	.add(campoTipoBeneficiario, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layout1.createParallelGroup(GroupLayout.CENTER)
                	.add(rotuloCpfBeneficiario)
                	.add(campoCpfBeneficiario, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .add(layout1.createParallelGroup(GroupLayout.LEADING)
                	.add(layout1.createSequentialGroup()
                		.addPreferredGap(LayoutStyle.RELATED)
                		.add(layout1.createParallelGroup(GroupLayout.CENTER)
                			.add(rotuloNiDoadorEspolio)
                			.add(campoNiDoadorEspolio, GroupLayout.PREFERRED_SIZE, 21, GroupLayout.PREFERRED_SIZE))
                		.addPreferredGap(LayoutStyle.RELATED)
                		.add(layout1.createParallelGroup(GroupLayout.CENTER)
                			.add(rotuloNomeDoadorEspolio)
                			.add(campoNomeDoadorEspolio, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                		.addPreferredGap(LayoutStyle.RELATED)
                		.add(layout1.createParallelGroup(GroupLayout.CENTER)
                			.add(rotuloValor)
                			.add(campoValor, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                		.addPreferredGap(LayoutStyle.RELATED)
                		.add(painelEspaco, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                		.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                	.add(GroupLayout.TRAILING, layout1.createSequentialGroup()
                		.addPreferredGap(LayoutStyle.RELATED)
                		.add(layout1.createParallelGroup(GroupLayout.LEADING)
                			.add(botaoCancelar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                			.add(botaoOk, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                		.add(26, 26, 26))))
        );
        // Linking each label's height to its editor's keeps label text centered on its row even
        // when the editor is taller. The two buttons share one height.
        layout1.linkSize(new Component[] {botaoCancelar, botaoOk}, GroupLayout.VERTICAL);
        layout1.linkSize(new Component[] {campoTipoBeneficiario, rotuloTipoBeneficiario}, GroupLayout.VERTICAL);
        layout1.linkSize(new Component[] {campoCpfBeneficiario, rotuloCpfBeneficiario}, GroupLayout.VERTICAL);
        layout1.linkSize(new Component[] {campoNiDoadorEspolio, rotuloNiDoadorEspolio}, GroupLayout.VERTICAL);
        layout1.linkSize(new Component[] {campoNomeDoadorEspolio, rotuloNomeDoadorEspolio}, GroupLayout.VERTICAL);
        layout1.linkSize(new Component[] {campoValor, rotuloValor}, GroupLayout.VERTICAL);

        // Screen-reader names. The CPF editor is given none here.
        campoTipoBeneficiario.getAccessibleContext().setAccessibleName("Beneficiário");
        campoNiDoadorEspolio.getAccessibleContext().setAccessibleName("CPF ou CNPJ");
        campoNomeDoadorEspolio.getAccessibleContext().setAccessibleName("Fonte pagadora");
        campoValor.getAccessibleContext().setAccessibleName("Valor");
        botaoOk.getAccessibleContext().setAccessibleName("OK");
        botaoCancelar.getAccessibleContext().setAccessibleName("Cancelar");


        // The outer layout keeps the field panel at its preferred width, with a trailing gap of at
        // least 16 pixels that absorbs extra width. Vertically the panel stretches to fill the
        // height between container gaps.
        GroupLayout layout2 = new GroupLayout(this);
        this.setLayout(layout2);
        layout2.setHorizontalGroup(
            layout2.createParallelGroup(GroupLayout.LEADING)
            .add(layout2.createSequentialGroup()
            	.addContainerGap()
                .add(painelCampos, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(16, Short.MAX_VALUE))
        );
        layout2.setVerticalGroup(
            layout2.createParallelGroup(GroupLayout.LEADING)
            .add(layout2.createSequentialGroup()
            	.addContainerGap()
                .add(painelCampos, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );
    }

}
