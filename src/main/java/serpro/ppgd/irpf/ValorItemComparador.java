package serpro.ppgd.irpf;

import java.util.Comparator;

/**
 * Orders CpfValorPar items by valor, largest first. Example: valores 10 and 20 give compare(10,
 * 20) = 1, so 20 sorts before 10.
 */
final class ValorItemComparador implements Comparator {

	// Construtor.
	//
	ValorItemComparador(DeclaracaoIRPF d){}

	@Override
	public final int compare(Object o1, Object o2) {
		CpfValorPar v1 = (CpfValorPar)o1;
		CpfValorPar v2 = (CpfValorPar)o2;
		
		// Testa se v2 > v1 e retorna respectivamente.
		if (v2.getValor().comparacao(">",v1.getValor())) return 1;
		// Equal valores return 0, so a stable sort keeps their input order.
		if (v2.getValor().comparacao("=",v1.getValor())) return 0;
		return -1;
	
	} // end compare

} // end ValorItemComparador
