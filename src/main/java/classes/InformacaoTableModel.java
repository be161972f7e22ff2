package classes;

import javax.swing.table.AbstractTableModel;

import serpro.ppgd.negocio.Informacao;

/**
 * Extensao da classe AbstractTableModel que fornece a Informacao usada no
 * tooltip das celulas da tabela.
 * 
 * 
 */
public abstract class InformacaoTableModel extends AbstractTableModel {

	/** Número de série da versão. */
	private static final long serialVersionUID = 1L;

	/**
	 * Retorna a informacao do modelo.
	 * 
	 * @return Informacao -- A informacao do modelo
	 */
	public abstract Informacao getInformacao();

}
