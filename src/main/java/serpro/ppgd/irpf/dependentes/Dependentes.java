/*
 * Collection of a declaration's dependents that keeps a total dependent deduction up to date. An
 * observer added in the constructor recomputes the total on every collection event except
 * "ObjetoAremover". The recomputation multiplies the item count by a per-dependent value read from
 * the parameters table. Lookups by CPF strip non-digits before comparing, while lookups by name
 * compare the raw string.
 */
package serpro.ppgd.irpf.dependentes;

import java.util.Iterator;
import java.util.List;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.ElementoTabela;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

public class Dependentes extends Colecao<Dependente> {

	private transient DeclaracaoIRPF declaracao;

	private Valor totalDeducaoDependentes = new Valor(this, "Total da Dedução com Dependentes");

	public Dependentes(DeclaracaoIRPF declaracao) {
		this.declaracao = declaracao;
		addObservador(new Observador() {
			@Override
			public void notifica(Object origem, String evento, Object antigo, Object novo) {
				if (!"ObjetoAremover".equals(evento)) {
					calculaTotalDeducaoDependentes();
				}
			}
		});
	}

	@Override
	public Dependente instanciaNovoObjeto() {
		return new Dependente(declaracao);
	}

	public Dependente getDependenteByCpf(String cpf) {
		if (cpf == null) {
			return null;
		}
		// For example, "111.222.333-44" becomes "11122233344". An input with no digits becomes
		// empty and never matches, so a dependent with an empty CPF is not returned.
		String procurado = cpf.replaceAll("\\D", "");
		for (Iterator<Dependente> it = itens().iterator(); it.hasNext();) {
			Dependente dependente = it.next();
			if (!procurado.isEmpty() && dependente.getCpfDependente().naoFormatado().equals(procurado)) {
				return dependente;
			}
		}
		return null;
	}

	public boolean isExisteCpf(String cpf) {
		return getDependenteByCpf(cpf) != null;
	}

	public boolean isExisteNome(String nome) {
		if (nome == null || nome.trim().isEmpty()) {
			return false;
		}
		for (Iterator<Dependente> it = itens().iterator(); it.hasNext();) {
			if (it.next().getNome().naoFormatado().equals(nome)) {
				return true;
			}
		}
		return false;
	}

	public Valor getTotalDeducaoDependentes() {
		return totalDeducaoDependentes;
	}

	static String obterParametro(String chave) {
		List<ElementoTabela> parametros = ElementoTabela.carregaTabela("dependentes_parametros");
		for (ElementoTabela parametro : parametros) {
			if (parametro.getConteudo(0).equals(chave)) {
				return parametro.getConteudo(1);
			}
		}
		// A missing key yields "0,00", so the deduction total stays zero instead of failing.
		return "0,00";
	}

	private void calculaTotalDeducaoDependentes() {
		Valor total = new Valor();
		String deducaoPorDependente = obterParametro("DEDUCAO_POR_DEPENDENTE");
		for (int i = 0; i < itens().size(); i++) {
			// Adds the per-dependent value once per item: with 3 dependents and a value of
			// "100,00", the total is "300,00".
			total.append('+', deducaoPorDependente);
		}
		totalDeducaoDependentes.setConteudo(total);
	}

}
