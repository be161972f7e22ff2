package serpro.ppgd.irpf.gui.rendIsentos;

import classes.ContasCadastradas;

import java.util.Arrays;
import java.util.List;

import serpro.ppgd.irpf.ItemQuadroAuxiliarAb;
import serpro.ppgd.irpf.gui.ModeloTabela;
import serpro.ppgd.irpf.rendIsentos.RendIsentos;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.ElementoTabela;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.ObjetoNegocio;

/**
 * Modelo para popular a tabela de Rendimentos Isentos
 */
public final class RendIsentosTableModel extends ModeloTabela {
				private static final long serialVersionUID = 1L;

				/**
					 * Lista de colecoes de rendimentos
					 */
  private List<Colecao<? extends ItemQuadroAuxiliarAb>> colecoes;
		  
		  /**
			  * Lista de elementos da tabela, na mesma ordem das colecoes
			  */
		    private List<ElementoTabela> elementos;
		    
		    @SuppressWarnings("synthetic-access")
			public RendIsentosTableModel(RendIsentos isentos) 
		    {
		        super(isentos);
		        // elementos and colecoes are matched by position: entry aux of elementos describes
		        // colecao aux, so both lists must have the same order and length.
		        this.elementos = ContasCadastradas.listaTiposRendimentosIsentos();
		        this.colecoes = isentos.getColecoesRendimentos();
		    }
		    
		    
		    /**
		     * Retira os registros em branco das colecoes
		     */
		    @SuppressWarnings("boxing")
			public final void removeBlankRecords()
		    {
		    		for (final Colecao colecao : this.colecoes)
		    		{
		            colecao.excluirRegistrosEmBranco();
		        
		    		}
		    }

		    /**
		     * Cria um novo item na colecao da chave informada
		     * 
		     * @param keyitem
		     * @return - Item criado
		     */
		    @SuppressWarnings({ "boxing", "synthetic-access" })
			public final ItemQuadroAuxiliarAb findItem(final String keyitem) 
		    {
		    	
		        // This does not search for an existing item. It appends a new object to the
		        // collection whose key matches and returns it. An unknown key returns null and
		        // creates nothing.
		        final Colecao colecao =  this.findCollectionByKey(keyitem);
		        ItemQuadroAuxiliarAb item = null;

		        if (colecao != null) 
		        {
		            int i = colecao.novoObjeto();
		            // novoObjeto returns the index of the new object, and that index is used to
		            // fetch it back.
		            item = (ItemQuadroAuxiliarAb) colecao.itens().get(i);
		        }
		        return item;
		    }
		    
		    /**
		     * Encontra a colecao pela chave
		     * 
		     * @param i
		     * @return - Colecao encontrada
		     */
		    @SuppressWarnings("boxing")
			private Colecao<? extends ItemQuadroAuxiliarAb> findCollectionByKey(final String i) {
		        for (int aux=0; aux < this.elementos.size(); aux++)
		        {
		        		// Column 0 of each table element holds the key. The first match wins, so
		        		// duplicate keys hide any later collection.
		        		if (this.elementos.get(aux).getConteudo(0).equals(i)) 
		        		{
		            return this.colecoes.get(aux);
		        		}
		        }
		        return null;
		    }

		    /**
		     * Recupera elemento na linha rowIndex
		     * 
		     * @param i
		     */
			@SuppressWarnings("boxing")
		    protected final ElementoTabela getElementoAt(final int i) 
		    {
		    	
		    	// The row is mapped to its collection, so every item of one collection shares the
		    	// same element.
		    	final RowPosition r = this.locate(i);
		        return this.elementos.get(r.getIndiceColecao());
		    }
		    
		    /**
		     * Localiza a colecao
		     * 
		     * @param rowIndex
		     * @return - Colecao localizada
		     */
		    @SuppressWarnings("boxing")
			private RowPosition locate(final int rowIndex)
		    {
		    	// Rows are the items of all collections laid end to end, in list order. With
		    	// collection sizes [2, 3], row 3 skips the first two rows and becomes collection
		    	// 1, item 1.
		    	final RowPosition r = new RowPosition(this);
		    	int i = rowIndex;
		    	
		    	for (int j=0; j < this.colecoes.size();j++)
		    	{
		    		if (i < this.colecoes.get(j).itens().size())
		    		{
		    			r.setIndiceColecao(j);
		    			r.setIndiceItem(i);
		    			return r;
		    		}
		    		else
		    		{
		    			// Subtracting the size of a collection the row does not fall in rebases
		    			// the index onto the next collection. Empty collections contribute zero
		    			// rows and are skipped.
		    			i = i - this.colecoes.get(j).itens().size();
		    		}
		    	}
		    	// A row index beyond the total row count maps to no position.
		    	return null;
		    }


		    /**
		     * Recupera o Objeto de Negocio associado a linha rowIndex da tabela
		     * 
		     * @param i
		     * @see serpro.ppgd.irpf.gui.ModeloTabela#getObjetoNegocio(int)
		     */
		    @SuppressWarnings({ "synthetic-access", "boxing" })
			@Override
		    public final ObjetoNegocio getObjeto(final int i) 
		    {
		    				RowPosition r;
		        // Rows outside the table give null rather than an exception.
		        if ((r = this.locate(i)) != null)
		        {
		        		return (ObjetoNegocio) this.colecoes.get(r.getIndiceColecao()).itens().get(r.getIndiceItem());
		        }
		        return null;
		    }

		    /**
		     * Remove linha a partir dos indices
		     * 
		     * @param indicesLinhas
		     * @see serpro.ppgd.irpf.gui.ModeloTabela#removeRows(java.lang.Integer[])
		     */
		    @SuppressWarnings({ "boxing", "synthetic-access" })
		    @Override
		    public final void excluirLinhas(final Integer[] indicesLinhas) 
		    {
		        // Remove do maior para o menor indice para nao deslocar as linhas ainda a remover
		        Arrays.sort(indicesLinhas);
		        
		        // Sorting happens in place, so the caller's array ends up reordered. Indices that
		        // no longer map to a row are ignored.
		        for (int i = indicesLinhas.length - 1; i >= 0; i--) 
		        {
		        	final RowPosition r;
		            if ((r = this.locate(indicesLinhas[i])) != null)
		            {
		            		this.colecoes.get(r.getIndiceColecao()).itens().remove(r.getIndiceItem());
		            }
		        }
		        
		        // Rows can vanish from any collection, so the whole table is refreshed rather than
		        // single rows.
		        this.fireTableDataChanged();
		    }

		    /**
		     * Retorna o numero de colunas da tabela
		     * @see javax.swing.table.TableModel#getColumnCount()
		     */
		    @Override
		    public final int getColumnCount() {
		        // This must match the cases handled in getCellValue and getColumnName.
		        return 5;
		    }

		    /**
		     * Retorna o numero de linhas da tabela levando em consideracao a soma da colecoes
		     * @see javax.swing.table.TableModel#getRowCount()
		     */
		    @SuppressWarnings("boxing")
			@Override
		    public final int getRowCount()
		    {
		        int rows = 0;
		        // This total must agree with locate, which walks the collections in the same
		        // order.
		        for (final Colecao item : this.colecoes)
		        {
		            rows += item.itens().size();
		        }
		        return rows;
		    }

		    /**
		     * Recupera o conteudo de cada celula
		     * 
		     * @param i
		     * @param j
		     * @see serpro.ppgd.irpf.gui.ModeloTabela#getCellValue(int, int)
		     */
		    @Override
		    @SuppressWarnings("boxing")
			public final Informacao<?> getInformacaoAt(final int i, final int j)
		    {
						final ItemQuadroAuxiliarAb item;
		        if ((item = (ItemQuadroAuxiliarAb) this.getObjeto(i)) != null)
		        {
		        		switch (j) {
							case 0:
							    // Column 0 is left to the base model.
							    return super.getInformacaoAt(i, j);
							case 1:
							    final Alfa alfaTipo = new Alfa();
							    // The type label is column 1 of the element that owns the row's
							    // collection.
							    alfaTipo.setConteudo(this.getElementoAt(i).getConteudo(1));
							    return alfaTipo;
							case 2:
							    return item.getNomeFontePagadora();
							case 3:
							    // A blank or "-1" beneficiary type leaves the cell empty.
							    if (item.getTipoBeneficiario().naoFormatado().trim().isEmpty()
							    || item.getTipoBeneficiario().naoFormatado().equals("-1"))
							    {
							    	return null;
							    }
		
		
							    // HTML lets the label wrap onto a second line for a dependent's
							    // CPF.
							    final StringBuilder html = new StringBuilder("<html>");
							    html.append(item.getTipoBeneficiario().getConteudoAtual(1));
		
		
							    // The CPF is shown only for the "Dependente" type and only when it
							    // is filled in.
							    if (item.getTipoBeneficiario().naoFormatado().equals("Dependente") &&
							    !item.getCpfBeneficiario().isVazio())
							    {
							    	html.append(":<br>");
							    	html.append(item.getCpfBeneficiario().formatado());
							    }
		
							    html.append("</html>");
							    
							    final Alfa alfaBenef = new Alfa();
							    
							    alfaBenef.setConteudo(html.toString());
							    return alfaBenef;
							case 4:
							    return item.getValorRendimento();
							// Unknown columns fall through to the null return.
							default: // do nothing
						}
		            
		        }
		        return null;
		    }

		    @Override
		    public final String getColumnName(final int i)
		    {
		        switch (i) 
		        {
		            case 0:
		                return super.getColumnName(i);
		            case 1:
		                return "<html><center>Tipo de Rendimento</center></html>";
		            case 2:
		                return "<html><center>Fonte Pagadora</center></html>";
		            case 3:
		                return "<html><center>Benefici\u00e1rio</center></html>";
		            case 4:
		                return "<html><center>Valor (R$)</center></html>";
		            default:
		                return "";
		       }
		    }

		    /**
		     * Remove item da colecao indicada pela chave
		     * 
		     * @param item
		     * @param keyitem
		     */
		    @SuppressWarnings("synthetic-access")
		    public final void removeItem(final ItemQuadroAuxiliarAb item, final String keyitem) 
		    {
		        final Colecao colecao;
		
		        if ((colecao =  this.findCollectionByKey(keyitem)) != null)
		        {
		        		// Removal uses the collection's own list. If the key is unknown, nothing
		        		// happens.
		        		colecao.itens().remove(item);
		        }
		    	
		    }

		    /**
		     * Recupera o indice do item
		     * 
		     * @param item
		     * @return - Indice do item
		     */
		    @SuppressWarnings("synthetic-access")
		    public final int indexOfItem(final ItemQuadroAuxiliarAb item) 
		    {
		        int rowIndex = 0;
		        //melhorar busca por indice
		        boolean achou = false;
		
		
		        for (final Colecao colecao : this.colecoes)
		        {
		            // Matching is by reference (==), not equals, so an equal copy is not found.
		            for (final ItemQuadroAuxiliarAb item2 : (List<ItemQuadroAuxiliarAb>) colecao.itens())
		            {
		                // The counter is incremented before the comparison and decremented on a
		                // match, which leaves the item's zero-based row.
		                rowIndex++;
		                if (item == item2)
		                {
		                    // Item encontrado -> parar busca
		                    rowIndex--;
		                    achou = true;
		                    break;
		                }
		            }
		            if (achou)
		            {
		                break;
		            }
		
		            
		        }
		
		        // If the item is absent, the result equals getRowCount(), one past the last row.
		        return rowIndex;
		    }

}
