// Stand-in for the outside PPGD framework: panel of PPGDRadioItem options bound to one Informacao.
package serpro.ppgd.gui.xbeans;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.RetornoValidacao;

public class JButtonGroupPanel extends JPanel {

	private static final long serialVersionUID = 1L;

	private final ButtonGroup group = new ButtonGroup();
	private final List<PPGDRadioItem> opcoes = new ArrayList<PPGDRadioItem>();
	private final List<GroupPanelListener> ouvintes = new ArrayList<GroupPanelListener>();
	private final OuvinteOpcao ouvinteOpcao = new OuvinteOpcao();
	private final ObservadorGrupo observador = new ObservadorGrupo();
	private final OuvinteInformacao ouvinteInformacao = new OuvinteInformacao();
	private final OuvinteRaiz ouvinteRaiz = new OuvinteRaiz();
	private Informacao informacao;
	private String informacaoAssociada;
	private JButtonMensagem buttonMensagem;
	private boolean atualizando;

	public JButtonGroupPanel() {
		super();
	}

	@Override
	protected void addImpl(Component componente, Object restricoes, int indice) {
		super.addImpl(componente, restricoes, indice);
		registraOpcoes(componente);
	}

	private void registraOpcoes(Component componente) {
		if (componente instanceof PPGDRadioItem) {
			adicionaOpcao((PPGDRadioItem) componente);
		} else if (componente instanceof Container && !(componente instanceof JButtonGroupPanel)) {
			for (Component filho : ((Container) componente).getComponents()) {
				registraOpcoes(filho);
			}
		}
	}

	/** Adds an option to the group (it need not be shown, e.g. an invisible "empty" choice). */
	public void adicionaOpcao(PPGDRadioItem opcao) {
		if (opcoes.contains(opcao)) {
			return;
		}
		opcoes.add(opcao);
		group.add(opcao);
		opcao.addItemListener(ouvinteOpcao);
		atualizaTela();
	}

	public ButtonGroup getGroup() {
		return group;
	}

	public void addGroupPanelListener(GroupPanelListener ouvinte) {
		if (ouvinte != null && !ouvintes.contains(ouvinte)) {
			ouvintes.add(ouvinte);
		}
	}

	public void removeGroupPanelListener(GroupPanelListener ouvinte) {
		ouvintes.remove(ouvinte);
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
		if (nova != null) {
			nova.addObservador(observador);
			nova.addPropertyChangeListener(ouvinteInformacao);
		}
		atualizaTela();
		if (nova != null && (!nova.isHabilitado() || nova.isReadOnly())) {
			atualizaEstado();
		}
		if (buttonMensagem != null) {
			buttonMensagem.exibeRetorno(null);
		}
	}

	/** Binds the group to the Informacao reached by a getter path from the platform's root object. */
	public void setInformacaoAssociada(String caminho) {
		this.informacaoAssociada = caminho;
		if (isDisplayable()) {
			PlataformaPPGD.getPlataforma().addOuvinteRaizInformacoes(ouvinteRaiz);
		}
		resolveInformacaoAssociada();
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

	public void setButtonMensagem(JButtonMensagem botao) {
		this.buttonMensagem = botao;
		if (botao != null) {
			botao.exibeRetorno(null);
		}
	}

	/** Validates the Informacao and shows the most severe result on the message button. */
	public void chamaValidacao() {
		if (informacao == null) {
			return;
		}
		RetornoValidacao retorno = informacao.validar().getPrimeiroRetornoValidacaoMaisSevero();
		if (buttonMensagem != null) {
			buttonMensagem.exibeRetorno(retorno);
		}
	}

	@Override
	public void setEnabled(boolean habilitado) {
		super.setEnabled(habilitado);
		atualizaEstado();
	}

	private void atualizaEstado() {
		boolean habilitado = isEnabled() && (informacao == null || (informacao.isHabilitado() && !informacao.isReadOnly()));
		for (PPGDRadioItem opcao : opcoes) {
			opcao.setEnabled(habilitado);
		}
	}

	private void atualizaTela() {
		atualizando = true;
		try {
			String valor = informacao == null ? null : informacao.naoFormatado();
			PPGDRadioItem escolhida = null;
			for (PPGDRadioItem opcao : opcoes) {
				if (valor != null && opcao.getValorSelecionadoTrue().equals(valor)) {
					escolhida = opcao;
					break;
				}
			}
			if (escolhida != null) {
				escolhida.setSelected(true);
			} else {
				group.clearSelection();
			}
		} finally {
			atualizando = false;
		}
	}

	private void opcaoEscolhida(PPGDRadioItem opcao) {
		if (informacao == null || !informacao.isHabilitado() || informacao.isReadOnly()) {
			return;
		}
		atualizando = true;
		try {
			informacao.setConteudo(opcao.getValorSelecionadoTrue());
		} finally {
			atualizando = false;
		}
		GroupPanelEvent evento = new GroupPanelEvent(this, informacao);
		for (GroupPanelListener ouvinte : new ArrayList<GroupPanelListener>(ouvintes)) {
			ouvinte.atualizaPainel(evento);
		}
		chamaValidacao();
	}

	private void executaNaEDT(Runnable acao) {
		if (SwingUtilities.isEventDispatchThread()) {
			acao.run();
		} else {
			SwingUtilities.invokeLater(acao);
		}
	}

	private final class OuvinteOpcao implements ItemListener {
		@Override
		public void itemStateChanged(ItemEvent e) {
			if (e.getStateChange() == ItemEvent.SELECTED && !atualizando) {
				opcaoEscolhida((PPGDRadioItem) e.getItem());
			}
		}
	}

	// inner classes, so ObjetoNegocio.removeObservadores finds them through their outer JPanel instance
	private final class ObservadorGrupo extends Observador {
		@Override
		public void notifica(Object origem, String evento, Object antigo, Object novo) {
			if (atualizando) {
				return;
			}
			executaNaEDT(new Runnable() {
				@Override
				public void run() {
					atualizaTela();
				}
			});
		}
	}

	private final class OuvinteInformacao implements PropertyChangeListener {
		@Override
		public void propertyChange(final PropertyChangeEvent evento) {
			final Informacao origem = (Informacao) evento.getSource();
			if (!origem.getObservadores().contains(observador)) {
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
						if (buttonMensagem != null) {
							buttonMensagem.exibeRetorno((RetornoValidacao) evento.getNewValue());
						}
					} else if (Informacao.PROP_HABILITADO.equals(propriedade) || Informacao.PROP_READONLY.equals(propriedade)) {
						atualizaEstado();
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
}
