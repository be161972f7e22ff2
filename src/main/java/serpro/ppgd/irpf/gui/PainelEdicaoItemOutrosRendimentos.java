/*
 * Provides a Swing form for creating or editing one item of the other-income table: beneficiary
 * type, beneficiary CPF, payer CPF/CNPJ, payer name, description and value. Each editor is bound
 * to the matching Informacao of the item, so typing writes straight into the item rather than into
 * a copy. The constructor snapshots the item's formatted values before binding, and the cancel
 * handler writes them back in edit mode. The OK handler validates the fields in a fixed order,
 * reports the first failure and, on success, hides the dialog and appends a new item to the
 * collection. An observer registered on the beneficiary-type Informacao, together with a call at
 * the end of construction, ties the CPF editor's enabled state and suggestion list to the chosen
 * type.
 */
package serpro.ppgd.irpf.gui;

import classes.ContasCadastradas;

import java.awt.AWTKeyStroke;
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

import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditCodigo;
import serpro.ppgd.gui.xbeans.JEditNI;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.gui.xbeans.autocomplete.JAutoCompleteEditCPF;
import serpro.ppgd.infraestrutura.util.FontesUtil;
import serpro.ppgd.irpf.ColecaoItemQuadroOutrosRendimentos;
import serpro.ppgd.irpf.ItemQuadroOutrosRendimentos;
import serpro.ppgd.negocio.Informacao;

/**
 * Form panel bound to one ItemQuadroOutrosRendimentos, meant to be the content of a JDialog, since
 * both button handlers cast its root to JDialog and throw ClassCastException otherwise.
 */
public class PainelEdicaoItemOutrosRendimentos extends JPanel
{
	private static final long serialVersionUID = 1L;
	// Variables declaration
    private JLabel labelCpfBeneficiario;
    private JLabel labelCnpjFonte;
    private JLabel labelDescricaoRendimento;
    private JLabel labelNomeFonte;
    private JLabel labelTipoBeneficiario;
    private JLabel labelValor;
    private JButton cancelButton;
    private JPanel panel;
    private JButton okButton;
    private JEditAlfa editNomeFonte;

    /**
     * Needs a non-null item whose getters all return non-null values, because every one of them is
     * dereferenced here; emEdicao true means an existing item is being changed, false means a new
     * one that OK may add to colecao.
     */
    public PainelEdicaoItemOutrosRendimentos(ColecaoItemQuadroOutrosRendimentos colecao, ItemQuadroOutrosRendimentos itemQuadro, boolean emEdicao)
    {
        item = null;
        itemCollection = null;
        edicao = false;
        originalNomeFonte = null;
        originalValor = null;
        originalCpfBeneficiario = null;
        originalCnpjEmpresa = null;
        originalTipoBeneficiario = null;
        originalDescricaoRendimento = null;
        // Only these assignments matter; the nulls written just above are overwritten at once.
        item = itemQuadro;
        itemCollection = colecao;
        edicao = emEdicao;
        // Taken before initComponents and before any editor is bound, so the snapshots hold
        // exactly what the item contained when the panel opened; cancel restores from them.
        originalNomeFonte = item.getNomeFonte().formatado();
        originalValor = item.getValor().formatado();
        originalCpfBeneficiario = item.getCpfBeneficiario().formatado();
        originalCnpjEmpresa = item.getCnpjEmpresa().formatado();
        originalTipoBeneficiario = item.getTipoBeneficiario().formatado();
        originalDescricaoRendimento = item.getDescricaoRendimento().formatado();
        initComponents();
        // After these bindings the editors and the item share the same Informacao objects, so
        // edits change the item immediately, even if the user later cancels.
        editTipoBeneficiario.setInformacao((Informacao) item.getTipoBeneficiario());
        editCpfBeneficiario.setInformacao((Informacao) item.getCpfBeneficiario());
        editCnpjEmpresa.setInformacao((Informacao) item.getCnpjEmpresa());
        editNomeFonte.setInformacao((Informacao) item.getNomeFonte());
        editValor.setInformacao((Informacao) item.getValor());
        editDescricaoRendimento.setInformacao((Informacao) item.getDescricaoRendimento());
        // Registered only on the beneficiary type, the one field whose value changes how another
        // editor behaves.
        editTipoBeneficiario.getInformacao().addObservador(new OutrosRendimentosChangeObserver(this));
        // On the buttons, Tab only moves the focus forward
        Set focusKeys = new HashSet();
		// Replacing the whole set drops the default Ctrl+Tab forward key for both buttons, leaving
		// plain Tab as the only forward key there.
		AWTKeyStroke forwardKey = KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0);
		focusKeys.add(forwardKey);
		okButton.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, focusKeys);
		cancelButton.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, focusKeys);
        // Run once at the end so the CPF editor matches the item's initial beneficiary type before
        // the user changes anything.
        updateCpfBeneficiarioState();
    }

    /**
     * Switches the beneficiary CPF editor by the unformatted type text: "Titular" loads the
     * holder's data and locks the field, "Dependente" loads the dependents' data and unlocks it,
     * and any other value, such as an empty type, only locks it and leaves the previous suggestion
     * data in place.
     */
    final void updateCpfBeneficiarioState()
    {
        String CONTRIBUINTE = "Titular";
        String DEPENDENTE = "Dependente";
        String tipoBeneficiario = editTipoBeneficiario.getInformacao().naoFormatado();
        if(tipoBeneficiario.equals(CONTRIBUINTE))
        {
            editCpfBeneficiario.setDados(ContasCadastradas.getDadosTitular());
            editCpfBeneficiario.getComponenteEditor().setEnabled(false);
        } else
        if(tipoBeneficiario.equals(DEPENDENTE))
        {
            editCpfBeneficiario.setDados(ContasCadastradas.getDadosDependentes());
            editCpfBeneficiario.getComponenteEditor().setEnabled(true);
            // Marks the CPF Informacao as valid for editing once the dependents' list is loaded,
            // so the user can pick or type a dependent.
            editCpfBeneficiario.getInformacao().sinalizaValidoEdit();
        } else
        {
            editCpfBeneficiario.getComponenteEditor().setEnabled(false);
        }
    }

    /**
     * Static and given the panel explicitly, so it can be called from outside an instance; it
     * reaches the package-private editor fields directly.
     */
    static void okButtonActionPerformed(PainelEdicaoItemOutrosRendimentos painel, ActionEvent event)
    {
        // validar is called on these four before any check, so each isValido below reflects the
        // values just typed.
        painel.editTipoBeneficiario.getInformacao().validar();
        painel.editCpfBeneficiario.getInformacao().validar();
        painel.editCnpjEmpresa.getInformacao().validar();
        painel.editValor.getInformacao().validar();
        // Checks stop at the first failure. For example, with both the CPF and the value invalid,
        // only the CPF's most severe message is shown, focus goes to the CPF editor, and the
        // dialog stays open.
        if(!painel.editTipoBeneficiario.getInformacao().isValido())
        {
            // 1 is JOptionPane.INFORMATION_MESSAGE; the title is "Atenção" written as Unicode
            // escapes.
            JOptionPane.showMessageDialog(painel, painel.editTipoBeneficiario.getInformacao().getPrimeiroRetornoValidacaoMaisSevero().getMensagemValidacao(), "Aten\u00e7\u00e3o", 1);
            painel.editTipoBeneficiario.getComponenteFoco().requestFocusInWindow();
            return;
        }
        if(!painel.editCpfBeneficiario.getInformacao().isValido())
        {
            JOptionPane.showMessageDialog(painel, painel.editCpfBeneficiario.getInformacao().getPrimeiroRetornoValidacaoMaisSevero().getMensagemValidacao(), "Aten\u00e7\u00e3o", 1);
            painel.editCpfBeneficiario.getComponenteFoco().requestFocusInWindow();
            return;
        }
        if(!painel.editCnpjEmpresa.getInformacao().isValido())
        {
            JOptionPane.showMessageDialog(painel, painel.editCnpjEmpresa.getInformacao().getPrimeiroRetornoValidacaoMaisSevero().getMensagemValidacao(), "Aten\u00e7\u00e3o", 1);
            painel.editCnpjEmpresa.getComponenteFoco().requestFocusInWindow();
            return;
        }
        if(!painel.editValor.getInformacao().isValido())
        {
            JOptionPane.showMessageDialog(painel, painel.editValor.getInformacao().getPrimeiroRetornoValidacaoMaisSevero().getMensagemValidacao(), "Aten\u00e7\u00e3o", 1);
            painel.editValor.getComponenteFoco().requestFocusInWindow();
            return;
        }
        if(!painel.editDescricaoRendimento.getInformacao().isValido())
        {
            JOptionPane.showMessageDialog(painel, painel.editDescricaoRendimento.getInformacao().getPrimeiroRetornoValidacaoMaisSevero().getMensagemValidacao(), "Aten\u00e7\u00e3o", 1);
            painel.editDescricaoRendimento.getComponenteFoco().requestFocusInWindow();
            return;
        }
        ((JDialog) SwingUtilities.getRoot(painel)).setVisible(false);
        // A new item is added only when its value is not empty, so confirming a blank form adds
        // nothing. In edit mode nothing is added, because the bound editors have already written
        // the changes into the item.
        if(!painel.edicao && !painel.item.getValor().isVazio())
            painel.itemCollection.itens().add(painel.item);
    }

    /**
     * Like the OK handler, static and given the panel explicitly.
     */
    static void cancelButtonActionPerformed(PainelEdicaoItemOutrosRendimentos painel, ActionEvent event)
    {
        // Restores the values the item had when the panel was opened
        if(painel.edicao)
        {
            // Each setConteudo receives the formatted text captured in the constructor. For a new
            // item nothing is restored, because the typed values stay in an item that this handler
            // never adds to the collection.
            painel.item.getNomeFonte().setConteudo(painel.originalNomeFonte);
            painel.item.getValor().setConteudo(painel.originalValor);
            painel.item.getCpfBeneficiario().setConteudo(painel.originalCpfBeneficiario);
            painel.item.getCnpjEmpresa().setConteudo(painel.originalCnpjEmpresa);
            painel.item.getTipoBeneficiario().setConteudo(painel.originalTipoBeneficiario);
            painel.item.getDescricaoRendimento().setConteudo(painel.originalDescricaoRendimento);
        }
        ((JDialog) SwingUtilities.getRoot(painel)).setVisible(false);
    }

    /**
     * Creates every editor and label, styles them and builds the GroupLayout. It must run before
     * the constructor binds the editors, because until then those fields are null.
     */
    private void initComponents()
    {
        panel = new JPanel();
        editTipoBeneficiario = new JEditCodigo();
        labelTipoBeneficiario = new JLabel();
        labelCpfBeneficiario = new JLabel();
        labelCnpjFonte = new JLabel();
        editNomeFonte = new JEditAlfa();
        labelNomeFonte = new JLabel();
        editValor = new JEditValor();
        labelValor = new JLabel();
        editCpfBeneficiario = new JAutoCompleteEditCPF();
        okButton = new JButton();
        cancelButton = new JButton();
        labelDescricaoRendimento = new JLabel();
        editDescricaoRendimento = new JEditAlfa();
        editCnpjEmpresa = new JEditNI();

        setBackground(new java.awt.Color(241, 245, 249));
        panel.setBackground(new java.awt.Color(255, 255, 255));
        panel.setBorder(BorderFactory.createLineBorder(new java.awt.Color(211, 222, 232)));
        labelTipoBeneficiario.setFont(FontesUtil.FONTE_NORMAL);
        labelTipoBeneficiario.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        labelTipoBeneficiario.setText("Tipo de Beneficiário");
        labelCpfBeneficiario.setFont(FontesUtil.FONTE_NORMAL);
        labelCpfBeneficiario.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        labelCpfBeneficiario.setText("Beneficiário");
        labelCnpjFonte.setFont(FontesUtil.FONTE_NORMAL);
        labelCnpjFonte.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        labelCnpjFonte.setText("CPF/CNPJ da Fonte Pagadora");
        // Payer name and description both accept at most 60 characters.
        editNomeFonte.setMaxChars(60);
        labelNomeFonte.setFont(FontesUtil.FONTE_NORMAL);
        labelNomeFonte.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        labelNomeFonte.setText("Nome da Fonte Pagadora");
        labelValor.setFont(FontesUtil.FONTE_NORMAL);
        labelValor.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        labelValor.setText("Valor");
        // Mnemonics give Alt+O for OK and Alt+C for Cancel.
        okButton.setMnemonic('O');
        okButton.setText("<HTML>OK</HTML>");
        // Both listeners are handed this panel, the same argument the static handlers take.
        okButton.addActionListener(new OutrosRendimentosAddListener(this));
        cancelButton.setMnemonic('C');
        cancelButton.setText("<HTML>Cancelar</HTML>");
        cancelButton.addActionListener(new OutrosRendimentosRemoveListener(this));
        labelDescricaoRendimento.setFont(FontesUtil.FONTE_NORMAL);
        labelDescricaoRendimento.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        labelDescricaoRendimento.setText("Descrição");
        editDescricaoRendimento.setMaxChars(60);
        // GroupLayout from the org.jdesktop.layout library, not javax.swing's, so its constants
        // and size arguments follow that library.
        org.jdesktop.layout.GroupLayout panelLayout = new org.jdesktop.layout.GroupLayout(panel);
        panel.setLayout(panelLayout);
        // In the size triples, 32767 (Short.MAX_VALUE) as a maximum lets a gap or field stretch,
        // and the pattern -2, 220, -2 pins a field at a width of 220. The fixed gaps of 190 and
        // 209 offset the CNPJ and name editors and the button row from the left edge.
        panelLayout.setHorizontalGroup(panelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING).add(panelLayout.createSequentialGroup().add(panelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING).add(panelLayout.createSequentialGroup().addContainerGap().add(panelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING).add(panelLayout.createSequentialGroup().add(panelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING).add(labelTipoBeneficiario).add(labelCpfBeneficiario).add(labelCnpjFonte).add(labelNomeFonte)).add(panelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING).add(panelLayout.createSequentialGroup().add(0, 0, 32767).add(panelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING, false).add(2, editCpfBeneficiario, -2, 376, -2).add(2, editTipoBeneficiario, -1, -1, 32767))).add(panelLayout.createSequentialGroup().add(190, 190, 190).add(panelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING).add(2, editCnpjEmpresa, -1, -1, 32767).add(panelLayout.createSequentialGroup().add(editNomeFonte, -2, 220, -2).add(0, 0, 32767)))))).add(panelLayout.createSequentialGroup().add(labelDescricaoRendimento).addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED, -1, 32767).add(editDescricaoRendimento, -2, 220, -2)))).add(2, panelLayout.createSequentialGroup().addContainerGap().add(labelValor).addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED, -1, 32767).add(editValor, -2, 220, -2)).add(panelLayout.createSequentialGroup().add(209, 209, 209).add(okButton, -2, -1, -2).addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED).add(cancelButton, -2, -1, -2).add(0, 0, 32767))).addContainerGap()));
        // OK and Cancel share one width, whichever text is wider.
        panelLayout.linkSize(new java.awt.Component[] {
            cancelButton, okButton
        }, org.jdesktop.layout.GroupLayout.HORIZONTAL);
        // Description, name and value editors share one width, so they line up despite sitting in
        // different horizontal groups.
        panelLayout.linkSize(new java.awt.Component[] {
            editDescricaoRendimento, editNomeFonte, editValor
        }, org.jdesktop.layout.GroupLayout.HORIZONTAL);
        // Rows from top to bottom are type, CPF, CNPJ, name, description and value, then a fixed
        // 27-pixel gap before the buttons.
        panelLayout.setVerticalGroup(panelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING).add(panelLayout.createSequentialGroup().addContainerGap().add(panelLayout.createParallelGroup(4).add(labelTipoBeneficiario).add(editTipoBeneficiario, -2, -1, -2)).addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED).add(panelLayout.createParallelGroup(4).add(labelCpfBeneficiario).add(editCpfBeneficiario, -2, -1, -2)).addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED).add(panelLayout.createParallelGroup(3).add(labelCnpjFonte).add(editCnpjEmpresa, -2, -1, -2)).addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED).add(panelLayout.createParallelGroup(4).add(labelNomeFonte).add(editNomeFonte, -2, -1, -2)).addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED).add(panelLayout.createParallelGroup(4).add(labelDescricaoRendimento).add(editDescricaoRendimento, -2, -1, -2)).addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED).add(panelLayout.createParallelGroup(4).add(labelValor).add(editValor, -2, -1, -2)).add(27, 27, 27).add(panelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING).add(cancelButton, -2, -1, -2).add(okButton, -2, -1, -2)).addContainerGap(-1, 32767)));
        panelLayout.linkSize(new java.awt.Component[] {
            cancelButton, okButton
        }, org.jdesktop.layout.GroupLayout.VERTICAL);
        // Each label is kept the same height as its editor, so the pair stays level within its
        // row.
        panelLayout.linkSize(new java.awt.Component[] {
            editTipoBeneficiario, labelTipoBeneficiario
        }, org.jdesktop.layout.GroupLayout.VERTICAL);
        panelLayout.linkSize(new java.awt.Component[] {
            editCpfBeneficiario, labelCpfBeneficiario
        }, org.jdesktop.layout.GroupLayout.VERTICAL);
        panelLayout.linkSize(new java.awt.Component[] {
            editNomeFonte, labelNomeFonte
        }, org.jdesktop.layout.GroupLayout.VERTICAL);
        panelLayout.linkSize(new java.awt.Component[] {
            editValor, labelValor
        }, org.jdesktop.layout.GroupLayout.VERTICAL);
        panelLayout.linkSize(new java.awt.Component[] {
            editDescricaoRendimento, labelDescricaoRendimento
        }, org.jdesktop.layout.GroupLayout.VERTICAL);
        editTipoBeneficiario.getAccessibleContext().setAccessibleName("Beneficiário");
        editNomeFonte.getAccessibleContext().setAccessibleName("Fonte pagadora");
        editValor.getAccessibleContext().setAccessibleName("Valor");
        okButton.getAccessibleContext().setAccessibleName("OK");
        cancelButton.getAccessibleContext().setAccessibleName("Cancelar");

        // The outer layout keeps the inner panel at its preferred width and lets it grow
        // vertically to fill the space.
        org.jdesktop.layout.GroupLayout layout = new org.jdesktop.layout.GroupLayout(this);
        setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING).add(layout.createSequentialGroup().addContainerGap().add(panel, -2, -1, -2).addContainerGap(-1, 32767)));
        layout.setVerticalGroup(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING).add(layout.createSequentialGroup().addContainerGap().add(panel, -1, -1, 32767).addContainerGap()));
    }

    /**
     * Package-private so the static handlers can reach these editors.
     */
    JAutoCompleteEditCPF editCpfBeneficiario;
    JEditCodigo editTipoBeneficiario;
    JEditNI editCnpjEmpresa;
    JEditValor editValor;
    JEditAlfa editDescricaoRendimento;
    ItemQuadroOutrosRendimentos item;
    ColecaoItemQuadroOutrosRendimentos itemCollection;
    /**
     * True when an existing item is being edited; it decides whether cancel restores values and
     * whether OK may add the item.
     */
    boolean edicao;
    /**
     * These formatted snapshots from the constructor are read only by the cancel handler.
     */
    String originalNomeFonte;
    String originalValor;
    String originalCpfBeneficiario;
    String originalCnpjEmpresa;
    String originalTipoBeneficiario;
    String originalDescricaoRendimento;

}
