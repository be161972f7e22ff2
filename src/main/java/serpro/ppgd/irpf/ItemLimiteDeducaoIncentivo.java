/*
 * Carries the figures of one incentive-deduction limit calculation: totals by code, the 1, 3 and 6
 * percent limits, effective deductions, leftovers, accepted amounts and the starting amounts
 * available. Each field gets its own Valor in the constructor and, with no setters, is never
 * reassigned. A caller that changes a returned Valor therefore changes what every later getter
 * call sees.
 */
package serpro.ppgd.irpf;

import serpro.ppgd.negocio.Valor;

/**
 * Resultado do cálculo dos limites da dedução de incentivo (doações e estatutos).
 */
public class ItemLimiteDeducaoIncentivo {

	/**
	 * Totals are kept per code, with the code 39 total held in a separate object from
	 * totalDeducoesSemCod39, so filling one never changes the other.
	 */
	private Valor totalDeducoesCod39;
	private Valor totalDeducoesCod40;
	private Valor totalDeducoesCod45;
	private Valor totalDeducoesCod46;
	private Valor totalDeducoesSemCod39;
	private Valor totalDeducoesIdoso;
	/**
	 * The limits are stored as named amounts; nothing here computes them from a base.
	 */
	private Valor limite1porcento;
	private Valor limite3porcento;
	private Valor limite6porcento;
	private Valor deducaoEfetivaSemCod39;
	private Valor deducaoEfetivaCod45;
	private Valor deducaoEfetivaCod46;
	private Valor sobraDeducaoAnoCalendario;
	private Valor sobraDeducaoAnoSeguinte;
	private Valor valorAceitoDeducaoExercicio;
	private Valor valorAceitoDeducaoExercicioSeguinteECA;
	private Valor valorAceitoDeducaoExercicioSeguinteIdoso;
	private Valor usadoGlobalDeducao;
	private Valor sobraGlobalDeducao;
	private Valor sobraECADeducao;
	private Valor sobraIdosoDeducao;
	private Valor disponivelInicialECA;
	private Valor disponivelInicialIdoso;

	/**
	 * Every field starts as a separate new Valor, so no two results share storage and no getter
	 * returns null.
	 */
	public ItemLimiteDeducaoIncentivo() {
		totalDeducoesCod39 = new Valor();
		totalDeducoesCod40 = new Valor();
		totalDeducoesCod45 = new Valor();
		totalDeducoesCod46 = new Valor();
		totalDeducoesSemCod39 = new Valor();
		totalDeducoesIdoso = new Valor();
		limite1porcento = new Valor();
		limite3porcento = new Valor();
		limite6porcento = new Valor();
		deducaoEfetivaSemCod39 = new Valor();
		deducaoEfetivaCod45 = new Valor();
		deducaoEfetivaCod46 = new Valor();
		sobraDeducaoAnoCalendario = new Valor();
		sobraDeducaoAnoSeguinte = new Valor();
		valorAceitoDeducaoExercicio = new Valor();
		valorAceitoDeducaoExercicioSeguinteECA = new Valor();
		valorAceitoDeducaoExercicioSeguinteIdoso = new Valor();
		usadoGlobalDeducao = new Valor();
		sobraGlobalDeducao = new Valor();
		sobraECADeducao = new Valor();
		sobraIdosoDeducao = new Valor();
		disponivelInicialECA = new Valor();
		disponivelInicialIdoso = new Valor();
	}

	/**
	 * Each getter returns the stored object itself, not a copy, so a change made through it stays
	 * in this item.
	 */
	public Valor getTotalDeducoesCod39() {
		return totalDeducoesCod39;
	}

	public Valor getTotalDeducoesCod40() {
		return totalDeducoesCod40;
	}

	public Valor getTotalDeducoesCod45() {
		return totalDeducoesCod45;
	}

	public Valor getTotalDeducoesCod46() {
		return totalDeducoesCod46;
	}

	public Valor getTotalDeducoesSemCod39() {
		return totalDeducoesSemCod39;
	}

	public Valor getTotalDeducoesIdoso() {
		return totalDeducoesIdoso;
	}

	public Valor getLimite1porcento() {
		return limite1porcento;
	}

	public Valor getLimite3porcento() {
		return limite3porcento;
	}

	public Valor getLimite6porcento() {
		return limite6porcento;
	}

	public Valor getDeducaoEfetivaSemCod39() {
		return deducaoEfetivaSemCod39;
	}

	public Valor getDeducaoEfetivaCod45() {
		return deducaoEfetivaCod45;
	}

	public Valor getDeducaoEfetivaCod46() {
		return deducaoEfetivaCod46;
	}

	public Valor getSobraDeducaoAnoCalendario() {
		return sobraDeducaoAnoCalendario;
	}

	public Valor getSobraDeducaoAnoSeguinte() {
		return sobraDeducaoAnoSeguinte;
	}

	public Valor getValorAceitoDeducaoExercicio() {
		return valorAceitoDeducaoExercicio;
	}

	public Valor getValorAceitoDeducaoExercicioSeguinteECA() {
		return valorAceitoDeducaoExercicioSeguinteECA;
	}

	public Valor getValorAceitoDeducaoExercicioSeguinteIdoso() {
		return valorAceitoDeducaoExercicioSeguinteIdoso;
	}

	public Valor getUsadoGlobalDeducao() {
		return usadoGlobalDeducao;
	}

	public Valor getSobraGlobalDeducao() {
		return sobraGlobalDeducao;
	}

	public Valor getSobraECADeducao() {
		return sobraECADeducao;
	}

	public Valor getSobraIdosoDeducao() {
		return sobraIdosoDeducao;
	}

	public Valor getDisponivelInicialECA() {
		return disponivelInicialECA;
	}

	public Valor getDisponivelInicialIdoso() {
		return disponivelInicialIdoso;
	}
}
