/*
 * Builds the bank-information tab of the tax summary: a white, bordered panel with a combo of
 * pre-registered accounts and fields for bank code, agency, operation, account number and check
 * digit, each bound to a resumo.calculoImposto information path. The constructor creates and lays
 * out the widgets, loads the accounts, and registers item, focus and observer listeners on the
 * bank and account editors. atualizarMascaraConta and ajustarTamanhoDv derive the account mask,
 * hint text and check-digit length from the bank code and the declaration's CalculoImposto. They
 * run once at construction and can be called again later, directly or through the static helpers,
 * which let package code fill the fields from a chosen account.
 */
package serpro.ppgd.irpf.gui.resumo;

import classes.ContasCadastradas;
import classes.ControleModoImpressao;
import classes.Mensagens;

import java.awt.Color;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.SwingConstants;

import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditMascara;
import serpro.ppgd.gui.xbeans.autocomplete.JAutoCompleteComboBox;
import serpro.ppgd.gui.xbeans.autocomplete.JAutoCompleteEditCPF;
import serpro.ppgd.gui.xbeans.autocomplete.JAutoCompleteEditCodigo;
import serpro.ppgd.infraestrutura.util.FontesUtil;
import serpro.ppgd.irpf.bens.Bens;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.PainelAbaAb;
import serpro.ppgd.irpf.gui.PainelAjuda;
import serpro.ppgd.irpf.gui.TabContentActions;
import serpro.ppgd.irpf.resumo.CalculoImposto;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.ElementoTabela;
import serpro.ppgd.negocio.Informacao;

public class PainelAbaInformacoesBancarias extends PainelAbaAb {

    private static final long serialVersionUID = 1L;
    /**
     * Bank code editor whose combo gets the bank item and focus listeners; preencherConta also
     * sets its selection directly.
     */
    JAutoCompleteEditCodigo codigoBanco;
    /**
     * Editor holding the pre-registered accounts loaded by carregarContas; it is enabled or
     * disabled by habilitarContas.
     */
    JAutoCompleteEditCPF comboContasCadastradas;
    /**
     * Agency field that accepts digits and spaces under a four-position mask; it has the same
     * width as contaCredito.
     */
    JEditMascara agencia;
    /**
     * Account number field labelled "Conta para débito"; its mask length is rewritten by
     * atualizarMascaraConta depending on the bank.
     */
    JEditMascara contaCredito;
    /**
     * Check-digit field whose maximum length, 1 or 2, is set by ajustarTamanhoDv.
     */
    JEditAlfa dvConta;
    /**
     * Operation field limited to 3 characters; it is visible at construction only when the bank
     * code is 104.
     */
    JEditAlfa operacao;
    private JSeparator separador;
    private JLabel labelAgencia;
    private JLabel labelBanco;
    private JLabel labelContaDebito;
    private JLabel labelContasCadastradas;
    private JLabel labelDv;
	/**
	 * Help panel beside the account label that shows a bank-specific hint message, or is hidden.
	 */
	PainelAjuda avisoConta;
    JLabel labelOperacao;
    /**
     * Inner bordered panel that holds every widget; the tab itself only wraps it with container
     * gaps.
     */
    private JPanel painel;

    //methods ->

    public PainelAbaInformacoesBancarias(final TabContentActions actions) {
        // The widgets are created first because both GroupLayouts below reference them.
        super(actions);
        painel = new JPanel();
        labelBanco = new JLabel();
        codigoBanco = new JAutoCompleteEditCodigo();
        labelAgencia = new JLabel();
        agencia = new JEditMascara();
        operacao = new JEditAlfa();
        labelOperacao = new JLabel();
        dvConta = new JEditAlfa();
        labelDv = new JLabel();
        contaCredito = new JEditMascara();
        // This initial message is replaced or hidden by atualizarMascaraConta at the end of the
        // constructor.
        avisoConta = new PainelAjuda(Mensagens.getMensagem("msg_informacao_conta_caixa_credito", new String[]{"débito"}));
        labelContaDebito = new JLabel();
        comboContasCadastradas = new JAutoCompleteEditCPF();
        labelContasCadastradas = new JLabel();
        separador = new JSeparator();
        // The tab and the inner panel both get a white background, and the inner panel gets a
        // light line border.
        setBackground(new Color(255, 255, 255));
        painel.setBackground(new Color(255, 255, 255));
        painel.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));
        labelBanco.setFont(FontesUtil.FONTE_NORMAL);
        labelBanco.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        labelBanco.setLabelFor(codigoBanco);
        labelBanco.setText("Banco");
        codigoBanco.setInformacaoAssociada("resumo.calculoImposto.banco");
        codigoBanco.setToolTipText("Informe o código do banco ou parte do nome para pesquisa; ou selecione o banco utilizando a seta à direita.");
        labelAgencia.setFont(FontesUtil.FONTE_NORMAL);
        labelAgencia.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        labelAgencia.setLabelFor(agencia);
        labelAgencia.setText("Agência (sem DV)");
        agencia.setInformacaoAssociada("resumo.calculoImposto.agencia");
        // Characters outside this set are not accepted by the agency editor.
        agencia.setCaracteresValidos("0123456789 ");
        agencia.setMascara("****");
        operacao.setInformacaoAssociada("resumo.calculoImposto.operacao");
        operacao.setMaxChars(3);
        ((JTextField) dvConta.getComponenteEditor()).setHorizontalAlignment(JTextField.CENTER);
        labelOperacao.setFont(FontesUtil.FONTE_NORMAL);
        labelOperacao.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        labelOperacao.setText("Operação");
        dvConta.setInformacaoAssociada("resumo.calculoImposto.dvContaCredito");
        ((JTextField) dvConta.getComponenteEditor()).setHorizontalAlignment(JTextField.CENTER);
        labelDv.setFont(FontesUtil.FONTE_NORMAL);
        labelDv.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        labelDv.setLabelFor(dvConta);
        labelDv.setText("DV");
        // An empty help id is set on the account field, so it carries no help entry of its own.
        contaCredito.setIdAjuda("");
        contaCredito.setInformacaoAssociada("resumo.calculoImposto.contaCredito");
        contaCredito.setCaracteresValidos("0123456789 ");
        // Default thirteen-position mask; atualizarMascaraConta restores it whenever no
        // bank-specific digit count applies.
        contaCredito.setMascara("*************");
        labelContaDebito.setFont(FontesUtil.FONTE_NORMAL);
        labelContaDebito.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        labelContaDebito.setLabelFor(contaCredito);
        labelContaDebito.setText("Conta para débito");
        labelContasCadastradas.setFont(FontesUtil.FONTE_NORMAL);
        labelContasCadastradas.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        labelContasCadastradas.setText("Contas pré-cadastradas");
        // The horizontal group has a label column, a fixed 39-pixel gap, then a field column built
        // as a non-resizable TRAILING group. The accounts label, separator and combo span the full
        // width above the other rows.
        final GroupLayout layout = new GroupLayout(painel);
        painel.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(Alignment.LEADING)
                            .addComponent(labelAgencia)
                            .addComponent(labelBanco)
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(labelContaDebito, GroupLayout.PREFERRED_SIZE, 124, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addComponent(avisoConta, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                        .addGap(39, 39, 39)
                        .addGroup(layout.createParallelGroup(Alignment.TRAILING, false)
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(contaCredito, GroupLayout.PREFERRED_SIZE, 111, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(labelDv)
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addComponent(dvConta, GroupLayout.PREFERRED_SIZE, 76, GroupLayout.PREFERRED_SIZE))
                            .addComponent(codigoBanco, Alignment.LEADING, GroupLayout.PREFERRED_SIZE, 280, GroupLayout.PREFERRED_SIZE)
                            .addGroup(Alignment.LEADING, layout.createSequentialGroup()
                                .addComponent(agencia, GroupLayout.PREFERRED_SIZE, 111, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(labelOperacao)
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addComponent(operacao, GroupLayout.PREFERRED_SIZE, 76, GroupLayout.PREFERRED_SIZE))))
                    .addComponent(labelContasCadastradas, GroupLayout.PREFERRED_SIZE, 178, GroupLayout.PREFERRED_SIZE)
                    .addComponent(separador, GroupLayout.PREFERRED_SIZE, 430, GroupLayout.PREFERRED_SIZE)
                    .addComponent(comboContasCadastradas, GroupLayout.PREFERRED_SIZE, 443, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // Forces agencia and contaCredito to share one width, so the operation and DV columns line
        // up.
        layout.linkSize(SwingConstants.HORIZONTAL, new Component[] {agencia, contaCredito});
        // Rows from top to bottom: accounts label, accounts combo, separator, bank, agency with
        // operation, and account with DV and hint.
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
            .addGroup(Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(labelContasCadastradas)
                .addGap(0, 0, 0)
                .addComponent(comboContasCadastradas, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addComponent(separador)
                .addGap(10, 10, 10)
                .addGroup(layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(labelBanco)
                    .addComponent(codigoBanco, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addGroup(layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(labelAgencia, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(agencia, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(operacao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(labelOperacao, GroupLayout.PREFERRED_SIZE, 27, GroupLayout.PREFERRED_SIZE)))
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addGroup(layout.createParallelGroup(Alignment.LEADING)
                    .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(dvConta, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(labelDv, GroupLayout.PREFERRED_SIZE, 27, GroupLayout.PREFERRED_SIZE))
                    .addComponent(contaCredito, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(avisoConta, GroupLayout.PREFERRED_SIZE, 27, GroupLayout.PREFERRED_SIZE)
                    .addComponent(labelContaDebito, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        // Vertical size links give each label the height of the field beside it, so each label and
        // field pair stays aligned.
        layout.linkSize(SwingConstants.VERTICAL, new Component[] {codigoBanco, labelBanco});
        layout.linkSize(SwingConstants.VERTICAL, new Component[] {agencia, labelAgencia});
        layout.linkSize(SwingConstants.VERTICAL, new Component[] {contaCredito, labelContaDebito, labelDv});
        codigoBanco.getAccessibleContext().setAccessibleName("Banco");
        agencia.getAccessibleContext().setAccessibleName("Agência (sem DV)l");
        dvConta.getAccessibleContext().setAccessibleName("");
        contaCredito.getAccessibleContext().setAccessibleName("Conta para débito");
        // The outer layout keeps the inner panel at its preferred width and lets it stretch
        // vertically inside the tab.
        final GroupLayout layout1 = new GroupLayout(this);
        setLayout(layout1);
        layout1.setHorizontalGroup(
            layout1.createParallelGroup(Alignment.LEADING)
            .addGroup(layout1.createSequentialGroup()
                .addContainerGap()
                .addComponent(painel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        layout1.setVerticalGroup(
            layout1.createParallelGroup(Alignment.LEADING)
            .addGroup(layout1.createSequentialGroup()
                .addContainerGap()
                .addComponent(painel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );
        // Loads the accounts before the listeners are attached, so the combo already has its data
        // when events start.
        carregarContas();
        // naoFormatado gives the raw bank code; only code 104 shows the operation label and field.
        if (codigoBanco.getInformacao().naoFormatado().equals("104")) {
            labelOperacao.setVisible(true);
            operacao.setVisible(true);
        } else {
            labelOperacao.setVisible(false);
            operacao.setVisible(false);
        }
        // The Codigo observed here is the one stored in the declaration, so the mask follows the
        // declaration's bank value rather than only the widget.
        final Codigo banco = GerenciadorTelas.getDeclaracao().getResumo().getCalculoImposto().getBanco();
        final JComboBox combo = (JComboBox) codigoBanco.getComponenteEditor();
        combo.addItemListener(new ListenerBanco(this, combo));
        final JComboBox combo2 = (JComboBox) comboContasCadastradas.getComponenteEditor();
        combo2.addItemListener(new ListenerContas(this, combo2));
        ((JComboBox) codigoBanco.getComponenteEditor()).getEditor().getEditorComponent().addFocusListener(new FocoListenerBanco(this));
        banco.addObservador(new ObservadorBanco(this, banco));
        // Running both adjustments once makes the initial mask, hint and DV length match the bank
        // already stored in the declaration.
        atualizarMascaraConta(banco);
        ajustarTamanhoDv(banco.naoFormatado());
    }

    // The account mask and hint only apply to debit banks when there is tax to pay.
    private void atualizarMascaraConta(final Codigo banco) {
        // True when the refund amount compares greater than "0,00"; in that case the debit branch
        // is skipped even for a debit bank.
        final boolean cancelarJaTemPreenchido = GerenciadorTelas.getDeclaracao().getResumo().getCalculoImposto().getImpostoRestituir().comparacao(">", "0,00");
        final String idBanco = banco.naoFormatado();
        if (!cancelarJaTemPreenchido && CalculoImposto.getBancosDebito().contains(idBanco)) {
            try {
				// The digit count comes as text from column 6 of the bank's current table entry. A
				// value that does not parse as an integer throws, and the catch block falls back
				// to the hidden hint and the default mask.
				final String maximoDigitos = banco.getConteudoAtual(6);
                avisoConta.setVisible(true);
                // Banks 104, 399 and 070 each have their own message key. Any other debit bank
                // gets the generic message filled with "débito" and the digit count, for example
                // "10".
                if ("104".equals(idBanco)) {
                    avisoConta.setMensagem(Mensagens.getMensagem("msg_informacao_conta_caixa_debito", new String[]{"débito"}));
                } else if ("399".equals(idBanco)) {
                    avisoConta.setMensagem(Mensagens.getMensagem("msg_informacao_conta_hsbc", new String[]{"débito"}));
                } else if ("070".equals(idBanco)) {
                    avisoConta.setMensagem(Mensagens.getMensagem("msg_informacao_conta_caixa_brb", new String[]{"débito"}));
                } else {
                    avisoConta.setMensagem(Mensagens.getMensagem("msg_informacao_digitos_conta", new String[]{"débito", maximoDigitos}));
                }
				// For example, maximoDigitos "10" parses to 10 and is passed with "*" to build the
				// new mask.
				contaCredito.setMascara(ControleModoImpressao.repetir("*", Integer.parseInt(maximoDigitos)));
            } catch (final Exception eNum) {
                avisoConta.setVisible(false);
                contaCredito.setMascara("*************");
            }
        } else {
            avisoConta.setVisible(false);
            contaCredito.setMascara("*************");
        }
        // After the mask changes, the text now shown in the editor is written back as the field's
        // content, so the stored value matches the display.
        final JTextField textField = (JTextField) contaCredito.getComponenteEditor();
        contaCredito.setConteudo(textField.getText());
    }

    /**
     * Rebuilds the account list from the declaration's Bens each time it is called, replacing the
     * combo's data.
     */
    public final void carregarContas() {
        final Bens bens = GerenciadorTelas.getDeclaracao().getBens();
        comboContasCadastradas.setDados(ContasCadastradas.obterContas(bens, true));
    }

    /**
     * The accounts combo is usable only while CalculoImposto reports automatic debit; otherwise it
     * is disabled.
     */
    public final void habilitarContas() {
        if (GerenciadorTelas.getDeclaracao().getResumo().getCalculoImposto().isDebitoAutomatico()) {
            ((JAutoCompleteComboBox) comboContasCadastradas.getComponenteEditor()).setEnabled(true);
        } else {
            ((JAutoCompleteComboBox) comboContasCadastradas.getComponenteEditor()).setEnabled(false);
        }
    }

    /**
     * The accounts label, combo and separator appear or hide together. They are hidden when
     * obterContas returns an empty list, and the list is queried again here rather than read from
     * the combo.
     */
    public final void atualizarVisibilidade() {
        final Bens bens = GerenciadorTelas.getDeclaracao().getBens();
        if (!ContasCadastradas.obterContas(bens, true).isEmpty()) {
            labelContasCadastradas.setVisible(true);
            comboContasCadastradas.setVisible(true);
            separador.setVisible(true);
        } else {
            labelContasCadastradas.setVisible(false);
            comboContasCadastradas.setVisible(false);
            separador.setVisible(false);
        }
    }

    /**
     * Debit banks allow a single check digit and any other bank allows two. Both the editor and
     * its Alfa information get the same limit.
     */
    final void ajustarTamanhoDv(final String idBanco) {
        final String valueDv = dvConta.getConteudo().toString();
        if (CalculoImposto.getBancosDebito().contains(idBanco)) {
            dvConta.setMaxChars(1);
            ((Alfa) dvConta.getInformacao()).setMaximoCaracteres(1);
            // An existing DV longer than one character after trimming is cut to its first
            // character, for example "12" becomes "1"; a value such as " 1" trims to length 1 and
            // is kept.
            if ((valueDv != null) && (valueDv.trim().length() > 1)) {
                dvConta.getInformacao().setConteudo(valueDv.substring(0, 1));
            }
        } else {
            dvConta.setMaxChars(2);
            ((Alfa) dvConta.getInformacao()).setMaximoCaracteres(2);
        }
    }

    /**
     * Rebinds the bank editor to the current declaration's bank Codigo, for use when the
     * declaration object has changed.
     */
    public final void atualizarBanco() {
        codigoBanco.setInformacao((Informacao) GerenciadorTelas.getDeclaracao().getResumo().getCalculoImposto().getBanco());
    }

    //gets ->
    @Override
	public final String getLabel() {
        // Title used for this tab.
        return "Informações Bancárias";
    }

    // Fills the fields with the data of a pre-registered account and clears the account selection.
    static void preencherConta(final PainelAbaInformacoesBancarias painel, final String banco, final String agencia,
            final String conta, final String dv, final String nomeBanco, final String operacao) {
        // The operation is written to the declaration's CalculoImposto before the bank changes,
        // and written again through the operacao field further down.
        GerenciadorTelas.getDeclaracao().getResumo().getCalculoImposto().getOperacao().setConteudo(operacao);
        painel.codigoBanco.getInformacao().setConteudo(banco);
        // The combo selection is a table element with the code in column 0 and the bank name in
        // column 1, so the selected item shows both.
        final ElementoTabela elemento = new ElementoTabela();
        elemento.setConteudo(0, banco);
        elemento.setConteudo(1, nomeBanco);
        ((JAutoCompleteComboBox) painel.codigoBanco.getComponenteEditor()).setSelectedItem(elemento);
        painel.agencia.getInformacao().setConteudo(agencia);
        painel.contaCredito.getInformacao().setConteudo(conta);
        painel.dvConta.getInformacao().setConteudo(dv);
        painel.operacao.getInformacao().setConteudo(operacao);
        final JComboBox combo = (JComboBox) painel.comboContasCadastradas.getComponenteEditor();
        // Index -1 leaves the accounts combo with no selected item.
        combo.setSelectedIndex(-1);
    }

    /**
     * Package-level static entry that lets other code in this package rerun the private mask
     * update for a given bank.
     */
    static void atualizarMascara(final PainelAbaInformacoesBancarias painel, final Codigo banco) {
        painel.atualizarMascaraConta(banco);
    }

}
