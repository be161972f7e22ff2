/*
 * Builds the Swing panel where the taxpayer enters the bank, agency, account, check digit and, for
 * bank code "104", an operation number for automatic debit of the tax, with the fields bound to
 * the CalculoImposto of a DeclaracaoIRPF. The constructor lays out the widgets and binds each edit
 * field to the matching value object of the declaration. It also attaches helper listener and
 * observer objects that are handed this panel, which leaves them able to reach package-private
 * members such as atualizarBanco and preencherConta. atualizarBanco decides, from the bank code
 * and the refund amount, whether a notice is shown and how many positions the account mask allows.
 * botaoOkActionPerformed commits every field and records confirmation before hiding the enclosing
 * JDialog. botaoCancelarActionPerformed only hides it.
 */
package serpro.ppgd.irpf.gui.dialogs;

import classes.ControleModoImpressao;
import classes.ContasCadastradas;
import classes.DarfArquivoService;
import classes.Mensagens;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.lang.ref.WeakReference;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import serpro.ppgd.gui.xbeans.autocomplete.JAutoCompleteComboBox;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.infraestrutura.util.FontesUtil;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.gui.PainelAjuda;
import serpro.ppgd.irpf.resumo.CalculoImposto;
import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.ElementoTabela;
import serpro.ppgd.negocio.Informacao;

/**
 * Keeps little state of its own beyond the widgets: the outcome code in result and a weak link to
 * the declaration. The entered values themselves live in the Informacao objects the fields are
 * bound to.
 */
public class PainelDadosDebitoAutomatico extends javax.swing.JPanel {

    private static final long serialVersionUID = 1L;

    /**
     * Public and mutable, and starts at -1. Within this class only botaoOkActionPerformed writes
     * it, and nothing resets it, so a panel shown again after Ok still reads 1.
     */
    public int result = -1;

    /**
     * The declaration is held only through a WeakReference, so this panel does not by itself keep
     * the declaration reachable. atualizarBanco and preencherConta read it through get().
     */
    WeakReference<DeclaracaoIRPF> declaracaoRef = null;

    /**
     * Creates new form PainelDadosDebitoAutomatico
     */
    public PainelDadosDebitoAutomatico(final DeclaracaoIRPF irpf) {
        // Must run first. Every widget field is null until initComponents creates it, and every
        // line below touches at least one of them.
        initComponents();

        // Verifica se mostra o campo de operação ou não com base no código do banco
        if (irpf.getResumo().getCalculoImposto().getBanco().naoFormatado().equals("104")) {
            labelOperacao.setVisible(true);
            campoOperacao.setVisible(true);
        } else {
            labelOperacao.setVisible(false);
            campoOperacao.setVisible(false);
        }

        // Esconde o painel de selecionar as contas cadastradas caso não tenha conta cadastrada
        if (ContasCadastradas.obterContas(irpf.getBens(), true).isEmpty()) {
            labelContasCadastradas.setVisible(false);
            campoContaPreCadastrada.setVisible(false);
            separador.setVisible(false);
        } else {
            labelContasCadastradas.setVisible(true);
            campoContaPreCadastrada.setVisible(true);
            separador.setVisible(true);
        }

        // Registers the same help topic path for the whole panel and for the Ajuda button.
        PlataformaPPGD.getPlataforma().setHelpID(this,
                "Fichas da Declaração/Resumo da Declaração/Informações Bancárias");
        PlataformaPPGD.getPlataforma().setHelpID(botaoAjuda,
                "Fichas da Declaração/Resumo da Declaração/Informações Bancárias");

        // Must be assigned before atualizarBanco is called at the end of the constructor. That
        // method dereferences declaracaoRef.get() and would throw a NullPointerException while the
        // field is still null.
        declaracaoRef = new WeakReference<DeclaracaoIRPF>(irpf);

        // The autocomplete field exposes its editor as a generic component, so it is cast to
        // JComboBox here. The cast throws ClassCastException if the editor is anything else. The
        // listeners are attached before the fields are bound below, so any item events raised
        // while binding already reach them.
        JComboBox box = (JComboBox) campoBanco.getComponenteEditor();
        box.addItemListener(new AtualizaVisibilidadeOperacaoDebito(this, box));
        // The local variable is reused for the stored-accounts combo, which gets its own listener
        // built with this panel.
        box = (JComboBox) this.campoContaPreCadastrada.getComponenteEditor();
        box.addItemListener(new PreencheCamposDebito(this, box));

        // Each field receives the declaration's own value object rather than a copy of its text.
        // That is why botaoOkActionPerformed can commit the entries with setarCampo instead of
        // copying them back one by one.
        campoBanco.setInformacao((Informacao) irpf.getResumo().getCalculoImposto().getBanco());
        campoAgencia.setInformacao((Informacao) irpf.getResumo().getCalculoImposto().getAgencia());
        campoOperacao.setInformacao((Informacao) irpf.getResumo().getCalculoImposto().getOperacao());
        campoConta.setInformacao((Informacao) irpf.getResumo().getCalculoImposto().getContaCredito());
        campoDv.setInformacao((Informacao) irpf.getResumo().getCalculoImposto().getDvContaCredito());
        // Both labels use HTML so that only the caption is bold. formatado() supplies the display
        // form of the CPF and the name.
        labelCpf.setText("<html><b>CPF:</b> " + irpf.getIdentificadorDeclaracao().getCpf().formatado() + "</html>");
        labelNome.setText("<html><b>Nome:</b> " + irpf.getIdentificadorDeclaracao().getNome().formatado() + "</html>");

        // The listener goes on the agency field's focus component, not on the wrapper, because
        // that inner component is the one that actually receives keyboard focus.
        campoAgencia.getComponenteFoco().addFocusListener(new FocoCampoBancoDebito(this));

        // This is the same Codigo object that was bound to campoBanco above, so the observer and
        // atualizarBanco see the value the user types.
        Codigo codigoBanco = irpf.getResumo().getCalculoImposto().getBanco();

        // The notice starts visible only when the unformatted code is in the list from
        // CalculoImposto.getBancosDebito(). atualizarBanco, called two lines below, sets the
        // visibility again on every one of its paths and also takes the refund amount into
        // account.
        this.avisoDebito.setVisible(CalculoImposto.getBancosDebito().contains(codigoBanco.naoFormatado()));
        // The observer is handed this panel and the code, and the initial atualizarBanco call
        // follows. Together they bring the mask and the notice in line with the current code right
        // away, before any change is made.
        codigoBanco.addObservador(new ObservadorBancoDebito(this, codigoBanco));
        this.atualizarBanco(codigoBanco);

        // Loads the stored accounts into the selector. When the list is empty the selector was
        // already hidden above.
        campoContaPreCadastrada.setDados(ContasCadastradas.obterContas(irpf.getBens(), true));
    }

    /**
     * Falls back to a hidden notice and a 13-position account mask in two cases: the refund is
     * above zero, or the code is not in the debit list. Otherwise it shows a code-specific message
     * and sizes the mask from the bank entry. Example: with a refund of 150,00, imposto is true,
     * so any bank gets the 13-position mask. With a refund of 0,00 and code "070" in the list, the
     * BRB message is shown and the mask length comes from getConteudoAtual(6).
     */
    final void atualizarBanco(final Codigo codigoBanco) {
        String codigoBancoNaoFormatado = codigoBanco.naoFormatado();
        // Compares against the literal "0,00", which uses a comma as the decimal separator. Any
        // strictly positive refund makes imposto true, and a refund of exactly zero leaves it
        // false.
        boolean imposto = declaracaoRef.get().getResumo().getCalculoImposto().getImpostoRestituir()
                .comparacao(">", "0,00");
        // The fallback mask has the same 13 positions that initComponents sets, so switching back
        // to a bank outside the list restores the original width.
        if (imposto || !CalculoImposto.getBancosDebito().contains(codigoBancoNaoFormatado)) {
            this.avisoDebito.setVisible(false);
            this.campoConta.setMascara("*************");
        } else {
            try {
                // The value is read before the notice is made visible. If reading it fails,
                // control goes to catch without the notice ever being shown. The value is used
                // both as a message argument and as the mask length.
                String codigoRegraCadastrada = codigoBanco.getConteudoAtual(6);
                this.avisoDebito.setVisible(true);
                // Every message receives "débito" as its first argument. Only the generic message
                // in the last branch also receives the digit count read above.
                if ("104".equals(codigoBancoNaoFormatado)) { // Se o código do banco for a caixa
                    this.avisoDebito
                            .setMensagem(Mensagens.getMensagem("msg_informacao_conta_caixa_debito", new String[]{"débito"}));
                } else if ("399".equals(codigoBancoNaoFormatado)) // Se o código do banco for o HSBC
                {
                    this.avisoDebito.setMensagem(Mensagens.getMensagem("msg_informacao_conta_hsbc", new String[]{"débito"}));
                } else if ("070".equals(codigoBancoNaoFormatado)) // Se o código do banco for o BRB
                {
                    this.avisoDebito.setMensagem(Mensagens.getMensagem("msg_informacao_conta_caixa_brb", new String[]{"débito"}));
                } else // Qualquer outro banco
                {
                    this.avisoDebito.setMensagem(
                            Mensagens.getMensagem("msg_informacao_digitos_conta", new String[]{"débito", codigoRegraCadastrada}));
                }
                // The mask is built by passing "*" and the parsed count to
                // ControleModoImpressao.repetir. Integer.parseInt throws NumberFormatException
                // when the value is null or not a decimal integer, and that exception is handled
                // by the catch below.
                String mascara = "*";
                mascara = ControleModoImpressao.repetir(mascara, Integer.parseInt(codigoRegraCadastrada));
                this.campoConta.setMascara(mascara);
            } catch (Exception ignored) {
                this.avisoDebito.setVisible(false);
                this.campoConta.setMascara("*************");
            }
        }
    }

    /**
     * O método <i><b>initComponents</b></i> é chamado pelo construtor da classe para inicializar a interface do usuário.
     */
    private void initComponents() {

        // All widgets are created first, before any of them is configured, because the layouts
        // below refer to every one of them.
        labelInstrucoes = new javax.swing.JLabel();
        labelBanco = new javax.swing.JLabel();
        labelAgencia = new javax.swing.JLabel();
        labelConta = new javax.swing.JLabel();
        labelDv = new javax.swing.JLabel();
        campoDv = new serpro.ppgd.gui.xbeans.JEditAlfa();
        painelBotoesInferior = new javax.swing.JPanel();
        // Each Filler has a zero minimum and preferred width and a maximum width of 32767. One
        // filler sits on each side of painelBotoes in the LINE_AXIS box, so they share the spare
        // width and keep the buttons centered.
        espacoBotoesEsquerda = new javax.swing.Box.Filler(new java.awt.Dimension(0, 0), new java.awt.Dimension(0, 0),
                new java.awt.Dimension(32767, 0));
        painelBotoes = new javax.swing.JPanel();
        botaoOk = new javax.swing.JButton();
        botaoCancelar = new javax.swing.JButton();
        botaoAjuda = new javax.swing.JButton();
        espacoBotoesDireita = new javax.swing.Box.Filler(new java.awt.Dimension(0, 0), new java.awt.Dimension(0, 0),
                new java.awt.Dimension(32767, 0));
        campoAgencia = new serpro.ppgd.gui.xbeans.JEditMascara();
        campoConta = new serpro.ppgd.gui.xbeans.JEditMascara();
        campoBanco = new serpro.ppgd.gui.xbeans.autocomplete.JAutoCompleteEditCodigo();
        // Created with the message for code "104". atualizarBanco replaces the message and sets
        // the visibility as soon as the constructor calls it.
        avisoDebito = new serpro.ppgd.irpf.gui.PainelAjuda(
                Mensagens.getMensagem("msg_informacao_conta_caixa_debito", new String[]{"débito"}));
        painelInstrucoes = new javax.swing.JPanel();
        espacoInstrucoesTopo = new javax.swing.Box.Filler(new java.awt.Dimension(0, 0), new java.awt.Dimension(0, 0),
                new java.awt.Dimension(32767, 0));
        painelAjudas = new javax.swing.JPanel();
        labelAjudaAgencia = new javax.swing.JLabel();
        labelAjudaConta = new javax.swing.JLabel();
        espacoInstrucoesBase = new javax.swing.Box.Filler(new java.awt.Dimension(0, 0), new java.awt.Dimension(0, 0),
                new java.awt.Dimension(32767, 0));
        labelCpf = new javax.swing.JLabel();
        labelNome = new javax.swing.JLabel();
        labelOperacao = new javax.swing.JLabel();
        campoOperacao = new serpro.ppgd.gui.xbeans.JEditAlfa();
        labelContasCadastradas = new javax.swing.JLabel();
        campoContaPreCadastrada = new serpro.ppgd.gui.xbeans.autocomplete.JAutoCompleteEditCPF();
        separador = new javax.swing.JSeparator();

        setBackground(new java.awt.Color(241, 245, 249));

        // The year is not fixed in the text. It comes from ConstantesGlobais.EXERCICIO, which is
        // concatenated into the HTML.
        labelInstrucoes.setText("<HTML>Você optou pelo débito automático do valor de imposto.<br>Esse débito poderá ocorrer a partir da primeira quota, desde que a declaração seja transmitida até o dia 10/04/" + ConstantesGlobais.EXERCICIO + "<br><br>Informe o código do banco (3 algarismos)</HTML>");
        labelInstrucoes.setVerticalAlignment(javax.swing.SwingConstants.BOTTOM);

        labelBanco.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        labelBanco.setText("<HTML>Banco</HTML>");

        labelAgencia.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        labelAgencia.setText("<HTML>Agência (sem DV)</HTML>");

        labelConta.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        labelConta.setText("<HTML>Nº da conta</HTML>");

        labelDv.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        labelDv.setText("<HTML>DV</HTML>");

        // The check digit accepts at most one character.
        campoDv.setMaxChars(1);

        painelBotoesInferior.setBackground(new java.awt.Color(241, 245, 249));
        // Not opaque, so the background color set on the line above is not painted and the panel's
        // own background shows through.
        painelBotoesInferior.setOpaque(false);
        painelBotoesInferior.setLayout(new javax.swing.BoxLayout(painelBotoesInferior, javax.swing.BoxLayout.LINE_AXIS));
        painelBotoesInferior.add(espacoBotoesEsquerda);

        painelBotoes.setOpaque(false);

        // Each button gets its own keyboard mnemonic letter: o, c and a.
        botaoOk.setMnemonic('o');
        botaoOk.setText("Ok");
        // The action listeners are separate classes built with this panel. What a click does is
        // therefore defined in those classes.
        botaoOk.addActionListener(new EscutaAcaoDebitoOk(this));

        botaoCancelar.setMnemonic('c');
        botaoCancelar.setText("Cancelar");
        botaoCancelar.addActionListener(new EscutaAcaoDebitoCancelar(this));

        botaoAjuda.setMnemonic('a');
        botaoAjuda.setText("Ajuda");

        // Monta o painel de botôes inferior
        org.jdesktop.layout.GroupLayout painelBotoesLayout = new org.jdesktop.layout.GroupLayout(painelBotoes);
        painelBotoes.setLayout(painelBotoesLayout);
        painelBotoesLayout.setHorizontalGroup(painelBotoesLayout
                .createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                .add(painelBotoesLayout.createSequentialGroup().addContainerGap()
                        .add(botaoOk, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 82,
                                org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED).add(botaoCancelar)
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED).add(botaoAjuda).addContainerGap()));
        // linkSize gives all three buttons the width of the widest one, and the vertical call
        // below gives them a common height too. Ok's preferred width is pinned to 82.
        painelBotoesLayout.linkSize(new java.awt.Component[]{botaoAjuda, botaoCancelar, botaoOk},
                org.jdesktop.layout.GroupLayout.HORIZONTAL);

        painelBotoesLayout.setVerticalGroup(
                painelBotoesLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING).add(painelBotoesLayout
                        .createSequentialGroup().addContainerGap()
                        .add(painelBotoesLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE).add(botaoOk)
                                .add(botaoCancelar).add(botaoAjuda))
                        .addContainerGap()));
        painelBotoesLayout.linkSize(new java.awt.Component[]{botaoAjuda, botaoCancelar, botaoOk},
                org.jdesktop.layout.GroupLayout.VERTICAL);

        painelBotoesInferior.add(painelBotoes);
        painelBotoesInferior.add(espacoBotoesDireita);

        // Only digits and spaces are accepted. The "****" mask allows four positions, which
        // matches the agency help text asking for the code without its check digit.
        campoAgencia.setCaracteresValidos("0123456789 ");
        campoAgencia.setMascara("****");

        campoConta.setCaracteresValidos("0123456789 ");
        // Initial 13-position mask. atualizarBanco overwrites it whenever it runs, and the
        // constructor always calls it.
        campoConta.setMascara("*************");

        painelInstrucoes.setOpaque(false);
        painelInstrucoes.setLayout(
                new javax.swing.BoxLayout(painelInstrucoes, javax.swing.BoxLayout.LINE_AXIS));
        painelInstrucoes.add(espacoInstrucoesTopo);

        painelAjudas.setOpaque(false);

        labelAjudaAgencia.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        labelAjudaAgencia.setText("<HTML>Informe o código da agência da conta onde será efetuado o débito automático, SEM o dígito verificador, caso este exista.<br><br><b>Exemplo:</b><br>1234-5, sendo 1234 o código da agência e 5 o dígito verificador.<br>Neste caso, informe, no campo da agência 1234 e não inclua o dígito verificador.</HTML>");
        // Measures the wrapped HTML so the label's preferred height fits all its lines at the
        // fixed wrapping width.
        Dimension d = calcularTamanhoHtml(labelAjudaAgencia, true, 620);
        labelAjudaAgencia.setPreferredSize(d);

        labelAjudaConta.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        labelAjudaConta.setText("<HTML>Para autorizar o débito automático na conta bancária, informe o nº da conta para débito, inclusive o DV, se houver.<br><br><b>Exemplo:</b><br>5678-9, sendo 5678 o número da conta e 9 o dígito verificador. Neste caso, informe o campo 5678 e, no campo DV, 9.</HTML>");
        // Only the account help is top-aligned inside its label.
        labelAjudaConta.setVerticalAlignment(javax.swing.SwingConstants.TOP);
        d = calcularTamanhoHtml(labelAjudaConta, true, 620);
        labelAjudaConta.setPreferredSize(d);

        // Montagem do painel de ajudas
        org.jdesktop.layout.GroupLayout painelAjudasLayout = new org.jdesktop.layout.GroupLayout(painelAjudas);
        painelAjudas.setLayout(painelAjudasLayout);
        // The agency help may stretch from 0 up to Short.MAX_VALUE in width. The account help is
        // pinned at 497, and both are left-aligned within a trailing group.
        painelAjudasLayout.setHorizontalGroup(painelAjudasLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                .add(painelAjudasLayout.createSequentialGroup().addContainerGap()
                        .add(painelAjudasLayout
                                .createParallelGroup(org.jdesktop.layout.GroupLayout.TRAILING, false)
                                .add(org.jdesktop.layout.GroupLayout.LEADING, labelAjudaAgencia,
                                        org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
                                .add(org.jdesktop.layout.GroupLayout.LEADING, labelAjudaConta,
                                        org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 497,
                                        org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                        .addContainerGap()));
        // A flexible gap of 0 to Short.MAX_VALUE, preferring 41, sits above the two fixed-height
        // labels (124 and 106). Because the sequence is aligned trailing, any extra height goes
        // above the texts.
        painelAjudasLayout.setVerticalGroup(painelAjudasLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                .add(org.jdesktop.layout.GroupLayout.TRAILING,
                        painelAjudasLayout.createSequentialGroup().add(0, 41, Short.MAX_VALUE)
                                .add(labelAjudaAgencia, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 124,
                                        org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                                .add(labelAjudaConta, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 106,
                                        org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)));

        // painelAjudas sits between the two expanding fillers in a LINE_AXIS box, so it stays
        // horizontally centered.
        painelInstrucoes.add(painelAjudas);

        painelInstrucoes.add(espacoInstrucoesBase);

        // The constructor replaces this text with the declaration's formatted CPF.
        labelCpf.setText("CPF: 999.999.999.-99");

        // The constructor replaces this text with the declaration's formatted name.
        labelNome.setText(
                "Nome: Contribuinte de Testes Com Sobrenomes Grande Demais Da Conta");

        labelOperacao.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        labelOperacao.setText("<HTML>Operação</HTML>");

        // The operation field accepts at most three characters.
        campoOperacao.setMaxChars(3);

        // Unlike the other HTML labels, this one takes its font and color from FontesUtil.
        labelContasCadastradas
                .setFont(FontesUtil.FONTE_NORMAL);
        labelContasCadastradas.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        labelContasCadastradas.setText("Contas pré-cadastradas");

        // Monta o painel e o layout completo
        org.jdesktop.layout.GroupLayout layout = new org.jdesktop.layout.GroupLayout(this);
        this.setLayout(layout);
        // Horizontal layout, row by row: the instructions with a 20-pixel right gap;
        // painelInstrucoes; the button strip fixed at 612; then a block holding the CPF/Nome row,
        // a label column and a field column; then the separator, fixed at 660. A trailing 0 to
        // 32767 gap absorbs any surplus width.
        layout.setHorizontalGroup(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING).add(
                layout.createSequentialGroup()
                        .addContainerGap()
                        .add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                                .add(org.jdesktop.layout.GroupLayout.TRAILING,
                                        layout.createSequentialGroup()
                                                .add(labelInstrucoes, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
                                                        org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
                                                        Short.MAX_VALUE)
                                                .add(20, 20, 20))
                                .add(layout.createSequentialGroup()
                                                .add(painelInstrucoes, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
                                                        org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
                                                        Short.MAX_VALUE)
                                                .addContainerGap())
                                .add(layout.createSequentialGroup()
                                                .add(painelBotoesInferior,
                                                        org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 612,
                                                        org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                                                .addContainerGap())
                                .add(layout.createSequentialGroup()
                                        .add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                                                .add(layout.createSequentialGroup().add(labelCpf).add(18, 18, 18)
                                                        .add(labelNome))
                                                .add(layout
                                                        .createSequentialGroup()
                                                        .add(layout
                                                                .createParallelGroup(
                                                                        org.jdesktop.layout.GroupLayout.LEADING)
                                                                .add(org.jdesktop.layout.GroupLayout.TRAILING,
                                                                        layout.createSequentialGroup()
                                                                                .add(labelBanco,
                                                                                        org.jdesktop.layout.GroupLayout.PREFERRED_SIZE,
                                                                                        89,
                                                                                        org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                                                                                .add(53, 53, 53))
                                                                .add(layout
                                                                        .createSequentialGroup()
                                                                        .add(layout
                                                                                .createParallelGroup(org.jdesktop.layout.GroupLayout.TRAILING,
                                                                                        false)
                                                                                .add(labelContasCadastradas,
                                                                                        org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
                                                                                        org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
                                                                                        Short.MAX_VALUE)
                                                                                .add(labelAgencia)
                                                                                .add(org.jdesktop.layout.GroupLayout.LEADING,
                                                                                        labelConta,
                                                                                        org.jdesktop.layout.GroupLayout.PREFERRED_SIZE,
                                                                                        org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
                                                                                        org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                                                                        .add(22, 22, 22)))
                                                        .add(layout
                                                                .createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING,
                                                                        false)
                                                                .add(layout
                                                                        .createSequentialGroup()
                                                                        .add(layout
                                                                                .createParallelGroup(
                                                                                        org.jdesktop.layout.GroupLayout.LEADING)
                                                                                .add(campoConta,
                                                                                        org.jdesktop.layout.GroupLayout.PREFERRED_SIZE,
                                                                                        134,
                                                                                        org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                                                                                .add(campoAgencia,
                                                                                        org.jdesktop.layout.GroupLayout.PREFERRED_SIZE,
                                                                                        84,
                                                                                        org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                                                                        .addPreferredGap(
                                                                                org.jdesktop.layout.LayoutStyle.RELATED)
                                                                        .add(layout
                                                                                .createParallelGroup(
                                                                                        org.jdesktop.layout.GroupLayout.LEADING)
                                                                                .add(layout
                                                                                        .createSequentialGroup()
                                                                                        .add(labelDv,
                                                                                                org.jdesktop.layout.GroupLayout.PREFERRED_SIZE,
                                                                                                org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
                                                                                                org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                                                                                        .addPreferredGap(
                                                                                                org.jdesktop.layout.LayoutStyle.RELATED)
                                                                                        .add(campoDv,
                                                                                                org.jdesktop.layout.GroupLayout.PREFERRED_SIZE,
                                                                                                50,
                                                                                                org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                                                                                        .addPreferredGap(
                                                                                                org.jdesktop.layout.LayoutStyle.RELATED)
                                                                                        .add(avisoDebito,
                                                                                                org.jdesktop.layout.GroupLayout.PREFERRED_SIZE,
                                                                                                org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
                                                                                                org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                                                                                .add(layout
                                                                                        .createSequentialGroup()
                                                                                        .add(labelOperacao,
                                                                                                org.jdesktop.layout.GroupLayout.PREFERRED_SIZE,
                                                                                                79,
                                                                                                org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                                                                                        .add(3, 3, 3)
                                                                                        .add(campoOperacao,
                                                                                                org.jdesktop.layout.GroupLayout.PREFERRED_SIZE,
                                                                                                63,
                                                                                                org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))))
                                                                .add(campoBanco,
                                                                        org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
                                                                        495, Short.MAX_VALUE)
                                                                .add(campoContaPreCadastrada,
                                                                        org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
                                                                        org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
                                                                        Short.MAX_VALUE))).add(separador, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE,
                                                        660, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)).add(0, 0, 32767)))));
        // Vertical order from top to bottom: CPF and Nome on one baseline, the instructions, the
        // stored-accounts row, the 10-pixel separator, the bank row, the agency/operation row, the
        // account/DV/notice row, the help panel fixed at 277, and the buttons. The offsets 26 and
        // 18 put the stored-accounts label and combo at about the same level.
        layout.setVerticalGroup(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING).add(
                layout.createSequentialGroup().addContainerGap()
                        .add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE).add(labelCpf)
                                .add(labelNome))
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.UNRELATED)
                        .add(labelInstrucoes)
                        .add(layout
                                .createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                                .add(layout.createSequentialGroup().add(26, 26, 26).add(labelContasCadastradas))
                                .add(layout.createSequentialGroup().add(18, 18, 18)
                                        .add(campoContaPreCadastrada, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE,
                                                org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
                                                org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)))
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.UNRELATED)
                        .add(separador, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 10,
                                org.jdesktop.layout.GroupLayout.PREFERRED_SIZE).addPreferredGap(
                        org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(layout
                                .createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING, false)
                                .add(labelBanco).add(campoBanco, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE,
                                        org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
                                        org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED).add(
                        layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                                .add(layout
                                        .createSequentialGroup()
                                        .add(labelAgencia, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 24,
                                                org.jdesktop.layout.GroupLayout.PREFERRED_SIZE).add(8, 8, 8)
                                        .add(layout
                                                .createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                                                .add(labelConta, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE,
                                                        27,
                                                        org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                                                .add(avisoDebito, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE,
                                                        27,
                                                        org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                                        .add(1, 1, 1))
                                .add(layout
                                        .createSequentialGroup()
                                        .add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                                                .add(campoAgencia,
                                                        org.jdesktop.layout.GroupLayout.PREFERRED_SIZE,
                                                        org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
                                                        org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                                                .add(layout
                                                        .createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                                                        .add(labelOperacao,
                                                                org.jdesktop.layout.GroupLayout.PREFERRED_SIZE,
                                                                24,
                                                                org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                                                        .add(campoOperacao,
                                                                org.jdesktop.layout.GroupLayout.PREFERRED_SIZE,
                                                                org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
                                                                org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)))
                                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                                        .add(layout
                                                .createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                                                .add(campoConta, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
                                                        org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
                                                        Short.MAX_VALUE)
                                                .add(labelDv, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 27,
                                                        org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                                                .add(campoDv, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE,
                                                        org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
                                                        org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)))).
                                addPreferredGap(org.jdesktop.layout.LayoutStyle.UNRELATED)
                        .add(painelInstrucoes, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 277,
                                org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.UNRELATED)
                        .add(painelBotoesInferior, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE,
                                org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
                                org.jdesktop.layout.GroupLayout.PREFERRED_SIZE).addContainerGap()));

        // Sets accessible names directly on the fields, because the visible JLabels are separate
        // components that are not linked to them through setLabelFor.
        this.campoDv.getAccessibleContext().setAccessibleName("Dígito verificador");
        this.campoAgencia.getAccessibleContext().setAccessibleName("Código da agência sem dígito verificador");
        this.campoConta.getAccessibleContext().setAccessibleName("Número da conta");
    }

    /**
     * Package-private. atualizarBanco drives both its message and its visibility.
     */
    PainelAjuda avisoDebito;

    private javax.swing.JButton botaoAjuda;

    private javax.swing.JButton botaoCancelar;

    private javax.swing.JButton botaoOk;

    /**
     * Package-private. Its editor combo carries the PreencheCamposDebito listener, and
     * preencherConta resets its selection.
     */
    serpro.ppgd.gui.xbeans.autocomplete.JAutoCompleteEditCPF campoContaPreCadastrada;

    /**
     * Package-private like the other edit fields, so classes in this package built with this panel
     * can reach it.
     */
    serpro.ppgd.gui.xbeans.JEditMascara campoAgencia;

    /**
     * Its editor combo carries the AtualizaVisibilidadeOperacaoDebito listener. preencherConta
     * selects an entry in it.
     */
    serpro.ppgd.gui.xbeans.autocomplete.JAutoCompleteEditCodigo campoBanco;

    serpro.ppgd.gui.xbeans.JEditAlfa campoDv;

    /**
     * Its mask length is rewritten by atualizarBanco.
     */
    serpro.ppgd.gui.xbeans.JEditMascara campoConta;

    /**
     * Shown or hidden together with labelOperacao, depending on the bank code.
     */
    serpro.ppgd.gui.xbeans.JEditAlfa campoOperacao;

    private javax.swing.Box.Filler espacoBotoesEsquerda;

    private javax.swing.Box.Filler espacoBotoesDireita;

    private javax.swing.Box.Filler espacoInstrucoesTopo;

    private javax.swing.Box.Filler espacoInstrucoesBase;

    private javax.swing.JLabel labelInstrucoes;

    private javax.swing.JLabel labelBanco;

    private javax.swing.JLabel labelAjudaAgencia;

    private javax.swing.JLabel labelAgencia;

    private javax.swing.JLabel labelConta;

    private javax.swing.JLabel labelAjudaConta;

    private javax.swing.JLabel labelDv;

    private javax.swing.JPanel painelBotoes;

    private javax.swing.JPanel painelBotoesInferior;

    private javax.swing.JPanel painelAjudas;

    private javax.swing.JPanel painelInstrucoes;
    private javax.swing.JSeparator separador;

    private javax.swing.JLabel labelCpf;

    private javax.swing.JLabel labelContasCadastradas;

    private javax.swing.JLabel labelNome;

    /**
     * Package-private, unlike the other labels, so it can be toggled together with campoOperacao
     * from within this package.
     */
    javax.swing.JLabel labelOperacao;

    private static Dimension calcularTamanhoHtml(final javax.swing.JLabel label, final boolean reset, final int vertical) {
        // Swing keeps the View it builds for HTML text under the client property "html". The
        // label's text therefore has to start with <html> before the call, as both help labels'
        // texts do; otherwise view is null and setSize throws.
        javax.swing.text.View view = (javax.swing.text.View) label.getClientProperty("html");
        // Fixing the width at 620 makes the view wrap its lines at that width. The Y-axis
        // preferred span then reports the height of the wrapped text.
        view.setSize(620, 0);
        float width = view.getPreferredSpan(javax.swing.text.View.X_AXIS);
        float height = view.getPreferredSpan(javax.swing.text.View.Y_AXIS);
        // Both spans are rounded up so no part of a pixel is cut. For example, spans of 619.3 by
        // 123.2 give a Dimension of 620 by 124.
        return new Dimension((int) Math.ceil(width), (int) Math.ceil(height));
    }

    // Preenche os campos com os dados de uma conta pré-cadastrada
    void preencherConta(String banco, String agencia, String conta, String dv, String nomeBanco, String operacao) {
        // The operation is written straight to the declaration and also through the field's bound
        // object.
        declaracaoRef.get().getResumo().getCalculoImposto().getOperacao().setConteudo(operacao);
        campoOperacao.getInformacao().setConteudo(operacao);
        // The code is stored first. Then an ElementoTabela is built with the code in column 0 and
        // the bank name in column 1, and selected in the autocomplete combo so the shown entry
        // matches the stored code.
        campoBanco.getInformacao().setConteudo(banco);
        ElementoTabela tabela = new ElementoTabela();
        tabela.setConteudo(0, banco);
        tabela.setConteudo(1, nomeBanco);
        ((JAutoCompleteComboBox) campoBanco.getComponenteEditor()).setSelectedItem(tabela);
        // Agency, account and check digit are written through the bound objects, not typed into
        // the widgets.
        campoAgencia.getInformacao().setConteudo(agencia);
        campoConta.getInformacao().setConteudo(conta);
        campoDv.getInformacao().setConteudo(dv);
        ((JComboBox) campoContaPreCadastrada.getComponenteEditor()).setSelectedIndex(-1);
    }

    /**
     * result = 1 marks confirmation; it stays -1 when the dialog is cancelled. Each field is
     * committed with setaCampo/setarCampo before the dialog is hidden, so its value reaches the
     * declaration first.
     */
    void botaoOkActionPerformed(ActionEvent evt) {
        // result is set before the fields are committed and the dialog is hidden, so it already
        // reads 1 by the time the dialog is no longer visible.
        result = 1;
        campoBanco.setarCampo();
        campoAgencia.setarCampo();
        campoConta.setarCampo();
        campoDv.setarCampo();
        campoOperacao.setarCampo();
        ((JDialog) SwingUtilities.getRoot(this)).setVisible(false);
    }

    /**
     * Neither changes result nor calls setarCampo on any field. It only hides the enclosing
     * JDialog.
     */
    void botaoCancelarActionPerformed(ActionEvent evt) {
        ((JDialog) SwingUtilities.getRoot(this)).setVisible(false);
    }

}
