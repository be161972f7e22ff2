package serpro.ppgd.irpf.gui.gcap.bensimoveis.adquirente;

import classes.Mensagens;

import javax.swing.ImageIcon;
import javax.swing.table.TableColumnModel;

import serpro.ppgd.irpf.gcap.alienacao.AlienacaoBemImovel;
import serpro.ppgd.irpf.gui.Aba;
import serpro.ppgd.irpf.gui.ComponenteTabela;
import serpro.ppgd.irpf.gui.ModeloTabela;
import serpro.ppgd.irpf.gui.PainelComAbasAb;
import serpro.ppgd.irpf.gui.PainelListaAb;
import serpro.ppgd.irpf.gui.TabContentActions;

/**
 * Painel responsável por exibir e gerenciar a lista de adquirentes associados a uma alienação de bem imóvel.
 * Esta classe estende PainelListaAb e implementa Aba, permitindo uma interface com lista navegável.
 */
public class PainelAbaListaAdquirente extends PainelListaAb implements Aba {

	private static final long serialVersionUID = 1L;
	private TabContentActions painelAbas;
	/**
	 * Taken from the tab container's business object. The cast assumes the container is a
	 * PainelComAbasAb holding an AlienacaoBemImovel.
	 */
	private AlienacaoBemImovel alienacao;

	/**
	 * Construtor que inicializa o painel
	 * @param painel Referência para o contêiner de abas
	 */
	public PainelAbaListaAdquirente(TabContentActions painel) {
		super(false, false);
		this.painelAbas = painel;

		// Loaded here so that getTituloAba has an alienation even before getModeloTabela runs.
		this.alienacao = (AlienacaoBemImovel) ((PainelComAbasAb) painelAbas).getBusinessObject();

		super.reinicializar();
		this.ocultarToolbar();
	}

	/**
	 * Retorna o rótulo da aba
	 * @return Texto "Adquirentes"
	 */
	@Override
	public final String getLabel() {
		return "Adquirentes";
	}

	@Override
	public final void onShow() {
	}

	@Override
	public final void refreshView() {
	}

	/**
	 * Configura as larguras das colunas da tabela
	 */
	@Override
	protected final void configurarColunas() {
		final TableColumnModel columnModel = getPainelNI().getColumnModel();
		// The preferred widths 5 and 200 apply to the CPF/CNPJ and Nome columns. The table layout
		// still decides the final sizes from these hints.
		columnModel.getColumn(0).setPreferredWidth(5);
		columnModel.getColumn(1).setPreferredWidth(200);
	}

	/**
	 * Cria e retorna o modelo da tabela
	 * @return Modelo de tabela para os dados de adquirentes
	 */
	@Override
	protected final ModeloTabela getModeloTabela() {
		// The alienation is read again every time the model is built, so the table follows the
		// container's current business object rather than the one captured in the constructor.
		this.alienacao = (AlienacaoBemImovel) ((PainelComAbasAb) painelAbas).getBusinessObject();
		return new AdquirenteTableModel(alienacao.getBemImovel().getAdquirentes());
	}

	/**
	 * Cria e configura a tabela
	 * @return Componente de tabela configurado
	 */
	@Override
	protected final ComponenteTabela criarTabela(final ModeloTabela modeloTabela, final int modoSelecao, final Integer[] colunasVisiveis) {
		final ComponenteTabela componenteTabela = new ComponenteTabela(modeloTabela, modoSelecao, colunasVisiveis);
		// Header captions for the two visible columns, in the same order as getColunasVisiveis.
		componenteTabela.columnNames = new String[] { "CPF/CNPJ", "Nome" };

		return componenteTabela;
	}

	/**
	 * Retorna o ID da chave de ajuda
	 * @return Chave de ajuda como "Instruções para o Preenchimento/Fichas do Programa Ganhos de Capital/Alienação de Bem Imóvel"
	 */
	@Override
	protected final String getChaveAjuda() {
		return "Instruções para o Preenchimento/Fichas do Programa Ganhos de Capital/Alienação de Bem Imóvel";
	}

	/**
	 * Retorna a quantidade de colunas
	 * @return 0
	 */
	@Override
	protected final int getNumeroColunas() {
		return 0;
	}

	/**
	 * Retorna as colunas visíveis
	 * @return Array com os índices 0 e 1
	 */
	@Override
	protected final Integer[] getColunasVisiveis() {
		// Model columns 0 (CPF/CNPJ) and 1 (Nome) are both shown.
		return new Integer[] { 0, 1 };
	}

	/**
	 * Retorna a chave para a mensagem de confirmação
	 * @return String da chave
	 */
	@Override
	public final String getMensagemConfirmacao() {
		// Message key whose placeholder is filled by getArgumentosConfirmacao.
		return "ConfirmaExcluirItens1";
	}

	/**
	 * Retorna os argumentos para a mensagem de confirmação
	 * @return Array com a string "adquirente(s)"
	 */
	@Override
	public final String[] getArgumentosConfirmacao() {
		final String[] args = { "adquirente(s)" };
		return args;
	}

	/**
	 * Retorna o ícone do painel
	 * @return Ícone como ImageIcon
	 */
	@Override
	public final ImageIcon getIcon() {
		return Mensagens.carregarIcone("/icones/png40px/GC_imoveis.png");
	}

	/**
	 * Retorna o título do painel
	 * @return Texto "Adquirentes"
	 */
	public final String getTitulo() {
		return "Adquirentes";
	}

	/**
	 * Verifica se a aba está bloqueada
	 * @return Sempre retorna true
	 */
	@Override
	public final boolean isAbaBloqueada() {
		return true;
	}

	/**
	 * Retorna o título da aba com base na especificação do bem
	 * @return Texto da especificação do bem imóvel
	 */
	@Override
	public final String getTituloAba() {
		// Uses the unformatted specification text as the tab title.
		return alienacao.getBemImovel().getEspecificacao().naoFormatado();
	}
}
