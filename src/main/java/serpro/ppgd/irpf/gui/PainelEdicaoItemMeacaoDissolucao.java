/*
 * Dialog panel that edits one beneficiary entry of a ColecaoItemQuadroMeacaoDissolucao, made of a
 * type code, a CPF and a value. The constructor first snapshots the item's three formatted values.
 * It then builds the widgets and binds each field to the matching object taken from the item.
 * atualizarCampoCpf keeps the CPF field's suggestion data and enabled state in step with the
 * chosen type. The OK handler validates the fields in order and, for a new entry, either adds the
 * item to the collection or merges its value into an entry with the same CPF; the Cancel handler
 * restores the snapshot in edit mode, and both hide the enclosing JDialog.
 */
package serpro.ppgd.irpf.gui;

import classes.ContasCadastradas;

import java.awt.Color;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.HashSet;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

import serpro.ppgd.gui.xbeans.JEditCodigo;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.gui.xbeans.autocomplete.JAutoCompleteEditCPF;
import serpro.ppgd.infraestrutura.util.FontesUtil;
import serpro.ppgd.irpf.ColecaoItemQuadroMeacaoDissolucao;
import serpro.ppgd.irpf.ItemQuadroMeacaoDissolucao;

public class PainelEdicaoItemMeacaoDissolucao extends javax.swing.JPanel {
	private static final long serialVersionUID = 1L;
	/**
	 * Item whose objects the three fields are bound to; it must be non-null, since the constructor
	 * reads its values before anything else.
	 */
	ItemQuadroMeacaoDissolucao itemEdicao = null;
	/**
	 * Collection that receives the item, or whose entry with the same CPF absorbs its value, when
	 * OK is pressed outside edit mode.
	 */
	ColecaoItemQuadroMeacaoDissolucao colecaoItens = null;
	/**
	 * True selects edit mode, where OK leaves the collection untouched and Cancel writes the
	 * snapshot back; false selects insert mode, where OK may add or merge the item.
	 */
	boolean edicao = false;
	
	/**
	 * Formatted snapshots taken in the constructor; in edit mode Cancel writes them back with
	 * setConteudo.
	 */
	String valorOriginal = null;
	String cpfOriginal = null;
	String tipoOriginal = null;
	
	public PainelEdicaoItemMeacaoDissolucao(ColecaoItemQuadroMeacaoDissolucao _colecaoItens , ItemQuadroMeacaoDissolucao _itemEdicao, boolean _edicao) {
		itemEdicao = _itemEdicao;
		colecaoItens = _colecaoItens;
		edicao = _edicao;

		// The snapshot is taken before initComponents and setInformacao, so it records the item as
		// it was when the dialog opened.
		valorOriginal = itemEdicao.getValor().formatado();
		cpfOriginal = itemEdicao.getCpfBeneficiario().formatado();
		tipoOriginal = itemEdicao.getTipoBeneficiario().formatado();
		
	    // The fields are null until initComponents runs, so it must come before the setInformacao
	    // calls below.
	    this.initComponents();
	    
	    // Each field is bound to the object obtained from itemEdicao; the Cancel handler later
	    // resets these same objects from the snapshot.
	    campoTipo.setInformacao(itemEdicao.getTipoBeneficiario());
	    campoCpf.setInformacao(itemEdicao.getCpfBeneficiario());
	    campoValor.setInformacao(itemEdicao.getValor());
        // The observer is registered on the type object only after binding, and it is handed this
        // panel.
        campoTipo.getInformacao().addObservador(new MeacaoChangeObserver(this));

		// Setting a forward traversal set that holds only plain Tab replaces Swing's default set,
		// which also holds Ctrl+Tab, so from OK or Cancel only Tab moves focus forward.
		HashSet<KeyStroke> conjunto;
		conjunto = new HashSet<KeyStroke>();
		conjunto.add(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0));
		botaoOk.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, conjunto);
		botaoCancelar.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, conjunto);

        // Initial call so the CPF field's suggestion data and enabled state match the type the
        // item already holds, before any change is observed.
        atualizarCampoCpf();
	}

	/**
	 * Works on the unformatted type text. Titular loads the holder's data and then falls through
	 * to disabling the editor. Dependente loads the dependents' data, enables the editor, marks
	 * the CPF as valid for editing and returns early. Any other text only disables the editor and
	 * leaves whatever data was loaded before.
	 */
	final void atualizarCampoCpf() {
	    String tipo = campoTipo.getInformacao().naoFormatado();
        
        if (tipo.equals("Titular")) {
            campoCpf.setDados(ContasCadastradas.getDadosTitular());
        }
        else if (tipo.equals("Dependente")) {
            campoCpf.setDados(ContasCadastradas.getDadosDependentes());
            campoCpf.getComponenteEditor().setEnabled(true);
            campoCpf.getInformacao().sinalizaValidoEdit();
            
            return;
        }
        campoCpf.getComponenteEditor().setEnabled(false);
	}

    /**
     * Validates all three fields first, then reports only the first invalid one in the order type,
     * CPF, value: it shows that field's most severe message, moves focus to it and returns with
     * the dialog still open. Only when all three are valid is the root hidden, and the cast
     * requires that root to be a JDialog.
     */
    void botaoOkActionPerformed(ActionEvent evt) {
        campoTipo.getInformacao().validar();
        campoCpf.getInformacao().validar();
        campoValor.getInformacao().validar();

        if (!campoTipo.getInformacao().isValido()) {
            JOptionPane.showMessageDialog(this,
                    campoTipo.getInformacao().getPrimeiroRetornoValidacaoMaisSevero().getMensagemValidacao(),
                    "Aten\u00e7\u00e3o", JOptionPane.INFORMATION_MESSAGE);
            campoTipo.getComponenteFoco().requestFocusInWindow();
            return;
        }
        if (!campoCpf.getInformacao().isValido()) {
            JOptionPane.showMessageDialog(this,
                    campoCpf.getInformacao().getPrimeiroRetornoValidacaoMaisSevero().getMensagemValidacao(),
                    "Aten\u00e7\u00e3o", JOptionPane.INFORMATION_MESSAGE);
            campoCpf.getComponenteFoco().requestFocusInWindow();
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

        // Edit mode ends here with no collection change, and an empty value is neither added nor
        // merged. Example: in insert mode with a non-empty value and a CPF that matches an
        // existing entry, that entry's value gets the new one appended with '+', the new item is
        // not added and the list keeps its size; with no match the item is appended as a new row.
        if (!edicao && !itemEdicao.getValor().isVazio()) {
            // Beneficiário já presente na coleção: soma o valor ao item existente
            ItemQuadroMeacaoDissolucao itemExistente = colecaoItens.obterPorCPF(itemEdicao.getCpfBeneficiario().naoFormatado());
            if (itemExistente != null) {
                itemExistente.getValor().append('+', itemEdicao.getValor());
                return;
            }
            colecaoItens.itens().add(itemEdicao);
        }
    }

    /**
     * Hides the dialog in every case. The stored values are written back only when edicao is
     * true.
     */
    void botaoCancelarActionPerformed(ActionEvent evt) {
        // The fields are bound to the item's own objects, so in edit mode the three snapshots are
        // written back; in insert mode the item is left as typed and this panel does not add it to
        // the collection.
        if (edicao) {
            // Restaura os valores originais do item
            itemEdicao.getValor().setConteudo(valorOriginal);
            itemEdicao.getCpfBeneficiario().setConteudo(cpfOriginal);
            itemEdicao.getTipoBeneficiario().setConteudo(tipoOriginal);
        }
        ((JDialog) SwingUtilities.getRoot(this)).setVisible(false);
    }
	
    /**
     * Builds the widgets and both layouts, and wires OK and Cancel to listener objects that each
     * receive this panel; it must run before the constructor binds the fields.
     */
    private void initComponents() {
    	
        painelBorda = new javax.swing.JPanel();
        labelTipo = new javax.swing.JLabel();
        campoTipo = new JEditCodigo();
        labelBeneficiario = new javax.swing.JLabel();
        campoCpf = new serpro.ppgd.gui.xbeans.autocomplete.JAutoCompleteEditCPF();
        labelValor = new javax.swing.JLabel();
        campoValor = new serpro.ppgd.gui.xbeans.JEditValor();
        botaoOk = new javax.swing.JButton();
        botaoCancelar = new javax.swing.JButton();

        setBackground(new java.awt.Color(241, 245, 249));

        painelBorda.setBackground(new java.awt.Color(255, 255, 255));
        painelBorda.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));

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
        botaoOk.addActionListener(new MeacaoAddListener(this));

        botaoCancelar.setMnemonic('C');
        botaoCancelar.setText("<HTML>Cancelar</HTML>");
        botaoCancelar.addActionListener(new MeacaoRemoveListener(this));

        org.jdesktop.layout.GroupLayout painelBordaLayout = new org.jdesktop.layout.GroupLayout(painelBorda);
        painelBorda.setLayout(painelBordaLayout);
        // Labels sit in one column, then a fixed 60-pixel gap, then a right-aligned field column
        // where the CPF field prefers 376 pixels, the value field 190 and the type field
        // stretches; the button row starts 203 pixels in.
        painelBordaLayout.setHorizontalGroup(
            painelBordaLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(painelBordaLayout.createSequentialGroup()
                .add(painelBordaLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                    .add(painelBordaLayout.createSequentialGroup()
                        .addContainerGap()
                        .add(painelBordaLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                            .add(labelTipo)
                            .add(labelBeneficiario)
                            .add(labelValor))
                        .add(60, 60, 60)
                        .add(painelBordaLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.TRAILING)
                            .add(campoCpf, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 376, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                            .add(campoTipo, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .add(campoValor, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 190, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)))
                    .add(painelBordaLayout.createSequentialGroup()
                        .add(203, 203, 203)
                        .add(botaoOk, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(botaoCancelar, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );

        // OK and Cancel are given equal width here and equal height further below.
        painelBordaLayout.linkSize(new java.awt.Component[] {botaoCancelar, botaoOk}, org.jdesktop.layout.GroupLayout.HORIZONTAL);

        // Stacks the type, beneficiary and value rows with related gaps, leaves 23 pixels before
        // the buttons and lets spare height fall below them.
        painelBordaLayout.setVerticalGroup(
            painelBordaLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(painelBordaLayout.createSequentialGroup()
                .addContainerGap()
                .add(painelBordaLayout.createParallelGroup(4)
                    .add(labelTipo)
                    .add(campoTipo, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(painelBordaLayout.createParallelGroup(4)
                    .add(labelBeneficiario)
                    .add(campoCpf, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(painelBordaLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                    .add(labelValor)
                    .add(campoValor, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                .add(23, 23, 23)
                .add(painelBordaLayout.createParallelGroup(4)
                    .add(botaoOk, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .add(botaoCancelar, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        painelBordaLayout.linkSize(new java.awt.Component[] {botaoCancelar, botaoOk}, org.jdesktop.layout.GroupLayout.VERTICAL);

        // Each label is linked to its field's height so every row lines up.
        painelBordaLayout.linkSize(new java.awt.Component[] {campoTipo, labelTipo}, org.jdesktop.layout.GroupLayout.VERTICAL);

        painelBordaLayout.linkSize(new java.awt.Component[] {campoCpf, labelBeneficiario}, org.jdesktop.layout.GroupLayout.VERTICAL);

        painelBordaLayout.linkSize(new java.awt.Component[] {campoValor, labelValor}, org.jdesktop.layout.GroupLayout.VERTICAL);

        campoTipo.getAccessibleContext().setAccessibleName("Beneficiário");
        campoValor.getAccessibleContext().setAccessibleName("Valor");
        botaoOk.getAccessibleContext().setAccessibleName("OK");
        botaoCancelar.getAccessibleContext().setAccessibleName("Cancelar");

        // The outer layout pads the bordered panel with container gaps, keeps its preferred width
        // and lets it take all the available height.
        org.jdesktop.layout.GroupLayout layout = new org.jdesktop.layout.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(painelBorda, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(painelBorda, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );
    }

    // Variables declaration - do not modify
    private javax.swing.JButton botaoCancelar;
    private javax.swing.JButton botaoOk;
    /**
     * Unlike the other components, the three fields are package-private and so visible to other
     * classes in this package.
     */
    JAutoCompleteEditCPF campoCpf;
    JEditCodigo campoTipo;
    JEditValor campoValor;
    private javax.swing.JLabel labelBeneficiario;
    private javax.swing.JLabel labelTipo;
    private javax.swing.JLabel labelValor;
    private javax.swing.JPanel painelBorda;
    // End of variables declaration
	
	
	

}
