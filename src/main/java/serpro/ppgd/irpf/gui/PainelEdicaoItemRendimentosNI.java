/*
 * Shows a form that edits one income item. Each editor is bound to one of the item's own
 * Informacao fields, so changes are written into that item. The constructor first saves the
 * formatted values of five fields. It then builds the components, binds them, attaches an observer
 * built with this panel to the beneficiary-type field, and sets the beneficiary editor's state
 * through atualizarBeneficiario. OK ends in confirmar, which validates and, for a new item that
 * has a value, appends it to the collection. Cancel ends in cancelar, which writes the saved
 * values back when editing, and both hide the dialog that is the panel's root.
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
import serpro.ppgd.irpf.ColecaoItemQuadroRendimentosNI;
import serpro.ppgd.irpf.ItemQuadroRendimentosNI;
import serpro.ppgd.negocio.Informacao;

/**
 * Must sit inside a JDialog that is its window root, because confirmar and cancelar cast
 * SwingUtilities.getRoot(this) to JDialog to hide it.
 */
public class PainelEdicaoItemRendimentosNI extends JPanel {

	private static final long serialVersionUID = 1L;
	/**
	 * The editors are bound to this item's Informacao objects, so the item holds the user's edits
	 * before OK is pressed.
	 */
	ItemQuadroRendimentosNI item = null;
	/**
	 * Receives the item in confirmar only when edicao is false; it is never read when editing.
	 */
	ColecaoItemQuadroRendimentosNI colecao = null;
	/**
	 * True when editing an existing item and false for a new one. It decides whether cancelar
	 * restores the saved values and whether confirmar may append.
	 */
	boolean edicao = false;
	/**
	 * Formatted value saved in the constructor before any editor is bound, used only by cancelar
	 * to undo edits; the next four fields follow the same rule for their own field.
	 */
	String nomeFonteOriginal = null;
	String valorOriginal = null;
	String cpfBeneficiarioOriginal = null;
	String cnpjEmpresaOriginal = null;
	String tipoBeneficiarioOriginal = null;
    

	/**
	 * The editado argument must not be null, since its fields are read at once. The order of steps
	 * matters: the values are saved before binding, and inicializarComponentes must run before
	 * setInformacao because the edit fields are null until it runs.
	 */
	public PainelEdicaoItemRendimentosNI(ColecaoItemQuadroRendimentosNI colecao, ItemQuadroRendimentosNI editado, boolean edicao) {
		this.item = editado;
		this.colecao = colecao;
		this.edicao = edicao;
		nomeFonteOriginal = item.getNomeFonte().formatado();
		valorOriginal = item.getValor().formatado();
		cpfBeneficiarioOriginal = item.getCpfBeneficiario().formatado();
		cnpjEmpresaOriginal = item.getCnpjEmpresa().formatado();
		tipoBeneficiarioOriginal = item.getTipoBeneficiario().formatado();
		inicializarComponentes();
        // Binds each editor to the item's own Informacao, which is why cancelar can undo edits by
        // writing to item alone.
        editTipoBeneficiario.setInformacao(item.getTipoBeneficiario());
        editBeneficiario.setInformacao(item.getCpfBeneficiario());
        editCnpjFonte.setInformacao(item.getCnpjEmpresa());
        editNomeFonte.setInformacao(item.getNomeFonte());
        editValor.setInformacao(item.getValor());
        // The type field carries the observer because the type is the value atualizarBeneficiario
        // reads.
        editTipoBeneficiario.getInformacao().addObservador( new ObservadorEdicaoRendimentosNI(this));
        // Narrows forward focus traversal on OK and Cancel to plain Tab, so any other forward key
        // in the platform defaults no longer moves focus from these buttons.
        Set<KeyStroke> focusKeys = new HashSet<KeyStroke>();
        focusKeys.add(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0));
        botaoOk.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, focusKeys);
        botaoCancelar.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, focusKeys);
        // Sets the beneficiary editor's data and enabled state for the type the item already
        // holds, before any user change.
        atualizarBeneficiario();
	}

	/**
	 * Creates every component, styles the labels, and lays out a white, bordered field panel
	 * inside the light outer panel. Until this runs, every component field is null.
	 */
	private void inicializarComponentes() {
    painelCampos = new JPanel();
    editTipoBeneficiario = new JEditCodigo();
    labelTipoBeneficiario = new JLabel();
    labelBeneficiario = new JLabel();
    labelCnpjFonte = new JLabel();
    editNomeFonte = new JEditAlfa();
    labelNomeFonte = new JLabel();
    editValor = new JEditValor();
    labelValor = new JLabel();
    painelEspaco = new JPanel();
    editBeneficiario = new JAutoCompleteEditCPF();
    botaoOk = new JButton();
    botaoCancelar = new JButton();
    editCnpjFonte = new JEditNI();

    setBackground(new Color(241, 245, 249));

    painelCampos.setBackground(new Color(255, 255, 255));
    painelCampos.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));

    labelTipoBeneficiario.setFont(FontesUtil.FONTE_NORMAL);
    labelTipoBeneficiario.setForeground(FontesUtil.COR_TEXTO_NORMAL);
    labelTipoBeneficiario.setText("Tipo de Beneficiário");

    labelBeneficiario.setFont(FontesUtil.FONTE_NORMAL);
    labelBeneficiario.setForeground(FontesUtil.COR_TEXTO_NORMAL);
    labelBeneficiario.setText("Beneficiário");

    labelCnpjFonte.setFont(FontesUtil.FONTE_NORMAL);
    labelCnpjFonte.setForeground(FontesUtil.COR_TEXTO_NORMAL);
    labelCnpjFonte.setText("CPF/CNPJ da Fonte Pagadora");

    // The payer-name editor accepts at most 60 characters.
    editNomeFonte.setMaxChars(60);

    labelNomeFonte.setFont(FontesUtil.FONTE_NORMAL);
    labelNomeFonte.setForeground(FontesUtil.COR_TEXTO_NORMAL);
    labelNomeFonte.setText("Nome da Fonte Pagadora");

    labelValor.setFont(FontesUtil.FONTE_NORMAL);
    labelValor.setForeground(FontesUtil.COR_TEXTO_NORMAL);
    labelValor.setText("Valor");

    painelEspaco.setBackground(new Color(255, 255, 255));

    // painelEspaco is an empty white spacer, preferred 166 wide and 53 tall, that holds space left
    // of the buttons and below the value row.
    GroupLayout painelEspacoLayout = new GroupLayout(painelEspaco);
    painelEspaco.setLayout(painelEspacoLayout);
    painelEspacoLayout.setHorizontalGroup(
      painelEspacoLayout.createParallelGroup(GroupLayout.LEADING)
      .add(0, 166, Short.MAX_VALUE)
    );
    painelEspacoLayout.setVerticalGroup(
      painelEspacoLayout.createParallelGroup(GroupLayout.LEADING)
      .add(0, 53, Short.MAX_VALUE)
    );

    botaoOk.setMnemonic('O');
    botaoOk.setText("<HTML>OK</HTML>");
    // Both listeners are built with this panel; confirmar and cancelar have package access so that
    // classes in this package can call them.
    botaoOk.addActionListener(new OuvinteRendimentosNIOk(this));

    botaoCancelar.setMnemonic('C');
    botaoCancelar.setText("<HTML>Cancelar</HTML>");
    botaoCancelar.addActionListener(new OuvinteRendimentosNICancelar(this));

    GroupLayout painelCamposLayout = new GroupLayout(painelCampos);
    painelCampos.setLayout(painelCamposLayout);
    // Horizontally there is a label column, an 18-pixel preferred gap and an editor column. The
    // type editor is right-aligned at a fixed 376 width. The CPF/CNPJ and value editors share one
    // non-resizable group that starts after the CPF/CNPJ label.
    painelCamposLayout.setHorizontalGroup(
      painelCamposLayout.createParallelGroup(GroupLayout.LEADING)
      .add(painelCamposLayout.createSequentialGroup()
        .add(painelCamposLayout.createParallelGroup(GroupLayout.LEADING)
          .add(painelCamposLayout.createSequentialGroup()
            .addContainerGap()
            .add(painelCamposLayout.createParallelGroup(GroupLayout.LEADING)
              .add(labelNomeFonte, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
              .add(labelValor, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
              .add(labelBeneficiario, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
              .add(labelTipoBeneficiario, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            .addPreferredGap(LayoutStyle.RELATED, 18, GroupLayout.PREFERRED_SIZE)
            .add(painelCamposLayout.createParallelGroup(GroupLayout.LEADING, false)
              .add(editBeneficiario, GroupLayout.DEFAULT_SIZE, 376, Short.MAX_VALUE)
              .add(editNomeFonte, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
          .add(painelCamposLayout.createSequentialGroup()
            .add(12, 12, 12)
            .add(painelEspaco, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            .add(18, 18, 18)
            .add(botaoOk, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            .addPreferredGap(LayoutStyle.RELATED)
            .add(botaoCancelar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            .add(0, 0, Short.MAX_VALUE))
          .add(GroupLayout.TRAILING, painelCamposLayout.createSequentialGroup()
            .addContainerGap(299, Short.MAX_VALUE)
            .add(editTipoBeneficiario, GroupLayout.PREFERRED_SIZE, 376, GroupLayout.PREFERRED_SIZE))
          .add(painelCamposLayout.createSequentialGroup()
            .add(12, 12, 12)
            .add(labelCnpjFonte, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addPreferredGap(LayoutStyle.RELATED)
            .add(painelCamposLayout.createParallelGroup(GroupLayout.LEADING, false)
              .add(2, editValor, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
              .add(2, editCnpjFonte, GroupLayout.DEFAULT_SIZE, 160, Short.MAX_VALUE))))
        .addContainerGap())
    );
    // OK and Cancel get the same width here and the same height further down, whatever their text.
    painelCamposLayout.linkSize(new Component[] {botaoCancelar, botaoOk}, GroupLayout.HORIZONTAL);

    // Vertically the rows run type, beneficiary, CPF/CNPJ, name, value, then the spacer. The
    // buttons sit in a parallel group followed by a fixed 26-pixel gap.
    painelCamposLayout.setVerticalGroup(
      painelCamposLayout.createParallelGroup(GroupLayout.LEADING)
      .add(painelCamposLayout.createSequentialGroup()
        .addContainerGap()
        .add(painelCamposLayout.createParallelGroup(GroupLayout.CENTER)
          .add(labelTipoBeneficiario)
          .add(editTipoBeneficiario, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        .addPreferredGap(LayoutStyle.RELATED)
        .add(painelCamposLayout.createParallelGroup(GroupLayout.CENTER)
          .add(labelBeneficiario)
          .add(editBeneficiario, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        .addPreferredGap(LayoutStyle.RELATED)
        .add(painelCamposLayout.createParallelGroup(GroupLayout.LEADING)
          .add(painelCamposLayout.createSequentialGroup()
            .add(painelCamposLayout.createParallelGroup(GroupLayout.BASELINE)
              .add(labelCnpjFonte)
              .add(editCnpjFonte, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
            .addPreferredGap(LayoutStyle.RELATED)
            .add(painelCamposLayout.createParallelGroup(GroupLayout.CENTER)
              .add(labelNomeFonte)
              .add(editNomeFonte, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
            .addPreferredGap(LayoutStyle.RELATED)
            .add(painelCamposLayout.createParallelGroup(GroupLayout.CENTER)
              .add(labelValor)
              .add(editValor, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
            .addPreferredGap(LayoutStyle.RELATED)
            .add(painelEspaco, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            .addContainerGap())
          .add(2, painelCamposLayout.createSequentialGroup()
            .add(painelCamposLayout.createParallelGroup(GroupLayout.LEADING)
              .add(botaoCancelar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
              .add(botaoOk, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
            .add(26, 26, 26))))
    );
    painelCamposLayout.linkSize(new Component[] {botaoCancelar, botaoOk}, GroupLayout.VERTICAL);

    // Each label is linked to its editor's height, so the centred label and editor rows line up.
    painelCamposLayout.linkSize(new Component[] {editTipoBeneficiario, labelTipoBeneficiario}, GroupLayout.VERTICAL);

    painelCamposLayout.linkSize(new Component[] {editBeneficiario, labelBeneficiario}, GroupLayout.VERTICAL);

    painelCamposLayout.linkSize(new Component[] {editNomeFonte, labelNomeFonte}, GroupLayout.VERTICAL);

    painelCamposLayout.linkSize(new Component[] {editValor, labelValor}, GroupLayout.VERTICAL);

    editTipoBeneficiario.getAccessibleContext().setAccessibleName("Beneficiário");
    editNomeFonte.getAccessibleContext().setAccessibleName("Fonte pagadora");
    editValor.getAccessibleContext().setAccessibleName("Valor");
    botaoOk.getAccessibleContext().setAccessibleName("OK");
    botaoCancelar.getAccessibleContext().setAccessibleName("Cancelar");

    // The outer panel only wraps painelCampos with container gaps and lets it grow in both
    // directions.
    GroupLayout layout = new GroupLayout(this);
    this.setLayout(layout);
    layout.setHorizontalGroup(
      layout.createParallelGroup(GroupLayout.LEADING)
      .add(layout.createSequentialGroup()
        .addContainerGap()
        .add(painelCampos, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        .addContainerGap())
    );
    layout.setVerticalGroup(
      layout.createParallelGroup(GroupLayout.LEADING)
      .add(layout.createSequentialGroup()
        .addContainerGap()
        .add(painelCampos, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        .addContainerGap())
    );
  }
 
    /**
     * Fields without private have package access. All of them are set in inicializarComponentes
     * and are null before it runs.
     */
    private JButton botaoCancelar;
    private JButton botaoOk;
    JAutoCompleteEditCPF editBeneficiario;
    JEditNI editCnpjFonte;
    private JEditAlfa editNomeFonte;
    JEditCodigo editTipoBeneficiario;
    JEditValor editValor;
    private JLabel labelBeneficiario;
    private JLabel labelCnpjFonte;
    private JLabel labelNomeFonte;
    private JLabel labelTipoBeneficiario;
    private JLabel labelValor;
    private JPanel painelCampos;
    private JPanel painelEspaco;

    // Only a dependent beneficiary can be chosen; for the holder the field is filled and locked
    final void atualizarBeneficiario() {
        // The type is compared on its unformatted text, so only exact Titular or Dependente match.
        // Titular loads the holder's data and falls through to the disabling line. Dependente
        // loads the dependents' data, enables the editor, calls sinalizaValidoEdit on the
        // beneficiary's Informacao, and returns early. Any other type, empty included, keeps the
        // previous data and only disables the editor.
        Informacao tipoInfo = editTipoBeneficiario.getInformacao();
        String tipo = tipoInfo.naoFormatado();
        if (tipo.equals("Titular")) {
           editBeneficiario.setDados(ContasCadastradas.getDadosTitular());
        } else if (tipo.equals("Dependente")) {
           editBeneficiario.setDados(ContasCadastradas.getDadosDependentes());
           editBeneficiario.getComponenteEditor().setEnabled(true);
           editBeneficiario.getInformacao().sinalizaValidoEdit();
           return;
        }
        // Reached for Titular and for every unmatched type.
        editBeneficiario.getComponenteEditor().setEnabled(false);
    }

    /**
     * Validates four fields in order: type, beneficiary, CPF/CNPJ, then value. The first invalid
     * one shows its most severe message, takes focus, and leaves the dialog open. Only when all
     * four pass is the dialog hidden. The name field has no check in this method.
     */
    void confirmar(ActionEvent event) {
        // validar runs on all four before any isValido check, so each result reflects the values
        // entered.
        editTipoBeneficiario.getInformacao().validar();
        editBeneficiario.getInformacao().validar();
        editCnpjFonte.getInformacao().validar();
        editValor.getInformacao().validar();
        // Example: with a valid type and an invalid beneficiary, this check passes and the next
        // one shows the beneficiary message. CPF/CNPJ and value problems are not reported until
        // that is corrected.
        if (!editTipoBeneficiario.getInformacao().isValido()) {
            JOptionPane.showMessageDialog(this,
                    editTipoBeneficiario.getInformacao().getPrimeiroRetornoValidacaoMaisSevero().getMensagemValidacao(),
                    "Atenção", JOptionPane.INFORMATION_MESSAGE);
            editTipoBeneficiario.getComponenteFoco().requestFocusInWindow();
            return;
        }
        if (!editBeneficiario.getInformacao().isValido()) {
            JOptionPane.showMessageDialog(this,
                    editBeneficiario.getInformacao().getPrimeiroRetornoValidacaoMaisSevero().getMensagemValidacao(),
                    "Atenção", JOptionPane.INFORMATION_MESSAGE);
            editBeneficiario.getComponenteFoco().requestFocusInWindow();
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
        // A new item joins the collection only when it has a value
        if (!edicao && !item.getValor().isVazio()) {
            // Example: a new item left with an empty value closes the dialog without being added,
            // so it is dropped. When edicao is true nothing is appended, whatever the value.
            colecao.itens().add(item);
        }
    }

    /**
     * Runs no validation. For a new item it only hides the dialog, and since only confirmar
     * appends, that item never reaches the collection.
     */
    void cancelar(ActionEvent event) {
        // When editing, the item gets its original contents back
        if (edicao) {
            // Each setConteudo writes back the formatted value saved in the constructor. The type,
            // whose Informacao carries this panel's observer, is restored last.
            item.getNomeFonte().setConteudo(nomeFonteOriginal);
            item.getValor().setConteudo(valorOriginal);
            item.getCpfBeneficiario().setConteudo(cpfBeneficiarioOriginal);
            item.getCnpjEmpresa().setConteudo(cnpjEmpresaOriginal);
            item.getTipoBeneficiario().setConteudo(tipoBeneficiarioOriginal);
        }
        ((JDialog) SwingUtilities.getRoot(this)).setVisible(false);
    }

}
