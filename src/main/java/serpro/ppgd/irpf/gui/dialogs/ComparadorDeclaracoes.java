/*
 * Comparator for declaration rows stored as maps, ordering them by whatever sort keys the
 * declarations table's TableRowSorter currently holds. On every call compare reads the sorter,
 * walks its sort keys in order, and decides on the first key that names column 1, 2, 3 or 4 with
 * an order other than UNSORTED. That key's map entry is compared case-insensitively, and keys for
 * other columns are skipped.
 */
package serpro.ppgd.irpf.gui.dialogs;

import classes.DarfArquivoService;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.RowSorter;
import javax.swing.SortOrder;
import javax.swing.table.TableRowSorter;

final class ComparadorDeclaracoes implements Comparator {
	
	private PainelAbrirDeclaracao painel;
	
	ComparadorDeclaracoes(PainelAbrirDeclaracao painelAbrirDeclaracao) {
		painel = painelAbrirDeclaracao;
	}

	/* (non-Javadoc)
	 * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
	 */
	@Override
	public final int compare(Object o1, Object o2) {
		
		Map m1 = (Map) o1;
		Map m2 = (Map) o2;
		
		// The sorter is fetched fresh on each comparison, so a new sort key set on the table
		// applies to the next sort without rebuilding this comparator. The table must have a
		// TableRowSorter installed.
		TableRowSorter sorter = (TableRowSorter) painel.tabelaDeclaracoes.getTabela().getRowSorter();
		List sortKeysList = sorter.getSortKeys();
		
		Iterator iteradorCriterios = sortKeysList.iterator();
		
		// Only the first applicable key decides. Even when its two values are equal, the method
		// returns 0 at once, so later keys never act as tie-breakers.
		while (iteradorCriterios.hasNext()) {
			RowSorter.SortKey sortKey = (RowSorter.SortKey) iteradorCriterios.next();
			SortOrder order = null;
			
			// Columns map to keys as follows: 1 to declaracaoretificadora, 2 to tipodeclaracaoAES,
			// 3 to cpf and 4 to nome. Each entry must be a String in both maps.
			if (sortKey.getColumn() == 1) {
				order = sortKey.getSortOrder();
				if(order != SortOrder.UNSORTED){
					Object retificadora1 = m1.get("declaracaoretificadora");
					Object retificadora2 = m2.get("declaracaoretificadora");
					
					int resultado = ((String)retificadora1).compareToIgnoreCase((String)retificadora2);
					// The case-insensitive result is multiplied by the factor DarfArquivoService
					// derives from the sort order, so the sign of that factor sets the direction.
					return resultado * DarfArquivoService.fatorOrdem(order);
				}	
			}else{	
				if (sortKey.getColumn() == 2) {
					order = sortKey.getSortOrder();
					if(order != SortOrder.UNSORTED){
						Object tipo1 = m1.get("tipodeclaracaoAES");
						Object tipo2 = m2.get("tipodeclaracaoAES");
						
						int resultado = ((String)tipo1).compareToIgnoreCase((String)tipo2);
						return resultado * DarfArquivoService.fatorOrdem(order);
					}	
				}else{
					if (sortKey.getColumn() == 3) {
						order = sortKey.getSortOrder();
						if(order != SortOrder.UNSORTED){
							Object cpf1 = m1.get("cpf");
							Object cpf2 = m2.get("cpf");
							
							int resultado = ((String)cpf1).compareToIgnoreCase((String)cpf2);
							return resultado * DarfArquivoService.fatorOrdem(order);
						}	
					}else{
						if (sortKey.getColumn() == 4) {
							order = sortKey.getSortOrder();
							if(order != SortOrder.UNSORTED){
								Object nome1 = m1.get("nome");
								Object nome2 = m2.get("nome");
								
								int resultado = ((String)nome1).compareToIgnoreCase((String)nome2);
								return resultado * DarfArquivoService.fatorOrdem(order);
							}	
						}	
					}		
				}		
			}						
		}
		// Reached when no key names columns 1 to 4 with an order, or when there are no keys at
		// all, so the two rows count as equal.
		return 0;
	 }
	}
