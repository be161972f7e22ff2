/*
 * Comparator for table values. Two Inteiro values compare by integer content and two Data values
 * by their dates. Any other pair compares by toString text, so mixed types such as an Inteiro and
 * a Data fall back to text.
 */
package classes;

import java.util.Comparator;

import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.Inteiro;

final class ValueComparator implements Comparator<Object>
{
    ValueComparator(TabelaBase object) { }

    @Override
    public final int compare(Object a, Object b) {
	if (a instanceof Inteiro && b instanceof Inteiro)
	    return Integer.valueOf(((Inteiro)a).getConteudoInteiro()).compareTo(Integer.valueOf(((Inteiro)b).getConteudoInteiro()));
	else 	if (a instanceof Data && b instanceof Data) {
	    // If either date cannot be converted, the exception is swallowed and 1 is returned, so the
	    // first value sorts after the second.
	    int res = 1;
	    try {
		res = ((Data)a).asDate().compareTo(((Data)b).asDate());
	    } catch (Exception e) {
	    }
	    return res;
	} else
	    return a.toString().compareTo(b.toString());
    }
}
