package serpro.ppgd.irpf.gui;

import java.util.Comparator;

import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.Inteiro;

/**
 * Orders cell values: two Inteiro by their int content, two Data by their date, and any other pair
 * by case-sensitive comparison of their toString text.
 */
final class ValueComparator implements Comparator<Object> {
	ValueComparator(ComponenteTabela table) {
	}

	@Override
	public final int compare(Object o1, Object o2) {
		// Compara Inteiro e Data pelo conteúdo; os demais, pelo texto
		if (o1 instanceof Inteiro && o2 instanceof Inteiro) {
			int valor1 = ((Inteiro) o1).getConteudoInteiro();
			int valor2 = ((Inteiro) o2).getConteudoInteiro();
			return Integer.valueOf(valor1).compareTo(valor2);
		}

		if (o1 instanceof Data && o2 instanceof Data) {
			Data data1 = (Data) o1;
			Data data2 = (Data) o2;

			return data1.asDate().compareTo(data2.asDate());
		}

		// Mixed types also fall through to here, so an Inteiro compared with a Data is ordered by
		// text.
		return o1.toString().compareTo(o2.toString());
	}
}
