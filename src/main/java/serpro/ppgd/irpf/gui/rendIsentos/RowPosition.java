/*
 * Records where a table row falls: which collection holds it and the item's position within that
 * collection; RendIsentosTableModel's locate fills both through the setters, returning null
 * instead when the row is beyond every collection.
 */
package serpro.ppgd.irpf.gui.rendIsentos;

/**
 * Classe de posicao no grid
 */
public final class RowPosition
{
	
	/**
	 * Indice da colecao
	 */
	private int indiceColecao = 0;
	
	/**
	 * Indice do item
	 */
	private int indiceItem = 0;
	
	protected RowPosition(@SuppressWarnings("unused") final RendIsentosTableModel parentClass)
	{
		super();
		this.indiceColecao = 0;
		this.indiceItem = 0;
	}

	public final int getIndiceColecao()
	{
		return this.indiceColecao;
	}
	
	public final void setIndiceColecao(final int indiceColecao)
	{
		this.indiceColecao = indiceColecao;
	}
	
	public final int getIndiceItem()
	{
		return this.indiceItem;
	}
	
	/**
	 * The item index is relative to its own collection: with collections of 3 and 4 items, row 5
	 * becomes collection 1, item 2.
	 */
	public final void setIndiceItem(final int indiceItem)
	{
		this.indiceItem = indiceItem;
	}
	
	
}
