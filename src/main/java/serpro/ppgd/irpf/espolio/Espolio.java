/*
 * Holds the estate form: the inventariante's identity and address, judicial process data, an
 * embedded DadosEscrituracaoPublica and flags about the spouses. The constructor sets a default
 * and attaches validators, including an inline one that compares two dates held on this object.
 * isVazio decides emptiness from a chosen subset of fields.
 */
package serpro.ppgd.irpf.espolio;

import classes.Mensagens;

import serpro.ppgd.irpf.ValidadorDeclaracaoBase;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.ObjetoFicha;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorCPF;

public class Espolio extends ObjetoFicha {

	private Alfa anoObito = new Alfa(this, "Ano do Óbito");
	private Alfa nomeInventariante = new Alfa(this, "Nome do Inventariante");
	private CPF cpfInventariante = new CPF(this, "CPF do Inventariante");
	private Alfa endInventariante = new Alfa(this, "Endereço do Inventariante");
	private Logico tipoJudicial = new Logico(this, "Inventário Judicial");
	private Alfa numProcessoJudicial = new Alfa(this, "Número do Processo Judicial");
	private Alfa idVaraCivil = new Alfa(this, "Vara Civil");
	private Alfa comarca = new Alfa(this, "Comarca");
	private Data dtDecisaoJud = new Data(this, "Data da Decisão Judicial da Partilha");
	private Data dtTransito = new Data(this, "Data do Trânsito em Julgado");
	private Alfa uf = new Alfa(this, "UF");
	/**
	 * Unlike the other fields, it is not built with this as owner.
	 */
	private DadosEscrituracaoPublica escrituracaoPublica = new DadosEscrituracaoPublica();
	private Logico morteAmbosConjuges = new Logico(this, "Morte de Ambos os Cônjuges");
	private Logico inventarioConjunto = new Logico(this, "Inventário Conjunto");
	private Logico conjugeMeeiro = new Logico(this, "Cônjuge Meeiro");
	private Alfa nomeConjugeCompanheiro = new Alfa(this, "Nome do Cônjuge ou Companheiro");

	public Espolio() {
		// Defaults to SIM; isVazio ignores this flag, so the default does not make the form count
		// as filled.
		tipoJudicial.setConteudo(Logico.SIM);
		nomeInventariante.addValidador(new ValidadorDeclaracaoBase(RetornoValidacao.ERRO, Mensagens.getMensagem("espolio_nome_branco")));
		// The CPF gets two checks: one for blank, then one for number validity.
		cpfInventariante.addValidador(new ValidadorDeclaracaoBase(RetornoValidacao.ERRO, Mensagens.getMensagem("espolio_cpf_branco")));
		cpfInventariante.addValidador(new ValidadorCPF(RetornoValidacao.ERRO));
		endInventariante.addValidador(new ValidadorDeclaracaoBase(RetornoValidacao.ERRO, Mensagens.getMensagem("espolio_endereco_branco")));
		// The anonymous subclass reads both dates from the enclosing Espolio at validation time.
		dtTransito.addValidador(new ValidadorDeclaracaoBase(RetornoValidacao.ERRO) {
			@Override
			public RetornoValidacao validarImplementado() {
				// Reports only when both dates are filled and parse. Date.before is strict, so a
				// trânsito one day before the decisão is an error, while the same day passes.
				if (!dtTransito.isVazio() && !dtDecisaoJud.isVazio() && dtTransito.asDate() != null && dtDecisaoJud.asDate() != null
						&& dtTransito.asDate().before(dtDecisaoJud.asDate())) {
					return new RetornoValidacao(Mensagens.getMensagem("espolio_dt_transito_anterior_dt_decisao_jud"), getSeveridade());
				}
				return null;
			}
		});
	}

	@Override
	public String getClasseFicha() {
		return "serpro.ppgd.irpf.gui.espolio.PainelEspolio";
	}

	@Override
	public String getTituloFichaDashboard() {
		return "Espólio";
	}

	public Alfa getAnoObito() {
		return anoObito;
	}

	public Alfa getNomeInventariante() {
		return nomeInventariante;
	}

	public CPF getCpfInventariante() {
		return cpfInventariante;
	}

	public Alfa getEndInventariante() {
		return endInventariante;
	}

	public Logico getTipoJudicial() {
		return tipoJudicial;
	}

	public Alfa getNumProcessoJudicial() {
		return numProcessoJudicial;
	}

	public Alfa getIdVaraCivil() {
		return idVaraCivil;
	}

	public Alfa getComarca() {
		return comarca;
	}

	public Data getDtDecisaoJud() {
		return dtDecisaoJud;
	}

	public Data getDtTransito() {
		return dtTransito;
	}

	public Alfa getUf() {
		return uf;
	}

	public DadosEscrituracaoPublica getEscrituracaoPublica() {
		return escrituracaoPublica;
	}

	public Logico getMorteAmbosConjuges() {
		return morteAmbosConjuges;
	}

	public Logico getInventarioConjunto() {
		return inventarioConjunto;
	}

	public Logico getConjugeMeeiro() {
		return conjugeMeeiro;
	}

	public Alfa getNomeConjugeCompanheiro() {
		return nomeConjugeCompanheiro;
	}

	@Override
	public boolean isVazio() {
		// Only the three inventariante fields, the process number, the decision date and the deed
		// data count. Year of death, vara, comarca, trânsito date, UF, spouse name and the Logico
		// flags are ignored.
		return nomeInventariante.isVazio() && cpfInventariante.isVazio() && endInventariante.isVazio() && numProcessoJudicial.isVazio()
				&& dtDecisaoJud.isVazio() && escrituracaoPublica.isVazio();
	}
}
