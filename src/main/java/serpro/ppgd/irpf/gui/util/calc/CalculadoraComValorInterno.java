package serpro.ppgd.irpf.gui.util.calc;

import classes.Mensagens;
import classes.FieldCellEditor;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.dnd.DragSource;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.KeyStroke;

import serpro.ppgd.gui.xbeans.JEditCampo;
import serpro.ppgd.gui.xbeans.editors.PPGDFormattedTextField;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.NumeroFormatado;
import serpro.ppgd.irpf.ValorPositivo;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.Valor;

/**
 * Panel that hosts the calculator, handles every keypad command and keeps the memory value. It
 * also transports the display value into a field of the main window, using the glass pane to catch
 * mouse events.
 */
public class CalculadoraComValorInterno extends JPanel implements ActionListener {

    private static final long serialVersionUID = 1L;

    private JDialog dialog = null;

    // Componente visual da calculadora em si. A classe/componente principal
    // dela é o CalculadoraForm.
    CalculadoraForm form = null;

    // Motor de cálculo que guarda os operandos e aplica o operador
    // matemático sobre eles.
    private CalculadoraOperandos motorCalculo = new CalculadoraOperandos();

    /**
     * Memory value. MC replaces it with a new empty Valor instead of clearing it.
     */
    private Valor memoria = null;

    // String que guarda qual operador matemático está pendente de ser aplicado.
    private String operador = null;

    // Flag que indica se o último clique do usuário foi em uma das 4 operações
    // matemáticas básicas (+ - * /), ou seja, indica se uma operação está
    // pendente de ser executada.
    private boolean operadorPendente = false;

    /**
     * When true, the next digit or comma clears the display first and skips the 11-digit limit.
     */
    private boolean novoNumero = false;

    /**
     * Cleared when a transport starts and set to true only by celulaAceitaTransporte.
     * transportarValor checks it for ValorPositivo fields only.
     */
    boolean permiteNegativo;

    private CalculadoraMouseHandler transporteListener;

    /**
     * True from "Transportar" until cancelarTransporte. It also guards glassPane, which is
     * assigned only when a transport starts.
     */
    private boolean transportando = false;

    private PlataformaPPGD plataforma = PlataformaPPGD.getPlataforma();

    JComponent contentPane;

    private Component glassPane;

    JMenuBar menuBar;
    Component componenteAtivo;  // componente de destino do valor transportado

    public CalculadoraComValorInterno() {
        super(new BorderLayout());

        setBackground(new Color(220, 236, 244));

        form = new CalculadoraForm();
        form.adicionarOuvinte(this);
        // escuta a tecla backspace enquanto a janela da calculadora tiver o foco.
        form.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke("BACK_SPACE"), "backspace");
        form.getActionMap().put("backspace", new BackspaceAction(this));

        memoria = new Valor(null, "Memória");
        form.getTeclado().getMemoryLabel().setVisible(false);

        // The main window is read once here, so it must exist before the calculator is built.
        menuBar = plataforma.getJanelaPrincipal().getJMenuBar();
        contentPane = (JComponent) plataforma.getJanelaPrincipal().getContentPane();
        this.add(form, BorderLayout.CENTER);
        transporteListener = new CalculadoraMouseHandler(this);
        // The display starts at "0" so the first digit replaces it.
        limparVisor();
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        // Obtém a quantidade de dígitos do display da calculadora. Necessário
        // para limitar a quantidade exibida.
        int qtdDigitos = this.form.getDisplay().getValor().length();
        // The comma is not counted, so "12345,678" counts as 8 digits against the limit of 11.
        if (this.form.getDisplay().getValor().indexOf(',') != -1)
            qtdDigitos--;

        // The digit and comma checks form one chain and the operator and other keys another. When
        // the display is full, a digit with novoNumero false is ignored.
        String button = evt.getActionCommand();

        // Processa o que mediante o clique em uma determinada tecla da
        // calculadora.

        // Clique em um número.
        if ((this.novoNumero || qtdDigitos < 11) && "0123456789".indexOf(button) >= 0) {
            String numero = button;

            // Se esta setado para inserir novo número, limpa o que existe no
            // visor.
            if (this.novoNumero) {
                this.novoNumero = false;
                this.limparVisor();
            }

            // Exibe o número desejado já formatado, trocando o zero inicial
            // caso seja o caso.
            String valorVisor = this.form.getDisplay().getValor();
            // A lone "0" is replaced, but "0," is not, so "0,5" can be typed.
            if (valorVisor.equals("0")) {
                this.form.getDisplay().exibir(numero);
            } else {
                this.form.getDisplay().exibir(this.form.getDisplay().getValor() + numero);
            }
        }

        // Clique em vírgula.
        else if ((this.novoNumero || qtdDigitos < 11) && button.equals(",")
                && (this.novoNumero || this.form.getDisplay().getValor().indexOf(',') == -1)) {
            // Se esta setado para inserir novo número, limpa o que existe no
            // visor.
            if (this.novoNumero) {
                // The cleared display is "0", so a comma here shows "0,".
                this.novoNumero = false;
                this.limparVisor();
            }
            this.form.getDisplay().exibir(this.form.getDisplay().getValor() + ",");
        }

        // Clique em um operador aritmético.
        if ("+-X/".indexOf(button) >= 0) {
            // Caso já haja um operador pendente de ser setado, faz a operação
            // e exibe o resultado antes de passar para a fase de setar o novo
            // operador.
            if (this.operadorPendente) {
                // Chained operations: "2 + 3 +" shows 5 before the new operator is stored.
                executarOperacao();
            }

            // Seta o novo operador.
            // O motor de cálculo espera "*" para a multiplicação; por isto,
            // "X" é convertido.
            if (button.equals("X"))
                this.operador = "*";
            else
                this.operador = button;

            // Seta o primeiro operando e informa que outro operador está
            // pendente de ser setado. Marca que um novo valor/operando será
            // digitado e exibe na área de histórico o operador e também o
            // valor/operando antes do operador.
            this.motorCalculo.setFirstContent(this.form.getDisplay().formatarSemZerosFinais());
            // The first operand is read after any pending operation, so it is that operation's
            // result.
            this.operadorPendente = true;
            this.novoNumero = true;
            this.form.adicionarHistorico(this.form.getDisplay().formatarSemZerosFinais());
            this.form.adicionarHistorico(this.operador);

        }

        // Clique na tecla '=' (igual).
        else if ("=".equals(button) && this.operador != null) {
            // Exibe na área de historico o valor/operando antes do igual e
            // também o sinal de igual.
            this.form.adicionarHistorico(this.form.getDisplay().formatarSemZerosFinais());
            // "=" is handled only while an operator is set. executarOperacao clears it, so a
            // second "=" is ignored.
            this.form.adicionarHistorico("=");
            
            // Faz a operação e seta o resultado no visor da calculadora.
            executarOperacao();
            // Exibe no histórico o resultado após o igual.
            this.form.adicionarHistorico(this.form.getDisplay().formatarSemZerosFinais());
            
        }

        // Clique na tecla que limpa o conteúdo do display e operações (AC).
        else if ("AC".equals(button)) {
            // AC resets the pending operation and the history; CE only resets the display.
            this.limparVisor();
            this.operador = null;
            this.motorCalculo.clearFirst();
            this.operadorPendente = false;
            this.form.getHistoricoTexto().setText("");
        }

        // Clique na tecla que limpa apenas o conteúdo do display (CE).
        else if ("CE".equals(button)) {
            this.limparVisor();
        }

        // Inverter sinal.
        else if ("+/-".equals(button)) {
            Valor value = new Valor(this.form.getDisplay().getValor());
            // The sign is flipped by multiplying by -1, and the result is shown in Valor's format.
            value.append('*', "-1");
            this.form.getDisplay().exibir(value.formatado());
        }

        // MC - Limpar memória da calculadora.
        else if ("MC".equals(button)) {
            this.memoria = new Valor(null, "Memória");
            this.form.getTeclado().getMemoryLabel().setVisible(false);
        }

        // MR - Recuperar o valor da memória da calculadora para o visor.
        else if ("MR".equals(button)) {
            this.form.getDisplay().exibir(this.memoria.formatado());
        }

        // M+ - Somar o valor atual do visor à memória da calculadora.
        else if ("M+".equals(button)) {
            Valor campo = new Valor(this.form.getDisplay().getValor());
            // Memory is widened to the display's decimal places before adding, so those decimals
            // are kept.
            if (campo.getCasasDecimais() > memoria.getCasasDecimais())
                memoria.converteQtdCasasDecimais(campo.getCasasDecimais());
            this.memoria.append('+', campo);
            this.form.getTeclado().getMemoryLabel().setVisible(true);
        }

        // M- - Subtrair o valor atual do visor da memória da calculadora.
        else if ("M-".equals(button)) {
            this.memoria.append('-', this.form.getDisplay().getValor());
            this.form.getTeclado().getMemoryLabel().setVisible(true);
        }

        // Transportar - Transportar valor da calculadora para algum campo.
        else if ("Transportar".equals(button)) {
            // Field transports start by rejecting negatives for ValorPositivo; table cells turn
            // this back on.
            permiteNegativo = false;
            if (this.dialog != null) {
                this.form.mostrarCancelarTransporte(true);
                this.dialog.pack();
            }
            updateUI();
            // The glass pane receives mouse events over the whole main window. cancelarTransporte
            // removes these listeners.
            glassPane = plataforma.getJanelaPrincipal().getGlassPane();
            glassPane.setVisible(true);
            glassPane.addMouseMotionListener(transporteListener);
            glassPane.addMouseListener(transporteListener);
            transportando = true;
        }

        // Cancelar transporte
        else if ("Cancelar transporte".equals(button)) {
            cancelarTransporte();
        }

        // Focus returns to the display after every command.
        this.form.getDisplay().grabFocus();
    }

    /**
     * Requires operador to be set (charAt). The second operand is the raw display text, and the
     * result is shown without trailing zeros.
     */
    private void executarOperacao() {
        this.motorCalculo.setSecondContent(this.form.getDisplay().getValor());
        NumeroFormatado resultado = this.motorCalculo.operate(this.operador.charAt(0));
        this.form.getDisplay().exibirSemZerosFinais(resultado.getConteudoFormatado());
        // Limpa o operador pendente e marca que o próximo dígito inicia um
        // novo número.
        this.operador = null;
        this.operadorPendente = false;
        this.novoNumero = true;
    }

    private void limparVisor() {
        this.form.getDisplay().exibir("0");
    }

    /**
     * Does nothing unless a transport is active, so it can be called repeatedly.
     */
    public final void cancelarTransporte() {
        if (this.transportando) {

            if (this.dialog != null) {
                this.form.mostrarCancelarTransporte(false);
                this.dialog.pack();
            }

            glassPane.removeMouseMotionListener(transporteListener);
            glassPane.removeMouseListener(transporteListener);
            PlataformaPPGD.getPlataforma().getJanelaPrincipal().getGlassPane().setCursor(Cursor.getDefaultCursor());
            this.setCursor(Cursor.getDefaultCursor());
            this.transportando = false;

        }
    }

    public final boolean isTransportando() {
        return this.transportando;
    }

    public final void setDialog(JDialog dialog) {
        this.dialog = dialog;
    }

    // Transporta o valor do visor para o campo de destino, ajustando as casas
    // decimais às do campo.
    void transportarValor() {
        // Any other component is ignored and the transport stays active. A disabled or read-only
        // field also leaves it active.
        if (componenteAtivo instanceof PPGDFormattedTextField) {
            PPGDFormattedTextField campo = (PPGDFormattedTextField) componenteAtivo;
            Informacao informacao = campo.getInformacao();
            if (componenteAtivo.isEnabled() && informacao != null && informacao.isHabilitado()
                    && !informacao.isReadOnly()) {
                if (informacao instanceof Valor) {
                    Valor valorCampo = (Valor) campo.getInformacao();
                    int casasDecimais = valorCampo.getCasasDecimais();
                    // Thousands dots are removed and the comma becomes a dot so Double.valueOf can
                    // parse it, e.g. "1.234,50" -> "1234.50".
                    String numero = this.form.getDisplay().formatarCasas(casasDecimais).replaceAll("\\.", "")
                            .replace(',', '.');
                    // On a rejected negative value, the field is left unchanged, but the transport
                    // still ends below.
                    if (Double.valueOf(numero) < 0.0 && informacao instanceof ValorPositivo && !permiteNegativo) {
                        Mensagens.exibirErro("ErroDeTentativaDeTrasnporteDeValorNegativo");
                    } else {
                        valorCampo.clear();
                        valorCampo.setConteudo(this.form.getDisplay().formatarCasas(casasDecimais));
                        componenteAtivo.requestFocusInWindow();
                    }
                }
                cancelarTransporte();
            }
        }
    }

    void mostrarCursorTransporte() {
        PlataformaPPGD.getPlataforma().getJanelaPrincipal().getGlassPane()
                .setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
    }

    // Indica se a célula da tabela de destino aceita receber o valor transportado.
    boolean celulaAceitaTransporte(int linha, int coluna) {
        // Side effect: table cells allow negative values. componenteAtivo must be a JTable, and
        // editCellAt starts editing even when false is returned.
        permiteNegativo = true;
        if (linha >= 0 && coluna >= 0 && ((JTable) componenteAtivo).isCellEditable(linha, coluna)) {
            ((JTable) componenteAtivo).editCellAt(linha, coluna);
            // The cell editor must be an FieldCellEditor, otherwise the cast fails.
            FieldCellEditor editor = (FieldCellEditor) ((JTable) componenteAtivo).getCellEditor(linha, coluna);
            JEditCampo campo = editor.getCampo();
            if ((campo.getInformacao() instanceof Valor || campo.getInformacao() instanceof Valor)
                    && campo.getInformacao().isHabilitado() && !campo.getInformacao().isReadOnly()) {
                return true;
            }
        }
        return false;
    }

    void mostrarCursorProibido() {
        PlataformaPPGD.getPlataforma().getJanelaPrincipal().getGlassPane().setCursor(DragSource.DefaultCopyNoDrop);
    }
}
