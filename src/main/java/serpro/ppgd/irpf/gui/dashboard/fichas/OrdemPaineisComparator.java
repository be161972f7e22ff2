/*
 * Sorts FichaPainel entries by the position that OrdemPaineis.posicoes gives their simple class
 * name; a name missing from that table is reported on stderr and compares as equal.
 */
package serpro.ppgd.irpf.gui.dashboard.fichas;

import java.util.Comparator;

final class OrdemPaineisComparator implements Comparator{

	private OrdemPaineis ordem;
	
	OrdemPaineisComparator(OrdemPaineis op){
		super();
		ordem = op;
	}
	
	public final int compare(Object o1, Object o2) {
		FichaPainel f1 = (FichaPainel)o1;
		FichaPainel f2 = (FichaPainel)o2;
		
		String nome1 = f1.getClasseFicha();
		// Keeps the text after the last dot: x.PainelBensLista gives PainelBensLista, position 13,
		// and a name with no dot stays whole.
		nome1 = nome1.substring(nome1.lastIndexOf('.')+ 1);
		Integer i1 = OrdemPaineis.posicoes.get(nome1);
		String nome2 = f2.getClasseFicha();
		nome2 = nome2.substring(nome2.lastIndexOf('.')+ 1);
		Integer i2 = OrdemPaineis.posicoes.get(nome2);
		
		if ((i1 != null) && (i2 != null)){
			if (i1.intValue() < i2.intValue()) return -1;
			if (i1.intValue() > i2.intValue()) return 1;
		}else {
			System.err.println("!! SortGridUtil: Nao foi possivel localizar um desses paineis na lista: "+nome1+", "+nome2);
		}
		
		return 0;
	}
	
}
