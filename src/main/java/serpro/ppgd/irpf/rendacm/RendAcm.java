/*
 * Groups the accumulated-income items of the titular and of the dependents, one collection each,
 * both built from the same declaration. Its two queries walk both collections and sum the age-65
 * exempt portion: one filters by taxation option, the other groups by formatted CPF.
 */
package serpro.ppgd.irpf.rendacm;

import java.util.HashMap;
import java.util.Map;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

public class RendAcm extends ObjetoNegocio {

	private transient DeclaracaoIRPF declaracao;

	private ColecaoRendAcmTitular colecaoRendAcmTitular;
	private ColecaoRendAcmDependente colecaoRendAcmDependente;

	public RendAcm(DeclaracaoIRPF declaracao) {
		this.declaracao = declaracao;
		colecaoRendAcmTitular = new ColecaoRendAcmTitular(declaracao);
		colecaoRendAcmDependente = new ColecaoRendAcmDependente(declaracao);
	}

	public ColecaoRendAcmTitular getColecaoRendAcmTitular() {
		return colecaoRendAcmTitular;
	}

	public ColecaoRendAcmDependente getColecaoRendAcmDependente() {
		return colecaoRendAcmDependente;
	}

	// Parcela isenta de maiores de 65 anos dos rendimentos levados ao ajuste anual (titular e dependentes).
	public Valor obterTotalParcela65AnosAjuste() {
		Valor total = new Valor();
		for (RendAcmTitular titular : colecaoRendAcmTitular.itens()) {
			// Only option code "A" counts, and a null code just fails the equals. Example: titular
			// items of 1.000,00 with "A" and 500,00 with another code give 1.000,00.
			if ("A".equals(titular.getOpcaoTributacao().naoFormatado())) {
				total.append('+', titular.getParcelaIsenta65Anos());
			}
		}
		for (RendAcmDependente dependente : colecaoRendAcmDependente.itens()) {
			if ("A".equals(dependente.getOpcaoTributacao().naoFormatado())) {
				total.append('+', dependente.getParcelaIsenta65Anos());
			}
		}
		return total;
	}

	// Por CPF formatado: o titular pelo CPF do declarante, o dependente pelo seu CPF.
	public Map<String, Valor> obterTotalParcelaIsenta65AnosPorCPF() {
		Map<String, Valor> porCpf = new HashMap<>();
		String cpfTitular = declaracao.getIdentificadorDeclaracao().getCpf().formatado();
		for (RendAcmTitular titular : colecaoRendAcmTitular.itens()) {
			// Empty portions are skipped, so a CPF only gets an entry when it has a value; unlike
			// the method above, no option filter is applied.
			if (!titular.getParcelaIsenta65Anos().isVazio()) {
				// All titular items share the declarant's CPF, so computeIfAbsent merges them:
				// items of 1.000,00 and 2.000,00 give one entry of 3.000,00.
				porCpf.computeIfAbsent(cpfTitular, cpf -> new Valor()).append('+', titular.getParcelaIsenta65Anos());
			}
		}
		for (RendAcmDependente dependente : colecaoRendAcmDependente.itens()) {
			if (!dependente.getParcelaIsenta65Anos().isVazio()) {
				// A dependent whose formatted CPF matches the declarant's, or another dependent's,
				// adds into that same entry.
				porCpf.computeIfAbsent(dependente.getCpfDependente().formatado(), cpf -> new Valor()).append('+', dependente.getParcelaIsenta65Anos());
			}
		}
		return porCpf;
	}

}
