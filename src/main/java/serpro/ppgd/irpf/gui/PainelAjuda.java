package serpro.ppgd.irpf.gui;

import classes.Mensagens;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Painel de ajuda: ícone de informação, do tamanho que os leiautes lhe dão ao lado de um rótulo ou na barra de título.
 * O texto aparece ao apontar o ícone, quebrado na largura de um aviso; um clique no ícone exibe a ajuda.
 */
public class PainelAjuda extends JPanel {

	private static final long serialVersionUID = 1L;

	/** Largura, em pixels, em que o texto do aviso quebra. */
	private static final int LARGURA_AVISO = 300;

	private final JLabel rotuloIcone = new JLabel();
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
		rotuloIcone.getAccessibleContext().setAccessibleName("Ajuda");
		rotuloIcone.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				exibirAjuda();
			}
		});

		add(rotuloIcone, BorderLayout.WEST);
		setMensagem(texto);
	}

	/**
	 * Troca o texto exibido.
	 */
	public void setMensagem(String texto) {
		mensagem = texto;
		// Null or empty text still gets a tooltip, so the icon is never left without one.
		if (texto == null || texto.isEmpty()) {
			rotuloIcone.setToolTipText("Ajuda");
		} else if (html || texto.trim().toLowerCase().startsWith("<html>")) {
			rotuloIcone.setToolTipText(texto);
		} else {
			// Plain text is wrapped in a body 300 pixels wide, so the tooltip breaks into lines
			// instead of one long line.
			rotuloIcone.setToolTipText("<html><body style='width: " + LARGURA_AVISO + "px'>" + texto + "</body></html>");
		}
	}

	public String getMensagem() {
		return mensagem;
	}

	/**
	 * Exibe o texto de ajuda numa caixa de mensagem.
	 */
	public void exibirAjuda() {
		// Null or blank text opens no message box, so clicking the icon does nothing.
		if (mensagem != null && !mensagem.trim().isEmpty()) {
			Mensagens.exibirMensagem(this, mensagem);
		}
	}
}
