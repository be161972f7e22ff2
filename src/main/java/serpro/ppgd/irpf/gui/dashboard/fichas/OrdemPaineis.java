package serpro.ppgd.irpf.gui.dashboard.fichas;

import java.util.HashMap;

/**
 * Fixed display order of dashboard panels, keyed by the simple class name of each panel, lowest
 * value shown first.
 */
public final class OrdemPaineis {

	/**
	 * Shared and mutable; a panel whose name is not a key here cannot be placed by
	 * OrdemPaineisComparator and keeps no defined position.
	 */
	static HashMap<String, Integer> posicoes = new HashMap<String,Integer>();
	
	static {
		// Keys must match the class name after the last '.', because the comparator strips the
		// package before looking the name up.
		posicoes.put("PainelContribuinte",			0  );
		//Exibe a lista de dependentes
		posicoes.put("PainelDependentesLista",				1	);
		//Exibe a lista de Alimentados
		posicoes.put("PainelAlimentandosLista",				2	);
		//Mostra dados de rendimentos recebidos de pessoas
		posicoes.put("PainelDadosRendPJ",					3	);
		posicoes.put("PainelDadosEscrituracao",				4	);
		//Mostra dados de rendimentos isentos e de outras naturezas
		posicoes.put("PainelDadosRendIsentos",				5	);
		//Mostra dados de rendimentos sujeito a tributacao exclusiva/definitiva
		posicoes.put("PainelDadosRendTributExclusiva",		7	);
		//Permite editar os dados dos rendimentos com exigibilidade suspensa
		posicoes.put("PainelDadosRendPJComExigibilidade",	8	);
		posicoes.put("PainelDadosRendAcm",					9	);
		//Mostra o imposto pago durante o exercicio
		posicoes.put("PainelImpostoPago",					10	);
		//Mostra a lista dos pagamentos efetuados
		posicoes.put("PainelPagamentosLista",				11	);
		//Mostra a lista das Doa\u00e7\u00f5es de importancias efetuadas
		posicoes.put("PainelDoacoesLista",					12	);
		//Mostra a lista dos Bens e Direitos
		posicoes.put("PainelBensLista",						13	);
		//Mostra a lista de D\u00edvidas e \u00d4nus reais
		posicoes.put("PainelDividasLista",					14	);
		//permite a escolha do espolio
		posicoes.put("PainelEspolio",				15	);
		// Values must stay unique; two panels sharing a value compare as equal and their relative
		// order is then left to the sort.
		posicoes.put("PainelSaida",							16	);
		//Mostra a lista de Doa\u00e7\u00f5es a campanhas eleitorais
		posicoes.put("PainelDoacoesCampanhasLista",			17	);
		//Mostra a lista de Doa\u00e7\u00f5es diretamente na declara\u00e7\u00e3o
		posicoes.put("PainelDadosDoacoesDiretamenteDeclaracao",18);
		posicoes.put("PainelDadosImovel",					19);
		posicoes.put("PainelApuracaoResultado",				20);
		
		//RURAL
		posicoes.put("PainelMovimentacaoRebanho",			21);
		posicoes.put("PainelReceitasDespesas",				22);
		posicoes.put("PainelBensARLista",					23);
		posicoes.put("PainelDividasAR",						24);

		//GANHO DE CAPITAL
		posicoes.put("PainelListaBemImovel",			25);
		posicoes.put("PainelListaBemMovel",			26);
		posicoes.put("PainelListaPSocietarias",			27);

		//HERDEIROS
		posicoes.put("PainelHerdeirosLista",				28);

		//GANHO DE CAPITAL
		posicoes.put("PainelGCMEBens",						29);
		posicoes.put("PainelDadosMoedas",				30);
		
		//RENDA VARIAVEL
		posicoes.put("PainelDadosRendaVariavelOpComunsDayTrade",31);
		// A new panel needs an entry here with its own value, or sorting only logs an error for
		// it.
		posicoes.put("PainelDadosRendaVariavelFundosInvest",32);
		
		//CALCULO DE IMPOSTO
		posicoes.put("PainelCalculoImposto",				33);
		
	}
	
}
