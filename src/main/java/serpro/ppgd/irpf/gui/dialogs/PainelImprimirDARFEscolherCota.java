/*
 * Shows a Swing panel where the user picks one instalment (quota) of an income tax declaration
 * and, when enabled, a payment date, then produces a DARF payment slip for that quota. The
 * constructor lays out the components, fills the quota list from the declaration's quota count,
 * and sets the validity text according to `FileNamePatterns.dentroPrazoEntrega`. The OK handler
 * passes the selected quota index to `imprimirCota`. That method gets amounts and dates from
 * `buildRetornoDarf`, either computed locally or from `ServicoNuvem.calcularDarf`, loads them into
 * a `ConfiguradorTabela` and fills an `IrpfQuotaDocument`. Both buttons save the declaration to
 * `outputPath` when one was given, then hide the dialog.
 */
package serpro.ppgd.irpf.gui.dialogs;

import classes.ConfiguradorTabela;
import classes.CopiadorArquivo;
import classes.DarfArquivoService;
import classes.ErroComunicacaoNuvem;
import classes.FileNamePatterns;
import classes.IrpfQuotaDocument;
import classes.Mensagens;
import classes.NegocioException;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.nio.file.Path;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

import serpro.ppgd.gui.xbeans.JEditCodigo;
import serpro.ppgd.gui.xbeans.JEditData;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.nuvem.RetornoDarf;
import serpro.ppgd.irpf.nuvem.ServicoNuvem;
import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.Valor;
import serpro.ppgd.negocio.util.PreenchedorCodigo;

public class PainelImprimirDARFEscolherCota extends JPanel {
    private static final long serialVersionUID = 1L;
    /**
     * Every method calls get() and uses the result directly, so the declaration must stay strongly
     * referenced elsewhere while this panel is in use.
     */
    WeakReference<DeclaracaoIRPF> irpfRef = null;
    /**
     * Passed unchanged to `IrpfQuotaDocument`; it is separate from the quota the user selects in
     * `codeField`.
     */
    private final int quotaIndex;
    private JButton helpButton;
    private JButton cancelButton;
    private JButton okButton;
    private JEditData dateField;
    private JEditCodigo codeField;
    private Box.Filler leftFiller;
    private Box.Filler rightFiller;
    private JLabel quotaLabel = new JLabel();
    private JPanel buttonPanel;
    /**
     * One row per quota: the 0-based index as a string, the display text, and the due date as
     * dd/MM/yyyy. `okButtonActionPerformed` reads column 0 and `imprimirCota` reads column 2.
     */
    Codigo quotaCode;
    private JPanel contentPanel = new JPanel();
    private JLabel validityLabel;
    /**
     * Never reassigned, so it is never null; it stays empty unless `exibirDataPagamento` sets it
     * to today.
     */
    private Data paymentDate = new Data();
    Path outputPath = null;
    /**
     * True only when the three-argument constructor ran; it makes both buttons save the
     * declaration to `outputPath` before closing.
     */
    boolean hasOutputPath = false;

    /**
     * Delegates all building to the two-argument constructor, then records where the declaration
     * is saved.
     */
    public PainelImprimirDARFEscolherCota(final DeclaracaoIRPF irpf, final int quotaIndex, final Path outputPath) {
        this(irpf, quotaIndex);
        this.outputPath = outputPath;
        this.hasOutputPath = true;
    }

    /**
     * Builds components first, then the button bar and the main layout, then the quota list and
     * the validity text, all from the declaration read through `irpfRef`.
     */
    public PainelImprimirDARFEscolherCota(final DeclaracaoIRPF irpf, final int quotaIndex) {
        this.leftFiller = new Box.Filler(new Dimension(0, 0), new Dimension(0, 0), new Dimension(32767, 0));
        this.buttonPanel = new JPanel();
        this.okButton = new JButton();
        this.cancelButton = new JButton();
        this.helpButton = new JButton();
        this.rightFiller = new Box.Filler(new Dimension(0, 0), new Dimension(0, 0), new Dimension(32767, 0));
        this.codeField = new JEditCodigo();
        this.dateField = new JEditData();
        this.validityLabel = new JLabel();
        this.setBackground(new Color(241, 245, 249));
        this.quotaLabel.setHorizontalAlignment(SwingConstants.LEFT);
        this.quotaLabel.setText("<HTML>Selecione a quota:</HTML>");
        this.quotaLabel.setToolTipText("");
        this.quotaLabel.setMaximumSize(new Dimension(117, 15));
        this.quotaLabel.setMinimumSize(new Dimension(117, 15));
        this.quotaLabel.setPreferredSize(new Dimension(117, 21));
        this.contentPanel.setBackground(new Color(241, 245, 249));
        this.contentPanel.setOpaque(false);
        // Filler, buttons and filler sit side by side.
        this.contentPanel.setLayout(new BoxLayout(this.contentPanel, BoxLayout.LINE_AXIS));
        this.contentPanel.add(this.leftFiller);
        this.buttonPanel.setOpaque(false);
        this.okButton.setMnemonic('o');
        this.okButton.setText("Ok");
        this.okButton.addActionListener(new ImprimirDARFEscolherCotaActionListener(this));
        this.cancelButton.setMnemonic('c');
        this.cancelButton.setText("Cancelar");
        this.cancelButton.addActionListener(new ImprimirDARFEscolherCotaSecondActionListener(this));
        this.helpButton.setMnemonic('a');
        this.helpButton.setText("Ajuda");
        final GroupLayout buttonPanelLayout;
        (buttonPanelLayout = new GroupLayout(this.buttonPanel)).setHorizontalGroup(buttonPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(buttonPanelLayout.createSequentialGroup().addContainerGap().addComponent(this.okButton, -2, 82, -2).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.cancelButton).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.helpButton).addContainerGap()));
        buttonPanelLayout.setVerticalGroup(buttonPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(buttonPanelLayout.createSequentialGroup().addContainerGap().addGroup(buttonPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(this.okButton).addComponent(this.cancelButton).addComponent(this.helpButton)).addContainerGap()));
        this.buttonPanel.setLayout(buttonPanelLayout);
        this.contentPanel.add(this.buttonPanel);
        this.contentPanel.add(this.rightFiller);
        this.dateField.setEstiloFonte(0);
        this.dateField.setToolTipText("Informe a data de nascimento com dois dígitos para dia , mês e quatro para ano");
        this.validityLabel.setText("<html>Darf válido para pagamento até o último dia útil do mês atual.<br/>Darf em atraso até 60 dias possuem como data de validade para pagamento o dia de impressão.<br/><br/><font color=#FF0000><b>Verificar a DATA DE VALIDADE no campo OBSERVAÇÃO do Darf.</b></font></html>");
        final GroupLayout panelLayout;
        (panelLayout = new GroupLayout(this)).setHorizontalGroup(panelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(panelLayout.createSequentialGroup().addGap(45, 45, 45).addGroup(panelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(this.codeField, -2, 250, -2).addComponent(this.quotaLabel, -2, 131, -2).addComponent(this.dateField, -2, 158, -2).addComponent(this.validityLabel, -2, -1, -2)).addContainerGap(45, 32767)).addComponent(this.contentPanel, -1, -1, 32767));
        // Stacks label, quota list, validity text and date field. The growable 18..32767 gap
        // pushes the button row to the bottom.
        panelLayout.setVerticalGroup(panelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(panelLayout.createSequentialGroup().addGap(45, 45, 45).addComponent(this.quotaLabel, -2, -1, -2).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(this.codeField, -2, -1, -2).addGap(18, 18, 18).addComponent(this.validityLabel, -2, -1, -2).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(this.dateField, -2, -1, -2).addGap(18, 18, 32767).addComponent(this.contentPanel, -2, -1, -2).addContainerGap()));
        setLayout(panelLayout);
        // Registers the same help topic for the panel and the Help button; the button has no
        // listener of its own here.
        PlataformaPPGD.getPlataforma().setHelpID(this, "Como fazer para.../Imprimir Darf do IRPF");
        PlataformaPPGD.getPlataforma().setHelpID(this.helpButton, "Como fazer para.../Imprimir Darf do IRPF");
        this.irpfRef = new WeakReference<DeclaracaoIRPF>(irpf);
        this.quotaIndex = quotaIndex;
        final DeclaracaoIRPF declaracao = this.irpfRef.get();
        // The quota count read here sets how many rows the loop adds. Zero quotas leaves the list
        // empty.
        final int numberOfQuotas = declaracao.getResumo().getCalculoImposto().getNumQuotas().getConteudoInteiro();
        this.quotaCode = new Codigo();
        final PreenchedorCodigo codigo = new PreenchedorCodigo(this.quotaCode);
        // Each quota falls due in a month starting from April of the exercise year
        for (int index = 0; index < numberOfQuotas; ++index) {
            // Example: index 0 gives quota 1 and month 4, so the text is "   01  -  Vencimento: "
            // followed by the last business day of April, "/04/" and the exercise year. Months
            // below 10 get a leading zero.
            final int quota = index + 1;
            final int month = index + 4;
            final StringBuilder text;
            (text = new StringBuilder()).append("   0").append(quota).append("  -  Vencimento: ");
            final StringBuilder date;
            (date = new StringBuilder(CopiadorArquivo.lastBusinessDayText(month, Integer.valueOf(ConstantesGlobais.EXERCICIO)).toString())).append("/");
            if (month < 10) {
                date.append("0");
            }
            date.append(month).append("/").append(ConstantesGlobais.EXERCICIO);
            text.append(date);
            // Adds the key, the display text and the bare date as one row. The bare date is later
            // parsed as the slip's due date.
            codigo.add(String.valueOf(index)).add(text.toString()).add(date.toString()).EOL();
        }
        // Commits the rows, then starts with content 0, the key of the first quota.
        codigo.aplicaAlteracoes();
        this.quotaCode.setConteudo(0);
        this.codeField.setInformacao((Informacao)this.quotaCode);
        // The date field is shown and prefilled with today only when `exibirDataPagamento` is set;
        // otherwise it is hidden and `paymentDate` stays empty.
        if (FileNamePatterns.exibirDataPagamento) {
            this.paymentDate.setConteudo(new Date());
            this.dateField.setInformacao((Informacao)this.paymentDate);
            this.dateField.setaVisivel(true);
        }
        else {
            this.dateField.setaVisivel(false);
        }
        final JLabel validityLabel = this.validityLabel;
        String text2;
        // Replaces the text set earlier in the constructor. Within the delivery period it shows a
        // single deadline, the last business day of April of the exercise year; otherwise it shows
        // the generic validity notice.
        if (FileNamePatterns.dentroPrazoEntrega) {
            text2 = new StringBuilder("<html><br/><br/><font color=#FF0000><b>Darf válido para pagamento até ").append(CopiadorArquivo.lastBusinessDayText(4, Integer.valueOf(ConstantesGlobais.EXERCICIO))).append("/04/").append(ConstantesGlobais.EXERCICIO).append(" </b></font></html>").toString();
        }
        else {
            text2 = "<html>Darf válido para pagamento até o último dia útil do mês atual.<br/>Darf em atraso até 60 dias possuem como data de validade para pagamento o dia de impressão.<br/><br/><font color=#FF0000><b>Verificar a DATA DE VALIDADE no campo OBSERVAÇÃO do Darf.</b></font></html>";
        }
        validityLabel.setText(text2);
    }

    /**
     * Derives the base date (`dataBase`) from the declaration kind. For an estate it uses the
     * judicial decision date or the public deed date; for a departure declaration it uses the day
     * before non-residence; otherwise it uses 31/12 of the base year. Within the delivery period
     * the result is built locally; otherwise it comes from the cloud service with the 1-based
     * quota. Throws `NegocioException` "darf_sem_info" when a required date is empty.
     */
    private RetornoDarf buildRetornoDarf(final int quota, final Date paymentDate, final Date validityDate) {
        final DeclaracaoIRPF irpf = this.irpfRef.get();
        final String cpf = irpf.getIdentificadorDeclaracao().getCpf().naoFormatado();
        final String valorQuota = irpf.getResumo().getCalculoImposto().getValorQuota().naoFormatado();
        final Data dataBase = new Data();
        if (irpf.getIdentificadorDeclaracao().isEspolio()) {
            // The estate's judicial flag picks which date must be filled; either one being empty
            // aborts through `copyValidDate`.
            if (irpf.getEspolio().getTipoJudicial().naoFormatado().equals(Logico.SIM)) {
                copyValidDate(dataBase, irpf.getEspolio().getDtDecisaoJud());
            }
            else {
                copyValidDate(dataBase, irpf.getEspolio().getEscrituracaoPublica().getDataLavratura());
            }
        }
        else if (irpf.getIdentificadorDeclaracao().isSaida()) {
            final Date dataNaoResidente;
            if ((dataNaoResidente = irpf.getSaida().getDtCondicaoNaoResidente().asDate()) == null) {
                throw new NegocioException("darf_sem_info");
            }
            // The base date is the day before the non-resident condition began
            final Calendar instance = Calendar.getInstance(new Locale("pt", "BR"));
            (instance).setTime(dataNaoResidente);
            (instance).add(5, -1);
            final Data diaAnterior = new Data();
            (diaAnterior).setConteudo((instance).getTime());
            dataBase.setConteudo(diaAnterior);
        }
        else {
            // Base date for ordinary declarations, e.g. "31/12/" plus `ANO_BASE`.
            dataBase.setConteudo(new StringBuilder("31/12/").append(ConstantesGlobais.ANO_BASE).toString());
        }
        // Within the delivery period no service call is made: the principal is the quota value and
        // interest and fine are zero.
        if (FileNamePatterns.dentroPrazoEntrega) {
            final RetornoDarf retornoDarf = new RetornoDarf();
            retornoDarf.setDtPA(dataBase.formatado());
            retornoDarf.setNome(irpf.getIdentificadorDeclaracao().getNome().naoFormatado());
            BigDecimal saldoDevedorImposto;
            try {
                // Parses the pt-BR formatted value (dot for thousands, comma for decimals), so
                // "1.234,56" becomes 1234.56, passed through a double. A ParseException yields
                // zero.
                saldoDevedorImposto = new BigDecimal(new DecimalFormat("#,##0.00", new DecimalFormatSymbols(new Locale("pt", "BR"))).parse(irpf.getResumo().getCalculoImposto().getValorQuota().formatado()).doubleValue());
            }
            catch (ParseException ex) {
                saldoDevedorImposto = BigDecimal.ZERO;
            }
            retornoDarf.setSaldoDevedorImposto(saldoDevedorImposto);
            retornoDarf.setSaldoDevedorJuros(BigDecimal.ZERO);
            retornoDarf.setSaldoDevedorMulta(BigDecimal.ZERO);
            // `validityDate` is the due date that `imprimirCota` parsed from column 2 of the
            // selected quota row.
            retornoDarf.setVencimento(new SimpleDateFormat("dd/MM/yyyy").format(validityDate));
            // The payment deadline is the last business day of April of the exercise year, built
            // the same way as the quota dates.
            retornoDarf.setDtLimitePagamento(new StringBuilder(String.valueOf(CopiadorArquivo.lastBusinessDayText(4, Integer.valueOf(ConstantesGlobais.EXERCICIO)))).append("/04/").append(ConstantesGlobais.EXERCICIO).toString());
            return retornoDarf;
        }
        // `paymentDate` is whatever the panel's date field holds, which is left empty when that
        // field is hidden.
        return ServicoNuvem.calcularDarf(cpf, dataBase.asDate(), valorQuota, paymentDate, quota);
    }

    /**
     * Takes a 0-based quota index and hides the dialog first. A cloud or business error shows a
     * message and returns before any file work. Any other exception is only printed, and execution
     * carries on to file preparation. The method returns null on every path.
     */
    final Object imprimirCota(final int quota) {
        ((JDialog) SwingUtilities.getRoot(this)).setVisible(false);
        final DeclaracaoIRPF irpf = this.irpfRef.get();
        // Automatic debit counts only when the value is exactly "autorizado"; the first-quota
        // indicator counts only when it is "1". Together they decide below whether the slip is
        // printed.
        final boolean debitoAutomatico = irpf.getResumo().getCalculoImposto().getDebitoAutomatico().naoFormatado().equals("autorizado");
        final boolean primeiraQuota = irpf.getResumo().getCalculoImposto().getIndicadorPrimeiraQuota().naoFormatado().equals("1");
        String tipoDeclaracao;
        // "retif" or "origi" becomes part of the output file name.
        if (irpf.getContribuinte().getDeclaracaoRetificadora().formatado().equals(Logico.SIM)) {
            tipoDeclaracao = "retif";
        }
        else {
            tipoDeclaracao = "origi";
        }
        final String pathArquivo = irpf.getIdentificadorDeclaracao().getPathArquivo().toString();
        final String cpfFormatado = irpf.getIdentificadorDeclaracao().getCpf().formatado();
        final int numberOfQuotas = irpf.getResumo().getCalculoImposto().getNumQuotas().getConteudoInteiro();
        final ConfiguradorTabela configurador = new ConfiguradorTabela();
        RetornoDarf calcularDarf = null;
        try {
            // Converts to a 1-based quota for the DARF. The due date comes from column 2 of the
            // currently selected row, parsed as dd/MM/yyyy.
            calcularDarf = this.buildRetornoDarf(quota + 1, (this.paymentDate != null) ? this.paymentDate.asDate() : null, new SimpleDateFormat("dd/MM/yyyy").parse(this.quotaCode.getConteudoAtual(2)));
            final Data dataApuracao = new Data();
            dataApuracao.setConteudo(calcularDarf.getDtPA());
            configurador.setDataApuracao(dataApuracao);
            configurador.setReferencia("0064");
            configurador.setTipo("1");
            configurador.setNome(calcularDarf.getNome());
            irpf.getContribuinte().getTelefone().toString();
            configurador.setCpf(irpf.getIdentificadorDeclaracao().getCpf());
            configurador.setContribuinte(irpf.getContribuinte());
            configurador.setCodigoReceita("0211");
            configurador.setCodigoOrigem("856");
            final DecimalFormat decimalFormat = new DecimalFormat("#,##0.00", new DecimalFormatSymbols(new Locale("pt", "BR")));
            // The BigDecimal amounts are formatted back into pt-BR strings so `Valor` can take
            // them. The total is the sum of principal, interest and fine.
            final Valor valorImposto = new Valor(decimalFormat.format(calcularDarf.getSaldoDevedorImposto()));
            final Valor valorJuros = new Valor(decimalFormat.format(calcularDarf.getSaldoDevedorJuros()));
            final Valor valorMulta = new Valor(decimalFormat.format(calcularDarf.getSaldoDevedorMulta()));
            configurador.setValorPrincipal(valorImposto.formatado());
            configurador.setValorJuros(valorJuros.formatado());
            configurador.setValorMulta(valorMulta.formatado());
            final Valor valorTotal;
            (valorTotal = new Valor()).append('+', valorImposto);
            valorTotal.append('+', valorJuros);
            valorTotal.append('+', valorMulta);
            configurador.setValorTotal(valorTotal.formatado());
            final Data dataVencimento;
            (dataVencimento = new Data()).setConteudo(calcularDarf.getVencimento());
            configurador.setDataVencimento(dataVencimento);
            final Data dataLimitePagamento;
            (dataLimitePagamento = new Data()).setConteudo(calcularDarf.getDtLimitePagamento());
            configurador.setDataLimitePagamento(dataLimitePagamento);
        }
        catch (ErroComunicacaoNuvem | NegocioException erroComunicacaoNuvem) {
            Mensagens.exibirErro(GerenciadorTelas.getJanelaPrincipal(), erroComunicacaoNuvem.getMessage());
            return null;
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        final Valor valorMinimo;
        (valorMinimo = new Valor()).append('+', "10,00");
        // The file is prepared before the value and debit checks, so this happens even when no
        // slip is produced. The name uses the unformatted CPF, the declaration type and the
        // 1-based quota.
        DarfArquivoService.prepararArquivo(DarfArquivoService.montarNomeArquivo(irpf.getIdentificadorDeclaracao().getCpf().naoFormatado(), tipoDeclaracao, new StringBuilder().append(quota + 1).toString()));
        // Quotas below 10,00 produce no slip; the "darf_sem_info" message is shown instead.
        if (irpf.getResumo().getCalculoImposto().getValorQuota().comparacao(">=", valorMinimo)) {
            if (!debitoAutomatico || !primeiraQuota) {
                // Marks only the selected quota, e.g. with 3 quotas and index 1 the array is
                // {false, true, false}.
                final boolean[] array = new boolean[numberOfQuotas];
                for (int i = 0; i < numberOfQuotas; ++i) {
                    array[i] = (i == quota);
                }
                final IrpfQuotaDocument irpfQuotaDocument;
                (irpfQuotaDocument = new IrpfQuotaDocument("Darf", "relDarfCodBarra.jasper", pathArquivo, "/classe", cpfFormatado, array, calcularDarf.getNome(), configurador, this.quotaIndex)).fillDocument(quota);
            }
            else {
                // Shown when automatic debit is authorised and this is the first quota.
                Mensagens.exibirMensagem("darf_debto_automatico");
            }
        }
        else {
            Mensagens.exibirMensagem("darf_sem_info");
        }
        return null;
    }

    /**
     * Copies `origem` into `destino` only when it has content. An empty source throws
     * "darf_sem_info", which `imprimirCota` shows as an error.
     */
    private static void copyValidDate(final Data destino, final Data origem) {
        if (!origem.isVazio()) {
            destino.setConteudo(origem);
            return;
        }
        throw new NegocioException("darf_sem_info");
    }

    /**
     * Column 0 of the selected row is the 0-based index stored by the constructor. `imprimirCota`
     * has already hidden the dialog, and its null result is ignored. The save step runs even when
     * printing was skipped or failed.
     */
    static void okButtonActionPerformed(final PainelImprimirDARFEscolherCota panel, final ActionEvent event) {
        panel.imprimirCota(Integer.valueOf(panel.quotaCode.getConteudoAtual(0)).intValue());
        if (panel.hasOutputPath) {
            DarfArquivoService.gravarDeclaracao(panel.irpfRef.get(), panel.outputPath);
        }
        ((JDialog) SwingUtilities.getRoot(panel)).setVisible(false);
    }

    /**
     * Closes without printing, but still saves the declaration to `outputPath` when the
     * three-argument constructor supplied one.
     */
    static void cancelButtonActionPerformed(final PainelImprimirDARFEscolherCota panel, final ActionEvent event) {
        if (panel.hasOutputPath) {
            DarfArquivoService.gravarDeclaracao(panel.irpfRef.get(), panel.outputPath);
        }
        ((JDialog) SwingUtilities.getRoot(panel)).setVisible(false);
    }
}
