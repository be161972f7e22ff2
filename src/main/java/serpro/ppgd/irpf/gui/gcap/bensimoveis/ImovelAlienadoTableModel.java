package serpro.ppgd.irpf.gui.gcap.bensimoveis;

import serpro.ppgd.irpf.gcap.alienacao.AlienacaoBemImovel;
import serpro.ppgd.irpf.gcap.alienacao.ColecaoAlienacaoBemImovel;
import serpro.ppgd.irpf.gui.ModeloTabela;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Informacao;

/**
 * Classe responsável por configurar e gerenciar os dados exibidos na tabela de imóveis alienados.
 * Esta classe implementa o TableModel necessário para exibir a especificação do bem,
 * o CPF do alienante, o período de permanência e o país.
 */
public final class ImovelAlienadoTableModel extends ModeloTabela {

	private static final long serialVersionUID = 1L;

	/**
	 * Construtor da classe.
	 *
	 * @param colecaoAlienacaoBemImovel Coleção contendo os dados dos imóveis alienados
	 */
	public ImovelAlienadoTableModel(ColecaoAlienacaoBemImovel colecaoAlienacaoBemImovel) {
		super(colecaoAlienacaoBemImovel);
	}

	/**
	 * Retorna o número de colunas da tabela.
	 */
	@Override
	public final int getColumnCount() {
		// Must match the cases in getInformacaoAt and getColumnName. Column 0 is the row number
		// supplied by the superclass, and columns 1 to 4 hold the data of the alienated property.
		return 5;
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
		final Colecao alienacaoBemImovel = (Colecao) getObjetoNegocio();
		// rowIndex indexes the collection's item list directly, so it must lie within the list's
		// size. The cast assumes every item is an AlienacaoBemImovel.
		final AlienacaoBemImovel imovel = (AlienacaoBemImovel) alienacaoBemImovel.itens().get(rowIndex);
		// A new Alfa is created on every call, so the formatted cells of columns 2 to 4 never
		// share one instance.
		final Alfa retorno = new Alfa();

		switch (columnIndex) {
		case 0:
			final Informacao numeroLinha = super.getInformacaoAt(rowIndex, columnIndex);
			return numeroLinha;
		case 1:
			return imovel.getBemImovel().getEspecificacao();
		case 2:
			retorno.setConteudo(imovel.getCpf().formatado());
			return retorno;
		case 3:
			// Shows the stay as "start - end", with each date in its formatted form.
			retorno.setConteudo(imovel.getDataInicioPermanencia().formatado() + " - " + imovel.getDataFimPermanencia().formatado());
			return retorno;
		case 4:
			retorno.setConteudo(imovel.getNomePaisDeclarante().formatado());
			return retorno;
		}
		// Column indexes outside 0 to 4 yield null.
		return null;
	}

	/**
	 * Retorna o nome da coluna para o índice especificado.
	 *
	 * @param index Índice da coluna
	 * @return Nome da coluna formatado em HTML para centralização
	 */
	@Override
	public final String getColumnName(final int index) {
		switch (index) {
		case 0:
			return super.getColumnName(0);
		case 1:
			return "<html><center>Relação de bens imóveis alienados</center></html>";
		case 2:
			return "<html><center>CPF do alienante</center></html>";
		case 3:
			return "<html><center>Período permanência</center></html>";
		case 4:
			return "<html><center>País</center></html>";
		default:
			return "";
		}
	}

}
