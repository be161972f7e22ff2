/*
 * Edits one transport item inside a dialog. The constructor records each field's formatted value,
 * passes the item's own field objects to the five editors, and registers an observer on the
 * beneficiary type. It also sets the CPF selector from that type. OK validates type, CPF, CNPJ and
 * value in that order and stops at the first invalid one. Otherwise it hides the dialog and, for a
 * new item with a non-empty value, appends the item to the collection. Cancel hides the dialog
 * and, only when editing, writes the recorded values back. Both buttons cast the root of this
 * panel to JDialog, so the panel must be shown inside one.
 */
package serpro.ppgd.irpf.gui;

import classes.ContasCadastradas;

import java.awt.AWTKeyStroke;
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
import serpro.ppgd.gui.xbeans.JEditCNPJ;
import serpro.ppgd.gui.xbeans.JEditCodigo;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.gui.xbeans.autocomplete.JAutoCompleteEditCPF;
import serpro.ppgd.infraestrutura.util.FontesUtil;
import serpro.ppgd.irpf.ColecaoItemQuadroTransporteDetalhado;
import serpro.ppgd.irpf.ItemQuadroTransporteDetalhado;

public class PainelEdicaoItemTransporteDetalhado extends javax.swing.JPanel {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Item whose field objects are handed to the editors, so what the user types lands on these
	 * objects.
	 */
	ItemQuadroTransporteDetalhado itemQuadro = null;
	/**
	 * Collection that receives the item on OK, but only when edicao is false.
	 */
	ColecaoItemQuadroTransporteDetalhado colecaoItens = null;
	/**
	 * True for an existing item: Cancel restores the recorded values and OK never adds. False for
	 * a new item: OK may add it, and Cancel leaves its values as they are.
	 */
	boolean edicao = false;
	
	/**
	 * Formatted values the item had when the panel opened; Cancel writes them back through
	 * setConteudo when edicao is true.
	 */
	String valorOriginalNomeFonte = null;
	String valorOriginalValor = null;
	String valorOriginalCpfBeneficiario = null;
	String valorOriginalCnpjFonte = null;
	String valorOriginalTipoBeneficiario = null;
	
	public PainelEdicaoItemTransporteDetalhado(ColecaoItemQuadroTransporteDetalhado itens, ItemQuadroTransporteDetalhado item, boolean edicao) {
		this.itemQuadro = item;
		this.colecaoItens = itens;
		this.edicao = edicao;
		
		// Read before any editor is bound or shown, so these strings hold the opening values and
		// not anything typed later.
		valorOriginalNomeFonte = itemQuadro.getNomeFonte().formatado();
		valorOriginalValor = itemQuadro.getValor().formatado();
		valorOriginalCpfBeneficiario = itemQuadro.getCpfBeneficiario().formatado();
		valorOriginalCnpjFonte = itemQuadro.getCnpjEmpresa().formatado();
		valorOriginalTipoBeneficiario = itemQuadro.getTipoBeneficiario().formatado();
		
		// Must run before the setInformacao calls below, because the editors are only created
		// inside initComponents.
		initComponents();
		
		editTipoBeneficiario.setInformacao(itemQuadro.getTipoBeneficiario());
		editCpfBeneficiario.setInformacao(itemQuadro.getCpfBeneficiario());
		editCnpjFonte.setInformacao(itemQuadro.getCnpjEmpresa());
		editNomeFonte.setInformacao(itemQuadro.getNomeFonte());
		editValor.setInformacao(itemQuadro.getValor());
		
		// The observer is given this panel and is attached only to the beneficiary type
		// information, not to the other fields.
		editTipoBeneficiario.getInformacao().addObservador(new ObservadorEdicaoTransporteDetalhado(this));
		
		// Nos botões, apenas o Tab avança o foco
		HashSet<AWTKeyStroke> set = new HashSet<AWTKeyStroke>();
	    // One set shared by both buttons; it replaces their default forward keys, which in AWT
	    // also include Ctrl+Tab.
	    set.add(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0));

	    btnOk.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, set);
	    btnCancelar.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, set);
	    
	    // Runs once at construction so the CPF editor's data and enabled state match the type
	    // loaded from the item.
	    atualizarCpfBeneficiario();
	    
	}
	
    /**
     * Builds the form with GroupLayout: a label column, a 34-pixel gap, then an editor column. The
     * buttons sit on a row after a blank 166x53 spacer panel, and the whole form is wrapped in a
     * white bordered panel on a light background.
     */
    private void initComponents() {
        painelBorda = new JPanel();
        editTipoBeneficiario = new JEditCodigo();
        lblTipoBeneficiario = new JLabel();
        lblBeneficiario = new JLabel();
        editCnpjFonte = new JEditCNPJ();
        lblCnpjFonte = new JLabel();
        editNomeFonte = new JEditAlfa();
        lblNomeFonte = new JLabel();
        editValor = new JEditValor();
        lblValor = new JLabel();
        painelVazio = new JPanel();
        editCpfBeneficiario = new JAutoCompleteEditCPF();
        btnOk = new JButton();
        btnCancelar = new JButton();

        setBackground(new Color(241, 245, 249));

        painelBorda.setBackground(new Color(255, 255, 255));
        painelBorda.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));

        lblTipoBeneficiario.setFont(FontesUtil.FONTE_NORMAL);
        lblTipoBeneficiario.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        lblTipoBeneficiario.setText("Tipo de Beneficiário");

        lblBeneficiario.setFont(FontesUtil.FONTE_NORMAL);
        lblBeneficiario.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        lblBeneficiario.setText("Beneficiário");

        lblCnpjFonte.setFont(FontesUtil.FONTE_NORMAL);
        lblCnpjFonte.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        lblCnpjFonte.setText("CNPJ da Fonte Pagadora");

        // Limits the payer name typed into the editor to 60 characters.
        editNomeFonte.setMaxChars(60);

        lblNomeFonte.setFont(FontesUtil.FONTE_NORMAL);
        lblNomeFonte.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        lblNomeFonte.setText("Nome da Fonte Pagadora");

        lblValor.setFont(FontesUtil.FONTE_NORMAL);
        lblValor.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        lblValor.setText("Valor");

        painelVazio.setBackground(new Color(255, 255, 255));

        GroupLayout painelVazioLayout = new GroupLayout(painelVazio);
        painelVazio.setLayout(painelVazioLayout);
        painelVazioLayout.setHorizontalGroup(
            painelVazioLayout.createParallelGroup(GroupLayout.LEADING)
            .add(0, 166, Short.MAX_VALUE)
        );
        painelVazioLayout.setVerticalGroup(
            painelVazioLayout.createParallelGroup(GroupLayout.LEADING)
            .add(0, 53, Short.MAX_VALUE)
        );

        btnOk.setMnemonic('O');
        btnOk.setText("<HTML>OK</HTML>");
        // Each button listener is constructed with this panel rather than with the individual
        // editors.
        btnOk.addActionListener(new OuvinteTransporteDetalhadoOk(this));

        btnCancelar.setMnemonic('C');
        btnCancelar.setText("<HTML>Cancelar</HTML>");
        btnCancelar.addActionListener(new OuvinteTransporteDetalhadoCancelar(this));

        GroupLayout painelBordaLayout = new GroupLayout(painelBorda);
        painelBorda.setLayout(painelBordaLayout);
        painelBordaLayout.setHorizontalGroup(
            painelBordaLayout.createParallelGroup(GroupLayout.LEADING)
            .add(painelBordaLayout.createSequentialGroup()
                .add(painelBordaLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(painelBordaLayout.createSequentialGroup()
                        .addContainerGap()
                        .add(painelBordaLayout.createParallelGroup(GroupLayout.LEADING)
                            .add(lblTipoBeneficiario)
                            .add(lblBeneficiario)
                            .add(lblCnpjFonte)
                            .add(lblNomeFonte)
                            .add(lblValor))
                        .add(34, 34, 34)
                        .add(painelBordaLayout.createParallelGroup(GroupLayout.LEADING)
                            .add(GroupLayout.TRAILING, editCpfBeneficiario, GroupLayout.PREFERRED_SIZE, 376, GroupLayout.PREFERRED_SIZE)
                            .add(GroupLayout.TRAILING, editCnpjFonte, GroupLayout.DEFAULT_SIZE, 169, Short.MAX_VALUE)
                            .add(GroupLayout.TRAILING, editNomeFonte, GroupLayout.DEFAULT_SIZE, 169, Short.MAX_VALUE)
                            .add(GroupLayout.TRAILING, editValor, GroupLayout.DEFAULT_SIZE, 169, Short.MAX_VALUE)
                            .add(GroupLayout.TRAILING, editTipoBeneficiario, GroupLayout.PREFERRED_SIZE, 376, GroupLayout.PREFERRED_SIZE)))
                    .add(painelBordaLayout.createSequentialGroup()
                        .add(12, 12, 12)
                        .add(painelVazio, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .add(18, 18, 18)
                        .add(btnOk, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(btnCancelar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );

        // Gives OK and Cancel the same width; the next call does the same for the CNPJ, name and
        // value editors.
        painelBordaLayout.linkSize(new Component[] {btnCancelar, btnOk}, GroupLayout.HORIZONTAL);

        painelBordaLayout.linkSize(new Component[] {editCnpjFonte, editNomeFonte, editValor}, GroupLayout.HORIZONTAL);

        painelBordaLayout.setVerticalGroup(
            painelBordaLayout.createParallelGroup(GroupLayout.LEADING)
            .add(painelBordaLayout.createSequentialGroup()
                .addContainerGap()
                .add(painelBordaLayout.createParallelGroup(4)
                    .add(lblTipoBeneficiario)
                    .add(editTipoBeneficiario, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(painelBordaLayout.createParallelGroup(4)
                    .add(lblBeneficiario)
                    .add(editCpfBeneficiario, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .add(painelBordaLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(painelBordaLayout.createSequentialGroup()
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(painelBordaLayout.createParallelGroup(4)
                            .add(lblCnpjFonte)
                            .add(editCnpjFonte, GroupLayout.PREFERRED_SIZE, 21, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(painelBordaLayout.createParallelGroup(4)
                            .add(lblNomeFonte)
                            .add(editNomeFonte, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(painelBordaLayout.createParallelGroup(4)
                            .add(lblValor)
                            .add(editValor, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(painelVazio, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .add(org.jdesktop.layout.GroupLayout.TRAILING, painelBordaLayout.createSequentialGroup()
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(painelBordaLayout.createParallelGroup(GroupLayout.LEADING)
                            .add(btnCancelar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .add(btnOk, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .add(26, 26, 26))))
        );

        // Each following call makes a label and its editor share one height, so the rows line up.
        painelBordaLayout.linkSize(new Component[] {btnCancelar, btnOk}, GroupLayout.VERTICAL);

        painelBordaLayout.linkSize(new Component[] {editTipoBeneficiario, lblTipoBeneficiario}, GroupLayout.VERTICAL);

        painelBordaLayout.linkSize(new Component[] {editCpfBeneficiario, lblBeneficiario}, GroupLayout.VERTICAL);

        painelBordaLayout.linkSize(new Component[] {editCnpjFonte, lblCnpjFonte}, GroupLayout.VERTICAL);

        painelBordaLayout.linkSize(new Component[] {editNomeFonte, lblNomeFonte}, GroupLayout.VERTICAL);

        painelBordaLayout.linkSize(new Component[] {editValor, lblValor}, GroupLayout.VERTICAL);

        // Names read by assistive technologies; the type editor is announced as the beneficiary.
        editTipoBeneficiario.getAccessibleContext().setAccessibleName("Beneficiário");
        editCnpjFonte.getAccessibleContext().setAccessibleName("CNPJ");
        editNomeFonte.getAccessibleContext().setAccessibleName("Fonte pagadora");
        editValor.getAccessibleContext().setAccessibleName("Valor");
        btnOk.getAccessibleContext().setAccessibleName("OK");
        btnCancelar.getAccessibleContext().setAccessibleName("Cancelar");

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(painelBorda, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(painelBorda, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );
    }

    /**
     * Sets the CPF selector from the unformatted beneficiary type. For "Titular", it loads the
     * holder's CPF and then falls through to the disable step, so the value is shown but cannot be
     * changed. For "Dependente", it loads the dependents' CPFs, enables the editor, signals the
     * information and returns early. Any other value, including an empty one, leaves the current
     * data in place and disables the editor.
     */
    final void atualizarCpfBeneficiario() {
    	
    	String valor = editTipoBeneficiario.getInformacao().naoFormatado();
    	
    	if (valor.equals("Titular")) {
    		editCpfBeneficiario.setDados(ContasCadastradas.obterCpfTitular());
    	
    	} else if (valor.equals("Dependente")) {
    		editCpfBeneficiario.setDados(ContasCadastradas.obterCpfsDependentes());
    		editCpfBeneficiario.getComponenteEditor().setEnabled(true);
    		editCpfBeneficiario.getInformacao().sinalizaValidoEdit();
    		return;
    	}
    	
    	editCpfBeneficiario.getComponenteEditor().setEnabled(false);
    	
    }

    /**
     * Handles OK. The payer name is not among the fields validated here.
     */
    void btnOkActionPerformed(ActionEvent evt) {
        // All four validations run before any check, so each isValido below reflects the current
        // content.
        editTipoBeneficiario.getInformacao().validar();
        editCpfBeneficiario.getInformacao().validar();
        editCnpjFonte.getInformacao().validar();
        editValor.getInformacao().validar();

        // The checks run in a fixed order. The first failure shows that field's most severe
        // message, moves focus to it and returns with the dialog still open. Later invalid fields
        // are reported only on the next click.
        if (!editTipoBeneficiario.getInformacao().isValido()) {
            JOptionPane.showMessageDialog(this,
                    editTipoBeneficiario.getInformacao().getPrimeiroRetornoValidacaoMaisSevero().getMensagemValidacao(),
                    "Atenção", JOptionPane.INFORMATION_MESSAGE);
            editTipoBeneficiario.getComponenteFoco().requestFocusInWindow();
            return;
        }
        if (!editCpfBeneficiario.getInformacao().isValido()) {
            JOptionPane.showMessageDialog(this,
                    editCpfBeneficiario.getInformacao().getPrimeiroRetornoValidacaoMaisSevero().getMensagemValidacao(),
                    "Atenção", JOptionPane.INFORMATION_MESSAGE);
            editCpfBeneficiario.getComponenteFoco().requestFocusInWindow();
            return;
        }
        if (!editCnpjFonte.getInformacao().isValido()) {
            JOptionPane.showMessageDialog(this,
                    editCnpjFonte.getInformacao().getPrimeiroRetornoValidacaoMaisSevero().getMensagemValidacao(),
                    "Atenção", JOptionPane.INFORMATION_MESSAGE);
            editCnpjFonte.getComponenteFoco().requestFocusInWindow();
            return;
        }
        if (!editValor.getInformacao().isValido()) {
            JOptionPane.showMessageDialog(this,
                    editValor.getInformacao().getPrimeiroRetornoValidacaoMaisSevero().getMensagemValidacao(),
                    "Atenção", JOptionPane.INFORMATION_MESSAGE);
            editValor.getComponenteFoco().requestFocusInWindow();
            return;
        }

        ((JDialog) SwingUtilities.getRoot(this)).setVisible(false);

        // Runs after the dialog is hidden. A new item with an empty value is dropped without a
        // message. While editing, the item is never added, whatever its value.
        if (!edicao && !itemQuadro.getValor().isVazio()) {
            colecaoItens.itens().add(itemQuadro);
        }
    }

    /**
     * Handles Cancel. For a new item nothing is restored, so whatever was typed stays on the item
     * object, which is simply not added.
     */
    void btnCancelarActionPerformed(ActionEvent evt) {
        // Restaura os valores que o item tinha ao abrir o painel
        if (edicao) {
            // The formatted strings recorded at construction are written back as content.
            itemQuadro.getNomeFonte().setConteudo(valorOriginalNomeFonte);
            itemQuadro.getValor().setConteudo(valorOriginalValor);
            itemQuadro.getCpfBeneficiario().setConteudo(valorOriginalCpfBeneficiario);
            itemQuadro.getCnpjEmpresa().setConteudo(valorOriginalCnpjFonte);
            itemQuadro.getTipoBeneficiario().setConteudo(valorOriginalTipoBeneficiario);
        }
        ((JDialog) SwingUtilities.getRoot(this)).setVisible(false);
    }
    
    private JButton btnCancelar;
    private JButton btnOk;
    /**
     * Unlike the buttons and labels, these four editors are package-private rather than private.
     */
    JAutoCompleteEditCPF editCpfBeneficiario;
    JEditCNPJ editCnpjFonte;
    private JEditAlfa editNomeFonte;
    JEditCodigo editTipoBeneficiario;
    JEditValor editValor;
    private JLabel lblNomeFonte;
    private JLabel lblValor;
    private JLabel lblCnpjFonte;
    private JLabel lblTipoBeneficiario;
    private JLabel lblBeneficiario;
    private JPanel painelVazio;
    private JPanel painelBorda;
    
}
