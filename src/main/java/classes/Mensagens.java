/*
 * Loads message texts lazily from a classpath properties file and shows them in Swing option panes
 * and dialogs. All Swing work goes through naEdt, so a caller on any thread blocks until the pane
 * or modal dialog is dismissed. Display methods pass their text through getMensagem, which falls
 * back to the key itself, so they accept either a key or ready text. A pane with no explicit
 * parent goes to the component registered by definirComponentePai while it is showing, otherwise
 * to the platform's main window. Icons are cached per path, including the placeholder made for
 * missing ones.
 */
package classes;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.KeyboardFocusManager;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Callable;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.WindowConstants;

import serpro.ppgd.infraestrutura.PlataformaPPGD;

/**
 * Texto das mensagens do programa, lido de /mensagens.properties (UTF-8); chave desconhecida
 * devolve a propria chave (muitos chamadores passam o texto pronto). Janelas de mensagem
 * (informacao, aviso, erro, confirmacao), paineis exibidos em dialogo, icones do classpath e
 * cursor de espera.
 */
public final class Mensagens {

	/**
	 * Icons by requested path, guarded by synchronizing on this map itself; a null path is also
	 * stored, since HashMap accepts a null key.
	 */
	private static final Map<String, ImageIcon> icones = new HashMap<String, ImageIcon>();

	private static Component componentePai;

	private Mensagens() {
	}

	// ---------------------------------------------------------------- textos

	private static final String ARQUIVO_MENSAGENS = "/mensagens.properties";

	/**
	 * Stays null until the first lookup, then holds the loaded properties for the rest of the run.
	 */
	private static Properties mensagens;

	/**
	 * Synchronized so two threads doing the first lookup load the file only once. A missing or
	 * unreadable file still leaves an empty Properties assigned, so loading is not retried and
	 * every key then resolves to itself.
	 */
	private static synchronized Properties getMensagens() {
		if (mensagens == null) {
			Properties props = new Properties();
			InputStream in = Mensagens.class.getResourceAsStream(ARQUIVO_MENSAGENS);
			if (in != null) {
				// Read through a UTF-8 reader because Properties.load(InputStream) would decode
				// ISO-8859-1; closing the reader also closes the stream.
				try (Reader leitor = new InputStreamReader(in, StandardCharsets.UTF_8)) {
					props.load(leitor);
				} catch (IOException e) {
					System.err.println("Erro ao ler " + ARQUIVO_MENSAGENS + ": " + e.getMessage());
				}
			} else {
				System.err.println("Arquivo de mensagens nao encontrado: " + ARQUIVO_MENSAGENS);
			}
			mensagens = props;
		}
		return mensagens;
	}

	public static String getMensagem(String chave) {
		if (chave == null) {
			return null;
		}
		// An unknown key comes back unchanged, e.g. "Documento não encontrado: X" is shown as is.
		return getMensagens().getProperty(chave, chave);
	}

	public static String getMensagem(String chave, String[] args) {
		String texto = getMensagem(chave);
		if (texto == null || args == null || args.length == 0) {
			return texto;
		}
		try {
			// Quotes are doubled because MessageFormat treats a single quote as the start of
			// literal text, which would drop it and stop placeholders after it from being filled.
			// Example: "Campo {0} obrigatório" with {"Pergunta"} gives "Campo Pergunta
			// obrigatório". Malformed braces such as "{x}" throw IllegalArgumentException, and the
			// unformatted text is returned.
			return new MessageFormat(texto.replace("'", "''")).format(args);
		} catch (IllegalArgumentException e) {
			return texto;
		}
	}

	// ---------------------------------------------------------------- mensagens

	public static void exibirMensagem(String chaveOuTexto) {
		exibirMensagem(null, getMensagem(chaveOuTexto));
	}

	public static void exibirMensagem(String chave, String[] args) {
		exibirMensagem(null, getMensagem(chave, args));
	}

	public static void exibirMensagem(Component pai, String texto) {
		mostrar(pai, texto, JOptionPane.INFORMATION_MESSAGE);
	}

	public static void exibirAviso(String chaveOuTexto) {
		exibirAviso(null, getMensagem(chaveOuTexto));
	}

	public static void exibirAviso(String chave, String[] args) {
		exibirAviso(null, getMensagem(chave, args));
	}

	public static void exibirAviso(Component pai, String texto) {
		mostrar(pai, texto, JOptionPane.WARNING_MESSAGE);
	}

	public static void exibirErro(String chaveOuTexto) {
		exibirErro((Component) null, getMensagem(chaveOuTexto));
	}

	/**
	 * With no message, the class name is shown, e.g. "java.lang.NullPointerException".
	 */
	public static void exibirErro(Throwable erro) {
		erro.printStackTrace();
		String texto = erro.getMessage();
		exibirErro((Component) null, texto != null ? texto : erro.getClass().getName());
	}

	public static void exibirErro(Component pai, String texto) {
		mostrar(pai, texto, JOptionPane.ERROR_MESSAGE);
	}

	public static boolean confirmar(String chaveOuTexto) {
		return confirmar(null, getMensagem(chaveOuTexto));
	}

	public static boolean confirmar(String chave, String[] args) {
		return confirmar(null, getMensagem(chave, args));
	}

	public static boolean confirmar(final Component pai, final String texto) {
		// naEdt returns null if this thread is interrupted while waiting; that, and closing the
		// pane (CLOSED_OPTION), both count as No below.
		Integer resposta = naEdt(new Callable<Integer>() {
			public Integer call() {
				return JOptionPane.showConfirmDialog(obterPai(pai), texto, getTitulo(), JOptionPane.YES_NO_OPTION,
						JOptionPane.QUESTION_MESSAGE);
			}
		});
		return resposta != null && resposta.intValue() == JOptionPane.YES_OPTION;
	}

	/**
	 * The caller waits here until the user dismisses the pane.
	 */
	private static void mostrar(final Component pai, final String texto, final int tipo) {
		naEdt(new Callable<Object>() {
			public Object call() {
				JOptionPane.showMessageDialog(obterPai(pai), texto, getTitulo(), tipo);
				return null;
			}
		});
	}

	// ---------------------------------------------------------------- dialogos

	public static void exibirDialogo(JComponent painel, boolean modal, String titulo, boolean redimensionavel) {
		// Defaults: no owner, decorated, no time limit, not always on top, closable, sized by
		// pack.
		exibirDialogo(null, painel, modal, titulo, redimensionavel, null, null, false, 0, false, true);
	}

	public static void exibirDialogo(JComponent painel, boolean modal, String titulo, boolean redimensionavel,
			int largura, int altura) {
		// Same defaults, but the given width and height replace pack.
		exibir(null, painel, modal, titulo, redimensionavel, false, 0, false, true, new Dimension(largura, altura));
	}

	/**
	 * Forma completa. Os dois Object sao reservados (sempre null nos chamadores); semDecoracao tira a
	 * moldura, tempoLimite (ms, 0 = sem limite) fecha o dialogo sozinho, sempreNaFrente o mantem acima
	 * das outras janelas e fechavel permite fecha-lo pelo botao da janela.
	 */
	public static void exibirDialogo(Component dono, JComponent painel, boolean modal, String titulo,
			boolean redimensionavel, Object reservado1, Object reservado2, boolean semDecoracao, int tempoLimite,
			boolean sempreNaFrente, boolean fechavel) {
		exibir(dono, painel, modal, titulo, redimensionavel, semDecoracao, tempoLimite, sempreNaFrente, fechavel, null);
	}

	private static void exibir(final Component dono, final JComponent painel, final boolean modal, final String titulo,
			final boolean redimensionavel, final boolean semDecoracao, final int tempoLimite,
			final boolean sempreNaFrente, final boolean fechavel, final Dimension tamanho) {
		naEdt(new Callable<Object>() {
			public Object call() {
				Component pai = obterPai(dono);
				// Owner is the parent itself when it is a window, else its window ancestor; it may
				// be null, giving an ownerless dialog.
				Window janelaPai = pai instanceof Window ? (Window) pai : pai != null ? SwingUtilities.getWindowAncestor(pai) : null;
				final JDialog dialogo = new JDialog(janelaPai, titulo != null ? titulo : getTitulo(),
						modal ? JDialog.DEFAULT_MODALITY_TYPE : JDialog.ModalityType.MODELESS);
				dialogo.setUndecorated(semDecoracao);
				dialogo.setAlwaysOnTop(sempreNaFrente);
				// A dialog that is not closable must be closed by its panel, for example through
				// fecharDialogo, or by the time limit.
				dialogo.setDefaultCloseOperation(fechavel ? WindowConstants.DISPOSE_ON_CLOSE : WindowConstants.DO_NOTHING_ON_CLOSE);
				dialogo.getContentPane().add(painel);
				dialogo.setResizable(redimensionavel);
				if (tamanho != null) {
					dialogo.setSize(tamanho);
				} else {
					dialogo.pack();
				}
				// Centers on the owner, or on the screen when there is none.
				dialogo.setLocationRelativeTo(janelaPai);
				// The timer is started before setVisible because a modal setVisible does not
				// return until the dialog closes. It fires once on the event thread, e.g. 3000
				// closes the dialog after three seconds.
				if (tempoLimite > 0) {
					Timer timer = new Timer(tempoLimite, e -> dialogo.dispose());
					timer.setRepeats(false);
					timer.start();
				}
				// Modal: blocks here, and the waiting caller of naEdt, until closed; modeless
				// returns at once.
				dialogo.setVisible(true);
				return null;
			}
		});
	}

	/** Fecha a janela em que o componente esta. */
	public static void fecharDialogo(Component componente) {
		if (componente == null) {
			return;
		}
		// Accepts the window itself or any component inside one; a component in no window gives
		// null and nothing is closed.
		final Window janela = componente instanceof Window ? (Window) componente : SwingUtilities.getWindowAncestor(componente);
		if (janela != null) {
			naEdt(new Callable<Object>() {
				public Object call() {
					janela.dispose();
					return null;
				}
			});
		}
	}

	// ---------------------------------------------------------------- icones

	/** Icone de um recurso do classpath (/icones/..., /imagens/...); recurso ausente da um icone vazio 1x1. */
	public static ImageIcon carregarIcone(String caminho) {
		// The whole lookup and load run under the map lock, so each path gets a single icon
		// instance.
		synchronized (icones) {
			ImageIcon icone = icones.get(caminho);
			if (icone == null) {
				// Relative paths are made absolute, "icones/a.png" becoming "/icones/a.png";
				// Class.getResource would otherwise resolve them from this class's package.
				URL url = caminho == null ? null : Mensagens.class.getResource(caminho.startsWith("/") ? caminho : "/" + caminho);
				if (url != null) {
					icone = new ImageIcon(url);
				} else {
					System.err.println("Icone nao encontrado: " + caminho);
					// The placeholder is cached too, so a missing icon is reported only once.
					icone = new ImageIcon(new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB));
				}
				icones.put(caminho, icone);
			}
			return icone;
		}
	}

	// ---------------------------------------------------------------- janela e cursor

	public static void iniciaAcao() {
		// Each call resolves the window anew, so the cursor is restored only if the same window is
		// active when finalizaAcao runs.
		mudarCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	}

	public static void finalizaAcao() {
		mudarCursor(Cursor.getDefaultCursor());
	}

	private static void mudarCursor(final Cursor cursor) {
		final Window janela = getJanela();
		if (janela != null) {
			naEdt(new Callable<Object>() {
				public Object call() {
					janela.setCursor(cursor);
					return null;
				}
			});
		}
	}

	/** Janela ativa; se nenhuma, a janela principal. */
	public static Window getJanela() {
		// The focus manager returns null when none of the program's windows is active.
		Window ativa = KeyboardFocusManager.getCurrentKeyboardFocusManager().getActiveWindow();
		return ativa != null ? ativa : PlataformaPPGD.getPlataforma().getJanelaPrincipal();
	}

	/** Componente sobre o qual as proximas mensagens sem pai sao exibidas. */
	public static void definirComponentePai(Component pai) {
		componentePai = pai;
	}

	public static int larguraTela() {
		return Toolkit.getDefaultToolkit().getScreenSize().width;
	}

	public static int alturaTela() {
		return Toolkit.getDefaultToolkit().getScreenSize().height;
	}

	private static Component obterPai(Component pai) {
		if (pai != null) {
			return pai;
		}
		// The registered parent is used only while displayed; once hidden or disposed, messages
		// fall back to the main window.
		if (componentePai != null && componentePai.isShowing()) {
			return componentePai;
		}
		return PlataformaPPGD.getPlataforma().getJanelaPrincipal();
	}

	private static String getTitulo() {
		return "IRPF " + AnoBase.getExercicio();
	}

	private static <T> T naEdt(Callable<T> tarefa) {
		try {
			// Runs directly on the event thread, where invokeAndWait would throw an Error.
			if (SwingUtilities.isEventDispatchThread()) {
				return tarefa.call();
			}
			// One-element array carries the result out of the lambda, which can only capture
			// effectively final locals.
			final Object[] resultado = new Object[1];
			SwingUtilities.invokeAndWait(() -> {
				try {
					resultado[0] = tarefa.call();
				} catch (Exception e) {
					// Checked exceptions are wrapped so the Runnable may throw them; they reach
					// the caller as InvocationTargetException.
					throw new RuntimeException(e);
				}
			});
			@SuppressWarnings("unchecked")
			T valor = (T) resultado[0];
			return valor;
		} catch (InvocationTargetException e) {
			// A RuntimeException cause that has its own cause is replaced by that inner cause,
			// peeling the wrapper added above: an IOException from call arrives as
			// InvocationTargetException, then RuntimeException, then IOException, and is rethrown
			// as RuntimeException(IOException).
			Throwable causa = e.getCause() instanceof RuntimeException && e.getCause().getCause() != null
					? e.getCause().getCause() : e.getCause();
			throw causa instanceof RuntimeException ? (RuntimeException) causa : new RuntimeException(causa);
		} catch (InterruptedException e) {
			// Restores the interrupt flag and returns null, which confirmar reads as No.
			Thread.currentThread().interrupt();
			return null;
		} catch (RuntimeException e) {
			// Runtime exceptions from a direct call on the event thread pass through unchanged;
			// checked ones are wrapped below.
			throw e;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
