package serpro.ppgd.irpf.gui.gcap.bensimoveis.adquirente;

import serpro.ppgd.irpf.gcap.adquirente.Adquirente;
import serpro.ppgd.irpf.gcap.adquirente.ColecaoAdquirente;
import serpro.ppgd.irpf.gui.ModeloTabela;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Informacao;

/**
 * Classe responsável por configurar e gerenciar as tabelas de adquirentes.
 * Implementa o TableModel necessário para exibir informações de adquirentes.
 */
public final class AdquirenteTableModel extends ModeloTabela {

	private static final long serialVersionUID = 1L;

	/**
	 * Construtor da classe.
	 *
	 * @param colecaoAdquirente Coleção contendo os dados dos adquirentes
	 */
	public AdquirenteTableModel(final ColecaoAdquirente colecaoAdquirente) {
		super(colecaoAdquirente);
	}

	/**
	 * Retorna o número de colunas da tabela.
	 * A tabela exibe CPF/CNPJ e Nome dos adquirentes.
	 *
	 * @return número de colunas (fixo em 2)
	 */
	@Override
	public final int getColumnCount() {
		// Must match the cases in getInformacaoAt and getColumnName.
		return 2;
	}

	/**
	 * Retorna o valor para exibição na célula especificada.
	 *
	 * @param rowIndex Índice da linha
	 * @param columnIndex Índice da coluna
	 * @return Informação formatada para exibição na célula
	 */
	@Override
	public final Informacao getInformacaoAt(final int rowIndex, final int columnIndex) {
		final Colecao adquirente = (Colecao) getObjetoNegocio();
		// rowIndex must lie within the collection's item list, and every item is cast to
		// Adquirente.
		final Adquirente item = (Adquirente) adquirente.itens().get(rowIndex);

		switch (columnIndex) {
		case 0:
			// Returns the item's own fields instead of building a formatted Alfa.
			return item.getCpfCnpj();
		case 1:
			return item.getNome();
		}
		// Column indexes other than 0 and 1 yield null.
		return null;
	}

	/**
	 * Retorna o nome da coluna para exibição no cabeçalho.
	 *
	 * @param index Índice da coluna
	 * @return Nome da coluna formatado
	 */
	@Override
	public final String getColumnName(final int index) {
		switch (index) {
		case 0:
			return "CPF/CNPJ";
		case 1:
			return "<html><center>Nome</center></html>";
		default:
			return "";
		}
	}
}
