/*
 * Copies the delivered declaration file and, optionally, its receipt file for the transmitted
 * declarations the user picks into a chosen folder. The constructor builds a table of transmitted
 * declarations with Gravar, Cancelar and Ajuda beside it, and attaches selection and double-click
 * listeners to the table. It can preselect the row whose receipt number matches numRecibo. gravar
 * hides the dialog and starts CopiaSegurancaTask through ProcessoSwing. saveCopy performs the file
 * copy for one model row. The flag declaracaoTransmitida, set through setDeclaracaoTransmitida,
 * decides whether saveCopy copies the receipt too.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.apache.commons.io.FileUtils;
import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import classes.DarfArquivoService;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.infraestrutura.util.FontesUtil;
import serpro.ppgd.infraestrutura.util.ProcessoSwing;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.gui.TabelaDeclaracoesTransmitidas;
import serpro.ppgd.negocio.util.UtilitariosArquivo;

/**
 * Grava, na pasta escolhida, a cópia do arquivo entregue (.DEC) e do recibo (.REC) das
 * declarações transmitidas selecionadas.
 */
public class PainelGravarCopiaDeclaracaoTransmitida extends JPanel
{
	private static final long serialVersionUID = 1L;

	private JLabel rotulo;
	private JPanel painelBotoes;
	/**
	 * These fields are package-private, so classes of this package holding the panel can reach the
	 * Gravar button and the table.
	 */
	JButton botaoGravar;
	private JButton botaoCancelar;
	private JButton botaoAjuda;
	SubpainelDeclaracoesTransmitidas subpainelDeclaracoes;
	/** O mesmo subpainel, pelo nome que os ouvintes da tabela usam. */
	SubpainelDeclaracoesTransmitidas tabela;
	/**
	 * Starts true. saveCopy reads it on every call, and while it is false the receipt file is
	 * skipped.
	 */
	private boolean declaracaoTransmitida = true;

	public PainelGravarCopiaDeclaracaoTransmitida(String numRecibo)
	{
		rotulo = new JLabel();
		painelBotoes = new JPanel();
		botaoGravar = new JButton();
		botaoCancelar = new JButton();
		botaoAjuda = new JButton();
		subpainelDeclaracoes = new SubpainelDeclaracoesTransmitidas();
		tabela = subpainelDeclaracoes;

		setBackground(new Color(241, 245, 249));
		painelBotoes.setBackground(new Color(241, 245, 249));

		rotulo.setFont(FontesUtil.FONTE_NORMAL);
		rotulo.setForeground(new Color(0, 74, 106));
		rotulo.setText("Selecione as declarações transmitidas a serem copiadas:");

		botaoGravar.setMnemonic('G');
		botaoGravar.setText("Gravar");
		// Gravar starts disabled; this class never enables it.
		botaoGravar.setEnabled(false);
		botaoGravar.addActionListener(new CopiaDeclaracaoTransmitidaSecondActionListener(this));

		botaoCancelar.setMnemonic('C');
		botaoCancelar.setText("Cancelar");
		botaoCancelar.addActionListener(new CopiaDeclaracaoTransmitidaActionListener(this));

		botaoAjuda.setMnemonic('A');
		botaoAjuda.setText("Ajuda");

		GroupLayout painelBotoesLayout = new GroupLayout(painelBotoes);
		painelBotoes.setLayout(painelBotoesLayout);
		painelBotoesLayout.setHorizontalGroup(painelBotoesLayout.createParallelGroup(GroupLayout.LEADING).add(
				painelBotoesLayout.createSequentialGroup().addContainerGap().add(
						painelBotoesLayout.createParallelGroup(GroupLayout.LEADING).add(botaoCancelar).add(botaoAjuda).add(
								botaoGravar, GroupLayout.PREFERRED_SIZE, 96, GroupLayout.PREFERRED_SIZE)).addContainerGap(
						GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
		// The three buttons share one width, the largest of their preferred widths, with Gravar
		// asking for 96 pixels.
		painelBotoesLayout.linkSize(new Component[] { botaoAjuda, botaoCancelar, botaoGravar }, GroupLayout.HORIZONTAL);
		painelBotoesLayout.setVerticalGroup(painelBotoesLayout.createParallelGroup(GroupLayout.LEADING).add(
				painelBotoesLayout.createSequentialGroup().addContainerGap().add(botaoGravar).addPreferredGap(
						LayoutStyle.RELATED).add(botaoCancelar).addPreferredGap(LayoutStyle.RELATED).add(botaoAjuda)
						.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

		GroupLayout layout = new GroupLayout(this);
		setLayout(layout);
		layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(
				layout.createSequentialGroup().addContainerGap().add(
						layout.createParallelGroup(GroupLayout.LEADING).add(rotulo).add(subpainelDeclaracoes,
								GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)).addPreferredGap(
						LayoutStyle.RELATED).add(painelBotoes, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
						GroupLayout.PREFERRED_SIZE).addContainerGap()));
		layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(
				layout.createSequentialGroup().addContainerGap().add(rotulo).addPreferredGap(LayoutStyle.RELATED).add(
						layout.createParallelGroup(GroupLayout.LEADING).add(painelBotoes, GroupLayout.DEFAULT_SIZE,
								GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(subpainelDeclaracoes, GroupLayout.DEFAULT_SIZE,
								GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)).addContainerGap()));

		// The same help topic is set on the whole panel and on the Ajuda button.
		PlataformaPPGD.getPlataforma().setHelpID(this, "Como fazer para.../Gravar Cópia de Segurança");
		PlataformaPPGD.getPlataforma().setHelpID(botaoAjuda, "Como fazer para.../Gravar Cópia de Segurança");

		// The listeners are attached before selecionarRecibo runs, so they are notified of the
		// preselection the same way as of a user selection.
		tabela.getTabela().addSelectionListener(new CopiaDeclaracaoTransmitidaSelectionListener(this));
		tabela.getTabela().addMouseListener(new CopiaDeclaracaoTransmitidaDoubleClickListener(this));
		// A null numRecibo leaves the table with no preselected row.
		selecionarRecibo(numRecibo);
	}

	private void selecionarRecibo(String numRecibo)
	{
		if (numRecibo == null)
		{
			return;
		}
		TabelaDeclaracoesTransmitidas tabelaDeclaracoes = subpainelDeclaracoes.getTabela();
		String recibo = numRecibo.replace(".", "").trim();
		// Rows are scanned in model order, because getIdentificador takes a model index. The match
		// is then converted to its view index before selecting. Only the first match is selected;
		// with no match the selection is left as it was.
		for (int i = 0; i < tabelaDeclaracoes.getModel().getRowCount(); i++)
		{
			if (recibo.equals(tabelaDeclaracoes.getIdentificador(i).getNumReciboTransmitido().naoFormatado()))
			{
				int linha = tabelaDeclaracoes.convertRowIndexToView(i);
				tabelaDeclaracoes.setRowSelectionInterval(linha, linha);
				return;
			}
		}
	}

	/**
	 * saveCopy reads this flag at copy time, so it has to be set before the copy starts.
	 */
	public final void setDeclaracaoTransmitida(boolean transmitida)
	{
		declaracaoTransmitida = transmitida;
	}

	/**
	 * Copia o arquivo entregue e o recibo da declaração da linha (índice do modelo) para a pasta.
	 */
	final void saveCopy(int linhaModelo, String pasta)
	{
		// linhaModelo must be a model index, not a view row of a possibly sorted table.
		IdentificadorDeclaracao id = subpainelDeclaracoes.getTabela().getIdentificador(linhaModelo);
		File arquivoEntregue = new File(DarfArquivoService.obterCaminhoDeclaracao(id));
		// The receipt file is derived from the delivered file's path rather than looked up
		// separately.
		File recibo = UtilitariosArquivo.getRECCorrespondente(arquivoEntregue);
		try
		{
			// Each file is copied only if its filter accepts it and it exists as a regular file. A
			// file missing from disk is skipped without error.
			if (new CopiaDeclaracaoSecondFilenameFilter(this).accept(arquivoEntregue.getParentFile(), arquivoEntregue.getName())
					&& arquivoEntregue.isFile())
			{
				FileUtils.copyFileToDirectory(arquivoEntregue, new File(pasta));
			}
			if (declaracaoTransmitida && new CopiaDeclaracaoFilenameFilter(this).accept(recibo.getParentFile(), recibo.getName())
					&& recibo.isFile())
			{
				FileUtils.copyFileToDirectory(recibo, new File(pasta));
			}
		}
		catch (IOException e)
		{
			// An IOException is rethrown unchecked, with the target folder in the message. A
			// failure while copying the delivered file stops the method before the receipt is
			// tried.
			throw new IllegalStateException("Não foi possível gravar a cópia em " + pasta, e);
		}
	}

	/**
	 * The panel must sit in a JDialog, as the cast requires. The dialog is hidden before the copy
	 * task starts.
	 */
	static void gravar(PainelGravarCopiaDeclaracaoTransmitida painel, ActionEvent evt)
	{
		((JDialog) SwingUtilities.getRoot(painel)).setVisible(false);
		ProcessoSwing.executa(new CopiaSegurancaTask(painel));
	}

	/**
	 * Cancelar only hides the dialog; no file is copied and no task is started.
	 */
	static void cancelar(PainelGravarCopiaDeclaracaoTransmitida painel, ActionEvent evt)
	{
		((JDialog) SwingUtilities.getRoot(painel)).setVisible(false);
	}
}
