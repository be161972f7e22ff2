// Stand-in for the outside PPGD framework: base of the edit fields bound to an Informacao.
package serpro.ppgd.gui.xbeans;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.KeyboardFocusManager;
import java.awt.Toolkit;
import java.awt.event.AWTEventListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.Box;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.plaf.UIResource;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.JTextComponent;
import javax.swing.text.PlainDocument;

import serpro.ppgd.gui.pendencia.MapeamentoInformacaoEditCampo;
import serpro.ppgd.gui.xbeans.editors.PPGDFormattedTextField;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.RetornoValidacao;

public abstract class JEditCampo extends JPanel {

	private static final long serialVersionUID = 1L;

	private static final Color COR_ERRO = new Color(255, 215, 215);
	private static final Color COR_AVISO = new Color(255, 248, 200);

	protected Informacao informacao;
	private JComponent componenteEditor;
	private JComponent componenteFoco;
	private Color fundoEditor;
	private String informacaoAssociada;
	private JButtonMensagem buttonMensagem;
	private String idAjuda;
	private boolean atualizandoTela;
	private boolean gravando;
	private final ObservadorEdicao observador = new ObservadorEdicao();
	private final OuvinteInformacao ouvinteInformacao = new OuvinteInformacao();
	private final OuvinteRaiz ouvinteRaiz = new OuvinteRaiz();
	private final OuvinteFoco ouvinteFoco = new OuvinteFoco();
	private final OuvinteTeclado ouvinteTeclado = new OuvinteTeclado();

	static {
		Toolkit.getDefaultToolkit().addAWTEventListener(new OuvinteAntesDaAcao(), AWTEvent.MOUSE_EVENT_MASK | AWTEvent.KEY_EVENT_MASK);
	}

	protected JEditCampo() {
		super(new BorderLayout());
		setOpaque(false);
	}

	/**
	 * Puts the inner editor in the panel: <code>visual</code> is what is shown (e.g. a scroll pane),
	 * <code>editor</code> is returned by getComponenteEditor, <code>foco</code> takes the focus.
	 */
	protected void instalaEditor(JComponent visual, JComponent editor, JComponent foco) {
		if (componenteFoco != null) {
			removeOuvintes(componenteFoco);
		}
		removeAll();
		componenteEditor = editor;
		componenteFoco = foco;
		fundoEditor = editor.getBackground();
		add(visual, BorderLayout.CENTER);
		adicionaOuvintes(foco);
		revalidate();
		repaint();
		if (informacao != null) {
			informacaoAlterada();
			atualizaTela();
			atualizaEstado();
		}
	}

	private void adicionaOuvintes(JComponent foco) {
		foco.addFocusListener(ouvinteFoco);
		foco.addKeyListener(ouvinteTeclado);
		if (foco instanceof JComboBox) {
			java.awt.Component c = ((JComboBox<?>) foco).getEditor().getEditorComponent();
			c.addFocusListener(ouvinteFoco);
			c.addKeyListener(ouvinteTeclado);
		}
	}

	private void removeOuvintes(JComponent foco) {
		foco.removeFocusListener(ouvinteFoco);
		foco.removeKeyListener(ouvinteTeclado);
		if (foco instanceof JComboBox) {
			java.awt.Component c = ((JComboBox<?>) foco).getEditor().getEditorComponent();
			c.removeFocusListener(ouvinteFoco);
			c.removeKeyListener(ouvinteTeclado);
		}
	}

	public JComponent getComponenteEditor() {
		return componenteEditor;
	}

	public JComponent getComponenteFoco() {
		return componenteFoco;
	}

	public Informacao getInformacao() {
		return informacao;
	}

	public void setInformacao(Informacao nova) {
		if (informacao != null) {
			informacao.removeObservador(observador);
			informacao.removePropertyChangeListener(ouvinteInformacao);
		}
		informacao = nova;
		if (componenteEditor instanceof PPGDFormattedTextField) {
			((PPGDFormattedTextField) componenteEditor).setInformacao(nova);
		}
		if (nova != null) {
			nova.addObservador(observador);
			nova.addPropertyChangeListener(ouvinteInformacao);
			MapeamentoInformacaoEditCampo.associa(nova, this);
		}
		informacaoAlterada();
		atualizaTela();
		atualizaEstado();
		marcaValidacao(null);
	}

	/**
	 * Binds the field to the Informacao reached by a getter path from the platform's root object,
	 * e.g. "contribuinte.nome"; the path is resolved again whenever the root changes.
	 */
	public void setInformacaoAssociada(String caminho) {
		this.informacaoAssociada = caminho;
		if (isDisplayable()) {
			PlataformaPPGD.getPlataforma().addOuvinteRaizInformacoes(ouvinteRaiz);
		}
		resolveInformacaoAssociada();
	}

	public String getInformacaoAssociada() {
		return informacaoAssociada;
	}

	private void resolveInformacaoAssociada() {
		if (informacaoAssociada == null) {
			return;
		}
		Object alvo = PlataformaPPGD.getPlataforma().resolveCaminho(informacaoAssociada);
		if (alvo instanceof Informacao && alvo != informacao) {
			setInformacao((Informacao) alvo);
		}
	}

	@Override
	public void addNotify() {
		super.addNotify();
		if (informacaoAssociada != null) {
			PlataformaPPGD.getPlataforma().addOuvinteRaizInformacoes(ouvinteRaiz);
			resolveInformacaoAssociada();
		}
	}

	@Override
	public void removeNotify() {
		PlataformaPPGD.getPlataforma().removeOuvinteRaizInformacoes(ouvinteRaiz);
		super.removeNotify();
	}

	/** Writes what is in the editor into the Informacao now. */
	public void setarCampo() {
		if (informacao == null || atualizandoTela || gravando) {
			return;
		}
		if (informacao.isHabilitado() && !informacao.isReadOnly()) {
			gravando = true;
			try {
				implementaSetarCampo();
			} finally {
				gravando = false;
			}
		}
		atualizaTela();
		informacao.sinalizaValidoEdit();
	}

	public String getConteudo() {
		JTextComponent texto = getCampoTexto();
		return texto == null ? "" : texto.getText();
	}

	/** Puts the text in the editor and writes it into the Informacao. */
	public void setConteudo(String conteudo) {
		if (informacao == null) {
			exibeTexto(conteudo == null ? "" : conteudo);
			return;
		}
		exibeTexto(conteudo == null ? "" : conteudo);
		setarCampo();
	}

	public void setEstiloFonte(int estilo) {
		if (componenteEditor != null) {
			Font fonte = componenteEditor.getFont();
			componenteEditor.setFont(fonte.deriveFont(estilo));
		}
	}

	public void setaVisivel(boolean visivel) {
		setVisible(visivel);
	}

	public void setButtonMensagem(JButtonMensagem botao) {
		this.buttonMensagem = botao;
		if (botao != null) {
			botao.exibeRetorno(null);
		}
	}

	public JButtonMensagem getButtonMensagem() {
		return buttonMensagem;
	}

	public void setIdAjuda(String id) {
		this.idAjuda = id;
		PlataformaPPGD.getPlataforma().setHelpID(this, id);
		if (componenteFoco != null) {
			PlataformaPPGD.getPlataforma().setHelpID(componenteFoco, id);
		}
	}

	public String getIdAjuda() {
		return idAjuda;
	}

	public void setAceitaFoco(boolean aceita) {
		setFocusable(aceita);
		if (componenteFoco != null) {
			componenteFoco.setFocusable(aceita);
		}
	}

	@Override
	public void setEnabled(boolean habilitado) {
		super.setEnabled(habilitado);
		atualizaEstado();
	}

	@Override
	public void setFont(Font fonte) {
		super.setFont(fonte);
		if (componenteEditor != null && fonte != null && !(fonte instanceof UIResource)) {
			componenteEditor.setFont(fonte);
			if (componenteEditor instanceof Box) {
				for (java.awt.Component filho : componenteEditor.getComponents()) {
					filho.setFont(fonte);
				}
			}
		}
	}

	@Override
	public void setToolTipText(String texto) {
		super.setToolTipText(texto);
		if (componenteEditor != null) {
			componenteEditor.setToolTipText(texto);
		}
	}

	@Override
	public boolean requestFocusInWindow() {
		return componenteFoco != null ? componenteFoco.requestFocusInWindow() : super.requestFocusInWindow();
	}

	@Override
	public void requestFocus() {
		if (componenteFoco != null) {
			componenteFoco.requestFocus();
		} else {
			super.requestFocus();
		}
	}

	// ---------------------------------------------------------------- hooks of the subclasses

	protected JTextComponent getCampoTexto() {
		return componenteEditor instanceof JTextComponent ? (JTextComponent) componenteEditor : null;
	}

	/** Called after a new Informacao is bound (or its table changed), before atualizaTela. */
	protected void informacaoAlterada() {
	}

	/** Text shown for the bound Informacao. */
	protected String textoExibicao() {
		return informacao.formatado();
	}

	/** Shows a text in the editor without writing it. */
	protected void exibeTexto(String texto) {
		JTextComponent campo = getCampoTexto();
		if (campo != null && !texto.equals(campo.getText())) {
			campo.setText(texto);
		}
	}

	/** Model to view. */
	protected void atualizaTela() {
		atualizandoTela = true;
		try {
			exibeTexto(informacao == null ? "" : textoExibicao());
		} finally {
			atualizandoTela = false;
		}
	}

	/** View to model; an invalid entry leaves the Informacao unchanged. */
	protected void implementaSetarCampo() {
		informacao.setConteudo(getConteudo());
	}

	protected boolean isAtualizandoTela() {
		return atualizandoTela;
	}

	protected void setAtualizandoTela(boolean atualizando) {
		this.atualizandoTela = atualizando;
	}

	/** Follows isHabilitado/isReadOnly of the Informacao. */
	protected void atualizaEstado() {
		if (componenteEditor == null) {
			return;
		}
		boolean habilitado = isEnabled() && (informacao == null || informacao.isHabilitado());
		boolean somenteLeitura = informacao != null && informacao.isReadOnly();
		JTextComponent campo = getCampoTexto();
		if (campo != null) {
			campo.setEnabled(habilitado);
			campo.setEditable(!somenteLeitura);
		} else {
			componenteEditor.setEnabled(habilitado && !somenteLeitura);
		}
	}

	/** Shows the result of the last validation (null or valid = normal look). */
	protected void marcaValidacao(RetornoValidacao retorno) {
		if (componenteEditor == null) {
			return;
		}
		Color fundo = fundoEditor;
		String dica = null;
		if (retorno != null && !retorno.isValido()) {
			fundo = retorno.getSeveridade() >= 3 ? COR_ERRO : COR_AVISO;
			dica = retorno.getMensagemValidacao();
		}
		JComponent alvo = componenteEditor;
		if (componenteEditor instanceof JComboBox && ((JComboBox<?>) componenteEditor).isEditable()) {
			alvo = (JComponent) ((JComboBox<?>) componenteEditor).getEditor().getEditorComponent();
		}
		if (fundo != null && (getCampoTexto() != null || alvo != componenteEditor)) {
			alvo.setBackground(fundo);
		}
		if (dica != null || retorno != null) {
			alvo.setToolTipText(dica == null || dica.isEmpty() ? getToolTipText() : dica);
		}
		if (buttonMensagem != null) {
			buttonMensagem.exibeRetorno(retorno);
		}
	}

	private void executaNaEDT(Runnable acao) {
		if (SwingUtilities.isEventDispatchThread()) {
			acao.run();
		} else {
			SwingUtilities.invokeLater(acao);
		}
	}

	/** Document of the text editors: limits the length and the characters typed. */
	protected static class DocumentoCampo extends PlainDocument {

		private static final long serialVersionUID = 1L;

		private int maximoCaracteres;
		private String caracteresValidos;

		public void setMaximoCaracteres(int maximo) {
			this.maximoCaracteres = maximo;
		}

		public void setCaracteresValidos(String validos) {
			this.caracteresValidos = validos;
		}

		private String filtra(String texto, int removidos) {
			if (texto == null) {
				return null;
			}
			StringBuilder sb = new StringBuilder();
			for (char c : texto.toCharArray()) {
				if (caracteresValidos == null || caracteresValidos.indexOf(c) >= 0) {
					sb.append(c);
				}
			}
			if (maximoCaracteres > 0) {
				int livres = maximoCaracteres - (getLength() - removidos);
				if (livres <= 0) {
					return "";
				}
				if (sb.length() > livres) {
					sb.setLength(livres);
				}
			}
			if (sb.length() < texto.length()) {
				UIManager.getLookAndFeel().provideErrorFeedback(null);
			}
			return sb.toString();
		}

		@Override
		public void insertString(int posicao, String texto, AttributeSet atributos) throws BadLocationException {
			String aceito = filtra(texto, 0);
			if (aceito != null && !aceito.isEmpty()) {
				super.insertString(posicao, aceito, atributos);
			}
		}

		@Override
		public void replace(int posicao, int tamanho, String texto, AttributeSet atributos) throws BadLocationException {
			super.replace(posicao, tamanho, filtra(texto, tamanho), atributos);
		}
	}

	// ---------------------------------------------------------------- listeners (inner classes, so
	// ObjetoNegocio.removeObservadores finds them through their outer JPanel instance)

	private final class ObservadorEdicao extends Observador {
		@Override
		public void notifica(Object origem, String evento, Object antigo, Object novo) {
			if (gravando) {
				return;
			}
			executaNaEDT(new Runnable() {
				@Override
				public void run() {
					if (informacao != null) {
						atualizaTela();
					}
				}
			});
		}
	}

	private final class OuvinteInformacao implements PropertyChangeListener {
		@Override
		public void propertyChange(final PropertyChangeEvent evento) {
			final Informacao origem = (Informacao) evento.getSource();
			if (!origem.getObservadores().contains(observador)) {
				// detached by removeObservadores: stop following this Informacao
				origem.removePropertyChangeListener(this);
				return;
			}
			executaNaEDT(new Runnable() {
				@Override
				public void run() {
					if (origem != informacao) {
						return;
					}
					String propriedade = evento.getPropertyName();
					if (Informacao.PROP_VALIDACAO.equals(propriedade)) {
						marcaValidacao((RetornoValidacao) evento.getNewValue());
					} else if (Informacao.PROP_HABILITADO.equals(propriedade) || Informacao.PROP_READONLY.equals(propriedade)) {
						atualizaEstado();
					} else if (Informacao.PROP_TABELA.equals(propriedade)) {
						informacaoAlterada();
						atualizaTela();
					}
				}
			});
		}
	}

	private final class OuvinteRaiz implements ChangeListener {
		@Override
		public void stateChanged(ChangeEvent e) {
			resolveInformacaoAssociada();
		}
	}

	private final class OuvinteFoco implements FocusListener {
		@Override
		public void focusGained(FocusEvent e) {
			focoRecebido();
		}

		@Override
		public void focusLost(FocusEvent e) {
			if (!e.isTemporary()) {
				setarCampo();
			}
		}
	}

	/** Called when the editor takes the focus. */
	protected void focoRecebido() {
	}

	/**
	 * A press and release that arrive together run a button's action before the focus loss is delivered, and a
	 * shortcut key runs one with no focus loss at all: the field with the focus writes back on the press first.
	 */
	private static final class OuvinteAntesDaAcao implements AWTEventListener {
		@Override
		public void eventDispatched(AWTEvent evento) {
			Component dono = KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
			JEditCampo campo = (JEditCampo) SwingUtilities.getAncestorOfClass(JEditCampo.class, dono);
			if (campo == null) {
				return;
			}
			if (evento.getID() == MouseEvent.MOUSE_PRESSED) {
				Component alvo = (Component) evento.getSource();
				if (!SwingUtilities.isDescendingFrom(alvo, campo) && SwingUtilities.getAncestorOfClass(JPopupMenu.class, alvo) == null) {
					campo.setarCampo();
				}
			} else if (evento.getID() == KeyEvent.KEY_PRESSED
					&& (((KeyEvent) evento).getModifiersEx() & (InputEvent.CTRL_DOWN_MASK | InputEvent.ALT_DOWN_MASK)) != 0) {
				campo.setarCampo();
			}
		}
	}

	private final class OuvinteTeclado extends KeyAdapter {
		@Override
		public void keyPressed(KeyEvent e) {
			if (e.getKeyCode() == KeyEvent.VK_ENTER) {
				setarCampo();
			}
		}
	}
}
