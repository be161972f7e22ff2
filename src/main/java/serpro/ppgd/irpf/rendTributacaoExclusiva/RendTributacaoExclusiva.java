/*
 * Models the form of income taxed exclusively or definitively at source: four direct lines (13th
 * salary and accumulated income, for the titular and for dependents) plus four detail quadros. The
 * recovery methods add the quadro items of one beneficiary type to the matching direct lines. The
 * versions with the 13th salary are built on top of the versions without it. rraDependentes is
 * filled from outside by ColecaoRendAcmDependente.totaliza.
 */
package serpro.ppgd.irpf.rendTributacaoExclusiva;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import serpro.ppgd.irpf.ColecaoItemQuadroOutrosRendimentos;
import serpro.ppgd.irpf.ColecaoItemQuadroTransporteDetalhado;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.ItemQuadroAuxiliarAb;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.ObjetoFicha;
import serpro.ppgd.negocio.Valor;

public class RendTributacaoExclusiva extends ObjetoFicha {

	private Valor decimoTerceiro = new Valor(this, "13º Salário");
	private Valor rraTitular = new Valor(this, "Rendimentos Recebidos Acumuladamente");
	private Valor decimoTerceiroDependentes = new Valor(this, "13º Salário Recebido pelos Dependentes");
	/**
	 * Written by ColecaoRendAcmDependente.totaliza with the summed positive net of the dependents'
	 * items taxed exclusively; anything typed here is replaced on its next recount.
	 */
	private Valor rraDependentes = new Valor(this, "Rendimentos Recebidos Acumuladamente pelos Dependentes");

	private ColecaoItemQuadroTransporteDetalhado rendAplicacoesQuadroAuxiliar;
	private ColecaoItemQuadroTransporteDetalhado jurosCapitalProprioQuadroAuxiliar;
	private ColecaoItemQuadroTransporteDetalhado participacaoLucrosResultadosQuadroAuxiliar;
	private ColecaoItemQuadroOutrosRendimentos outrosQuadroAuxiliar;

	public RendTributacaoExclusiva(DeclaracaoIRPF dec) {
		// A single weak reference is shared by all four quadros.
		WeakReference<DeclaracaoIRPF> decRef = new WeakReference<>(dec);
		rendAplicacoesQuadroAuxiliar = new ColecaoItemQuadroTransporteDetalhado(decRef, this);
		jurosCapitalProprioQuadroAuxiliar = new ColecaoItemQuadroTransporteDetalhado(decRef, this);
		participacaoLucrosResultadosQuadroAuxiliar = new ColecaoItemQuadroTransporteDetalhado(decRef, this);
		outrosQuadroAuxiliar = new ColecaoItemQuadroOutrosRendimentos(decRef, this);
	}

	@Override
	public String getClasseFicha() {
		return "serpro.ppgd.irpf.gui.rendTributacaoExclusiva.PainelDadosRendTributExclusiva";
	}

	@Override
	public String getTituloFichaDashboard() {
		return "Rendimentos Sujeitos à Tributação Exclusiva/Definitiva";
	}

	public Valor getDecimoTerceiro() {
		return decimoTerceiro;
	}

	public Valor getRraTitular() {
		return rraTitular;
	}

	public Valor getDecimoTerceiroDependentes() {
		return decimoTerceiroDependentes;
	}

	public Valor getRraDependentes() {
		return rraDependentes;
	}

	public ColecaoItemQuadroTransporteDetalhado getRendAplicacoesQuadroAuxiliar() {
		return rendAplicacoesQuadroAuxiliar;
	}

	public ColecaoItemQuadroTransporteDetalhado getJurosCapitalProprioQuadroAuxiliar() {
		return jurosCapitalProprioQuadroAuxiliar;
	}

	public ColecaoItemQuadroTransporteDetalhado getParticipacaoLucrosResultadosQuadroAuxiliar() {
		return participacaoLucrosResultadosQuadroAuxiliar;
	}

	public ColecaoItemQuadroOutrosRendimentos getOutrosQuadroAuxiliar() {
		return outrosQuadroAuxiliar;
	}

	public List<Colecao<? extends ItemQuadroAuxiliarAb>> getColecoesRendimentos() {
		// A new list on every call, in the order totalQuadros and isVazio walk.
		List<Colecao<? extends ItemQuadroAuxiliarAb>> colecoes = new ArrayList<>();
		colecoes.add(rendAplicacoesQuadroAuxiliar);
		colecoes.add(jurosCapitalProprioQuadroAuxiliar);
		colecoes.add(participacaoLucrosResultadosQuadroAuxiliar);
		colecoes.add(outrosQuadroAuxiliar);
		return colecoes;
	}

	private Valor totalQuadros(String tipoBeneficiario) {
		// Exact, case-sensitive match on the unformatted type; items of any other type fall into
		// neither the titular nor the dependent sums.
		Valor total = new Valor();
		for (Colecao<? extends ItemQuadroAuxiliarAb> colecao : getColecoesRendimentos()) {
			for (ItemQuadroAuxiliarAb item : colecao.itens()) {
				if (item.getTipoBeneficiario().naoFormatado().equals(tipoBeneficiario)) {
					total.append('+', (Valor) item.getValorRendimento());
				}
			}
		}
		return total;
	}

	// Linhas da própria ficha; os ganhos de capital e a renda variável vêm dos demonstrativos.
	public Valor recuperarTotalTitularExceto13_RV_e_GC() {
		// Example: "Titular" items of 200,00 and 30,00 plus rraTitular of 50,00 give 280,00.
		Valor total = totalQuadros("Titular");
		total.append('+', rraTitular);
		return total;
	}

	public Valor recuperarExclusivosTitular() {
		// Adds the 13th salary to the titular sum; with the numbers above and a 13th of 1.000,00,
		// the result is 1.280,00.
		Valor total = recuperarTotalTitularExceto13_RV_e_GC();
		total.append('+', decimoTerceiro);
		return total;
	}

	public Valor recuperarExclusivosDependentesExceto13Salario() {
		// Example: "Dependente" items of 120,00 plus rraDependentes of 80,00 give 200,00.
		Valor total = totalQuadros("Dependente");
		total.append('+', rraDependentes);
		return total;
	}

	public Valor recuperarExclusivosDependentes() {
		Valor total = recuperarExclusivosDependentesExceto13Salario();
		total.append('+', decimoTerceiroDependentes);
		return total;
	}

	public boolean totalAlto() {
		// Combines the titular and dependent sums, each including the 13th salary, and is true
		// only when they strictly exceed 1.000.000,00.
		return recuperarExclusivosTitular().operacao('+', recuperarExclusivosDependentes()).comparacao(">", "1.000.000,00");
	}

	@Override
	public boolean isVazio() {
		// Each direct line is tested with its own isVazio, not by value; the form counts as empty
		// only when all four lines are empty and every quadro has no items.
		if (!decimoTerceiro.isVazio() || !rraTitular.isVazio() || !decimoTerceiroDependentes.isVazio() || !rraDependentes.isVazio()) {
			return false;
		}
		for (Colecao<? extends ItemQuadroAuxiliarAb> colecao : getColecoesRendimentos()) {
			if (!colecao.itens().isEmpty()) {
				return false;
			}
		}
		return true;
	}

}
