/*
 * One debt entry on the declaration's debts sheet, with a table code, a description and three
 * amounts whose labels carry years from ConstantesGlobais. The constructor adds error checks for
 * the code and the description, plus a warning when all three amounts are empty. isVazio counts
 * the entry as empty only when all five fields are empty.
 */
package serpro.ppgd.irpf.dividas;

import classes.Mensagens;

import serpro.ppgd.irpf.ValidadorDeclaracaoBase;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.ElementoTabela;
import serpro.ppgd.negocio.ObjetoFicha;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.Valor;

public class Divida extends ObjetoFicha {

	private Codigo codigo = new Codigo(this, "Código", ElementoTabela.carregaTabela("dividas_codigos"));
	private Alfa discriminacao = new Alfa(this, "Discriminação");
	/**
	 * Labels are built from the year constants each time a Divida is created.
	 */
	private Valor valorExercicioAnterior = new Valor(this, "Situação em 31/12/" + ConstantesGlobais.ANO_BASE_ANTERIOR);
	private Valor valorExercicioAtual = new Valor(this, "Situação em 31/12/" + ConstantesGlobais.ANO_BASE);
	private Valor valorPgtoAnual = new Valor(this, "Valor Pago em " + ConstantesGlobais.ANO_BASE);

	public Divida() {
		codigo.addValidador(new ValidadorDeclaracaoBase(RetornoValidacao.ERRO, Mensagens.getMensagem("divida_codigo_branco")) {
			@Override
			public RetornoValidacao validarImplementado() {
				// A filled code that is absent from the table gets the same blank-code message; an
				// empty code falls through to the base check.
				if (!codigo.isVazio() && codigo.getIndiceElementoTabela() < 0) {
					return new RetornoValidacao(getMensagemValidacao(), getSeveridade());
				}
				return super.validarImplementado();
			}
		});
		discriminacao.addValidador(new ValidadorDeclaracaoBase(RetornoValidacao.ERRO, Mensagens.getMensagem("divida_discriminacao_branco")));
		// The warning sits on the current-year field but looks at all three amounts, so any one
		// filled amount silences it.
		valorExercicioAtual.addValidador(new ValidadorDeclaracaoBase(RetornoValidacao.AVISO, Mensagens.getMensagem("divida_valor_nao_informado")) {
			@Override
			public RetornoValidacao validarImplementado() {
				if (valorExercicioAnterior.isVazio() && valorExercicioAtual.isVazio() && valorPgtoAnual.isVazio()) {
					return super.validarImplementado();
				}
				return null;
			}
		});
	}

	@Override
	public String getClasseFicha() {
		return "serpro.ppgd.irpf.gui.dividas.PainelDividasLista";
	}

	@Override
	public boolean isVazio() {
		return codigo.isVazio() && discriminacao.isVazio() && valorExercicioAnterior.isVazio() && valorExercicioAtual.isVazio()
				&& valorPgtoAnual.isVazio();
	}

	public Codigo getCodigo() {
		return codigo;
	}

	public Alfa getDiscriminacao() {
		return discriminacao;
	}

	public Valor getValorExercicioAnterior() {
		return valorExercicioAnterior;
	}

	public Valor getValorExercicioAtual() {
		return valorExercicioAtual;
	}

	public Valor getValorPgtoAnual() {
		return valorPgtoAnual;
	}
}
