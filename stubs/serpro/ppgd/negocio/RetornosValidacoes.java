// Stand-in for the outside PPGD framework: list of validation results of one field.
package serpro.ppgd.negocio;

import java.util.ArrayList;
import java.util.List;

public class RetornosValidacoes {

	private final List<RetornoValidacao> lista = new ArrayList<>();

	public void add(RetornoValidacao retorno) {
		if (retorno != null) {
			lista.add(retorno);
		}
	}

	public List<RetornoValidacao> getLista() {
		return lista;
	}

	public RetornoValidacao getPrimeiroRetornoValidacaoMaisSevero() {
		RetornoValidacao maisSevero = null;
		for (RetornoValidacao r : lista) {
			if (maisSevero == null || r.getSeveridade() > maisSevero.getSeveridade()) {
				maisSevero = r;
			}
		}
		return maisSevero != null ? maisSevero : new RetornoValidacao();
	}

	public boolean isValido() {
		return getPrimeiroRetornoValidacaoMaisSevero().isValido();
	}
}
