/*
 * Keeps the declaration's alimony recipients and answers CPF and name lookups by scanning itens()
 * linearly; new entries come from instanciaNovoObjeto, which hands each one the stored
 * declaration.
 */
package serpro.ppgd.irpf.alimentandos;

import java.util.Iterator;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.Colecao;

public class Alimentandos extends Colecao<Alimentando> {

	private transient DeclaracaoIRPF declaracao;

	public Alimentandos(DeclaracaoIRPF declaracao) {
		this.declaracao = declaracao;
	}

	@Override
	public Alimentando instanciaNovoObjeto() {
		return new Alimentando(declaracao);
	}

	public Alimentando getAlimentandoByCpf(String cpf) {
		if (cpf == null) {
			return null;
		}
		// Every non-digit is stripped, so a punctuated CPF and a bare one match the same stored
		// unformatted value; if no digits remain, no item can match and null is returned.
		String procurado = cpf.replaceAll("\\D", "");
		for (Iterator<Alimentando> it = itens().iterator(); it.hasNext();) {
			Alimentando alimentando = it.next();
			if (!procurado.isEmpty() && alimentando.getCpf().naoFormatado().equals(procurado)) {
				return alimentando;
			}
		}
		return null;
	}

	public boolean isExisteCPF(String cpf) {
		return getAlimentandoByCpf(cpf) != null;
	}

	public boolean isExisteNome(String nome) {
		return contaNome(nome) > 0;
	}

	public boolean isNomeDuplicado(String nome) {
		return contaNome(nome) > 1;
	}

	private int contaNome(String nome) {
		int quantidade = 0;
		// A null or blank name counts zero; otherwise the match is exact, so a difference in case
		// or spacing makes it a different name.
		if (nome == null || nome.trim().isEmpty()) {
			return 0;
		}
		for (Iterator<Alimentando> it = itens().iterator(); it.hasNext();) {
			if (it.next().getNome().naoFormatado().equals(nome)) {
				quantidade++;
			}
		}
		return quantidade;
	}

}
