package serpro.ppgd.irpf.gui;

import classes.Mensagens;
import classes.PainelAtualizavel;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import org.jdesktop.layout.GroupLayout;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.gui.componente.ColoredTabbedPane;
import serpro.ppgd.irpf.gui.dialogs.PainelCriarNovaDeclaracao;
import serpro.ppgd.negocio.ConstantesGlobais;

/**
 * Tela de boas-vindas, exibida quando nenhuma declaração está aberta: sobre a imagem de fundo, as
 * listas das declarações em preenchimento e das transmitidas, em abas. showNovaList troca as
 * listas pela escolha do tipo da nova declaração. As listas são recarregadas a cada aviso de
 * mudança nas declarações.
 */
public class IRPFBemVindos extends PainelDemonstrativoAb implements PainelAtualizavel {

	private static final long serialVersionUID = 1L;

	private static final String CARTAO_LISTAS = "listas";
	private static final String CARTAO_NOVA = "nova";

	/**
	 * Two cards: CARTAO_LISTAS holds the tabbed lists over the background, and CARTAO_NOVA holds
	 * the new-declaration choice.
	 */
	private final CardLayout cartoes = new CardLayout();
	private final PainelIRPFBemVindos painelFundo;
	private final PainelIRPFNovaDeclaracao painelNova;
	private final ColoredTabbedPane abas;
	private final PainelDeclaracoesPreenchimento declaracoesPreenchimento;
	private final PainelDeclaracoesTransmitidas declaracoesTransmitidas;
	private PainelCriarNovaDeclaracao painelCriarNova;

	public IRPFBemVindos() {
		setLayout(cartoes);
		setBackground(Color.WHITE);

		declaracoesPreenchimento = new PainelDeclaracoesPreenchimento();
		declaracoesTransmitidas = new PainelDeclaracoesTransmitidas();
		abas = new ColoredTabbedPane();
		abas.addTab("Declarações em Preenchimento", declaracoesPreenchimento);
		abas.addTab("Declarações Transmitidas", declaracoesTransmitidas);

		painelFundo = new PainelIRPFBemVindos();
		GroupLayout layout = new GroupLayout(painelFundo);
		painelFundo.setLayout(layout);
		// The tabs keep 20-pixel margins on each side. They start at 760 by 400 and grow with the
		// panel.
		layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.LEADING)
				.add(layout.createSequentialGroup().add(20, 20, 20)
						.add(abas, GroupLayout.DEFAULT_SIZE, 760, Short.MAX_VALUE).add(20, 20, 20)));
		layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.LEADING)
				.add(layout.createSequentialGroup().add(20, 20, 20)
						.add(abas, GroupLayout.DEFAULT_SIZE, 400, Short.MAX_VALUE).add(20, 20, 20)));

		painelNova = new PainelIRPFNovaDeclaracao();
		painelNova.setLayout(new BorderLayout());
		painelNova.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));

		add(painelFundo, CARTAO_LISTAS);
		add(painelNova, CARTAO_NOVA);
		cartoes.show(this, CARTAO_LISTAS);
	}

	/**
	 * Troca as listas pela escolha do tipo da nova declaração.
	 */
	public void showNovaList() {
		// The choice panel is built on first use and kept, so later calls only switch cards.
		if (painelCriarNova == null) {
			painelCriarNova = new PainelCriarNovaDeclaracao();
			painelNova.add(painelCriarNova, BorderLayout.CENTER);
		}
		cartoes.show(this, CARTAO_NOVA);
		revalidate();
		repaint();
	}

	/**
	 * Volta às listas e as recarrega do disco.
	 */
	private void recarregarListas() {
		// This always ends on the list card, so every lifecycle call below also leaves the
		// new-declaration choice.
		declaracoesPreenchimento.recarregarTabela();
		declaracoesTransmitidas.recarregarTabela();
		atualizarComandos();
		cartoes.show(this, CARTAO_LISTAS);
		revalidate();
		repaint();
	}

	/**
	 * Os comandos que pedem alguma declaração em disco (Abrir, Excluir, Entregar...) seguem as listas.
	 */
	private void atualizarComandos() {
		// When no main window is registered, there is nothing to update.
		MainWindow janela = GerenciadorTelas.getJanelaPrincipal();
		if (janela != null) {
			janela.updateEnabledState();
		}
	}

	/**
	 * Recarrega as listas cujo número de declarações em disco mudou; as outras mantêm a seleção.
	 */
	void atualizarListas(int emPreenchimento, int transmitidas) {
		// The two lists are counted differently: declarations for one, table rows for the other. A
		// list whose count is unchanged keeps its current selection.
		if (declaracoesPreenchimento.contarDeclaracoes() != emPreenchimento) {
			declaracoesPreenchimento.recarregarTabela();
		}
		if (declaracoesTransmitidas.getQuantidadeLinhas() != transmitidas) {
			declaracoesTransmitidas.recarregarTabela();
		}
		atualizarComandos();
	}

	@Override
	public String getLabel() {
		return "Bem-vindo ao IRPF " + ConstantesGlobais.EXERCICIO;
	}

	@Override
	public ImageIcon getIcon() {
		return Mensagens.carregarIcone("/icones/png16px/Icon_barraTitulo_16px.png");
	}

	@Override
	public JComponent getComponent() {
		// Callers get the tab pane as this screen's component, not the card panel.
		return abas;
	}

	@Override
	public JTabbedPane getTabbedPane() {
		return abas;
	}

	/**
	 * Exibida novamente, a tela mostra as listas atualizadas.
	 */
	@Override
	public void refresh() {
		// Every lifecycle call below reloads the lists and shows them. setDeclaracao ignores the
		// declaration it receives.
		recarregarListas();
	}

	@Override
	public void reset() {
		recarregarListas();
	}

	@Override
	public void save() {
		recarregarListas();
	}

	@Override
	public void close() {
		recarregarListas();
	}

	public void finish() {
		recarregarListas();
	}

	public void setDeclaracao(DeclaracaoIRPF declaracao) {
		recarregarListas();
	}

	public void reiniciar() {
		recarregarListas();
	}

	public void atualizar() {
		recarregarListas();
	}

	public void atualizarDados() {
		recarregarListas();
	}

	/**
	 * A tela não tem dados a validar.
	 */
	public boolean isValido() {
		return true;
	}

	public boolean dadosValidos() {
		return true;
	}

	public void validar() {
		// nada a validar: a tela só lista as declarações em disco.
	}
}
