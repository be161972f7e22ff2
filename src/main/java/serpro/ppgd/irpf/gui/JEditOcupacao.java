package serpro.ppgd.irpf.gui;

import java.awt.BorderLayout;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.text.JTextComponent;

import serpro.ppgd.gui.xbeans.JEditCampo;
import serpro.ppgd.negocio.Codigo;

/**
 * Campo da ocupação principal: o código é digitado no campo ou escolhido na árvore de ocupações
 * (agrupadas por grupo), aberta pelo botão "...". As linhas da tabela do código são [código,
 * grupo, descrição do grupo, descrição do código].
 */
public class JEditOcupacao extends JEditCampo {

	private static final long serialVersionUID = 1L;

	static String rootLabel = "Ocupações";

	JDialog dialog;

	JTree tree;

	final JTextField codigoField = new JTextField(3);

	final JTextField descricaoField = new JTextField();

	private final JButton botaoArvore = new JButton("...");

	/**
	 * While false, atualizaTela ignores changes to the informacao, so the code and description
	 * fields keep what they show.
	 */
	private boolean observadorAtivo = true;

	public JEditOcupacao() {
		super();
		// The description only mirrors the chosen code, so it takes neither typing nor focus.
		descricaoField.setEditable(false);
		descricaoField.setFocusable(false);
		botaoArvore.setMargin(new Insets(0, 2, 0, 2));
		botaoArvore.setToolTipText("Escolher a ocupação na lista");
		botaoArvore.getAccessibleContext().setAccessibleName("Escolher a ocupação na lista");
		botaoArvore.addActionListener(new TreeDialogAction(this));

		JPanel codigo = new JPanel(new BorderLayout(2, 0));
		codigo.setOpaque(false);
		codigo.add(codigoField, BorderLayout.CENTER);
		codigo.add(botaoArvore, BorderLayout.EAST);
		JPanel visual = new JPanel(new BorderLayout(2, 0));
		visual.setOpaque(false);
		visual.add(codigo, BorderLayout.WEST);
		visual.add(descricaoField, BorderLayout.CENTER);
		instalaEditor(visual, codigoField, codigoField);
	}

	@Override
	protected JTextComponent getCampoTexto() {
		return codigoField;
	}

	/**
	 * Mostra o código da informação e a descrição da ocupação.
	 */
	@Override
	protected void atualizaTela() {
		if (!observadorAtivo) {
			return;
		}
		super.atualizaTela();
		// Index 3 of the code's row is the occupation description. An informacao that is not a
		// Codigo shows no description.
		String descricao = informacao instanceof Codigo ? ((Codigo) informacao).getConteudoAtual(3) : "";
		aplicaSelecao(codigoField.getText(), descricao);
	}

	@Override
	protected String textoExibicao() {
		// The code field shows the raw value, without formatting.
		return informacao.naoFormatado();
	}

	/**
	 * Liga ou desliga a atualização do campo pelas mudanças da informação.
	 */
	void setObservadorAtivo(boolean ativo) {
		observadorAtivo = ativo;
	}

	/**
	 * Valida a informação e mostra o resultado no campo.
	 */
	void chamaValidacao() {
		if (informacao != null) {
			informacao.sinalizaValidoEdit();
		}
	}

	/**
	 * A descrição da ocupação escolhida aparece como dica do código.
	 */
	void aplicaSelecao(String codigo, String descricao) {
		descricaoField.setText(descricao);
		// A null or empty description clears both the tooltip and the accessible description,
		// instead of showing a bare "code - ".
		boolean vazio = descricao == null || descricao.isEmpty();
		codigoField.setToolTipText(vazio ? null : codigo + " - " + descricao);
		codigoField.getAccessibleContext().setAccessibleDescription(vazio ? null : descricao);
	}
}
