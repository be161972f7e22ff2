package serpro.ppgd.irpf.gui;

import classes.Mensagens;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import serpro.ppgd.infraestrutura.util.FontesUtil;

/**
 * Painel de ajuda: ícone de informação seguido de um texto. Um clique no ícone exibe a ajuda.
 */
public class PainelAjuda extends JPanel {

	private static final long serialVersionUID = 1L;

	private final JLabel rotuloIcone = new JLabel();
	private final JLabel rotuloTexto = new JLabel();
	private final boolean html;
	private String mensagem;

	public PainelAjuda() {
		this(null, false);
	}

	public PainelAjuda(String texto) {
		this(texto, false);
	}

	/**
	 * @param html indica que o texto já vem em HTML.
	 */
	public PainelAjuda(String texto, boolean html) {
		super(new BorderLayout(6, 0));
		this.html = html;
		setOpaque(false);
		setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));

		rotuloIcone.setIcon(Mensagens.carregarIcone("/icones/info.png"));
		rotuloIcone.setVerticalAlignment(SwingConstants.TOP);
		rotuloIcone.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		rotuloIcone.setToolTipText("Ajuda");
		rotuloIcone.getAccessibleContext().setAccessibleName("Ajuda");
		rotuloIcone.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				exibirAjuda();
			}
		});

		rotuloTexto.setFont(FontesUtil.FONTE_NORMAL);
		rotuloTexto.setForeground(new Color(0, 74, 106));
		rotuloTexto.setVerticalAlignment(SwingConstants.TOP);

		add(rotuloIcone, BorderLayout.WEST);
		add(rotuloTexto, BorderLayout.CENTER);
		setMensagem(texto);
	}

	/**
	 * Troca o texto exibido.
	 */
	public void setMensagem(String texto) {
		mensagem = texto;
		if (texto == null || texto.isEmpty()) {
			rotuloTexto.setText("");
		} else if (html || texto.trim().toLowerCase().startsWith("<html>")) {
			rotuloTexto.setText(texto);
		} else {
			rotuloTexto.setText("<html>" + texto + "</html>");
		}
		rotuloTexto.getAccessibleContext().setAccessibleName(texto);
	}

	public String getMensagem() {
		return mensagem;
	}

	/**
	 * Exibe o texto de ajuda numa caixa de mensagem.
	 */
	public void exibirAjuda() {
		if (mensagem != null && !mensagem.trim().isEmpty()) {
			Mensagens.exibirMensagem(this, mensagem);
		}
	}
}
