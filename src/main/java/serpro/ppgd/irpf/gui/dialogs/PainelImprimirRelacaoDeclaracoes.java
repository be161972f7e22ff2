/*
 * Builds a Swing panel and, when Ok is pressed, produces a JasperReports listing of every
 * declaration the facade knows, then shows it in a viewer or sends it to the printer. The Ok
 * handler walks the facade's declaration identifiers. Where an identifier has no stored result
 * code, it loads the full declaration, computes the code, stores it and saves it. Each identifier
 * then becomes a map row with its transmission state, receipt, CPF, name, type and result. The
 * rows are sorted, fed to the compiled template as a map-array data source, and the selected radio
 * button decides what happens to the filled print. Cancel only records the cancelled flag; both
 * handlers hide the dialog first and expect the panel's root to be a JDialog.
 */
package serpro.ppgd.irpf.gui.dialogs;

import classes.DarfArquivoService;
import classes.LeitorRecibo;

import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperExportManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperPrintManager;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.data.JRMapArrayDataSource;

import org.jdesktop.layout.GroupLayout;

import serpro.ppgd.formatosexternos.VisualizadorRelatorio;
import serpro.ppgd.infraestrutura.util.FontesUtil;
import serpro.ppgd.irpf.ColecaoIdDeclaracao;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.TabelaDeclaracoes;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;
import serpro.ppgd.negocio.util.UtilitariosArquivo;
import serpro.ppgd.negocio.util.UtilitariosString;

/**
 * Holds the listing table, an icon legend and an options column. The package-private fields are
 * read by the static handlers below, which receive the panel as an argument.
 */
public class PainelImprimirRelacaoDeclaracoes extends JPanel {
    private static final long serialVersionUID = 1;
    /**
     * Set to true only by the Cancel handler and never reset by Ok, so after the dialog closes a
     * caller can tell whether the user cancelled.
     */
    boolean cancelado = false;
    private JButton botaoCancelar;
    private JButton botaoOk;
    private ButtonGroup grupoBotoes;
    /**
     * Shown inside scrollTabela. The Ok handler builds the report from the facade's full
     * declaration list, not from rows selected here.
     */
    TabelaDeclaracoes tabelaDeclaracoes;
    private JLabel rotuloSelecao;
    private JLabel rotuloTransmitida;
    private JLabel rotuloCompleta;
    private JLabel rotuloSimplificada;
    private JPanel painelOpcoes;
    private JPanel painelLegenda;
    private JScrollPane scrollTabela;
    /**
     * Package-private so botaoOkActionPerformed can read which output mode is selected.
     */
    JRadioButton radioImprimir;
    JRadioButton radioVisualizar;

    /**
     * Creates every component, then styles each one and lays it out with the org.jdesktop
     * GroupLayout. In these layout calls 1 is LEADING alignment, -1 and -2 are DEFAULT_SIZE and
     * PREFERRED_SIZE, 32767 lets a component stretch, and addPreferredGap(0) inserts a
     * related-size gap.
     */
    public PainelImprimirRelacaoDeclaracoes() {
        this.grupoBotoes = new ButtonGroup();
        this.painelOpcoes = new JPanel();
        this.botaoOk = new JButton();
        this.botaoCancelar = new JButton();
        this.radioVisualizar = new JRadioButton();
        this.rotuloSelecao = new JLabel();
        this.radioImprimir = new JRadioButton();
        this.painelLegenda = new JPanel();
        this.rotuloTransmitida = new JLabel();
        this.rotuloCompleta = new JLabel();
        this.rotuloSimplificada = new JLabel();
        this.scrollTabela = new JScrollPane();
        this.tabelaDeclaracoes = new TabelaDeclaracoes();
        setBackground(new Color(241, 245, 249));
        setForeground(new Color(255, 255, 255));
        this.painelOpcoes.setBackground(new Color(241, 245, 249));
        this.painelOpcoes.setForeground(new Color(255, 255, 255));
        this.botaoOk.setMnemonic('O');
        this.botaoOk.setText("Ok");
        // Each button gets a listener object built with this panel, and the static handlers at the
        // bottom take the panel explicitly.
        this.botaoOk.addActionListener(new ImprimirRelacaoDeclaracoesActionListener(this));
        this.botaoCancelar.setMnemonic('C');
        this.botaoCancelar.setText("Cancelar");
        this.botaoCancelar.addActionListener(new ImprimirRelacaoDeclaracoesActionListener2(this));
        this.radioVisualizar.setBackground(new Color(241, 245, 249));
        this.grupoBotoes.add(this.radioVisualizar);
        this.radioVisualizar.setFont(FontesUtil.FONTE_NORMAL);
        // Visualizar starts selected, and both radios share grupoBotoes. Clicking inside a
        // ButtonGroup never clears it, so one mode stays selected unless the selection is cleared
        // in code.
        this.radioVisualizar.setSelected(true);
        this.radioVisualizar.setText("Visualizar");
        this.rotuloSelecao.setFont(FontesUtil.FONTE_NORMAL);
        this.rotuloSelecao.setForeground(new Color(0, 74, 106));
        this.rotuloSelecao.setText("Selecione a opção desejada:");
        this.radioImprimir.setBackground(new Color(241, 245, 249));
        this.grupoBotoes.add(this.radioImprimir);
        this.radioImprimir.setFont(FontesUtil.FONTE_NORMAL);
        this.radioImprimir.setText("Imprimir");
        GroupLayout layoutOpcoes = new GroupLayout(this.painelOpcoes);
        this.painelOpcoes.setLayout(layoutOpcoes);
        layoutOpcoes.setHorizontalGroup(layoutOpcoes.createParallelGroup(1).add(this.rotuloSelecao, -1, -1, 32767).add(layoutOpcoes.createSequentialGroup().add(layoutOpcoes.createParallelGroup(1).add(this.radioVisualizar).add(this.radioImprimir).add(layoutOpcoes.createSequentialGroup().addContainerGap().add(layoutOpcoes.createParallelGroup(1, false).add(this.botaoCancelar, -1, -1, 32767).add(this.botaoOk, -2, 94, -2)))).addContainerGap(-1, 32767)));
        // linkSize with 1 here and 2 below gives Ok and Cancel the same width and the same height.
        layoutOpcoes.linkSize(new Component[]{this.botaoCancelar, this.botaoOk}, 1);
        layoutOpcoes.setVerticalGroup(layoutOpcoes.createParallelGroup(1).add(layoutOpcoes.createSequentialGroup().add(this.rotuloSelecao, -2, 28, -2).add(18, 18, 18).add(this.radioVisualizar).addPreferredGap(0).add(this.radioImprimir).addPreferredGap(0, 115, 32767).add(this.botaoOk).addPreferredGap(0).add(this.botaoCancelar).add(47, 47, 47)));
        layoutOpcoes.linkSize(new Component[]{this.botaoCancelar, this.botaoOk}, 2);
        this.botaoOk.getAccessibleContext().setAccessibleName("OK");
        this.painelLegenda.setBackground(new Color(255, 255, 255));
        this.painelLegenda.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));
        this.rotuloTransmitida.setFont(FontesUtil.FONTE_NORMAL);
        this.rotuloTransmitida.setIcon(new ImageIcon(getClass().getResource("/icones/png16px/AB_transmitido.png")));
        this.rotuloTransmitida.setText("Transmitida");
        this.rotuloCompleta.setFont(FontesUtil.FONTE_NORMAL);
        this.rotuloCompleta.setIcon(new ImageIcon(getClass().getResource("/icones/png16px/AB_completa.png")));
        this.rotuloCompleta.setText("Completa");
        this.rotuloSimplificada.setFont(FontesUtil.FONTE_NORMAL);
        this.rotuloSimplificada.setIcon(new ImageIcon(getClass().getResource("/icones/png16px/AB_simplif.png")));
        this.rotuloSimplificada.setText("Simplificada");
        GroupLayout layoutLegenda = new GroupLayout(this.painelLegenda);
        this.painelLegenda.setLayout(layoutLegenda);
        layoutLegenda.setHorizontalGroup(layoutLegenda.createParallelGroup(1).add(layoutLegenda.createSequentialGroup().addContainerGap().add(this.rotuloTransmitida, -2, 105, -2).addPreferredGap(0).add(this.rotuloCompleta, -2, 91, -2).addPreferredGap(0).add(this.rotuloSimplificada).addContainerGap(-1, 32767)));
        // Group type 3 is BASELINE, so the three legend labels line up on their text. The linkSize
        // call with 2 then gives them equal height.
        layoutLegenda.setVerticalGroup(layoutLegenda.createParallelGroup(1).add(layoutLegenda.createParallelGroup(3).add(this.rotuloTransmitida, -2, 28, -2).add(this.rotuloSimplificada).add(this.rotuloCompleta)));
        layoutLegenda.linkSize(new Component[]{this.rotuloTransmitida, this.rotuloCompleta, this.rotuloSimplificada}, 2);
        this.rotuloTransmitida.getAccessibleContext().setAccessibleName("");
        this.rotuloTransmitida.getAccessibleContext().setAccessibleDescription("");
        this.rotuloCompleta.getAccessibleContext().setAccessibleName("");
        this.rotuloCompleta.getAccessibleContext().setAccessibleDescription("");
        this.rotuloSimplificada.getAccessibleContext().setAccessibleName("");
        this.rotuloSimplificada.getAccessibleContext().setAccessibleDescription("");
        this.scrollTabela.setViewportView(this.tabelaDeclaracoes);
        GroupLayout layoutPrincipal = new GroupLayout(this);
        setLayout(layoutPrincipal);
        // The table and legend share a leading column that stretches horizontally, and the options
        // panel sits to the right at its preferred width. Vertically, the table and options panel
        // share one stretchable row, and the legend sits beneath at its preferred height.
        layoutPrincipal.setHorizontalGroup(layoutPrincipal.createParallelGroup(1).add(2, layoutPrincipal.createSequentialGroup().addContainerGap().add(layoutPrincipal.createParallelGroup(1).add(this.painelLegenda, -1, -1, 32767).add(this.scrollTabela, -1, 631, 32767)).addPreferredGap(0).add(this.painelOpcoes, -2, -1, -2).addContainerGap()));
        layoutPrincipal.setVerticalGroup(layoutPrincipal.createParallelGroup(1).add(layoutPrincipal.createSequentialGroup().addContainerGap().add(layoutPrincipal.createParallelGroup(1, false).add(this.scrollTabela, 0, 0, 32767).add(this.painelOpcoes, -1, -1, 32767)).addPreferredGap(0).add(this.painelLegenda, -2, -1, -2).addContainerGap(-1, 32767)));
        // The viewport is painted white, so the area below the last row matches the table
        // background.
        this.scrollTabela.getViewport().setBackground(Color.WHITE);
    }

    public final boolean isCancelado() {
        return this.cancelado;
    }

    /**
     * Hides the dialog, then builds one map per declaration identifier, sorts the maps, fills
     * relDeclaracoes.jasper and views or prints the result according to the selected radio. The
     * cast on the root requires the panel to sit directly in a JDialog; anything else fails with a
     * ClassCastException.
     */
    static void botaoOkActionPerformed(PainelImprimirRelacaoDeclaracoes painel, ActionEvent event) {
        ((JDialog) SwingUtilities.getRoot(painel)).setVisible(false);
        List linhas = new ArrayList<>();
        // Every declaration held by the facade is listed, whatever is selected in the table.
        ColecaoIdDeclaracao listaIdDeclaracoes = IRPFFacade.getListaIdDeclaracoes();
        for (ObjetoNegocio item : (List<ObjetoNegocio>) (List) listaIdDeclaracoes.itens()) {
            IdentificadorDeclaracao declaracao = (IdentificadorDeclaracao) item;
            String resultado = declaracao.getResultadoDeclaracao().formatado();
            // Sem resultado registrado: calcula a partir do resumo e grava na declaração
            if (resultado.isEmpty()) {
                // The full declaration is loaded by CPF and transmitted receipt number only for
                // entries with an empty result. Entries that already carry a code skip this load.
                DeclaracaoIRPF declaracaoIRPF = IRPFFacade.getInstancia().recuperarDeclaracaoIRPF(declaracao.getCpf().naoFormatado(), declaracao.getNumReciboTransmitido().naoFormatado());
                Valor impostoRestituir = declaracaoIRPF.getResumo().getCalculoImposto().getImpostoRestituir();
                Valor saldoImpostoPagar = declaracaoIRPF.getResumo().getCalculoImposto().getSaldoImpostoPagar();
                // Example: a saldo a pagar of 0,00 against imposto a restituir of 350,00 compares
                // negative and gives IAR. Both at 0,00 gives SSI. A saldo of 120,00 against 0,00
                // gives IAP.
                int comparacao = saldoImpostoPagar.compareTo(impostoRestituir);
                resultado = comparacao == 0 ? "SSI" : comparacao < 0 ? "IAR" : "IAP";
                // The code is written into the loaded declaration's identifier and saved, so a
                // later listing reads it without recomputing. The local variable still carries it
                // into this row.
                declaracaoIRPF.getIdentificadorDeclaracao().getResultadoDeclaracao().setConteudo(resultado);
                try {
                    GerenciadorTelas.salvaDeclaracao(declaracaoIRPF);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            UtilitariosArquivo.getPathGravadas();
            // A declaration counts as transmitted exactly when a receipt number is read for it; a
            // null result means not transmitted.
            String numeroRecibo = LeitorRecibo.lerNumeroRecibo(declaracao);
            boolean transmitida = numeroRecibo != null;
            // Each map is one report record. Its keys must match the field names in
            // relDeclaracoes.jasper, because JRMapArrayDataSource looks fields up by key.
            Map linha = new HashMap<>();
            // 0 marks a complete declaration and 1 any other kind.
            linha.put("tipodeclaracao", declaracao.isCompleta() ? "0" : "1");
            linha.put("transmitida", transmitida ? "1" : "0");
            if (transmitida) {
                linha.put("numerorecibo", UtilitariosString.formataComPontos(numeroRecibo, 2));
            } else {
                // An empty string is stored rather than leaving the key out, so every record has
                // the same keys.
                linha.put("numerorecibo", "");
            }
            linha.put("cpf", declaracao.getCpf().formatado());
            linha.put("nome", declaracao.getNome().naoFormatado());
            // The flags are checked in the order ajuste, espólio, saída, so a declaration with
            // more than one flag gets the first matching letter. With none set the value is an
            // empty string.
            linha.put("tipodeclaracaoAES", declaracao.isAjuste() ? "A" : declaracao.isEspolio() ? "E" : declaracao.isSaida() ? "S" : "");
            linha.put("declaracaoretificadora", declaracao.getDeclaracaoRetificadora().naoFormatado());
            linha.put("resultado", resultado);
            linhas.add(linha);
        }
        // The data source hands out records in array order, so sorting before the fill makes the
        // report follow the comparator's order.
        Collections.sort(linhas, new ImprimirRelacaoDeclaracoesRowComparator(painel));
        try {
            // Visualizar maps to 1 and Imprimir to 3. The mode is 0 only when neither radio is
            // selected; the report is then filled but neither shown nor printed.
            int modo = painel.radioVisualizar.isSelected() ? 1 : painel.radioImprimir.isSelected() ? 3 : 0;
            JasperReport relatorio = RelatorioParametros.carregarModelo("relDeclaracoes.jasper");
            HashMap parametros = new HashMap<>();
            // The template receives the exercise year as its only parameter.
            parametros.put("exercicio", ConstantesGlobais.EXERCICIO);
            JasperPrint print = JasperFillManager.fillReport(relatorio, parametros, new JRMapArrayDataSource(linhas.toArray()));
            // The filled report is named with the file name built for relacaodecl.
            print.setName(DarfArquivoService.montarNomeArquivo(null, null, "relacaodecl", null));
            if (modo == 1) {
                // The viewer gets a pt-BR locale and reuses the icon of the first frame in
                // Frame.getFrames(). The method returns as soon as the viewer is shown.
                VisualizadorRelatorio visualizador = new VisualizadorRelatorio(print, false, new Locale("pt", "BR"));
                visualizador.setTitle("Declaração");
                visualizador.setIconImage(Frame.getFrames()[0].getIconImage());
                visualizador.addWindowFocusListener(new ImprimirRelacaoDeclaracoesFocusListener(painel));
                visualizador.setVisible(true);
                return;
            }
            if (modo == 2) {
                byte[] pdf = JasperExportManager.exportReportToPdf(print);
                DarfArquivoService.salvarPdf(pdf, DarfArquivoService.montarNomeArquivo(null, null, "relacaodecl", null));
                return;
            }
            if (modo != 3) {
                return;
            }
            // Passing false prints without showing a print dialog.
            JasperPrintManager.printReport(print, false);
        } catch (JRException | IOException e) {
            // Failures loading, filling or outputting the report are only written to standard
            // error; the user sees no message.
            e.printStackTrace(System.err);
        }
    }

    /**
     * Only flags the cancellation and hides the dialog; no report is built and no declaration is
     * touched.
     */
    static void botaoCancelarActionPerformed(PainelImprimirRelacaoDeclaracoes painel, ActionEvent event) {
        painel.cancelado = true;
        ((JDialog) SwingUtilities.getRoot(painel)).setVisible(false);
    }
}
