/*
 * Shows an error message above a read-only, scrollable area holding longer details. Ok closes the
 * dialog, and Salvar detalhes writes the details to a file the user picks. Both buttons are wired
 * to listener classes that are given this panel. salvar reads the text back through getDetalhes.
 */
package serpro.ppgd.irpf.gui.dialogs;

import classes.Mensagens;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.infraestrutura.util.FontesUtil;

/**
 * Mensagem de erro com os detalhes (por exemplo, a pilha da exceção) numa área de texto, que pode
 * ser gravada num arquivo.
 */
public class PainelMensagemDetalhada extends JPanel
{
	private static final long serialVersionUID = 1L;

	private JLabel rotuloMensagem;
	private JTextArea textoDetalhes;
	private JScrollPane rolagemDetalhes;
	private JButton botaoOk;
	private JButton botaoSalvar;

	public PainelMensagemDetalhada(String mensagem, String detalhes)
	{
		rotuloMensagem = new JLabel();
		// 12 rows by 60 columns sets the preferred size; the scroll pane shows whatever does not
		// fit.
		textoDetalhes = new JTextArea(detalhes, 12, 60);
		rolagemDetalhes = new JScrollPane(textoDetalhes);
		botaoOk = new JButton();
		botaoSalvar = new JButton();

		setBackground(new Color(241, 245, 249));
		rotuloMensagem.setFont(FontesUtil.FONTE_NORMAL);
		// Any markup inside mensagem is rendered as HTML, and a plain '<' in it may be read as a
		// tag.
		rotuloMensagem.setText("<HTML>" + mensagem + "</HTML>");
		textoDetalhes.setEditable(false);
		// Putting the caret at 0 makes the scroll view open at the top of the details.
		textoDetalhes.setCaretPosition(0);

		botaoOk.setMnemonic('O');
		botaoOk.setText("Ok");
		botaoOk.addActionListener(new MensagemDetalhadaActionListener(this));
		botaoSalvar.setMnemonic('S');
		botaoSalvar.setText("Salvar detalhes");
		botaoSalvar.addActionListener(new MensagemDetalhadaSecondActionListener(this));

		GroupLayout layout = new GroupLayout(this);
		setLayout(layout);
		layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(
				layout.createSequentialGroup().addContainerGap().add(
						layout.createParallelGroup(GroupLayout.TRAILING).add(GroupLayout.LEADING, rotuloMensagem).add(
								rolagemDetalhes).add(
								layout.createSequentialGroup().add(botaoSalvar).addPreferredGap(LayoutStyle.RELATED).add(botaoOk)))
						.addContainerGap()));
		// Both buttons take the width of the wider one.
		layout.linkSize(new Component[] { botaoOk, botaoSalvar }, GroupLayout.HORIZONTAL);
		// The two buttons sit side by side on a shared baseline below the text.
		layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(
				layout.createSequentialGroup().addContainerGap().add(rotuloMensagem).addPreferredGap(LayoutStyle.RELATED).add(
						rolagemDetalhes).addPreferredGap(LayoutStyle.RELATED).add(
						layout.createParallelGroup(GroupLayout.BASELINE).add(botaoSalvar).add(botaoOk)).addContainerGap()));
	}

	final String getDetalhes()
	{
		return textoDetalhes.getText();
	}

	static void ok(PainelMensagemDetalhada painel, ActionEvent evt)
	{
		Mensagens.fecharDialogo(painel);
	}

	/**
	 * Grava os detalhes no arquivo escolhido, confirmando antes de sobrescrever.
	 */
	static void salvar(PainelMensagemDetalhada painel, ActionEvent evt)
	{
		JFileChooser seletor = new ConfirmaSobrescritaFileChooser(painel);
		seletor.setDialogTitle("Salvar detalhes");
		// Only a default file name; it resolves against the chooser's current directory.
		seletor.setSelectedFile(new File("detalhes.txt"));
		// Cancel or a chooser error returns without writing anything.
		if (seletor.showSaveDialog(painel) != JFileChooser.APPROVE_OPTION)
		{
			return;
		}
		try
		{
			// With no options, Files.write creates the file or truncates an existing one. The text
			// is always encoded as UTF-8, whatever the platform default is.
			Files.write(seletor.getSelectedFile().toPath(), painel.getDetalhes().getBytes(StandardCharsets.UTF_8));
		}
		catch (IOException e)
		{
			// The error is shown over this panel, and the dialog stays open so the user can retry.
			Mensagens.exibirErro(painel, "Não foi possível gravar o arquivo: " + e.getMessage());
		}
	}
}
