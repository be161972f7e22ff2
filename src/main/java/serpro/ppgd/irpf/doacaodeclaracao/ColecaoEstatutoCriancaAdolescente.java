/*
 * Collection of donations to children's and adolescents' funds, with gross, net and
 * available-for-donation totals and an observer built from the declaration added at construction.
 * Three checks scan the items for incomplete data, a repeated fund and all-zero values. Each check
 * returns at the first item that decides it, and an empty collection gives false, false and true.
 */
package serpro.ppgd.irpf.doacaodeclaracao;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Valor;

import classes.EstatutoCriancaAdolescenteObserver;

public class ColecaoEstatutoCriancaAdolescente extends Colecao<EstatutoCriancaAdolescente> {

	private transient DeclaracaoIRPF declaracao;

	private Valor totalDeducaoIncentivoBruto = new Valor(this, "Total Bruto");
	private Valor totalDeducaoIncentivoLiquido = new Valor(this, "Total Líquido");
	private Valor valorDisponivelDoacao = new Valor(this, "Valor Disponível para Doação");
	private Valor valorDisponivelDoacaoExibido = new Valor(this, "Valor Disponível para Doação");

	public ColecaoEstatutoCriancaAdolescente(DeclaracaoIRPF declaracao) {
		this.declaracao = declaracao;
		addObservador(new EstatutoCriancaAdolescenteObserver(declaracao));
	}

	@Override
	public EstatutoCriancaAdolescente instanciaNovoObjeto() {
		return new EstatutoCriancaAdolescente(this);
	}

	public Valor getTotalDeducaoIncentivoBruto() {
		return totalDeducaoIncentivoBruto;
	}

	public Valor getTotalDeducaoIncentivoLiquido() {
		return totalDeducaoIncentivoLiquido;
	}

	public Valor getValorDisponivelDoacao() {
		return valorDisponivelDoacao;
	}

	public Valor getValorDisponivelDoacaoExibido() {
		return valorDisponivelDoacaoExibido;
	}

	public boolean existeDoacaoComDadosIncompletos() {
		for (Iterator<EstatutoCriancaAdolescente> it = itens().iterator(); it.hasNext();) {
			EstatutoCriancaAdolescente doacao = it.next();
			String tipoFundo = doacao.getTipoFundo().naoFormatado();
			// Fund type "E" also needs a UF, and type "M" a municipality; any other non-empty type
			// needs only a value and a CNPJ.
			if (tipoFundo.isEmpty() || doacao.getValor().isVazio() || doacao.getCnpjFundo().isVazio()
					|| (tipoFundo.equals("E") && doacao.getUf().isVazio())
					|| (tipoFundo.equals("M") && doacao.getMunicipio().isVazio())) {
				return true;
			}
		}
		return false;
	}

	public boolean existeMaisDeUmaDoacaoParaMesmoFundo() {
		Set<String> fundos = new HashSet<>();
		for (Iterator<EstatutoCriancaAdolescente> it = itens().iterator(); it.hasNext();) {
			EstatutoCriancaAdolescente doacao = it.next();
			// The key joins type and CNPJ, so the same CNPJ under two types counts as two funds;
			// Set.add returning false means the key was already seen.
			String fundo = doacao.getTipoFundo().naoFormatado() + "|" + doacao.getCnpjFundo().naoFormatado();
			if (!fundos.add(fundo)) {
				return true;
			}
		}
		return false;
	}

	public boolean todasDoacoesZeradas() {
		for (Iterator<EstatutoCriancaAdolescente> it = itens().iterator(); it.hasNext();) {
			// Any value above "0,00" ends the scan with false.
			if (it.next().getValor().comparacao(">", "0,00")) {
				return false;
			}
		}
		return true;
	}

}
