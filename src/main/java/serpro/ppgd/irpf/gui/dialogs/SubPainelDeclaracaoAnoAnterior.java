/*
 * Builds a panel titled "Declaração de " plus ConstantesGlobais.EXERCICIO_ANTERIOR that lets the
 * user pick files and shows the picked names in a disabled text field. botaoAbrirActionPerformed
 * stores the chooser result in arquivosSelecionados and rebuilds the field text from it, while
 * botaoOkActionPerformed does nothing. The Ok and open buttons are wired to
 * AnoAnteriorAcaoPrimaria and AnoAnteriorAcaoSecundaria, which receive this panel. The
 * package-private arquivosSelecionados and campoArquivos let the static handlers and other classes
 * in the package reach the selection.
 */
package serpro.ppgd.irpf.gui.dialogs;

import classes.SeletorArquivos;
import classes.TipoDeclaracao;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

import serpro.ppgd.infraestrutura.util.FontesUtil;
import serpro.ppgd.negocio.ConstantesGlobais;

public class SubPainelDeclaracaoAnoAnterior extends JPanel {

	/**
	 * Holds the last result of the file chooser, and is null before any selection and after a
	 * selection that returns null.
	 */
	File[] arquivosSelecionados;
	/**
	 * Disabled so the user cannot type in it, and filled by botaoAbrirActionPerformed.
	 */
	JTextField campoArquivos;
	private JButton botaoOk;
	private JButton botaoAbrir;
	private JLabel labelArquivo;
	private JLabel labelTitulo;
	private JPanel painelTitulo;
	private TipoDeclaracao gerenciador;

	public SubPainelDeclaracaoAnoAnterior() {
		painelTitulo = new JPanel();
		labelTitulo = new JLabel();
		botaoOk = new JButton();
		botaoAbrir = new JButton();
		campoArquivos = new JTextField();
		labelArquivo = new JLabel();

		setBackground(new Color(254, 254, 254));
		setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));
		painelTitulo.setBackground(new Color(205, 224, 239));

		labelTitulo.setFont(FontesUtil.FONTE_MAIOR);
		labelTitulo.setForeground(new Color(0, 74, 106));
		labelTitulo.setText("Declaração de " + ConstantesGlobais.EXERCICIO_ANTERIOR);

		final GroupLayout painelTituloLayout = new GroupLayout(painelTitulo);
		painelTitulo.setLayout(painelTituloLayout);
		painelTituloLayout.setHorizontalGroup(
				painelTituloLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(painelTituloLayout.createSequentialGroup()
						.addContainerGap()
						.addComponent(labelTitulo)
						.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
				)
		);
		painelTituloLayout.setVerticalGroup(
				painelTituloLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addComponent(labelTitulo, GroupLayout.DEFAULT_SIZE, 26, Short.MAX_VALUE)
		);

		botaoOk.setMnemonic('o');
		botaoOk.setText("Ok");
		botaoOk.addActionListener(new AnoAnteriorAcaoPrimaria(this));

		botaoAbrir.setIcon(new ImageIcon(getClass().getResource("/icones/png20px/MN_abrir.png")));
		botaoAbrir.setMnemonic('o');
		botaoAbrir.addActionListener(new AnoAnteriorAcaoSecundaria(this));

		campoArquivos.setEnabled(false);

		labelArquivo.setForeground(new Color(0, 74, 106));
		labelArquivo.setText("Arquivo Selecionado");

		final GroupLayout layout = new GroupLayout(this);
		setLayout(layout);
		// The title band spans the full width. Below it, a 40-pixel indent precedes the label row
		// and a row holding the text field, which grows from 375 to absorb extra width, then the
		// open button and a 63-wide Ok button, separated by 18-pixel gaps.
		layout.setHorizontalGroup(
				layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addComponent(painelTitulo, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
				.addGroup(layout.createSequentialGroup()
						.addGap(40, 40, 40)
						.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
								.addGroup(layout.createSequentialGroup()
										.addComponent(labelArquivo)
										.addGap(0, 0, Short.MAX_VALUE)
								)
								.addGroup(layout.createSequentialGroup()
										.addComponent(campoArquivos, GroupLayout.DEFAULT_SIZE, 375, Short.MAX_VALUE)
										.addGap(18, 18, 18)
										.addComponent(botaoAbrir)
										.addGap(18, 18, 18)
										.addComponent(botaoOk, GroupLayout.PREFERRED_SIZE, 63, GroupLayout.PREFERRED_SIZE)
								)
						)
						.addContainerGap()
				)
		);
		// Vertically, the buttons are fixed at 27 high and share a baseline with the text field,
		// with a flexible bottom gap of at least 22.
		layout.setVerticalGroup(
				layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layout.createSequentialGroup()
						.addComponent(painelTitulo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
						.addComponent(labelArquivo)
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
								.addComponent(botaoAbrir, GroupLayout.PREFERRED_SIZE, 27, GroupLayout.PREFERRED_SIZE)
								.addComponent(botaoOk, GroupLayout.PREFERRED_SIZE, 27, GroupLayout.PREFERRED_SIZE)
								.addComponent(campoArquivos, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						)
						.addContainerGap(22, Short.MAX_VALUE)
				)
		);

		gerenciador = null;
	}

	static void botaoOkActionPerformed(SubPainelDeclaracaoAnoAnterior dialogo, ActionEvent evento) {
		// O botão Ok não executa nenhuma ação.
	}

	// Seleciona os arquivos e exibe seus nomes, separados por ";", no campo de texto.
	static void botaoAbrirActionPerformed(SubPainelDeclaracaoAnoAnterior dialogo, ActionEvent evento) {
		StringBuilder nomes = new StringBuilder();
		// Any earlier selection is replaced, even when the chooser returns null, and in that case
		// the field is cleared to empty text.
		dialogo.arquivosSelecionados = new SeletorArquivos().selecionarArquivos();
		if (dialogo.arquivosSelecionados != null) {
			for (File arquivo : dialogo.arquivosSelecionados) {
				// Each name gets its own trailing separator, so a.dec and b.dec give
				// "a.dec;b.dec;", and only names are shown, not paths.
				nomes.append(arquivo.getName() + ";");
			}
		}
		dialogo.campoArquivos.setText(nomes.toString());
		// The tooltip repeats the full text, so long lists that overflow the field can still be
		// read.
		dialogo.campoArquivos.setToolTipText(dialogo.campoArquivos.getText());
	}
}
