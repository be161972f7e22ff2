// Stand-in for the outside PPGD framework: platform singleton (main window, panel area, help ids and viewer, root object of bound fields).
package serpro.ppgd.infraestrutura;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.URL;
import java.text.Normalizer;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.HyperlinkEvent;

public class PlataformaPPGD {

	/** Folder of the help pages on the class path. */
	public static final String PASTA_AJUDA = "/ajuda/";
	/** Help page shown for an unknown topic and for the index topic. */
	public static final String PAGINA_INDICE = "indice";

	private static final String PROPRIEDADE_AJUDA = "PlataformaPPGD.helpID";
	private static final String INDICE = "\u00cdndice";
	private static final String INDICE_MAL_CODIFICADO = "\u00ef\u00bf\u00bdndice";

	private static PlataformaPPGD plataforma;

	private JanelaPrincipalPPGD janelaPrincipal;
	private Object raizInformacoes;
	private final CopyOnWriteArrayList<ChangeListener> ouvintesRaiz = new CopyOnWriteArrayList<ChangeListener>();
	private final Map<Component, String> idsAjuda = new WeakHashMap<Component, String>();
	private boolean teclaAjudaInstalada;
	private JFrame janelaAjuda;
	private JEditorPane paginaAjuda;

	protected PlataformaPPGD() {
	}

	public static synchronized PlataformaPPGD getPlataforma() {
		if (plataforma == null) {
			plataforma = new PlataformaPPGD();
		}
		return plataforma;
	}

	/**
	 * Registers the program's main window. Called once by the program start-up.
	 */
	public void setJanelaPrincipal(JanelaPrincipalPPGD janela) {
		this.janelaPrincipal = janela;
		instalaTeclaAjuda();
	}

	public JFrame getJanelaPrincipal() {
		return janelaPrincipal == null ? null : janelaPrincipal.getJanelaPrincipal();
	}

	/**
	 * Puts the panel in the main window's panel area (a BorderLayout container).
	 */
	public void mudaPainelExibido(final JComponent painel) {
		if (!SwingUtilities.isEventDispatchThread()) {
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					mudaPainelExibido(painel);
				}
			});
			return;
		}
		if (janelaPrincipal == null || !(janelaPrincipal.getAreaPaineis() instanceof Container)) {
			return;
		}
		Container area = (Container) janelaPrincipal.getAreaPaineis();
		area.removeAll();
		if (painel != null) {
			area.add(painel, BorderLayout.CENTER);
		}
		area.revalidate();
		area.repaint();
	}

	// ---------------------------------------------------------------- help

	/**
	 * Gives the component a help topic. F1 over the component (or a child of it) opens the topic;
	 * a button opens it when clicked. Calling again replaces the topic.
	 */
	public void setHelpID(Component componente, String idAjuda) {
		if (componente == null) {
			return;
		}
		synchronized (idsAjuda) {
			idsAjuda.put(componente, idAjuda);
		}
		if (componente instanceof JComponent) {
			((JComponent) componente).putClientProperty(PROPRIEDADE_AJUDA, idAjuda);
		}
		if (componente instanceof AbstractButton) {
			AbstractButton botao = (AbstractButton) componente;
			for (ActionListener l : botao.getActionListeners()) {
				if (l instanceof AcaoBotaoAjuda) {
					return;
				}
			}
			botao.addActionListener(new AcaoBotaoAjuda(botao));
		}
	}

	/**
	 * Help topic of the component or of its nearest ancestor that has one; null when none.
	 */
	public String getHelpID(Component componente) {
		Component c = componente;
		while (c != null) {
			String id;
			synchronized (idsAjuda) {
				id = idsAjuda.get(c);
			}
			if (id != null) {
				return id;
			}
			c = c.getParent();
		}
		return null;
	}

	/**
	 * Opens the help viewer at the topic. The page is the class path resource
	 * <code>/ajuda/&lt;topic&gt;.html</code>, the topic written in lower case without accents and
	 * with every run of other characters turned into '_' (e.g. "Como fazer para.../Entregar
	 * Declaração" -> <code>/ajuda/como_fazer_para_entregar_declaracao.html</code>). When it is
	 * missing, the page of the parent topic (text before the last '/') is tried, then
	 * <code>/ajuda/indice.html</code>; with no page at all the topic name is shown.
	 */
	public void exibeAjuda(final String idAjuda) {
		if (!SwingUtilities.isEventDispatchThread()) {
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					exibeAjuda(idAjuda);
				}
			});
			return;
		}
		String topico = idAjuda == null || idAjuda.equals(INDICE_MAL_CODIFICADO) ? INDICE : idAjuda;
		URL pagina = localizaPaginaAjuda(topico);
		JFrame janela = obtemJanelaAjuda();
		janela.setTitle("Ajuda - " + topico);
		try {
			if (pagina != null) {
				paginaAjuda.setPage(pagina);
			} else {
				paginaAjuda.setContentType("text/html");
				paginaAjuda.setText("<html><body><h2>" + escapaHtml(topico)
						+ "</h2><p>Não há página de ajuda para este assunto.</p></body></html>");
			}
		} catch (IOException e) {
			paginaAjuda.setContentType("text/html");
			paginaAjuda.setText("<html><body><h2>" + escapaHtml(topico) + "</h2><p>" + escapaHtml(e.getMessage())
					+ "</p></body></html>");
		}
		paginaAjuda.setCaretPosition(0);
		janela.setVisible(true);
		janela.toFront();
	}

	/**
	 * Name of the help page resource of a topic (see exibeAjuda).
	 */
	public static String nomePaginaAjuda(String topico) {
		if (topico == null || topico.equals(INDICE) || topico.equals(INDICE_MAL_CODIFICADO)) {
			return PASTA_AJUDA + PAGINA_INDICE + ".html";
		}
		String semAcentos = Normalizer.normalize(topico, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
		String nome = semAcentos.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "_").replaceAll("^_+|_+$", "");
		return PASTA_AJUDA + (nome.isEmpty() ? PAGINA_INDICE : nome) + ".html";
	}

	private URL localizaPaginaAjuda(String topico) {
		String atual = topico;
		while (atual != null) {
			URL url = PlataformaPPGD.class.getResource(nomePaginaAjuda(atual));
			if (url != null) {
				return url;
			}
			int barra = atual.lastIndexOf('/');
			atual = barra > 0 ? atual.substring(0, barra) : null;
		}
		return PlataformaPPGD.class.getResource(nomePaginaAjuda(null));
	}

	private JFrame obtemJanelaAjuda() {
		if (janelaAjuda == null) {
			paginaAjuda = new JEditorPane();
			paginaAjuda.setEditable(false);
			paginaAjuda.addHyperlinkListener(evento -> {
				if (evento.getEventType() == HyperlinkEvent.EventType.ACTIVATED && evento.getURL() != null) {
					try {
						paginaAjuda.setPage(evento.getURL());
					} catch (IOException e) {
						paginaAjuda.setText(escapaHtml(e.getMessage()));
					}
				}
			});
			janelaAjuda = new JFrame();
			janelaAjuda.setModalExclusionType(Dialog.ModalExclusionType.APPLICATION_EXCLUDE);
			janelaAjuda.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
			janelaAjuda.getContentPane().add(new JScrollPane(paginaAjuda), BorderLayout.CENTER);
			janelaAjuda.setSize(640, 520);
			janelaAjuda.setLocationRelativeTo(getJanelaPrincipal());
			if (getJanelaPrincipal() != null) {
				janelaAjuda.setIconImage(getJanelaPrincipal().getIconImage());
			}
		}
		return janelaAjuda;
	}

	private void instalaTeclaAjuda() {
		if (teclaAjudaInstalada) {
			return;
		}
		teclaAjudaInstalada = true;
		KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(evento -> {
			if (evento.getID() == KeyEvent.KEY_PRESSED && evento.getKeyCode() == KeyEvent.VK_F1 && evento.getModifiersEx() == 0) {
				Component origem = evento.getComponent();
				String id = getHelpID(origem);
				if (id == null) {
					id = getHelpID(getJanelaPrincipal());
				}
				exibeAjuda(id);
				evento.consume();
				return true;
			}
			return false;
		});
	}

	private static String escapaHtml(String texto) {
		if (texto == null) {
			return "";
		}
		return texto.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	private final class AcaoBotaoAjuda implements ActionListener {
		private final AbstractButton botao;

		AcaoBotaoAjuda(AbstractButton botao) {
			this.botao = botao;
		}

		@Override
		public void actionPerformed(ActionEvent e) {
			exibeAjuda(getHelpID(botao));
		}
	}

	// ---------------------------------------------------------------- root of bound fields

	/**
	 * Sets the root object that <code>setInformacaoAssociada("a.b.c")</code> paths start from (the
	 * program's facade) and tells every root listener, even when the same object is set again: the
	 * program calls it whenever a declaration is opened or closed, so bound fields re-resolve.
	 */
	public void setRaizInformacoes(Object raiz) {
		this.raizInformacoes = raiz;
		notificaRaizInformacoesAlterada();
	}

	public Object getRaizInformacoes() {
		return raizInformacoes;
	}

	/**
	 * Tells every root listener that the objects under the root changed (declaration opened or
	 * closed). Listeners run on the event thread.
	 */
	public void notificaRaizInformacoesAlterada() {
		final ChangeEvent evento = new ChangeEvent(this);
		Runnable aviso = new Runnable() {
			@Override
			public void run() {
				for (ChangeListener ouvinte : ouvintesRaiz) {
					ouvinte.stateChanged(evento);
				}
			}
		};
		if (SwingUtilities.isEventDispatchThread()) {
			aviso.run();
		} else {
			SwingUtilities.invokeLater(aviso);
		}
	}

	public void addOuvinteRaizInformacoes(ChangeListener ouvinte) {
		ouvintesRaiz.addIfAbsent(ouvinte);
	}

	public void removeOuvinteRaizInformacoes(ChangeListener ouvinte) {
		ouvintesRaiz.remove(ouvinte);
	}

	/**
	 * Follows a getter path from the root object: "contribuinte.dataNascimento" calls
	 * getContribuinte() (or isContribuinte()) on the root, then getDataNascimento() on the result.
	 * Returns null when there is no root, a step returns null or a getter is missing.
	 */
	public Object resolveCaminho(String caminho) {
		Object atual = raizInformacoes;
		if (caminho == null || caminho.trim().isEmpty()) {
			return atual;
		}
		for (String passo : caminho.trim().split("\\.")) {
			if (atual == null) {
				return null;
			}
			Method getter = localizaGetter(atual.getClass(), passo);
			if (getter == null) {
				return null;
			}
			try {
				getter.setAccessible(true);
				atual = getter.invoke(atual);
			} catch (ReflectiveOperationException | RuntimeException e) {
				return null;
			}
		}
		return atual;
	}

	private static Method localizaGetter(Class<?> classe, String propriedade) {
		if (propriedade.isEmpty()) {
			return null;
		}
		String sufixo = Character.toUpperCase(propriedade.charAt(0)) + propriedade.substring(1);
		for (String nome : new String[] { "get" + sufixo, "is" + sufixo }) {
			for (Class<?> c = classe; c != null; c = c.getSuperclass()) {
				try {
					Method m = c.getDeclaredMethod(nome);
					if (m.getReturnType() != void.class) {
						return m;
					}
				} catch (NoSuchMethodException e) {
					// next class up
				}
			}
			try {
				return classe.getMethod(nome);
			} catch (NoSuchMethodException e) {
				// try the next prefix
			}
		}
		return null;
	}
}
