/*
 * Defines the form for the final-departure statement: two dates plus the attorney's name, CPF and
 * address, with validators added in the constructor. The non-resident date must fall in the base
 * year, and the resident date may not come after it. The form counts as empty only when all five
 * fields are empty.
 */
package serpro.ppgd.irpf.saida;

import classes.Mensagens;

import serpro.ppgd.irpf.ValidadorDeclaracaoBase;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.ObjetoFicha;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorCPF;

public class Saida extends ObjetoFicha {

	private Data dtCondicaoNaoResidente = new Data(this, "Data da Condição de Não Residente");
	private Data dtCondicaoResidente = new Data(this, "Data da Condição de Residente");
	private Alfa nomeProcurador = new Alfa(this, "Nome do Procurador");
	private CPF cpfProcurador = new CPF(this, "CPF do Procurador");
	private Alfa endProcurador = new Alfa(this, "Endereço do Procurador");

	public Saida() {
		dtCondicaoNaoResidente.addValidador(new ValidadorDeclaracaoBase(RetornoValidacao.ERRO) {
			@Override
			public RetornoValidacao validarImplementado() {
				// The base validator runs first, and the year check applies only when it found no
				// problem.
				RetornoValidacao retorno = super.validarImplementado();
				if (retorno == null && !ConstantesGlobais.ANO_BASE.equals(dtCondicaoNaoResidente.getAno())) {
					return new RetornoValidacao(Mensagens.getMensagem("saida_dt_exclusivamente_ano_calendario"), getSeveridade());
				}
				return retorno;
			}
		});
		dtCondicaoResidente.addValidador(new ValidadorDeclaracaoBase(RetornoValidacao.ERRO) {
			@Override
			public RetornoValidacao validarImplementado() {
				// The order check runs only when both dates yield a Date; if either is empty or
				// yields null, no error is raised here.
				if (!dtCondicaoResidente.isVazio() && dtCondicaoResidente.asDate() != null && dtCondicaoNaoResidente.asDate() != null
						&& dtCondicaoResidente.asDate().after(dtCondicaoNaoResidente.asDate())) {
					return new RetornoValidacao(Mensagens.getMensagem("saida_dt_condicao_residente_posterior"), getSeveridade());
				}
				return null;
			}
		});
		cpfProcurador.addValidador(new ValidadorCPF(RetornoValidacao.ERRO));
	}

	@Override
	public String getClasseFicha() {
		return "serpro.ppgd.irpf.gui.saida.PainelSaida";
	}

	@Override
	public String getTituloFichaDashboard() {
		return "Declaração de Saída Definitiva";
	}

	public Data getDtCondicaoNaoResidente() {
		return dtCondicaoNaoResidente;
	}

	public Data getDtCondicaoResidente() {
		return dtCondicaoResidente;
	}

	public Alfa getNomeProcurador() {
		return nomeProcurador;
	}

	public CPF getCpfProcurador() {
		return cpfProcurador;
	}

	public Alfa getEndProcurador() {
		return endProcurador;
	}

	@Override
	public boolean isVazio() {
		// A single filled field, such as the attorney's name alone, makes the form non-empty.
		return dtCondicaoNaoResidente.isVazio() && dtCondicaoResidente.isVazio() && nomeProcurador.isVazio() && cpfProcurador.isVazio()
				&& endProcurador.isVazio();
	}
}
