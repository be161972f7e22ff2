/*
 * Builds a dialog panel that lists transmitted declarations delivered after the deadline and
 * produces the late-delivery fine slip for the chosen one. At construction it scans the
 * transmitted folder for receipt files that have a matching declaration file. It reads each
 * receipt's delivery date and keeps those at least one month late in TabelaDarfMaed. The Ok
 * handler maps the selected row to the model, reloads the declaration, computes months late and
 * the fine, and passes the values as named parameters to a report that is either shown or printed.
 * The deadline comes from a property, with a default for the current exercise.
 */
package serpro.ppgd.irpf.gui.dialogs;

import classes.ArquivoDeclaracaoIrpf;
import classes.LeitorDeclaracao;
import classes.Mensagens;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;
import javax.swing.table.TableRowSorter;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.infraestrutura.util.FontesUtil;
import serpro.ppgd.infraestrutura.util.ProcessoSwing;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.util.FabricaUtilitarios;
import serpro.ppgd.negocio.util.UtilitariosArquivo;

/**
 * Lista as declarações transmitidas cuja entrega (data do recibo) foi depois do prazo e imprime o
 * Darf da multa por atraso na entrega (MAED): 1% ao mês-calendário ou fração de atraso sobre o
 * imposto devido, limitada a 20% e com valor mínimo.
 */
public class PainelImprimirDARFMaed extends JPanel
{
	private static final long serialVersionUID = 1L;

	/** Propriedade com o último dia do prazo de entrega (dd/MM/yyyy). */
	static final String PROPRIEDADE_PRAZO = "aplicacao.prazo.entrega";
	/** Prazo de entrega do exercício quando a propriedade não é informada. */
	static final String PRAZO_PADRAO = "30/06/" + ConstantesGlobais.EXERCICIO;
	/**
	 * Floor applied after rounding; it is also charged when the due tax is zero.
	 */
	static final BigDecimal MULTA_MINIMA = new BigDecimal("165.74");
	/**
	 * At 1% per month the rate reaches the 20% cap at 20 months late.
	 */
	static final BigDecimal PERCENTUAL_MES = new BigDecimal("0.01");
	static final BigDecimal PERCENTUAL_MAXIMO = new BigDecimal("0.20");
	static final String CODIGO_RECEITA = "5538";

	private JLabel rotulo;
	private JLabel rotuloOpcao;
	private JPanel painelBotoes;
	JButton botaoImprimir;
	private JButton botaoRemover;
	private JButton botaoCancelar;
	private JRadioButton radioVisualizar;
	private JRadioButton radioImprimir;
	private ButtonGroup grupoModo;
	/**
	 * Each row keeps the declaration file, read back by getArquivo, and the delivery date text in
	 * model column 2.
	 */
	TabelaDarfMaed tabela;
	/**
	 * Set only by the Cancel handler and read through isCancelado.
	 */
	private boolean cancelado = false;

	public PainelImprimirDARFMaed()
	{
		rotulo = new JLabel();
		rotuloOpcao = new JLabel();
		painelBotoes = new JPanel();
		botaoImprimir = new JButton();
		botaoRemover = new JButton();
		botaoCancelar = new JButton();
		radioVisualizar = new JRadioButton();
		radioImprimir = new JRadioButton();
		grupoModo = new ButtonGroup();
		tabela = new TabelaDarfMaed();

		setBackground(new Color(241, 245, 249));
		painelBotoes.setBackground(new Color(241, 245, 249));

		rotulo.setFont(FontesUtil.FONTE_NORMAL);
		rotulo.setForeground(new Color(0, 74, 106));
		// The deadline text is shown exactly as read from the property.
		rotulo.setText("Declarações entregues após o prazo (" + getPrazo() + "):");

		rotuloOpcao.setFont(FontesUtil.FONTE_NORMAL);
		rotuloOpcao.setForeground(new Color(0, 74, 106));
		rotuloOpcao.setText("Selecione a opção desejada:");

		radioVisualizar.setBackground(new Color(241, 245, 249));
		radioVisualizar.setFont(FontesUtil.FONTE_NORMAL);
		radioVisualizar.setText("Visualizar");
		radioVisualizar.setSelected(true);
		grupoModo.add(radioVisualizar);
		radioImprimir.setBackground(new Color(241, 245, 249));
		radioImprimir.setFont(FontesUtil.FONTE_NORMAL);
		radioImprimir.setText("Imprimir");
		grupoModo.add(radioImprimir);

		botaoImprimir.setMnemonic('O');
		botaoImprimir.setText("Ok");
		// Starts disabled; the Ok handler also returns at once when no row is selected.
		botaoImprimir.setEnabled(false);
		botaoImprimir.addActionListener(new DarfMaedActionListener(this));

		botaoRemover.setMnemonic('R');
		botaoRemover.setText("Remover");
		botaoRemover.addActionListener(new DarfMaedSecondActionListener(this));

		botaoCancelar.setMnemonic('C');
		botaoCancelar.setText("Cancelar");
		botaoCancelar.addActionListener(new CancelarDarfMaed(this));

		GroupLayout painelBotoesLayout = new GroupLayout(painelBotoes);
		painelBotoes.setLayout(painelBotoesLayout);
		painelBotoesLayout.setHorizontalGroup(painelBotoesLayout.createParallelGroup(GroupLayout.LEADING).add(
				painelBotoesLayout.createSequentialGroup().addContainerGap().add(
						painelBotoesLayout.createParallelGroup(GroupLayout.LEADING).add(rotuloOpcao).add(radioVisualizar)
								.add(radioImprimir).add(botaoImprimir, GroupLayout.PREFERRED_SIZE, 104, GroupLayout.PREFERRED_SIZE)
								.add(botaoRemover).add(botaoCancelar)).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
		// The three buttons share one width.
		painelBotoesLayout.linkSize(new Component[] { botaoRemover, botaoCancelar, botaoImprimir }, GroupLayout.HORIZONTAL);
		painelBotoesLayout.setVerticalGroup(painelBotoesLayout.createParallelGroup(GroupLayout.LEADING).add(
				painelBotoesLayout.createSequentialGroup().addContainerGap().add(rotuloOpcao).addPreferredGap(LayoutStyle.RELATED)
						.add(radioVisualizar).addPreferredGap(LayoutStyle.RELATED).add(radioImprimir)
						.addPreferredGap(LayoutStyle.RELATED, 31, Short.MAX_VALUE).add(botaoImprimir)
						.addPreferredGap(LayoutStyle.RELATED).add(botaoRemover).addPreferredGap(LayoutStyle.RELATED)
						.add(botaoCancelar).addContainerGap()));

		GroupLayout layout = new GroupLayout(this);
		setLayout(layout);
		layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(
				layout.createSequentialGroup().addContainerGap().add(
						layout.createParallelGroup(GroupLayout.LEADING).add(rotulo).add(tabela, GroupLayout.PREFERRED_SIZE, 560,
								Short.MAX_VALUE)).addPreferredGap(LayoutStyle.RELATED).add(painelBotoes,
						GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addContainerGap()));
		layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(
				layout.createSequentialGroup().addContainerGap().add(rotulo).addPreferredGap(LayoutStyle.RELATED).add(
						layout.createParallelGroup(GroupLayout.LEADING).add(tabela, GroupLayout.PREFERRED_SIZE, 220,
								Short.MAX_VALUE).add(painelBotoes, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE,
								Short.MAX_VALUE)).addContainerGap()));

		PlataformaPPGD.getPlataforma().setHelpID(this, "Como fazer para.../Imprimir Darf de Multa por Atraso na Entrega");

		tabela.getTabela().getSelectionModel().addListSelectionListener(new DarfMaedSelectionListener(this));
		tabela.getTabela().addMouseListener(new DarfMaedMouseListener(this));
		// Runs last, since it fills the table created and wired above.
		carregarDeclaracoes();
	}

	/**
	 * Recibos da pasta das transmitidas com declaração ao lado, entregues depois do prazo.
	 */
	private void carregarDeclaracoes()
	{
		// listFiles returns null when the folder is missing or cannot be read, which leaves the
		// table empty.
		File[] arquivos = new File(UtilitariosArquivo.getPathTransmitidas()).listFiles(new DarfMaedFileFilter(this));
		if (arquivos == null)
		{
			return;
		}
		// Sorting by path gives a stable row order.
		Arrays.sort(arquivos);
		// Parsed once and outside the try, so an unparseable deadline property throws
		// IllegalArgumentException out of the constructor.
		Date prazo = converterData(getPrazo());
		for (File recibo : arquivos)
		{
			// The check is case-insensitive, so both x.REC and x.rec are taken.
			if (!recibo.getName().toUpperCase().endsWith(".REC"))
			{
				continue;
			}
			// The last four characters are replaced, so receipt 123.rec pairs with declaration
			// 123.DEC in the same folder.
			File declaracao = new File(recibo.getParentFile(), recibo.getName().substring(0, recibo.getName().length() - 4) + ".DEC");
			if (!new DarfMaedSimpleFileFilter(this).accept(declaracao.getParentFile(), declaracao.getName()) || !declaracao.isFile())
			{
				continue;
			}
			// A failure while reading one receipt or declaration is printed and that file skipped;
			// the rest still load.
			try
			{
				// The first ten characters of the receipt's second field are taken as the
				// dd/MM/yyyy delivery date.
				String dataEntrega = PainelImprimirRecibo.lerRecibo(recibo)[1].substring(0, 10);
				if (mesesAtraso(prazo, converterData(dataEntrega)) > 0)
				{
					IdentificadorDeclaracao id = new ArquivoDeclaracaoIrpf("ARQ_IRPF", declaracao).carregarIdentificador(false);
					tabela.adicionar(id.getCpf().formatado(), id.getNome().formatado(), dataEntrega, declaracao);
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
	}

	static String getPrazo()
	{
		// Falls back to PRAZO_PADRAO when the property is absent.
		return FabricaUtilitarios.getProperties().getProperty(PROPRIEDADE_PRAZO, PRAZO_PADRAO);
	}

	static Date converterData(String data)
	{
		try
		{
			// Gives midnight in the default time zone. SimpleDateFormat is lenient by default, so
			// an out-of-range day rolls into the next month instead of failing; only unparseable
			// text throws.
			return new SimpleDateFormat("dd/MM/yyyy").parse(data);
		}
		catch (ParseException e)
		{
			throw new IllegalArgumentException("Data inválida: " + data, e);
		}
	}

	/**
	 * Meses-calendário, ou fração, desde o dia seguinte ao prazo até a entrega; zero quando
	 * entregue no prazo.
	 */
	static int mesesAtraso(Date prazo, Date entrega)
	{
		// Delivery on the deadline day itself, with both dates at midnight, is not after it and
		// gives zero.
		if (!entrega.after(prazo))
		{
			return 0;
		}
		Calendar inicio = Calendar.getInstance();
		inicio.setTime(prazo);
		// Counting starts the day after the deadline, and any part of a month counts as a whole
		// one.
		inicio.add(Calendar.DAY_OF_MONTH, 1);
		Calendar fim = Calendar.getInstance();
		fim.setTime(entrega);
		// Example: for a deadline of 30/06/2020, delivery on 01/07/2020 gives a July start and a
		// July end, so 0 + 1 = 1; delivery on 15/08/2020 gives 2.
		return (fim.get(Calendar.YEAR) * 12 + fim.get(Calendar.MONTH)) - (inicio.get(Calendar.YEAR) * 12 + inicio.get(Calendar.MONTH)) + 1;
	}

	/**
	 * 1% ao mês sobre o imposto devido, até 20%, nunca menos que o mínimo.
	 */
	static BigDecimal calcularMulta(BigDecimal impostoDevido, int meses)
	{
		// Example: 3 months gives 0.03, while 25 months gives 0.25, which is capped at 0.20.
		BigDecimal percentual = PERCENTUAL_MES.multiply(new BigDecimal(meses)).min(PERCENTUAL_MAXIMO);
		// Rounded to cents half-up, then raised to the floor. Example: 10.000,00 due over 3 months
		// gives 300,00; 1.000,00 over 3 months gives 30,00, which is raised to 165,74.
		return impostoDevido.multiply(percentual).setScale(2, RoundingMode.HALF_UP).max(MULTA_MINIMA);
	}

	static String formatarValor(BigDecimal valor)
	{
		// Uses Brazilian separators, so 1234.5 becomes 1.234,50.
		return new DecimalFormat("#,##0.00", new DecimalFormatSymbols(new Locale("pt", "BR"))).format(valor);
	}

	/**
	 * Monta o Darf da multa da declaração do arquivo dado, entregue na data dada.
	 */
	static RelatorioParametros criarRelatorio(File arquivoDeclaracao, String dataEntrega) throws Exception
	{
		// The identifier and the full declaration are both read from the same file; only the due
		// tax is taken from the declaration.
		IdentificadorDeclaracao id = new ArquivoDeclaracaoIrpf("ARQ_IRPF", arquivoDeclaracao).carregarIdentificador(false);
		DeclaracaoIRPF declaracao = new LeitorDeclaracao().ler(arquivoDeclaracao, false);
		BigDecimal impostoDevido = declaracao.getModelo().getImpostoDevido().getConteudo();
		Date entrega = converterData(dataEntrega);
		// The deadline is read again here, so months and fine follow the property's current value.
		int meses = mesesAtraso(converterData(getPrazo()), entrega);
		Calendar vencimento = Calendar.getInstance();
		vencimento.setTime(entrega);
		// The due date is 30 calendar days after delivery, across month ends.
		vencimento.add(Calendar.DAY_OF_MONTH, 30);

		RelatorioParametros relatorio = new RelatorioParametros("Darf", "relDarfMaed.jasper");
		relatorio.adicionarParametro("cpf", id.getCpf().formatado());
		relatorio.adicionarParametro("nome", id.getNome().formatado());
		relatorio.adicionarParametro("exercicio", ConstantesGlobais.EXERCICIO);
		relatorio.adicionarParametro("codigoReceita", CODIGO_RECEITA);
		relatorio.adicionarParametro("dataPA", dataEntrega);
		relatorio.adicionarParametro("dataEntrega", dataEntrega);
		relatorio.adicionarParametro("mesesAtraso", String.valueOf(meses));
		relatorio.adicionarParametro("impostoDevido", formatarValor(impostoDevido));
		relatorio.adicionarParametro("valorMulta", formatarValor(calcularMulta(impostoDevido, meses)));
		relatorio.adicionarParametro("dataVencimento", new SimpleDateFormat("dd/MM/yyyy").format(vencimento.getTime()));
		return relatorio;
	}

	public final boolean isCancelado()
	{
		return cancelado;
	}

	final void botaoImprimirActionPerformed(ActionEvent evt)
	{
		int linha = tabela.getTabela().getSelectedRow();
		if (linha < 0)
		{
			return;
		}
		((JDialog) SwingUtilities.getRoot(this)).setVisible(false);
		// The dialog is already hidden and stays hidden even if the report fails. The view row is
		// converted to a model row because the sorter may reorder rows, and this cast expects a
		// TableRowSorter.
		int linhaModelo = ((TableRowSorter<?>) tabela.getTabela().getRowSorter()).convertRowIndexToModel(linha);
		try
		{
			// Column 2 holds the delivery date text; the mode passed to executar follows the
			// Imprimir radio button.
			criarRelatorio(tabela.getArquivo(linhaModelo), String.valueOf(tabela.getTabela().getModel().getValueAt(linhaModelo, 2)))
					.executar(radioImprimir.isSelected() ? 3 : 1);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			// The error goes to the main window, since this panel's dialog is already hidden.
			Mensagens.exibirErro(PlataformaPPGD.getPlataforma().getJanelaPrincipal(), "Não foi possível gerar o Darf: " + e.getMessage());
		}
	}

	final void botaoRemoverActionPerformed(ActionEvent evt)
	{
		// Removal runs through ProcessoSwing with a task built on this panel.
		ProcessoSwing.executa(new DarfMaedRemoveSelectedTask(this));
	}

	/**
	 * Takes a model index, not a view index.
	 */
	final void removerLinha(int linhaModelo)
	{
		tabela.remover(linhaModelo);
	}

	final void botaoCancelarActionPerformed(ActionEvent evt)
	{
		// The flag is set before the dialog is hidden.
		cancelado = true;
		((JDialog) SwingUtilities.getRoot(this)).setVisible(false);
	}
}
