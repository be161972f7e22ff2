/*
 * Computes the capped deductions for incentive donations and the room still available for the two
 * statute collections, then writes them into the declaration. calculaDeducaoIncentivo takes the
 * tax of the complete model as the base, calls calculaLimiteDeducaoIncentivo to fill a fresh
 * ItemLimiteDeducaoIncentivo, and copies its results into the donations total and into both
 * collections. The limit calculation sums donations by code through somaDoacoes, caps them at 6%,
 * 1% and 3% of the base and derives the remaining room. The other observers shown call
 * calculaDeducaoIncentivo directly, so each change recomputes the whole set.
 */
package classes;

import java.util.List;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.ItemLimiteDeducaoIncentivo;
import serpro.ppgd.irpf.doacaodeclaracao.ColecaoEstatutoCriancaAdolescente;
import serpro.ppgd.irpf.doacaodeclaracao.ColecaoEstatutoIdoso;
import serpro.ppgd.irpf.doacaodeclaracao.EstatutoCriancaAdolescente;
import serpro.ppgd.irpf.doacaodeclaracao.EstatutoIdoso;
import serpro.ppgd.irpf.doacoes.Doacao;
import serpro.ppgd.irpf.doacoes.Doacoes;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

public final class DeducaoIncentivoObserver extends Observador {
	
	private DeclaracaoIRPF declaracao;
	
	public DeducaoIncentivoObserver(DeclaracaoIRPF declaracao){
		this.declaracao = declaracao;
	}
	/**
	 * The event details are ignored and everything is recomputed from the declaration.
	 */
	public final void notifica(Object origem, String tipoEvento, Object identificacao, Object objeto) {		
		calculaDeducaoIncentivo(this.declaracao);
	}
	
	public static ItemLimiteDeducaoIncentivo calculaDeducaoIncentivo(DeclaracaoIRPF declaracao){
		
		ItemLimiteDeducaoIncentivo deducao = null;
		
		// The base is the tax of the complete model, so every limit below scales with it.
		deducao = calculaLimiteDeducaoIncentivo(declaracao, declaracao.getModeloCompleta().getImposto());
		
		Valor valor = new Valor();
		
		// Total deduction = capped sum of codes 40 to 44 + capped code 45 + capped code 46.
		valor.append('+', deducao.getDeducaoEfetivaSemCod39());
		valor.append('+', deducao.getDeducaoEfetivaCod45());
		valor.append('+', deducao.getDeducaoEfetivaCod46());
		
		declaracao.getDoacoes().getTotalDeducaoIncentivo().setConteudo(valor);
		
		// The displayed figure is cleared when the remaining ECA room is negative, while
		// ValorDisponivelDoacao below keeps the raw amount, which may be negative.
		if (deducao.getSobraECADeducao().comparacao("<","0,00"))
			declaracao.getColecaoEstatutoCriancaAdolescente().getValorDisponivelDoacaoExibido().clear();
		else
			declaracao.getColecaoEstatutoCriancaAdolescente().getValorDisponivelDoacaoExibido().setConteudo(deducao.getSobraECADeducao());
		
		declaracao.getColecaoEstatutoCriancaAdolescente().getValorDisponivelDoacao().setConteudo(deducao.getSobraECADeducao());
		declaracao.getColecaoEstatutoCriancaAdolescente().getTotalDeducaoIncentivoLiquido().setConteudo(deducao.getDisponivelInicialECA());
		declaracao.getColecaoEstatutoCriancaAdolescente().getTotalDeducaoIncentivoBruto().setConteudo(deducao.getTotalDeducoesCod39());
		
		// The Idoso collection gets the same split between the displayed and the raw remaining
		// room.
		if (deducao.getSobraIdosoDeducao().comparacao("<","0,00")) {
			declaracao.getColecaoEstatutoIdoso().getValorDisponivelDoacaoExibido().clear();
		}else {
			declaracao.getColecaoEstatutoIdoso().getValorDisponivelDoacaoExibido().setConteudo(deducao.getSobraIdosoDeducao());	
		}
		declaracao.getColecaoEstatutoIdoso().getValorDisponivelDoacao().setConteudo(deducao.getSobraIdosoDeducao()) ;
		declaracao.getColecaoEstatutoIdoso().getTotalDeducaoIncentivoLiquido().setConteudo(deducao.getDisponivelInicialIdoso());
		declaracao.getColecaoEstatutoIdoso().getTotalDeducaoIncentivoBruto().setConteudo(deducao.getTotalDeducoesIdoso());
		
		return deducao;
	}
	
	/**
	 * Builds a new result object on each call and writes nothing back into the declaration;
	 * callers decide what to copy. Worked example with a base of 10.000,00: the limits are 600,00
	 * (6%), 100,00 (1%) and 300,00 (3%).
	 */
	public static ItemLimiteDeducaoIncentivo calculaLimiteDeducaoIncentivo(DeclaracaoIRPF declaracao, Valor baseCalculo){
								
		ItemLimiteDeducaoIncentivo deducao = new ItemLimiteDeducaoIncentivo();
		
		// The code-39 group is kept out of this sum; code 41 counts net of its non-deductible
		// portion, and the other codes count at the amount paid.
		deducao.getTotalDeducoesCod40().setConteudo(somaDoacoes(declaracao.getDoacoes(), new String[]{"40"}, false));				
		deducao.getTotalDeducoesSemCod39().append('+',deducao.getTotalDeducoesCod40()); //Desconsidera o código 39		
		deducao.getTotalDeducoesSemCod39().append('+',somaDoacoes(declaracao.getDoacoes(), new String[]{"41"}, true));		
		deducao.getTotalDeducoesSemCod39().append('+',somaDoacoes(declaracao.getDoacoes(), new String[]{"42"}, false));
		deducao.getTotalDeducoesSemCod39().append('+',somaDoacoes(declaracao.getDoacoes(), new String[]{"43"}, false));
		deducao.getTotalDeducoesSemCod39().append('+',somaDoacoes(declaracao.getDoacoes(), new String[]{"44"}, false));				
		
		Valor limite = new Valor(); 
		limite.setConteudo(baseCalculo);
		limite.append('*',"0,06");
		
		deducao.getLimite6porcento().setConteudo(limite);
		
		deducao.getTotalDeducoesCod45().append('+',somaDoacoes(declaracao.getDoacoes(), new String[]{"45"}, false));		
		deducao.getTotalDeducoesCod46().append('+',somaDoacoes(declaracao.getDoacoes(), new String[]{"46"}, false));
		
		Valor limite1 = new Valor(); 
		limite1.setConteudo(baseCalculo);
		limite1.append('*',"0,01");
		
		deducao.getLimite1porcento().setConteudo(limite1);
		
		// Donations at or above the 6% limit are cut down to it and leave no room; e.g. 400,00
		// against 600,00 deducts 400,00 and leaves 200,00 in SobraDeducaoAnoCalendario.
		if (deducao.getTotalDeducoesSemCod39().comparacao(">=",deducao.getLimite6porcento())) {
			deducao.getDeducaoEfetivaSemCod39().setConteudo(deducao.getLimite6porcento());
			deducao.getSobraDeducaoAnoCalendario().setConteudo(0l);
		}else {
			deducao.getDeducaoEfetivaSemCod39().setConteudo(deducao.getTotalDeducoesSemCod39());
			deducao.getSobraDeducaoAnoCalendario().setConteudo(deducao.getLimite6porcento().operacao('-',deducao.getTotalDeducoesSemCod39()));
		}
		
		// Codes 45 and 46 are each capped at 1% on their own, so together they may reach 2% of the
		// base.
		if (deducao.getTotalDeducoesCod45().comparacao(">=",deducao.getLimite1porcento())) {
			deducao.getDeducaoEfetivaCod45().setConteudo(deducao.getLimite1porcento());
		}else {
			deducao.getDeducaoEfetivaCod45().setConteudo(deducao.getTotalDeducoesCod45());	
		}
		
		if (deducao.getTotalDeducoesCod46().comparacao(">=",deducao.getLimite1porcento())) {
			deducao.getDeducaoEfetivaCod46().setConteudo(deducao.getLimite1porcento());
		}else {
			deducao.getDeducaoEfetivaCod46().setConteudo(deducao.getTotalDeducoesCod46());	
		}					
		
		// The statute totals are kept in separate fields from the donation codes and are capped by
		// the 3% rules below.
		deducao.getTotalDeducoesCod39().append('+',somaEstatutoCriancaAdolescente(declaracao.getColecaoEstatutoCriancaAdolescente()));
		deducao.getTotalDeducoesIdoso().append('+',somaEstatutoIdoso(declaracao.getColecaoEstatutoIdoso()));
						
		Valor limite3 = new Valor(); 
		limite3.setConteudo(baseCalculo);
		limite3.append('*',"0,03");
		
		// Both statute branches below pick the smallest of the leftover 6% room, the statute total
		// and this 3% limit; e.g. a room of 200,00, an ECA total of 500,00 and a limit of 300,00
		// accept 200,00.
		deducao.getLimite3porcento().setConteudo(limite3);
		
		// ECA
		
		if ((deducao.getSobraDeducaoAnoCalendario().comparacao("<=",deducao.getTotalDeducoesCod39())) && (deducao.getSobraDeducaoAnoCalendario().comparacao("<=",deducao.getLimite3porcento())))	{								
			deducao.getValorAceitoDeducaoExercicioSeguinteECA().setConteudo(deducao.getSobraDeducaoAnoCalendario());						
		}else					
			if ((deducao.getLimite3porcento().comparacao("<=",deducao.getSobraDeducaoAnoCalendario())) && (deducao.getLimite3porcento().comparacao("<=",deducao.getTotalDeducoesCod39())))					
				deducao.getValorAceitoDeducaoExercicioSeguinteECA().setConteudo(deducao.getLimite3porcento());						
			else
				deducao.getValorAceitoDeducaoExercicioSeguinteECA().setConteudo(deducao.getTotalDeducoesCod39());
							
		// Idoso
			
		if ((deducao.getSobraDeducaoAnoCalendario().comparacao("<=",deducao.getTotalDeducoesIdoso())) && (deducao.getSobraDeducaoAnoCalendario().comparacao("<=",deducao.getLimite3porcento())))	{								
			deducao.getValorAceitoDeducaoExercicioSeguinteIdoso().setConteudo(deducao.getSobraDeducaoAnoCalendario());					
				
		}else
			if ((deducao.getLimite3porcento().comparacao("<=",deducao.getSobraDeducaoAnoCalendario())) && (deducao.getLimite3porcento().comparacao("<=",deducao.getTotalDeducoesIdoso())))					
				deducao.getValorAceitoDeducaoExercicioSeguinteIdoso().setConteudo(deducao.getLimite3porcento());	
			else
				deducao.getValorAceitoDeducaoExercicioSeguinteIdoso().setConteudo(deducao.getTotalDeducoesIdoso());
					
		// DEDUCOES DO EXERCICIO SEGUINTE 
		
		if (deducao.getTotalDeducoesSemCod39().comparacao("<",deducao.getLimite6porcento())) 
			deducao.getSobraDeducaoAnoSeguinte().setConteudo(deducao.getTotalDeducoesCod39().operacao('-',deducao.getValorAceitoDeducaoExercicioSeguinteECA()));
		else
			deducao.getSobraDeducaoAnoSeguinte().setConteudo(deducao.getTotalDeducoesCod39());
		
		// Starts from zero so that the sum holds only the five accepted parts added next.
		deducao.getValorAceitoDeducaoExercicio().setConteudo(0l);					
		deducao.getValorAceitoDeducaoExercicio().append('+',deducao.getDeducaoEfetivaSemCod39());
		deducao.getValorAceitoDeducaoExercicio().append('+',deducao.getDeducaoEfetivaCod45());
		deducao.getValorAceitoDeducaoExercicio().append('+',deducao.getDeducaoEfetivaCod46());					
		deducao.getValorAceitoDeducaoExercicio().append('+',deducao.getValorAceitoDeducaoExercicioSeguinteECA());
		deducao.getValorAceitoDeducaoExercicio().append('+',deducao.getValorAceitoDeducaoExercicioSeguinteIdoso());
		
		// Global use counts the uncapped totals of all three groups against the single 6% limit,
		// so SobraGlobalDeducao can go negative; e.g. 400,00 + 500,00 + 0 against 600,00 gives
		// -300,00.
		deducao.getUsadoGlobalDeducao().setConteudo(deducao.getTotalDeducoesSemCod39());					
		deducao.getUsadoGlobalDeducao().append('+',deducao.getTotalDeducoesCod39());
		deducao.getUsadoGlobalDeducao().append('+',deducao.getTotalDeducoesIdoso());
				
		deducao.getSobraGlobalDeducao().setConteudo(deducao.getLimite6porcento());
		deducao.getSobraGlobalDeducao().append('-',deducao.getUsadoGlobalDeducao());
		
		Valor sobra = new Valor();
		
		sobra.setConteudo(deducao.getLimite3porcento());
		sobra.append('-',deducao.getTotalDeducoesCod39());
								
		// The ECA room is the smaller of the global room and 3% minus the ECA total; in the
		// example, min(-300,00, -200,00) = -300,00, which calculaDeducaoIncentivo then hides from
		// display.
		if (deducao.getSobraGlobalDeducao().comparacao("<",sobra))
			deducao.getSobraECADeducao().setConteudo(deducao.getSobraGlobalDeducao());
		else
			deducao.getSobraECADeducao().setConteudo(sobra);
		
		sobra = new Valor();
		
		sobra.setConteudo(deducao.getLimite3porcento());
		sobra.append('-',deducao.getTotalDeducoesIdoso());
								
		// The Idoso room follows the same smaller-of-two rule against its own total.
		if (deducao.getSobraGlobalDeducao().comparacao("<",sobra))
			deducao.getSobraIdosoDeducao().setConteudo(deducao.getSobraGlobalDeducao());
		else
			deducao.getSobraIdosoDeducao().setConteudo(sobra);
									
		sobra = new Valor();
		
		sobra.setConteudo(deducao.getLimite6porcento());
		sobra.append('-',deducao.getTotalDeducoesSemCod39());
								
		// The initial room for each statute is the 6% room left by the other codes, capped at 3%;
		// in the example, 600,00 - 400,00 = 200,00, which is below 300,00.
		if (sobra.comparacao("<",deducao.getLimite3porcento())){
			deducao.getDisponivelInicialECA().setConteudo(sobra);
			deducao.getDisponivelInicialIdoso().setConteudo(sobra);
		}else{
			deducao.getDisponivelInicialECA().setConteudo(deducao.getLimite3porcento());
			deducao.getDisponivelInicialIdoso().setConteudo(deducao.getLimite3porcento());
		}
		
		return deducao;
	}		
	
	/**
	 * Sums every item whose code text equals one of the given codes, skipping items whose paid
	 * value is below the non-deductible portion; a code repeated in the array counts its items
	 * twice. With the flag set, the portion is subtracted, so each counted item adds at least
	 * zero. An empty list gives a new Valor with nothing added.
	 */
	private static Valor somaDoacoes (Doacoes doacoes, String codigos[], boolean considerarParcelaNaoDedutivel) {
		
		Valor valor = new Valor();			
		
		List doacao = doacoes.itens();
		
		for(int x = 0; x <= doacao.size() - 1; x++){
			
			Doacao item = (Doacao)doacao.get(x);
			
			for (int i =0; i < codigos.length; i++) {
				
				// The text of the code field is compared, so the given codes must match it
				// exactly.
				if (item.getCodigo().toString().equals(codigos[i])){				
					
					if(item.getValorPago().comparacao(">=",item.getParcelaNaoDedutivel())) {				
						valor.append('+',item.getValorPago());
						
						if (considerarParcelaNaoDedutivel)
							valor.append('-',item.getParcelaNaoDedutivel());
					}					
							
				}
			}				
		}
		
		return valor;
	}
	
	/**
	 * Plain sum of all ECA item values; no cap is applied here.
	 */
	private static Valor somaEstatutoCriancaAdolescente (ColecaoEstatutoCriancaAdolescente estatuto) {
		
		Valor valor = new Valor();
		
		List item = estatuto.itens();
		for(int x = 0; x <= item.size() - 1; x++){
			EstatutoCriancaAdolescente eca = (EstatutoCriancaAdolescente)item.get(x);
			valor.append('+',eca.getValor());						
		}
		
		return valor;
	}
	
	/**
	 * Same plain sum for the Idoso items.
	 */
	private static Valor somaEstatutoIdoso (ColecaoEstatutoIdoso estatuto) {
		
		Valor valor = new Valor();
		
		List item = estatuto.itens();
		for(int x = 0; x <= item.size() - 1; x++){
			EstatutoIdoso eca = (EstatutoIdoso)item.get(x);
			valor.append('+',eca.getValor());						
		}
		
		return valor;
	}
	
	/**
	 * Sums the given codes with the non-deductible portion subtracted and clears a negative
	 * result, so callers never get a figure below zero.
	 */
	public static Valor deducaoDoacoesNaoNegativa(Doacoes doacoes, String codigos[], boolean considerarParcelaNaoDedutivel) {
		
		Valor valor = null;
						
		if ((valor = somaDoacoes(doacoes, codigos, true)).comparacao("<","0,00"))
			valor.clear();
		
		return valor;

	}	
	
}
