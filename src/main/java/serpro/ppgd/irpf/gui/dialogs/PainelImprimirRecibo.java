/*
 * Shows the transmitted declarations in a table and produces a receipt report for the chosen ones,
 * either previewed or sent to the printer according to the two radio buttons. Ok, Cancelar, row
 * selection and mouse clicks are wired to listener classes that are given this panel. For each
 * row, the declaration's path is built from its identifier and the .REC file beside it is parsed
 * for the receipt number, the reception time and the count of amendments. Those values and the
 * identifier's data then fill a RelatorioParametros report. Callers can check isCancelado once the
 * dialog has been hidden.
 */
package serpro.ppgd.irpf.gui.dialogs;

import classes.ArquivoDeclaracaoIrpf;
import classes.DeclarationSerializer;
import classes.Mensagens;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.infraestrutura.util.FontesUtil;
import serpro.ppgd.infraestrutura.util.ProcessoSwing;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.gui.TabelaDeclaracoesTransmitidas;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.util.UtilitariosArquivo;
import serpro.ppgd.negocio.util.UtilitariosString;

/**
 * Lista as declarações transmitidas e imprime o recibo de entrega (.REC) da escolhida.
 */
public class PainelImprimirRecibo extends JPanel
{
	private static final long serialVersionUID = 1L;

	private JLabel rotulo;
	private JLabel rotuloOpcao;
	private JPanel painelBotoes;
	JButton botaoImprimir;
	private JButton botaoCancelar;
	private JButton botaoAjuda;
	private JRadioButton radioVisualizar;
	private JRadioButton radioImprimir;
	private ButtonGroup grupoModo;
	SubpainelDeclaracoesTransmitidas painelRecibos;
	/**
	 * Stays false until acionarImprimirSegundo sets it; nothing in this class resets it.
	 */
	private boolean cancelado = false;

	public PainelImprimirRecibo()
	{
		rotulo = new JLabel();
		rotuloOpcao = new JLabel();
		painelBotoes = new JPanel();
		botaoImprimir = new JButton();
		botaoCancelar = new JButton();
		botaoAjuda = new JButton();
		radioVisualizar = new JRadioButton();
		radioImprimir = new JRadioButton();
		grupoModo = new ButtonGroup();
		painelRecibos = new SubpainelDeclaracoesTransmitidas();

		setBackground(new Color(241, 245, 249));
		painelBotoes.setBackground(new Color(241, 245, 249));

		rotulo.setFont(FontesUtil.FONTE_NORMAL);
		rotulo.setForeground(new Color(0, 74, 106));
		rotulo.setText("Selecione a declaração cujo recibo deseja imprimir:");

		rotuloOpcao.setFont(FontesUtil.FONTE_NORMAL);
		rotuloOpcao.setForeground(new Color(0, 74, 106));
		rotuloOpcao.setText("Selecione a opção desejada:");

		radioVisualizar.setBackground(new Color(241, 245, 249));
		radioVisualizar.setFont(FontesUtil.FONTE_NORMAL);
		radioVisualizar.setText("Visualizar");
		// Visualizar is preselected, so getModoImpressao returns 1 unless the user picks Imprimir.
		radioVisualizar.setSelected(true);
		grupoModo.add(radioVisualizar);

		radioImprimir.setBackground(new Color(241, 245, 249));
		radioImprimir.setFont(FontesUtil.FONTE_NORMAL);
		radioImprimir.setText("Imprimir");
		grupoModo.add(radioImprimir);

		botaoImprimir.setMnemonic('O');
		botaoImprimir.setText("Ok");
		// Starts disabled. The field is package-private, so the listener classes that receive this
		// panel can reach it.
		botaoImprimir.setEnabled(false);
		botaoImprimir.addActionListener(new ImprimirReciboActionListener(this));

		botaoCancelar.setMnemonic('C');
		botaoCancelar.setText("Cancelar");
		botaoCancelar.addActionListener(new ImprimirReciboSecondActionListener(this));

		botaoAjuda.setMnemonic('A');
		botaoAjuda.setText("Ajuda");

		GroupLayout painelBotoesLayout = new GroupLayout(painelBotoes);
		painelBotoes.setLayout(painelBotoesLayout);
		painelBotoesLayout.setHorizontalGroup(painelBotoesLayout.createParallelGroup(GroupLayout.LEADING).add(
				painelBotoesLayout.createSequentialGroup().addContainerGap().add(
						painelBotoesLayout.createParallelGroup(GroupLayout.LEADING).add(rotuloOpcao).add(radioVisualizar)
								.add(radioImprimir).add(botaoImprimir, GroupLayout.PREFERRED_SIZE, 104, GroupLayout.PREFERRED_SIZE)
								.add(botaoCancelar).add(botaoAjuda)).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
		// The three buttons get one shared width, the largest of them; Ok asks for 104 pixels.
		painelBotoesLayout.linkSize(new Component[] { botaoAjuda, botaoCancelar, botaoImprimir }, GroupLayout.HORIZONTAL);
		painelBotoesLayout.setVerticalGroup(painelBotoesLayout.createParallelGroup(GroupLayout.LEADING).add(
				painelBotoesLayout.createSequentialGroup().addContainerGap().add(rotuloOpcao).addPreferredGap(LayoutStyle.RELATED)
						.add(radioVisualizar).addPreferredGap(LayoutStyle.RELATED).add(radioImprimir)
						.addPreferredGap(LayoutStyle.RELATED, 31, Short.MAX_VALUE).add(botaoImprimir)
						.addPreferredGap(LayoutStyle.RELATED).add(botaoCancelar).addPreferredGap(LayoutStyle.RELATED)
						.add(botaoAjuda).addContainerGap()));

		GroupLayout layout = new GroupLayout(this);
		setLayout(layout);
		layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(
				layout.createSequentialGroup().addContainerGap().add(
						layout.createParallelGroup(GroupLayout.LEADING).add(rotulo).add(painelRecibos, GroupLayout.DEFAULT_SIZE,
								GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)).addPreferredGap(LayoutStyle.RELATED).add(painelBotoes,
						GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addContainerGap()));
		layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(
				layout.createSequentialGroup().addContainerGap().add(rotulo).addPreferredGap(LayoutStyle.RELATED).add(
						layout.createParallelGroup(GroupLayout.LEADING).add(painelRecibos, GroupLayout.DEFAULT_SIZE,
								GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(painelBotoes, GroupLayout.DEFAULT_SIZE,
								GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)).addContainerGap()));

		PlataformaPPGD.getPlataforma().setHelpID(this, "Como fazer para.../Imprimir Recibo");
		PlataformaPPGD.getPlataforma().setHelpID(botaoAjuda, "Como fazer para.../Imprimir Recibo");

		painelRecibos.desativarSelecao(0);
		// Both listeners get the panel itself, so they can reach the package-private painelRecibos
		// and botaoImprimir.
		painelRecibos.getTabela().addSelectionListener(new ImprimirReciboSelectionListener(this));
		painelRecibos.getTabela().addMouseListener(new ImprimirReciboDoubleClickListener(this));
	}

	/**
	 * Abre com a declaração do recibo informado (número sem pontos) já selecionada.
	 */
	public PainelImprimirRecibo(String reciboKey)
	{
		this();
		// A null key leaves the table with no preselected row.
		if (reciboKey == null)
		{
			return;
		}
		TabelaDeclaracoesTransmitidas tabela = painelRecibos.getTabela();
		// Walks model rows, because getIdentificador takes a model index. The match is converted
		// to a view index before selecting, since sorting or filtering can change the order: for
		// example, model row 4 shown first is selected as view row 0.
		for (int i = 0; i < tabela.getModel().getRowCount(); i++)
		{
			if (reciboKey.equals(tabela.getIdentificador(i).getNumReciboTransmitido().naoFormatado()))
			{
				int linha = tabela.convertRowIndexToView(i);
				tabela.setRowSelectionInterval(linha, linha);
				// Only the first row whose unformatted receipt number matches is selected.
				break;
			}
		}
	}

	public final boolean isCancelado()
	{
		return cancelado;
	}

	final int getModoImpressao()
	{
		// These codes are read by RelatorioParametros.executar, which prints for 3 and previews
		// for anything else.
		return radioImprimir.isSelected() ? 3 : 1;
	}

	/**
	 * Esconde o diálogo e imprime o recibo de cada linha selecionada, tirando-a da seleção.
	 */
	static void acionarImprimir(PainelImprimirRecibo painel, ActionEvent evt)
	{
		((JDialog) SwingUtilities.getRoot(painel)).setVisible(false);
		// The cast above requires the panel's root to be a JDialog. The dialog is hidden before
		// the task is handed to ProcessoSwing.
		ProcessoSwing.executa(new ImprimirReciboRemoveSelectedTask(painel));
	}

	static void acionarImprimirSegundo(PainelImprimirRecibo painel, ActionEvent evt)
	{
		// The flag is set before the dialog is hidden, so code that resumes when it closes already
		// sees true.
		painel.cancelado = true;
		((JDialog) SwingUtilities.getRoot(painel)).setVisible(false);
	}

	/**
	 * Imprime o recibo da linha (índice do modelo) e a retira da seleção da tabela.
	 */
	final void removerRecibo(int linhaModelo)
	{
		TabelaDeclaracoesTransmitidas tabela = painelRecibos.getTabela();
		IdentificadorDeclaracao id = tabela.getIdentificador(linhaModelo);
		// Builds the declaration file path from the identifier in the transmitted-declarations
		// directory; imprimirRecibo derives the .REC from it. Because imprimirRecibo catches every
		// exception, the row is deselected even when printing fails.
		imprimirRecibo(DeclarationSerializer.gerarNomeArquivo((byte) 0, UtilitariosArquivo.getPathTransmitidas(), id));
		int linhaVisao = tabela.convertRowIndexToView(linhaModelo);
		// convertRowIndexToView gives -1 when the model row is not shown in the view, and that
		// index must not reach removeRowSelectionInterval.
		if (linhaVisao >= 0)
		{
			tabela.removeRowSelectionInterval(linhaVisao, linhaVisao);
		}
	}

	/**
	 * Imprime o recibo que acompanha o arquivo de declaração informado (mesmo nome, extensão .REC).
	 */
	public final void imprimirRecibo(String caminhoArquivoDeclaracao)
	{
		try
		{
			// Any failure, such as a missing .REC, a bad timestamp or a missing template, lands in
			// the catch below.
			criarRelatorio(caminhoArquivoDeclaracao).executar(getModoImpressao());
		}
		catch (Exception e)
		{
			// The error is reported and not rethrown, so callers such as removerRecibo go on with
			// their next steps.
			e.printStackTrace();
			Mensagens.exibirErro(PlataformaPPGD.getPlataforma().getJanelaPrincipal(),
					"Não foi possível imprimir o recibo: " + e.getMessage());
		}
	}

	static RelatorioParametros criarRelatorio(String caminhoArquivoDeclaracao) throws Exception
	{
		File arquivoDeclaracao = new File(caminhoArquivoDeclaracao);
		File arquivoRecibo = UtilitariosArquivo.getRECCorrespondente(arquivoDeclaracao);
		// isFile is false both for a missing path and for a directory.
		if (!arquivoRecibo.isFile())
		{
			throw new IOException("Recibo não encontrado: " + arquivoRecibo.getPath());
		}
		String[] recibo = lerRecibo(arquivoRecibo);
		// The identifier comes from the declaration file itself, not from the table row.
		IdentificadorDeclaracao id = new ArquivoDeclaracaoIrpf("ARQ_IRPF", arquivoDeclaracao).carregarIdentificador(false);

		RelatorioParametros relatorio = new RelatorioParametros("Recibo", "relRecibo.jasper");
		// Espólio is tested first, so an identifier flagged as both espólio and saída gets the
		// espólio title.
		relatorio.adicionarParametro("declaracao", id.isEspolio() ? "Declaração Final de Espólio"
				: id.isSaida() ? "Declaração de Saída Definitiva do País" : "Declaração de Ajuste Anual");
		relatorio.adicionarParametro("exercicio", ConstantesGlobais.EXERCICIO);
		relatorio.adicionarParametro("cpf", id.getCpf().formatado());
		relatorio.adicionarParametro("nome", id.getNome().formatado());
		relatorio.adicionarParametro("tipoDeclaracao", id.isRetificadora() ? "Retificadora" : "Original");
		// recibo[0] holds the ten characters that follow RC in the receipt.
		relatorio.adicionarParametro("numeroRecibo", UtilitariosString.formataComPontos(recibo[0], 2));
		relatorio.adicionarParametro("dataRecepcao", recibo[1]);
		// This is "0" when the receipt has no usable VC record.
		relatorio.adicionarParametro("retificadoras", recibo[2]);
		return relatorio;
	}

	/**
	 * Lê do recibo o número (registro RC), a data de recepção (dd/MM/yyyy HH:mm:ss) e a
	 * quantidade de retificadoras anteriores (registro VC).
	 */
	static String[] lerRecibo(File arquivoRecibo) throws IOException, ParseException
	{
		// An empty number also marks "no RC record" for the check after the loop; the amendments
		// count defaults to "0".
		String[] dados = new String[] { "", "", "0" };
		// ISO-8859-1 maps each byte to one char, so the substring positions below match byte
		// offsets in the file.
		try (BufferedReader leitor = new BufferedReader(new InputStreamReader(new FileInputStream(arquivoRecibo),
				StandardCharsets.ISO_8859_1)))
		{
			String linha;
			while ((linha = leitor.readLine()) != null)
			{
				// 26 is the 2-character prefix plus the 10-character number plus the 14-digit
				// timestamp. Shorter RC lines are skipped, and a later RC line overwrites an
				// earlier one.
				if (linha.startsWith("RC") && linha.length() >= 26)
				{
					dados[0] = linha.substring(2, 12);
					// A timestamp that does not parse throws ParseException out of the method.
					dados[1] = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(
							new SimpleDateFormat("ddMMyyyyHHmmss").parse(linha.substring(12, 26)));
				}
				else if (linha.startsWith("VC") && linha.length() >= 4)
				{
					// The two characters after VC go through parseInt and back, so "VC03" yields
					// "3". Non-digits throw an unchecked NumberFormatException, which reaches the
					// catch in imprimirRecibo.
					dados[2] = String.valueOf(Integer.parseInt(linha.substring(2, 4)));
				}
			}
		}
		// Reached with an empty number when no RC line had 26 or more characters.
		if (dados[0].isEmpty())
		{
			throw new IOException("Recibo sem o registro de recepção: " + arquivoRecibo.getPath());
		}
		return dados;
	}
}
