/*
 * Turns a DeclaracaoIRPF into Registro objects of the declaration layout, one list per record
 * code. Most codes are described by data: the static tables pair a layout field with a
 * dot-separated getter path, and the static initializer adds Mapa entries to MAPAS saying where
 * each code's items live. gerar scans MAPAS for a code, resolves each target by reflection through
 * obter, and writes one record per collection item, or one record for a plain object with some
 * field filled. The header and codes 16, 26, 27, 29, 30 and the quadros are built by hand, and
 * every record is created by novo.
 */
package classes;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.alimentandos.Alimentando;
import serpro.ppgd.irpf.bens.Bem;
import serpro.ppgd.irpf.contribuinte.Contribuinte;
import serpro.ppgd.irpf.dependentes.Dependente;
import serpro.ppgd.irpf.pagamentos.Pagamento;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.Logico;

/**
 * Gera os registros do arquivo da declaração a partir da declaração. Os registros que levam um item
 * de uma coleção por registro seguem as tabelas abaixo (campo do registro, getter do item), que o
 * ConversorDeclaracao usa no sentido inverso.
 */
final class GeradorRegistros {

	/** Identificação do contribuinte no registro 16 (endereço à parte). */
	static final String[][] CONTRIBUINTE = { { "NR_TITELEITOR", "getTituloEleitor" }, { "DT_NASCIM", "getDataNascimento" },
			{ "NR_CPF_CONJUGE", "getCpfConjuge" }, { "CD_NATUR", "getNaturezaOcupacao" }, { "CD_OCUP", "getOcupacaoPrincipal" },
			{ "TIP_LOGRA", "getTipoLogradouro" }, { "NR_REGISTRO_PROFISSIONAL", "getRegistroProfissional" },
			{ "NM_EMAIL", "getEmail" }, { "NR_DDD_CELULAR", "getDddCelular" }, { "NR_CELULAR", "getCelular" },
			{ "IN_DEFICIENTE", "getDeficiente" } };

	/**
	 * Address inside Brazil, filled into record 16 by gerarRegistro16 when the contributor's
	 * getExterior is not Logico.SIM; it carries SG_UF itself, unlike ENDERECO_EXTERIOR.
	 */
	static final String[][] ENDERECO_BRASIL = { { "SG_UF", "getUf" }, { "CD_MUNICIP", "getMunicipio" },
			{ "NM_LOGRA", "getLogradouro" }, { "NR_NUMERO", "getNumero" }, { "NM_BAIRRO", "getBairro" },
			{ "NM_COMPLEM", "getComplemento" }, { "NR_CEP", "getCep" }, { "NR_DDD_TELEFONE", "getDdd" },
			{ "NR_TELEFONE", "getTelefone" } };

	/**
	 * Address abroad, used by gerarRegistro16 in place of ENDERECO_BRASIL; it has no SG_UF row, so
	 * the "EX" written just before it is kept, and NR_DDD_TELEFONE takes getDdi here instead of
	 * getDdd.
	 */
	static final String[][] ENDERECO_EXTERIOR = { { "CD_PAIS", "getPais" }, { "CD_EX", "getCodigoExterior" },
			{ "NM_MUNICIP", "getCidade" }, { "NM_LOGRA", "getLogradouroExt" }, { "NR_NUMERO", "getNumeroExt" },
			{ "NM_BAIRRO", "getBairroExt" }, { "NM_COMPLEM", "getComplementoExt" }, { "NR_CEP", "getCepExt" },
			{ "NR_DDD_TELEFONE", "getDdi" }, { "NR_TELEFONE", "getTelefoneExt" } };

	/**
	 * Holder's income from legal-entity payers: gerarRegistro21 writes one record 21 per item of
	 * getColecaoRendPJTitular, in collection order, even for an item whose fields are all empty.
	 */
	static final String[][] RENDPJ = { { "NR_PAGADOR", "getNIFontePagadora" }, { "NM_PAGADOR", "getNomeFontePagadora" },
			{ "VR_RENDTO", "getRendRecebidoPJ" }, { "VR_CONTRIB", "getContribuicaoPrevOficial" },
			{ "VR_DECTERC", "getDecimoTerceiro" }, { "VR_IMPOSTO", "getImpostoRetidoFonte" },
			{ "VR_IRRF13", "getIRRFDecimoTerceiro" } };

	/**
	 * Same rows as RENDPJ preceded by CPF_BENEF, which names the dependent; gerarRegistro32 writes
	 * one record 32 per item of getColecaoRendPJDependente.
	 */
	static final String[][] RENDPJ_DEPENDENTE = { { "CPF_BENEF", "getCpfDependente" }, { "NR_PAGADOR", "getNIFontePagadora" },
			{ "NM_PAGADOR", "getNomeFontePagadora" }, { "VR_RENDTO", "getRendRecebidoPJ" },
			{ "VR_CONTRIB", "getContribuicaoPrevOficial" }, { "VR_DECTERC", "getDecimoTerceiro" },
			{ "VR_IMPOSTO", "getImpostoRetidoFonte" }, { "VR_IRRF13", "getIRRFDecimoTerceiro" } };

	/**
	 * Dependents for record 25; NR_CHAVE holds getChave, the same key that chavePessoa looks up by
	 * name to fill NR_CHAVE_DEPEND of record 26.
	 */
	static final String[][] DEPENDENTE = { { "NR_CHAVE", "getChave" }, { "CD_DEPEND", "getCodigo" }, { "NM_DEPEND", "getNome" },
			{ "DT_NASCIM", "getDataNascimento" }, { "NI_DEPEND", "getCpfDependente" } };

	/**
	 * Payments for record 26; the link to a dependent or alimentando (NR_CHAVE_DEPEND) is not in
	 * this table, because gerarRegistro26 adds it after the generic fill.
	 */
	static final String[][] PAGAMENTO = { { "CD_PAGTO", "getCodigo" }, { "IN_TIPO_PGTO", "getTipo" },
			{ "NR_BENEF", "getNiBeneficiario" }, { "NM_BENEF", "getNomeBeneficiario" }, { "NR_NIT", "getNitEmpregadoDomestico" },
			{ "VR_PAGTO", "getValorPago" }, { "VR_REDUC", "getParcelaNaoDedutivel" },
			{ "VR_CONTRIB_PATRONAL", "getContribuicaoEntePatrocinador" } };

	/**
	 * Assets for record 27; IN_EXTERIOR and the registration field (NR_IPTU, NR_NIRF, NR_RENAVAN
	 * and the like) are left out here because gerarRegistro27 picks them per asset after this
	 * table is applied.
	 */
	static final String[][] BEM = { { "CD_BEM", "getCodigo" }, { "TX_BEM", "getDiscriminacao" },
			{ "VR_ANTER", "getValorExercicioAnterior" }, { "VR_ATUAL", "getValorExercicioAtual" }, { "CD_PAIS", "getPais" },
			{ "NM_CPFCNPJ", "getNiEmpresa" }, { "DT_AQUISICAO", "getDataAquisicao" }, { "NM_LOGRA", "getLogradouro" },
			{ "NR_NUMERO", "getNumero" }, { "NM_COMPLEM", "getComplemento" }, { "NM_BAIRRO", "getBairro" },
			{ "NR_CEP", "getCep" }, { "SG_UF", "getUf" }, { "CD_MUNICIP", "getMunicipio" }, { "NM_MUNICIP", "getNomeMunicipio" },
			{ "NM_IND_REG_IMOV", "getRegistrado" }, { "MATRIC_IMOV", "getMatricula" }, { "NM_CARTORIO", "getNomeCartorio" },
			{ "AREA", "getAreaTotal" }, { "NM_UNID", "getUnidade" }, { "CD_BANCO", "getBanco" }, { "NR_AGENCIA", "getAgencia" },
			{ "NR_CONTA", "getConta" }, { "NR_DV_CONTA", "getDVConta" } };

	/**
	 * Debts, one record 28 per item of getDividas through gerarRegistro28.
	 */
	static final String[][] DIVIDA = { { "CD_DIV", "getCodigo" }, { "TX_DIV", "getDiscriminacao" },
			{ "VR_ANTER", "getValorExercicioAnterior" }, { "VR_ATUAL", "getValorExercicioAtual" },
			{ "VR_PGTO", "getValorPgtoAnual" } };

	/**
	 * Alimentandos for record 35; their NR_CHAVE is the second place chavePessoa searches, after
	 * the dependents.
	 */
	static final String[][] ALIMENTANDO = { { "NR_CHAVE", "getChave" }, { "NM_NOME", "getNome" },
			{ "DT_NASCIM", "getDtNascimento" }, { "NI_ALIMENTANDO", "getCpf" }, { "INDICADOR_RESIDENC", "getResidente" } };

	/** Item de quadro auxiliar de rendimentos isentos ou exclusivos (registros 84, 85 e 88). */
	static final String[][] ITEM_QUADRO = { { "NR_CPF_BENEFIC", "getCpfBeneficiario" },
			{ "NR_PAGADORA", "getNIFontePagadora" }, { "NM_NOME", "getNomeFontePagadora" }, { "VR_VALOR", "getValor" } };

	/** Registro, código do rendimento e caminho do quadro auxiliar na declaração. */
	static final String[][] QUADROS = { { "84", "0001", "getRendIsentos", "getBolsaEstudosQuadroAuxiliar" },
			{ "84", "0002", "getRendIsentos", "getMedicosResidentesQuadroAuxiliar" },
			{ "84", "0004", "getRendIsentos", "getIndenizacoesQuadroAuxiliar" },
			{ "84", "0009", "getRendIsentos", "getLucroRecebidoQuadroAuxiliar" },
			{ "84", "0010", "getRendIsentos", "getParcIsentaAposentadoriaQuadroAuxiliar" },
			{ "84", "0012", "getRendIsentos", "getPoupancaQuadroAuxiliar" },
			{ "84", "0013", "getRendIsentos", "getRendSocioQuadroAuxiliar" },
			{ "84", "0014", "getRendIsentos", "getTransferenciasQuadroAuxiliar" },
			{ "84", "0016", "getRendIsentos", "getImpostoRendasAnterioresCompensadoJudicialmenteQuadroAuxiliar" },
			{ "84", "0017", "getRendIsentos", "getRendAssalariadoMoedaEstrangeiraQuadroAuxiliar" },
			{ "84", "0018", "getRendIsentos", "getIncorporacaoReservaCapitalQuadroAuxiliar" },
			{ "84", "0019", "getRendIsentos", "getVoluntariosCopaQuadroAuxiliar" },
			{ "85", "0011", "getRendIsentos", "getPensaoQuadroAuxiliar" },
			{ "88", "0006", "getRendTributacaoExclusiva", "getRendAplicacoesQuadroAuxiliar" },
			{ "88", "0010", "getRendTributacaoExclusiva", "getJurosCapitalProprioQuadroAuxiliar" },
			{ "88", "0011", "getRendTributacaoExclusiva", "getParticipacaoLucrosResultadosQuadroAuxiliar" } };

	/**
	 * Month getters of the individual-income sheets, index 0 for January to 11 for December; the
	 * static initializer appends entry i to the target paths of records 22, 23 and 49 and writes
	 * NR_MES as i + 1.
	 */
	static final String[] MESES_RENDPF = { "getJaneiro", "getFevereiro", "getMarco", "getAbril", "getMaio", "getJunho", "getJulho",
			"getAgosto", "getSetembro", "getOutubro", "getNovembro", "getDezembro" };

	/**
	 * Month getters of the real-estate funds, in the same index order as MESES_RENDPF but with
	 * different names, so the two arrays are not interchangeable; used only for record 42.
	 */
	static final String[] MESES_FUNDOS = { "getJan", "getFev", "getMar", "getAbr", "getMai", "getJun", "getJul", "getAgo", "getSet",
			"getOut", "getNov", "getDez" };

	/** Mês de rendimentos de pessoa física (registros 22 e 23). */
	static final String[][] MES_RENDPF = { { "VR_PESSOAFISICA", "getPessoaFisica" }, { "VR_ALUGUEIS", "getAlugueis" },
			{ "VR_OUTROS", "getOutros" }, { "VR_EXTERIOR", "getExterior" }, { "VR_PREVIDENCIA", "getPrevidencia" },
			{ "VR_DEPENDENTES", "getDependentes" }, { "VR_PENSAO", "getPensao" },
			{ "VR_IMPEXT_COMPENSAR", "getImpostoPagoCompensarExterior" }, { "VR_LIVCAIX", "getLivroCaixa" },
			{ "VR_DARF", "getDarfPago" } };

	/**
	 * Parent fields of record 23, read from the dependent item; the second row is a two-step path,
	 * so NR_NITPISPASEP comes from the dependent's getRendimentos and not from the dependent
	 * itself.
	 */
	static final String[][] DEPENDENTE_RENDPF = { { "NR_CPF_DEPEND", "getCpf" }, { "NR_NITPISPASEP", "getRendimentos.getNITPISPASEP" } };

	/**
	 * Parent field of the dependents' records 40 and 42: only the dependent's CPF is copied from
	 * the parent item.
	 */
	static final String[][] CPF_DEPENDENTE = { { "NR_CPF_DEPEND", "getCpf" } };

	/** Lançamento do livro-caixa de um mês (registro 49). */
	static final String[][] CONTA = { { "NR_CPF_CONTRIB", "getCpfContribuinte" }, { "NR_CPF_DECL", "getCpfDeclaranteIRPF" },
			{ "DT_MES_ANO", "getDataMesAno" }, { "NR_CPF_TITULAR", "getCpfTitularPagamento" },
			{ "IN_TITULAR_BENEF", "getIndTitularEhBeneficiario" }, { "NR_CPF_BENEF", "getCpfBeneficiarioServico" },
			{ "IN_SEM_CPF", "getIndBeneficiarioNaoPossuiCPF" }, { "VR_VALOR", "getValor" } };

	/** Valores informados diretamente nas fichas de rendimentos isentos (registro 24). */
	static final String[][] ISENTOS_INFORMADOS = { { "VR_CAPITAL_APOLICES", "getRendIsentos.getCapitalApolices" },
			{ "VR_BENS_PEQ_VALOR", "getRendIsentos.getBensPequenoValorInformado" },
			{ "VR_UNICO_IMOVEL", "getRendIsentos.getUnicoImovelInformado" },
			{ "VR_OUTROS_IMOVEIS", "getRendIsentos.getOutrosBensImoveisInformado" },
			{ "VR_MOEDA_ESPECIE", "getRendIsentos.getMoedaEstrangeiraEspecieInformado" },
			{ "VR_RECUP_PREJUIZOS", "getRendIsentos.getRecuperacaoPrejuizosBolsaValores" },
			{ "VR_TRANSP_CARGAS", "getRendIsentos.getTransportadorCargas" },
			{ "VR_TRANSP_PASSAG", "getRendIsentos.getTransportadorPassageiros" },
			{ "VR_RESTITUICAO", "getRendIsentos.getRestituicaoImpostoRendaAnosAnteriores" } };

	/**
	 * Donations for record 34, reached from the declaration through getDoacoes.
	 */
	static final String[][] DOACAO = { { "CD_DOACAO", "getCodigo" }, { "NR_BENEF", "getNiBeneficiario" },
			{ "NM_BENEF", "getNomeBeneficiario" }, { "VR_DOACAO", "getValorPago" }, { "VR_REDUC", "getParcelaNaoDedutivel" } };

	/** Doação feita na declaração a fundo da criança e do adolescente (45) ou do idoso (46). */
	static final String[][] DOACAO_FUNDO = { { "CD_TIPO_FUNDO", "getTipoFundo" }, { "SG_UF", "getUf" },
			{ "CD_MUNICIP", "getMunicipio" }, { "NM_MUNICIP", "getNomeMunicipio" }, { "NR_CNPJ", "getCnpjFundo" },
			{ "VR_DOACAO", "getValor" }, { "NR_DV", "getDvNumeroReferencia" } };

	/** Conta e quotas do resultado (registro 47). */
	static final String[][] CALCULO_IMPOSTO = { { "NR_QUOTAS", "getResumo.getCalculoImposto.getNumQuotas" },
			{ "IN_PRIMEIRA_QUOTA", "getResumo.getCalculoImposto.getIndicadorPrimeiraQuota" },
			{ "IN_DEBITO", "getResumo.getCalculoImposto.getDebitoAutomatico" }, { "CD_BANCO", "getResumo.getCalculoImposto.getBanco" },
			{ "NR_AGENCIA", "getResumo.getCalculoImposto.getAgencia" }, { "NR_OPERACAO", "getResumo.getCalculoImposto.getOperacao" },
			{ "NR_CONTA", "getResumo.getCalculoImposto.getContaCredito" },
			{ "NR_DV_CONTA", "getResumo.getCalculoImposto.getDvContaCredito" } };

	/**
	 * Tax-paid amounts for record 48, read from the declaration itself because its map has an
	 * empty target path; the record is written only when at least one of the three values is
	 * non-empty.
	 */
	static final String[][] IMPOSTO_PAGO = { { "VR_IMPCOMP", "getImpostoPago.getImpostoComplementar" },
			{ "VR_IMPEXT", "getImpostoPago.getImpostoPagoExterior" }, { "VR_IRFONTE", "getImpostoPago.getImpostoRetidoFonte" } };

	/** Mercados das operações de renda variável: sufixo do campo e getter. */
	private static final String[][] MERCADOS = { { "VISTA_ACOES", "getMercadoVistaAcoes" }, { "VISTA_OURO", "getMercadoVistaOuro" },
			{ "VISTA_FORA_BOLSA", "getMercadoVistaForaBolsa" }, { "OPCOES_ACOES", "getMercadoOpcoesAcoes" },
			{ "OPCOES_OURO", "getMercadoOpcoesOuro" }, { "OPCOES_FORA_BOLSA", "getMercadoOpcoesForaDeBolsa" },
			{ "OPCOES_OUTROS", "getMercadoOpcoesOutros" }, { "FUTURO_DOLAR", "getMercadoFuturoDolar" },
			{ "FUTURO_INDICES", "getMercadoFuturoIndices" }, { "FUTURO_JUROS", "getMercadoFuturoJuros" },
			{ "FUTURO_OUTROS", "getMercadoFuturoOutros" }, { "TERMO_ACOES", "getMercadoTermoAcoes" },
			{ "TERMO_OUTROS", "getMercadoTermoOutros" }, { "RESNEG_ANTERIOR", "getResultadoNegativoMesAnterior" } };

	/** Mês de renda variável (registro 40): os mercados em operações comuns (_C) e day-trade (_D), e o IR do mês. */
	static final String[][] MES_RENDA_VARIAVEL = juntar(operacoes("_C", "getOperacoesComuns"), operacoes("_D", "getOperacoesDayTrade"),
			new String[][] { { "VR_IRFONTE_DT", "getIrFonteDayTradeMesAtual" }, { "VR_IRFONTE_DT_ANT", "getIrFonteDayTradeMesesAnteriores" },
					{ "VR_IRFONTE_11033", "getImpostoRetidoFonteLei11033" },
					{ "VR_IRFONTE_11033_ANT", "getImpostoRetidoFonteLei11033MesesAnteriores" }, { "VR_IMPOSTO_PAGO", "getImpostoPago" } });

	/** Mês de fundos de investimento imobiliário (registro 42). */
	static final String[][] MES_FUNDOS = { { "VR_RESULTADO", "getResultLiquidoMes" }, { "VR_RESNEG_ANTERIOR", "getResultNegativoAnterior" },
			{ "VR_IRFONTE", "getImpostoRetidoFonte" }, { "VR_IRFONTE_ANT", "getImpostoRetidoMesesAnteriores" },
			{ "VR_IMPOSTO_PAGO", "getImpostoPago" } };

	/**
	 * Rural property identification shared by both record 50 maps; the one for abroad (IN_EXTERIOR
	 * "1") uses this table as it stands.
	 */
	static final String[][] IMOVEL_AR = { { "CD_ATIV", "getCodigo" }, { "CD_EXPLOR", "getCondicaoExploracao" }, { "QT_AREA", "getArea" },
			{ "NM_LOCAL", "getLocalizacao" }, { "NM_IMOVEL", "getNome" }, { "PC_PARTIC", "getParticipacao" } };

	/**
	 * Brazilian rural property: IMOVEL_AR with NR_INCRA appended from getNirf; the static
	 * initializer picks it when IN_EXTERIOR is "0".
	 */
	static final String[][] IMOVEL_AR_BRASIL = juntar(IMOVEL_AR, new String[][] { { "NR_INCRA", "getNirf" } });

	/**
	 * Monthly revenue and expense of rural activity in Brazil, record 51; month i is item(i) of
	 * getReceitasDespesas, so NR_MES follows the item's position in the collection.
	 */
	static final String[][] MES_AR = { { "VR_RECEITA", "getReceitaBruta" }, { "VR_DESPESA", "getDespesaCusteio" } };

	/**
	 * Result calculation of rural activity, record 52, mapped once for Brazil and once for abroad.
	 */
	static final String[][] APURACAO_AR = { { "VR_PREJUIZO", "getPrejuizoExercicioAnterior" }, { "CD_OPCAO", "getOpcaoFormaApuracao" },
			{ "VR_COMPENSACAO", "getCompensacaoPrejuizoExerciciosAnteriores" }, { "VR_RECEITA_VENDA", "getReceitaRecebidaContaVenda" },
			{ "VR_ADIANTAMENTO", "getValorAdiantamento" } };

	/**
	 * Livestock movement, record 53, mapped for Brazil and for abroad.
	 */
	static final String[][] REBANHO = { { "TX_ESPECIE", "getEspecie" }, { "QT_INICIAL", "getEstoqueInicial" },
			{ "QT_AQUISICOES", "getAquisicoes" }, { "QT_NASCIMENTOS", "getNascimentos" }, { "QT_CONSUMO", "getConsumoPerdas" },
			{ "QT_VENDAS", "getVendas" }, { "QT_FINAL", "getEstoqueFinal" } };

	/**
	 * Rural assets, record 54; one map covers both places, and adicionarRegistros54 splits the
	 * records afterwards by CD_PAIS.
	 */
	static final String[][] BEM_AR = { { "CD_BEMAR", "getCodigo" }, { "TX_BEM", "getDiscriminacao" }, { "CD_PAIS", "getPais" },
			{ "VR_BEM", "getValor" } };

	/**
	 * Rural debts, record 55; its two maps differ only in the IN_EXTERIOR value, which
	 * adicionarRegistros55 uses to choose one.
	 */
	static final String[][] DIVIDA_AR = { { "TX_DIVIDA", "getDiscriminacao" }, { "VR_DIVANT", "getContraidasAteExercicioAnterior" },
			{ "VR_DIVATU", "getContraidasAteExercicioAtual" } };

	/**
	 * Rural revenue and expense abroad, record 56; CD_PAIS is read from each item.
	 */
	static final String[][] RECEITA_AR_EXTERIOR = { { "CD_PAIS", "getPais" }, { "VR_RECEITA", "getReceitaBruta" },
			{ "VR_DESPESA", "getDespesaCusteio" } };

	/**
	 * Heirs, record 58.
	 */
	static final String[][] HERDEIRO = { { "NM_NOME", "getNome" }, { "NI_HERDEIRO", "getNiHerdeiro" } };

	/**
	 * Participations of an estate inventory, record 59: read under each asset of getBens, with the
	 * asset's position in NR_IND when the layout has that field.
	 */
	static final String[][] PARTICIPACAO_INVENTARIO = { { "NR_NI", "getNi" }, { "NM_NOME", "getNome" }, { "VR_PERCENTUAL", "getPercentual" } };

	/** Dados comuns de uma alienação (registros 60 a 63). */
	static final String[][] ALIENACAO = { { "CD_NATUREZA", "getNatureza" }, { "DT_ALIENACAO", "getDataAlienacao" },
			{ "VR_ALIENACAO", "getValorAlienacao" }, { "VR_ALIENACAO_DOLAR", "getValorAlienacaoDolar" },
			{ "VR_CORRETAGEM", "getCustoCorretagem" }, { "VR_CORRETAGEM_DOLAR", "getValorCorretagemDolar" },
			{ "IN_EXTERIOR", "getAlienacaoExterior" }, { "IN_GRANDE_VALOR", "getBemGrandeValor" }, { "IN_A_PRAZO", "getAlienacaoAPrazo" },
			{ "IN_PARCIAL", "getAlienacaoParcial" }, { "IN_ULTIMA_PARCELA", "getTemUltimaParcela" },
			{ "DT_ULTIMA_PARCELA", "getDataRecebimentoUltimaParcela" }, { "DT_TRANSITO", "getDataTransitoJulgado" },
			{ "VR_GANHO_ANTERIOR", "getGanhoCapitalAlienacaoAnterior" }, { "TX_MOTIVO", "getMotivoTransmissaoCausaMortisDecisaoJudicial" },
			{ "NR_CPF_ALIENANTE", "getCpf" }, { "NM_PAIS", "getNomePaisDeclarante" }, { "DT_INICIO_PERM", "getDataInicioPermanencia" },
			{ "DT_FIM_PERM", "getDataFimPermanencia" }, { "IN_PAIS_ACORDO", "getPaisAcordo" },
			{ "VR_IMPOSTO_EXT", "getValorImpostoExteriorReal" }, { "VR_RECEBIDO_ANT", "getValorRecebidoAnosAnteriores" },
			{ "VR_CORRETAGEM_ANT", "getCorretagemAnosAnteriores" } };

	/** Bem alienado e a sua aquisição (imóveis e móveis). */
	static final String[][] ALIENACAO_BEM = juntar(ALIENACAO, new String[][] { { "TX_ESPECIFICACAO", "getBem.getEspecificacao" },
			{ "IN_ADQ_BRASIL", "getBem.getBemAdquiridoNoBrasil" }, { "DT_AQUISICAO", "getAquisicao.getDataAquisicao" },
			{ "CD_ORIGEM", "getAquisicao.getOrigemRendimentos" }, { "VR_CUSTO", "getAquisicao.getCustoAquisicao" },
			{ "VR_CUSTO_MN_REAL", "getAquisicao.getCustoAquisicaoOrigemNacionalReal" },
			{ "VR_CUSTO_ME_DOLAR", "getAquisicao.getCustoAquisicaoOrigemMEDolar" },
			{ "VR_COTACAO", "getAquisicao.getCotacaoDolarDataAquisicao" }, { "VR_CUSTO_TORNA", "getAquisicao.getCustoAquisicaoTorna" },
			{ "IN_REFORMA", "getAquisicao.getHouveReforma" } });

	/**
	 * Real-estate alienation, record 60: common alienation rows, the asset and acquisition rows of
	 * ALIENACAO_BEM, then the address in Brazil and abroad and the answers under getPerguntas.
	 */
	static final String[][] ALIENACAO_IMOVEL = juntar(ALIENACAO_BEM, new String[][] {
			{ "TIP_LOGRA", "getBem.getEndereco.getTipoLogradouro" }, { "NM_LOGRA", "getBem.getEndereco.getLogradouro" },
			{ "NR_NUMERO", "getBem.getEndereco.getNumero" }, { "NM_COMPLEM", "getBem.getEndereco.getComplemento" },
			{ "NM_BAIRRO", "getBem.getEndereco.getBairro" }, { "CD_MUNICIP", "getBem.getEndereco.getMunicipio" },
			{ "SG_UF", "getBem.getEndereco.getUf" }, { "NR_CEP", "getBem.getEndereco.getCep" },
			{ "NM_LOGRA_EX", "getBem.getEndereco.getLogradouroEx" }, { "NR_NUMERO_EX", "getBem.getEndereco.getNumeroEx" },
			{ "NM_COMPLEM_EX", "getBem.getEndereco.getComplementoEx" }, { "NM_BAIRRO_EX", "getBem.getEndereco.getBairroEx" },
			{ "NM_CIDADE_EX", "getBem.getEndereco.getCidadeEx" }, { "NR_CEP_EX", "getBem.getEndereco.getCodigoPostalEx" },
			{ "CD_PAIS_EX", "getBem.getEndereco.getPaisEx" }, { "IN_RESIDENCIAL", "getPerguntas.getImovelResidencial" },
			{ "IN_MP252", "getPerguntas.getMP252" }, { "IN_OUTRA_ALIENACAO", "getPerguntas.getOutraAlienacao" },
			{ "IN_OUTRO_IMOVEL", "getPerguntas.getPropriedadeOutroImovel" }, { "VR_APLICADO", "getValorAplicado" } });

	/**
	 * Movable-asset alienation, record 61: ALIENACAO_BEM plus the public-registry flag.
	 */
	static final String[][] ALIENACAO_MOVEL = juntar(ALIENACAO_BEM,
			new String[][] { { "IN_REGISTRO_PUBLICO", "getBem.getSujeitoRegistroPublico" } });

	/**
	 * Alienation of company participations, record 62: the common rows plus the company's data
	 * from getParticipacaoSocietaria.
	 */
	static final String[][] ALIENACAO_PARTICIPACAO = juntar(ALIENACAO, new String[][] {
			{ "NM_EMPRESA", "getParticipacaoSocietaria.getNome" }, { "NR_CNPJ", "getParticipacaoSocietaria.getCnpj" },
			{ "CD_ESPECIE", "getParticipacaoSocietaria.getEspecie" }, { "CD_MUNICIP", "getParticipacaoSocietaria.getMunicipio" },
			{ "SG_UF", "getParticipacaoSocietaria.getUf" } });

	/**
	 * Alienation of currency in kind, record 63: the common rows plus currency, initial stock and
	 * initial balance.
	 */
	static final String[][] ALIENACAO_ESPECIE = juntar(ALIENACAO, new String[][] { { "CD_MOEDA", "getMoeda" },
			{ "VR_ESTOQUE_INICIAL", "getEstoqueInicial" }, { "VR_SALDO_INICIAL", "getSaldoInicial" } });

	/**
	 * Acquisition installments, record 64, mapped only for the real-estate and movable
	 * alienations.
	 */
	static final String[][] PARCELA_AQUISICAO = { { "DT_PARCELA", "getData" }, { "VR_COTACAO", "getCotacaoDolar" },
			{ "VR_CUSTO", "getCustoAquisicao" }, { "VR_CUSTO_MN_REAL", "getCustoAquisicaoOrigemNacionalReal" },
			{ "VR_CUSTO_ME_DOLAR", "getCustoAquisicaoOrigemMEDolar" } };

	/**
	 * Received installments of an alienation, record 65, mapped for all four alienation kinds.
	 */
	static final String[][] PARCELA_ALIENACAO = { { "DT_RECEBIMENTO", "getDataRecebimento" }, { "VR_RECEBIDO", "getValorRecebido" },
			{ "VR_CORRETAGEM", "getCustoCorretagem" }, { "VR_IMPOSTO_PAGO", "getImpostoPago" }, { "VR_IRRF", "getIrrfLei110332004" },
			{ "IN_ULTIMA", "getUltimaParcela" } };

	/**
	 * Buyers, record 66; the path to them differs by kind, so the static initializer maps them
	 * three times.
	 */
	static final String[][] ADQUIRENTE = { { "NM_NOME", "getNome" }, { "NR_CPFCNPJ", "getCpfCnpj" } };

	/**
	 * Operations with currency in kind, record 67.
	 */
	static final String[][] OPERACAO_ESPECIE = { { "DT_OPERACAO", "getData" }, { "CD_TIPO", "getTipo" },
			{ "VR_QUANTIDADE", "getQuantidade" }, { "VR_VALOR", "getValor" } };

	/**
	 * Acquisition installments of company participations, record 68.
	 */
	static final String[][] PARCELA_AQUISICAO_PARTICIPACAO = { { "TX_ESPECIE", "getEspecieParticipacaoSocietariaAlfa" },
			{ "VR_QUOTAS", "getQuantidadeQuotas" }, { "VR_CUSTO", "getCustoAquisicao" } };

	/** Alienações do GCAP: origem gravada nos registros dos seus itens (64 a 68) e caminho na declaração. */
	private static final String[][] ALIENACOES = { { "I", "getGCAP.getBensImoveis" }, { "M", "getGCAP.getBensMoveis" },
			{ "P", "getGCAP.getpSocietarias" }, { "E", "getGCAP.getEspecie" } };

	/**
	 * Holder's income with suspended enforceability, record 80.
	 */
	static final String[][] RENDPJ_EXIGIBILIDADE = { { "NR_PAGADOR", "getNIFontePagadora" }, { "NM_PAGADOR", "getNomeFontePagadora" },
			{ "VR_RENDTO", "getRendExigSuspensa" }, { "VR_DEPJUDIC", "getDepositoJudicial" } };

	/**
	 * Dependent version for record 81: CPF_BENEF first, then the RENDPJ_EXIGIBILIDADE rows
	 * unchanged.
	 */
	static final String[][] RENDPJ_EXIGIBILIDADE_DEPENDENTE = juntar(new String[][] { { "CPF_BENEF", "getCpfDependente" } },
			RENDPJ_EXIGIBILIDADE);

	/** Item de quadro de rendimentos com descrição (registros 83 e 89). */
	static final String[][] ITEM_OUTROS = { { "TP_BENEF", "getTipoBeneficiario" }, { "NR_CPF_BENEFIC", "getCpfBeneficiario" },
			{ "NR_PAGADORA", "getNIFontePagadora" }, { "NM_NOME", "getNomeFontePagadora" }, { "TX_DESCRICAO", "getDescricaoRendimento" },
			{ "VR_VALOR", "getValor" } };

	/** Item de quadro só com beneficiário e valor (registros 86 e 87). */
	static final String[][] ITEM_BENEFICIARIO = { { "TP_BENEF", "getTipoBeneficiario" }, { "NR_CPF_BENEFIC", "getCpfBeneficiario" },
			{ "VR_VALOR", "getValor" } };

	/** Rendimento recebido acumuladamente (registro 90). */
	static final String[][] RRA = { { "NR_PAGADOR", "getNiFontePagadora" }, { "NM_PAGADOR", "getNomeFontePagadora" },
			{ "CPF_BENEF", "getCpfDependente" }, { "CD_OPCAO", "getOpcaoTributacao" }, { "VR_RENDTO", "getRendRecebidosInformado" },
			{ "VR_PARC_ISENTA", "getParcelaIsenta65Anos" }, { "VR_CONTRIB", "getContribuicaoPrevOficial" },
			{ "VR_PENSAO", "getPensaoAlimenticia" }, { "VR_IMPOSTO", "getImpostoRetidoFonte" }, { "NR_MESES", "getNumMeses" },
			{ "NM_MES_RECEB", "getMesRecebimento" } };

	/**
	 * Alimony items of each accumulated income, records 91 and 92.
	 */
	static final String[][] PENSAO_RRA = { { "NM_ALIMENTANDO", "getAlimentando" }, { "VR_VALOR", "getValor" } };

	/**
	 * Onde um registro guarda os seus dados: código, campo que o distingue dos outros do mesmo código
	 * e o seu valor, caminho de uma coleção de itens "pai" na declaração (vazio se não houver) e
	 * caminho do alvo a partir do pai ou da declaração, campos do alvo e campos do pai. Um alvo que é
	 * coleção dá um registro por item; um alvo objeto, um registro se algum campo estiver preenchido.
	 * Com pai, o registro leva em NR_IND a posição do pai (1, 2, ...); sem pai, 0.
	 */
	static final class Mapa {
		final String codigo;
		/**
		 * Field that tells apart maps sharing a code, such as NR_MES or IN_EXTERIOR; when empty,
		 * gerarAlvo writes no such field.
		 */
		final String campo;
		/**
		 * Text written into campo on every record of this map, e.g. "3" for the getMarco month or
		 * "E" for the currency alienations of record 67.
		 */
		final String valor;
		/**
		 * Path from the declaration to the parent collection; gerar casts what it finds to
		 * Colecao, so a non-empty path must end in one.
		 */
		final String pais;
		/**
		 * Path to the target, from each parent item or, with no parent, from the declaration; an
		 * empty path makes the declaration itself the target, as for records 24, 47 and 48.
		 */
		final String alvo;
		final String[][] campos;
		/**
		 * Fields read from the parent item; they are ignored when pais is empty, which is why
		 * those maps pass the empty table.
		 */
		final String[][] camposPai;

		Mapa(String codigo, String campo, String valor, String pais, String alvo, String[][] campos, String[][] camposPai) {
			this.codigo = codigo;
			this.campo = campo;
			this.valor = valor;
			this.pais = pais;
			this.alvo = alvo;
			this.campos = campos;
			this.camposPai = camposPai;
		}
	}

	/**
	 * Filled once by the static initializer and read by gerar in insertion order, so the order of
	 * the mapa calls sets the order of records inside a code: record 65, for example, lists
	 * real-estate installments, then movable, participation and currency ones.
	 */
	static final List<Mapa> MAPAS = new ArrayList<>();

	static {
		// Empty parent-field table, shared by every map whose records copy nothing from a parent.
		String[][] nenhum = {};
		// Twelve months, i from 0 to 11; each pass adds eight maps: one each for records 22, 23,
		// 49 and 51, and two each for 40 and 42.
		for (int i = 0; i < 12; i++) {
			String mes = Integer.toString(i + 1);
			// Holder's income for the month: with i = 0 the path is "getRendPFTitular.getJaneiro",
			// read from the declaration, and NR_MES is "1".
			mapa("22", "NR_MES", mes, "", "getRendPFTitular." + MESES_RENDPF[i], MES_RENDPF, nenhum);
			// Dependents' income for the month: each item of getRendPFDependente is a parent, its
			// getRendimentos month is the target, and NR_IND gets the dependent's position
			// starting at 1.
			mapa("23", "NR_MES", mes, "getRendPFDependente", "getRendimentos." + MESES_RENDPF[i], MES_RENDPF, DEPENDENTE_RENDPF);
			// Bookkeeping entries of the holder's month; when getContasMes returns a Colecao, each
			// entry gives one record 49.
			mapa("49", "NR_MES", mes, "", "getRendPFTitular." + MESES_RENDPF[i] + ".getContasMes", CONTA, nenhum);
			// A path step like "getGanhosPorIndice(0)" is a call with an int argument, handled by
			// invocar; the month index is put into the path as text.
			mapa("40", "NR_MES", mes, "", "getRendaVariavel.getGanhosPorIndice(" + i + ")", MES_RENDA_VARIAVEL, nenhum);
			// Dependents' variant of record 40; its non-empty pais is what gerarRegistro40 uses to
			// tell it from the holder's map.
			mapa("40", "NR_MES", mes, "getRendaVariavelDependente", "getRendaVariavel.getGanhosPorIndice(" + i + ")", MES_RENDA_VARIAVEL,
					CPF_DEPENDENTE);
			mapa("42", "NR_MES", mes, "", "getFundosInvestimentos." + MESES_FUNDOS[i], MES_FUNDOS, nenhum);
			// Dependents' variant of record 42, told apart from the holder's by its non-empty pais
			// in gerarRegistro42.
			mapa("42", "NR_MES", mes, "getFundosInvestimentosDependente", "getFundosInvestimentos." + MESES_FUNDOS[i], MES_FUNDOS,
					CPF_DEPENDENTE);
			// Record 51 uses "item(i)", which takes element i of the Colecao returned by
			// getReceitasDespesas instead of calling a method.
			mapa("51", "NR_MES", mes, "", "getAtividadeRural.getBrasil.getReceitasDespesas.item(" + i + ")", MES_AR, nenhum);
		}
		// No parent and no target path: the declaration itself is the single target, so record 24
		// is written once, and only if some ISENTOS_INFORMADOS value is non-empty.
		mapa("24", "", "", "", "", ISENTOS_INFORMADOS, nenhum);
		mapa("34", "", "", "", "getDoacoes", DOACAO, nenhum);
		mapa("45", "", "", "", "getColecaoEstatutoCriancaAdolescente", DOACAO_FUNDO, nenhum);
		mapa("46", "", "", "", "getColecaoEstatutoIdoso", DOACAO_FUNDO, nenhum);
		// Records 47 and 48 follow the same single-object rule as 24, with full paths from the
		// declaration in their tables.
		mapa("47", "", "", "", "", CALCULO_IMPOSTO, nenhum);
		mapa("48", "", "", "", "", IMPOSTO_PAGO, nenhum);
		// Index 0 is Brazil and 1 is abroad; the index, as text, becomes the IN_EXTERIOR value of
		// records 50, 52, 53 and 55.
		String[] rural = { "getAtividadeRural.getBrasil", "getAtividadeRural.getExterior" };
		for (int i = 0; i < 2; i++) {
			String exterior = Integer.toString(i);
			// Brazil gets IMOVEL_AR_BRASIL, which adds NR_INCRA; abroad gets IMOVEL_AR.
			mapa("50", "IN_EXTERIOR", exterior, "", rural[i] + ".getIdentificacaoImovel", i == 0 ? IMOVEL_AR_BRASIL : IMOVEL_AR, nenhum);
			mapa("52", "IN_EXTERIOR", exterior, "", rural[i] + ".getApuracaoResultado", APURACAO_AR, nenhum);
			mapa("53", "IN_EXTERIOR", exterior, "", rural[i] + ".getMovimentacaoRebanho", REBANHO, nenhum);
			mapa("55", "IN_EXTERIOR", exterior, "", rural[i] + ".getDividas", DIVIDA_AR, nenhum);
		}
		// Record 54 has a single map with no IN_EXTERIOR; the place is decided later from CD_PAIS
		// in adicionarRegistros54.
		mapa("54", "", "", "", "getAtividadeRural.getBens", BEM_AR, nenhum);
		mapa("56", "", "", "", "getAtividadeRural.getExterior.getReceitasDespesas", RECEITA_AR_EXTERIOR, nenhum);
		mapa("58", "", "", "", "getHerdeiros", HERDEIRO, nenhum);
		// The parent is each asset of getBens, so NR_IND in record 59 is the asset's position.
		mapa("59", "", "", "getBens", "getParticipacoesInventario", PARTICIPACAO_INVENTARIO, nenhum);
		// ALIENACOES rows 0 to 3 are the getBensImoveis, getBensMoveis, getpSocietarias and
		// getEspecie collections, origins I, M, P and E, bound here to records 60 to 63.
		mapa("60", "", "", "", ALIENACOES[0][1], ALIENACAO_IMOVEL, nenhum);
		mapa("61", "", "", "", ALIENACOES[1][1], ALIENACAO_MOVEL, nenhum);
		mapa("62", "", "", "", ALIENACOES[2][1], ALIENACAO_PARTICIPACAO, nenhum);
		mapa("63", "", "", "", ALIENACOES[3][1], ALIENACAO_ESPECIE, nenhum);
		// For each alienation kind the alienations are the parents and NR_ORIGEM carries the
		// kind's letter, so items of records 64 to 66 can be told apart by origin.
		for (String[] alienacao : ALIENACOES) {
			String origem = alienacao[0];
			if ("I".equals(origem) || "M".equals(origem)) {
				mapa("64", "NR_ORIGEM", origem, alienacao[1], "getAquisicao.getParcelasAquisicao", PARCELA_AQUISICAO, nenhum);
				mapa("66", "NR_ORIGEM", origem, alienacao[1], "getBem.getAdquirentes", ADQUIRENTE, nenhum);
			}
			// Received installments exist for all four kinds, so record 65 is mapped inside the
			// loop for each.
			mapa("65", "NR_ORIGEM", origem, alienacao[1], "getColecaoParcelaAlienacao", PARCELA_ALIENACAO, nenhum);
		}
		// Participation buyers are read directly from the alienation, so record 66 needs a third
		// map with its own path.
		mapa("66", "NR_ORIGEM", "P", ALIENACOES[2][1], "getAdquirentes", ADQUIRENTE, nenhum);
		mapa("67", "NR_ORIGEM", "E", ALIENACOES[3][1], "getOperacoesEspecie", OPERACAO_ESPECIE, nenhum);
		mapa("68", "NR_ORIGEM", "P", ALIENACOES[2][1], "getColecaoParcelaAquisicaoParticipacaoSocietaria",
				PARCELA_AQUISICAO_PARTICIPACAO, nenhum);
		mapa("80", "", "", "", "getRendPJComExigibilidade.getColecaoRendPJComExigibilidadeTitular", RENDPJ_EXIGIBILIDADE, nenhum);
		mapa("81", "", "", "", "getRendPJComExigibilidade.getColecaoRendPJComExigibilidadeDependente", RENDPJ_EXIGIBILIDADE_DEPENDENTE,
				nenhum);
		mapa("83", "", "", "", "getRendIsentos.getOutrosQuadroAuxiliar", ITEM_OUTROS, nenhum);
		mapa("86", "", "", "", "getRendIsentos.getMeacaoDissolucaoQuadroAuxiliar", ITEM_BENEFICIARIO, nenhum);
		// Two record 87 maps, told apart by NR_COD "0001" and "0002", each reading a different
		// quadro.
		mapa("87", "NR_COD", "0001", "", "getRendIsentos.getGanhosLiquidosAcoesQuadroAuxiliar", ITEM_BENEFICIARIO, nenhum);
		mapa("87", "NR_COD", "0002", "", "getRendIsentos.getGanhosCapitalOuroQuadroAuxiliar", ITEM_BENEFICIARIO, nenhum);
		mapa("89", "", "", "", "getRendTributacaoExclusiva.getOutrosQuadroAuxiliar", ITEM_OUTROS, nenhum);
		// Record 90 is written for the holder (IN_TIPO "T") and for dependents ("D") from two
		// collections.
		mapa("90", "IN_TIPO", "T", "", "getRendAcm.getColecaoRendAcmTitular", RRA, nenhum);
		mapa("90", "IN_TIPO", "D", "", "getRendAcm.getColecaoRendAcmDependente", RRA, nenhum);
		// Alimony of each accumulated income: records 91 (holder) and 92 (dependents) take the RRA
		// item as parent, so NR_IND is that item's position.
		mapa("91", "", "", "getRendAcm.getColecaoRendAcmTitular", "getPensaoAlimenticiaQuadroAuxiliar", PENSAO_RRA, nenhum);
		mapa("92", "", "", "getRendAcm.getColecaoRendAcmDependente", "getPensaoAlimenticiaQuadroAuxiliar", PENSAO_RRA, nenhum);
	}

	/**
	 * Appends one Mapa to MAPAS; only the static initializer calls it.
	 */
	private static void mapa(String codigo, String campo, String valor, String pais, String alvo, String[][] campos, String[][] camposPai) {
		MAPAS.add(new Mapa(codigo, campo, valor, pais, alvo, campos, camposPai));
	}

	/**
	 * Builds one row per market, e.g. sufixo "_C" with the VISTA_ACOES row gives {
	 * "VR_VISTA_ACOES_C", "getOperacoesComuns.getMercadoVistaAcoes" }. It runs while
	 * MES_RENDA_VARIAVEL is initialized, which works only because MERCADOS is declared earlier:
	 * static fields are set in textual order.
	 */
	private static String[][] operacoes(String sufixo, String getter) {
		String[][] campos = new String[MERCADOS.length][];
		for (int i = 0; i < MERCADOS.length; i++) {
			campos[i] = new String[] { "VR_" + MERCADOS[i][0] + sufixo, getter + "." + MERCADOS[i][1] };
		}
		return campos;
	}

	/**
	 * Concatenates tables in argument order into a new outer array whose rows are shared, not
	 * copied. It is used in field initializers, so every table passed must be declared above the
	 * field being built.
	 */
	private static String[][] juntar(String[][]... tabelas) {
		List<String[]> campos = new ArrayList<>();
		for (String[][] tabela : tabelas) {
			Collections.addAll(campos, tabela);
		}
		return campos.toArray(new String[0][]);
	}

	/**
	 * Header record "IR": exercise, name, model and retification data of the identifier, plus the
	 * flags of which channels were used.
	 */
	List<Registro> gerarRegistroHeader(DeclaracaoIRPF dec) {
		IdentificadorDeclaracao id = dec.getIdentificadorDeclaracao();
		Registro reg = novo("IR", dec);
		reg.campo("EXERCICIO").atribuir(ConstantesGlobais.EXERCICIO);
		reg.campo("NM_NOME").atribuir(id.getNome());
		// The header writes "S" or "N" for the model, while record 16 writes getTipoDeclaracao
		// into its IN_COMPLETA.
		reg.campo("IN_COMPLETA").atribuir(id.isCompleta() ? "S" : "N");
		reg.campo("TP_DECLARACAO_AES").atribuir(id.getTipoDeclaracaoAES());
		// Retification flag as Logico.SIM or Logico.NAO, the same choice record 16 makes.
		reg.campo("IN_RETIFICADORA").atribuir(id.isRetificadora() ? Logico.SIM : Logico.NAO);
		reg.campo("NR_CONTROLE_ORIGINAL").atribuir(id.getNumReciboDecRetif());
		reg.campo("NR_RECIBO_ANTERIOR").atribuir(id.getNumeroReciboDecAnterior());
		reg.campo("IN_UTILIZOU_PGD").atribuir(id.getInUtilizouPGD());
		reg.campo("IN_UTILIZOU_APP").atribuir(id.getInUtilizouAPP());
		reg.campo("IN_UTILIZOU_ONLINE").atribuir(id.getInUtilizouOnLine());
		reg.campo("IN_UTILIZOU_RASCUNHO").atribuir(id.getInUtilizouRascunho());
		reg.campo("IN_UTILIZOU_PREPREENCHIDA").atribuir(id.getPrepreenchida());
		return lista(reg);
	}

	/**
	 * Record 16: identification and contributor data, then exactly one of the two address tables,
	 * then the holder's NIT.
	 */
	List<Registro> gerarRegistro16(DeclaracaoIRPF dec) {
		IdentificadorDeclaracao id = dec.getIdentificadorDeclaracao();
		Contribuinte contribuinte = dec.getContribuinte();
		Registro reg = novo("16", dec);
		reg.campo("NM_NOME").atribuir(id.getNome());
		reg.campo("IN_RETIFICADORA").atribuir(id.isRetificadora() ? Logico.SIM : Logico.NAO);
		reg.campo("IN_COMPLETA").atribuir(id.getTipoDeclaracao());
		reg.campo("NR_CONTROLE_ORIGINAL").atribuir(id.getNumReciboDecRetif());
		// Contributor fields first; CONTRIBUINTE carries TIP_LOGRA, which neither address table
		// repeats.
		preencher(reg, contribuinte, CONTRIBUINTE);
		// A contributor abroad gets SG_UF "EX" and the foreign address; any other value of
		// getExterior, empty included, gets the Brazilian one.
		if (Logico.SIM.equals(contribuinte.getExterior().naoFormatado())) {
			reg.campo("SG_UF").atribuir("EX");
			preencher(reg, contribuinte, ENDERECO_EXTERIOR);
		} else {
			preencher(reg, contribuinte, ENDERECO_BRASIL);
		}
		// The NIT comes from the holder's individual-income sheet, not from the contributor.
		reg.campo("NR_NITPISPASEP").atribuir(dec.getRendPFTitular().getNITPISPASEP());
		return lista(reg);
	}

	List<Registro> gerarRegistro21(DeclaracaoIRPF dec) {
		return gerarColecao("21", dec, dec.getColecaoRendPJTitular(), RENDPJ);
	}

	List<Registro> gerarRegistro32(DeclaracaoIRPF dec) {
		return gerarColecao("32", dec, dec.getColecaoRendPJDependente(), RENDPJ_DEPENDENTE);
	}

	List<Registro> gerarRegistro25(DeclaracaoIRPF dec) {
		return gerarColecao("25", dec, dec.getDependentes(), DEPENDENTE);
	}

	/**
	 * Record i belongs to payment i because gerarColecao makes one record per item in itens()
	 * order; the loop depends on that to pair them.
	 */
	List<Registro> gerarRegistro26(DeclaracaoIRPF dec) {
		List<Registro> regs = gerarColecao("26", dec, dec.getPagamentos(), PAGAMENTO);
		for (int i = 0; i < regs.size(); i++) {
			Pagamento pagamento = dec.getPagamentos().itens().get(i);
			// The dependent or alimentando is stored by name; chavePessoa turns it into that
			// person's key, or "" when no name is set or none matches.
			regs.get(i).campo("NR_CHAVE_DEPEND").atribuir(chavePessoa(dec, pagamento.getDependenteOuAlimentando().naoFormatado()));
		}
		return regs;
	}

	/**
	 * After the generic fill, each asset record gets IN_EXTERIOR and at most one registration
	 * field chosen by the asset's kind and code.
	 */
	List<Registro> gerarRegistro27(DeclaracaoIRPF dec) {
		List<Registro> regs = gerarColecao("27", dec, dec.getBens(), BEM);
		for (int i = 0; i < regs.size(); i++) {
			Bem bem = dec.getBens().itens().get(i);
			Registro reg = regs.get(i);
			String pais = bem.getPais().naoFormatado();
			// An empty country or "105" gives "0", anything else "1"; the same test decides the
			// place in adicionarRegistros54.
			reg.campo("IN_EXTERIOR").atribuir(pais.isEmpty() || "105".equals(pais) ? "0" : "1");
			// Stays null, and nothing is written, unless a branch below picks a field: NR_IPTU
			// wins over NR_NIRF for real estate, and codes "21", "22" and "23" each pick their
			// own.
			String campoRegistro = null;
			if (bem.isBemImovel()) {
				campoRegistro = bem.possuiValorIPTU() ? "NR_IPTU" : bem.possuiValorNIRF() ? "NR_NIRF" : null;
			} else if ("21".equals(bem.getCodigo().naoFormatado())) {
				campoRegistro = "NR_RENAVAN";
			} else if ("22".equals(bem.getCodigo().naoFormatado())) {
				campoRegistro = "NR_DEP_AVIACAO_CIVIL";
			} else if ("23".equals(bem.getCodigo().naoFormatado())) {
				campoRegistro = "NR_CAPITANIA_PORTOS";
			}
			// Whichever field is chosen gets the same value, getRegistroBem; only the field name
			// depends on the asset.
			if (campoRegistro != null) {
				reg.campo(campoRegistro).atribuir(bem.getRegistroBem());
			}
		}
		return regs;
	}

	List<Registro> gerarRegistro28(DeclaracaoIRPF dec) {
		return gerarColecao("28", dec, dec.getDividas(), DIVIDA);
	}

	/**
	 * Record 29 exists only when the spouse's CPF is filled; otherwise the list is empty.
	 */
	List<Registro> gerarRegistro29(DeclaracaoIRPF dec) {
		if (dec.getContribuinte().getCpfConjuge().isVazio()) {
			return new ArrayList<>();
		}
		Registro reg = novo("29", dec);
		reg.campo("NR_CONJ").atribuir(dec.getContribuinte().getCpfConjuge());
		return lista(reg);
	}

	/**
	 * Record 30 is written when the inventariante's CPF or name is filled; the address alone is
	 * not enough.
	 */
	List<Registro> gerarRegistro30(DeclaracaoIRPF dec) {
		if (dec.getEspolio().getCpfInventariante().isVazio() && dec.getEspolio().getNomeInventariante().isVazio()) {
			return new ArrayList<>();
		}
		Registro reg = novo("30", dec);
		reg.campo("NM_INVENT").atribuir(dec.getEspolio().getNomeInventariante());
		reg.campo("NR_INVENT").atribuir(dec.getEspolio().getCpfInventariante());
		reg.campo("NM_END_INVENT").atribuir(dec.getEspolio().getEndInventariante());
		return lista(reg);
	}

	List<Registro> gerarRegistro35(DeclaracaoIRPF dec) {
		return gerarColecao("35", dec, dec.getAlimentandos(), ALIMENTANDO);
	}

	/**
	 * Records 84, 85 and 88 come from the QUADROS table through gerarQuadros, not from MAPAS.
	 */
	List<Registro> gerarRegistro84(DeclaracaoIRPF dec) {
		return gerarQuadros("84", dec);
	}

	List<Registro> gerarRegistro85(DeclaracaoIRPF dec) {
		return gerarQuadros("85", dec);
	}

	List<Registro> gerarRegistro88(DeclaracaoIRPF dec) {
		return gerarQuadros("88", dec);
	}

	/** Registro 22 (rendimentos de pessoa física do titular) ou 23 (dos dependentes): um por mês preenchido. */
	List<Registro> gerarRegistro22ou23(DeclaracaoIRPF dec, boolean dependentes) {
		// No filter, so all twelve month maps of the code are used; for 23 the records are grouped
		// by month, each month listing the dependents in order.
		return gerar(dependentes ? "23" : "22", dec, null);
	}

	/** Registro de fechamento do arquivo entregue, com o controle dos registros da declaração. */
	List<Registro> gerarRegistrosTransmissao(DeclaracaoIRPF dec) {
		// Only novo's work is done here: the record gets NR_CPF if its layout has it, and no other
		// field is set.
		return lista(novo("T9", dec));
	}

	List<Registro> gerarRegistro24(DeclaracaoIRPF dec) {
		return gerar("24", dec, null);
	}

	List<Registro> gerarRegistro34(DeclaracaoIRPF dec) {
		return gerar("34", dec, null);
	}

	List<Registro> gerarRegistro40(DeclaracaoIRPF dec, boolean dependente) {
		// Keeps holder maps (empty pais) when dependente is false and dependents' maps when true:
		// for a holder map, true != false accepts it.
		return gerar("40", dec, mapa -> mapa.pais.isEmpty() != dependente);
	}

	List<Registro> gerarRegistro42(DeclaracaoIRPF dec, boolean dependente) {
		// Same holder-or-dependents choice as gerarRegistro40, for the fund months.
		return gerar("42", dec, mapa -> mapa.pais.isEmpty() != dependente);
	}

	List<Registro> gerarRegistro45(DeclaracaoIRPF dec) {
		return gerar("45", dec, null);
	}

	List<Registro> gerarRegistro46(DeclaracaoIRPF dec) {
		return gerar("46", dec, null);
	}

	List<Registro> gerarRegistro47(DeclaracaoIRPF dec) {
		return gerar("47", dec, null);
	}

	List<Registro> gerarRegistro48(DeclaracaoIRPF dec) {
		return gerar("48", dec, null);
	}

	List<Registro> gerarRegistro49(DeclaracaoIRPF dec) {
		return gerar("49", dec, null);
	}

	List<Registro> gerarRegistro50(DeclaracaoIRPF dec) {
		return gerar("50", dec, null);
	}

	List<Registro> gerarRegistro51(DeclaracaoIRPF dec) {
		return gerar("51", dec, null);
	}

	List<Registro> gerarRegistro52(DeclaracaoIRPF dec) {
		return gerar("52", dec, null);
	}

	List<Registro> gerarRegistro53(DeclaracaoIRPF dec) {
		return gerar("53", dec, null);
	}

	/** Bens da atividade rural no Brasil (exterior 0) ou no exterior (1), pelo país do bem. */
	void adicionarRegistros54(DeclaracaoIRPF dec, int exterior, List<Registro> regs) {
		// Generates every record 54 and keeps those whose place matches: CD_PAIS "" or "105"
		// counts as Brazil, so with exterior 0 such a record is kept and with 1 dropped; each call
		// generates all of them again.
		for (Registro reg : gerar("54", dec, null)) {
			String pais = reg.campo("CD_PAIS").texto();
			if ((pais.isEmpty() || "105".equals(pais)) == (exterior == 0)) {
				regs.add(reg);
			}
		}
	}

	void adicionarRegistros55(DeclaracaoIRPF dec, int exterior, List<Registro> regs) {
		// Keeps the map whose IN_EXTERIOR value equals exterior as text; an exterior other than 0
		// or 1 matches no map and adds nothing.
		regs.addAll(gerar("55", dec, mapa -> mapa.valor.equals(Integer.toString(exterior))));
	}

	List<Registro> gerarRegistro56(DeclaracaoIRPF dec) {
		return gerar("56", dec, null);
	}

	List<Registro> gerarRegistro58(DeclaracaoIRPF dec) {
		return gerar("58", dec, null);
	}

	List<Registro> gerarRegistro59(DeclaracaoIRPF dec) {
		return gerar("59", dec, null);
	}

	List<Registro> gerarRegistro60(DeclaracaoIRPF dec) {
		return gerar("60", dec, null);
	}

	List<Registro> gerarRegistro61(DeclaracaoIRPF dec) {
		return gerar("61", dec, null);
	}

	List<Registro> gerarRegistro62(DeclaracaoIRPF dec) {
		return gerar("62", dec, null);
	}

	List<Registro> gerarRegistro63(DeclaracaoIRPF dec) {
		return gerar("63", dec, null);
	}

	List<Registro> gerarRegistro64(DeclaracaoIRPF dec) {
		return gerar("64", dec, null);
	}

	List<Registro> gerarRegistro65(DeclaracaoIRPF dec) {
		return gerar("65", dec, null);
	}

	List<Registro> gerarRegistro66(DeclaracaoIRPF dec) {
		return gerar("66", dec, null);
	}

	List<Registro> gerarRegistro67(DeclaracaoIRPF dec) {
		return gerar("67", dec, null);
	}

	List<Registro> gerarRegistro68(DeclaracaoIRPF dec) {
		return gerar("68", dec, null);
	}

	// Records 69 to 75 would hold the capital gains results (apurações and consolidações), which
	// are recalculated from the records above when the file is read: nothing is written for them.
	List<Registro> gerarRegistro69(DeclaracaoIRPF dec) {
		return new ArrayList<>();
	}

	List<Registro> gerarRegistro70(DeclaracaoIRPF dec) {
		return new ArrayList<>();
	}

	List<Registro> gerarRegistro71(DeclaracaoIRPF dec) {
		return new ArrayList<>();
	}

	List<Registro> gerarRegistro72(DeclaracaoIRPF dec) {
		return new ArrayList<>();
	}

	List<Registro> gerarRegistro73(DeclaracaoIRPF dec) {
		return new ArrayList<>();
	}

	List<Registro> gerarRegistro74(DeclaracaoIRPF dec) {
		return new ArrayList<>();
	}

	List<Registro> gerarRegistro75(DeclaracaoIRPF dec) {
		return new ArrayList<>();
	}

	List<Registro> gerarRegistro80(DeclaracaoIRPF dec) {
		return gerar("80", dec, null);
	}

	List<Registro> gerarRegistro81(DeclaracaoIRPF dec) {
		return gerar("81", dec, null);
	}

	List<Registro> gerarRegistro83(DeclaracaoIRPF dec) {
		return gerar("83", dec, null);
	}

	List<Registro> gerarRegistro86(DeclaracaoIRPF dec) {
		return gerar("86", dec, null);
	}

	List<Registro> gerarRegistro87(DeclaracaoIRPF dec) {
		return gerar("87", dec, null);
	}

	List<Registro> gerarRegistro89(DeclaracaoIRPF dec) {
		return gerar("89", dec, null);
	}

	List<Registro> gerarRegistro90(DeclaracaoIRPF dec) {
		return gerar("90", dec, null);
	}

	List<Registro> gerarRegistro91(DeclaracaoIRPF dec) {
		return gerar("91", dec, null);
	}

	List<Registro> gerarRegistro92(DeclaracaoIRPF dec) {
		return gerar("92", dec, null);
	}

	// The layout has no fixed, complementary or blank records: every record above comes from the
	// declaration's own data.
	List<Registro> gerarRegistrosFixos() {
		return new ArrayList<>();
	}

	List<Registro> gerarRegistrosFixosComplementares() {
		return new ArrayList<>();
	}

	List<Registro> gerarRegistrosVazios() {
		return new ArrayList<>();
	}

	/** Registros de um código pelos mapas da tabela (com filtro, só pelos mapas aceitos). */
	static List<Registro> gerar(String codigo, DeclaracaoIRPF dec, Predicate<Mapa> filtro) {
		// Uses the maps of the code in MAPAS order; a map without pais is resolved once from the
		// declaration, one with pais once per parent item, indices starting at 1.
		List<Registro> regs = new ArrayList<>();
		for (Mapa mapa : MAPAS) {
			// && binds tighter than ||: a map is skipped when its code differs, or when a filter
			// exists and rejects it.
			if (!mapa.codigo.equals(codigo) || filtro != null && !filtro.test(mapa)) {
				continue;
			}
			if (mapa.pais.isEmpty()) {
				gerarAlvo(dec, mapa, null, 0, regs);
			} else {
				List<?> pais = ((Colecao<?>) obter(dec, mapa.pais)).itens();
				for (int i = 0; i < pais.size(); i++) {
					gerarAlvo(dec, mapa, pais.get(i), i + 1, regs);
				}
			}
		}
		return regs;
	}

	private static void gerarAlvo(DeclaracaoIRPF dec, Mapa mapa, Object pai, int indice, List<Registro> regs) {
		// A Colecao target gives one record per item, filled or not; anything else is wrapped as a
		// single item and gives a record only if preenchido finds a filled field.
		Object alvo = obter(pai == null ? dec : pai, mapa.alvo);
		boolean colecao = alvo instanceof Colecao;
		List<?> itens = colecao ? ((Colecao<?>) alvo).itens() : Collections.singletonList(alvo);
		for (Object item : itens) {
			if (!colecao && !preenchido(item, mapa.campos)) {
				continue;
			}
			Registro reg = novo(mapa.codigo, dec);
			preencher(reg, item, mapa.campos);
			// The distinguishing field is written after the table fill, so it wins over a table
			// row of the same name.
			if (!mapa.campo.isEmpty()) {
				reg.campo(mapa.campo).atribuir(mapa.valor);
			}
			// NR_IND is the parent position, or 0 without a parent, and is written only when the
			// record's layout has the field.
			if (reg.possuiCampo("NR_IND")) {
				reg.campo("NR_IND").atribuir(indice);
			}
			// Parent fields come last and may overwrite same-named fields from the target.
			if (pai != null) {
				preencher(reg, pai, mapa.camposPai);
			}
			regs.add(reg);
		}
	}

	/**
	 * True as soon as one path yields a non-empty Informacao; results that are not Informacao,
	 * such as plain strings, never count.
	 */
	private static boolean preenchido(Object dono, String[][] campos) {
		for (String[] campo : campos) {
			Informacao informacao = informacao(dono, campo[1]);
			if (informacao != null && !informacao.isVazio()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * For each QUADROS row of the code, reaches the collection in two steps (e.g. getRendIsentos
	 * then getPoupancaQuadroAuxiliar), writes one record per item with NR_COD from the row, then
	 * sets IN_TIPO.
	 */
	private List<Registro> gerarQuadros(String codigo, DeclaracaoIRPF dec) {
		List<Registro> regs = new ArrayList<>();
		for (String[] quadro : QUADROS) {
			if (!quadro[0].equals(codigo)) {
				continue;
			}
			// Two obter calls: quadro[2] from the declaration, then quadro[3] from its result.
			Colecao<?> colecao = (Colecao<?>) obter(obter(dec, quadro[2]), quadro[3]);
			for (Registro reg : gerarColecao(codigo, dec, colecao, ITEM_QUADRO)) {
				reg.campo("NR_COD").atribuir(quadro[1]);
				regs.add(reg);
			}
			// The records of this collection are the last ones added, so item i sits at
			// regs.size() - n + i: with 3 earlier records and 2 items, items 0 and 1 go to
			// positions 3 and 4.
			for (int i = 0; i < colecao.itens().size(); i++) {
				Informacao tipo = informacao(colecao.itens().get(i), "getTipoBeneficiario");
				// Only a getTipoBeneficiario whose unformatted text is exactly "Titular" gives
				// "T"; any other value, or none, gives "D".
				regs.get(regs.size() - colecao.itens().size() + i).campo("IN_TIPO")
						.atribuir(tipo != null && "Titular".equals(tipo.naoFormatado()) ? "T" : "D");
			}
		}
		return regs;
	}

	/**
	 * Searches dependents first, then alimentandos, for an exact match of the unformatted name and
	 * returns the first match's key, so a name used by both resolves to the dependent.
	 */
	private static String chavePessoa(DeclaracaoIRPF dec, String nome) {
		if (nome.isEmpty()) {
			return "";
		}
		for (Dependente dependente : dec.getDependentes().itens()) {
			if (nome.equals(dependente.getNome().naoFormatado())) {
				return dependente.getChave();
			}
		}
		for (Alimentando alimentando : dec.getAlimentandos().itens()) {
			if (nome.equals(alimentando.getNome().naoFormatado())) {
				return alimentando.getChave();
			}
		}
		return "";
	}

	/**
	 * Creates an empty record of the declaration layout and fills NR_CPF with the unformatted
	 * declarant CPF when the layout has it; every generator goes through here.
	 */
	private static Registro novo(String codigo, DeclaracaoIRPF dec) {
		Registro reg = new Registro(Registro.LEIAUTE_DECLARACAO, codigo);
		if (reg.possuiCampo("NR_CPF")) {
			reg.campo("NR_CPF").atribuir(dec.getIdentificadorDeclaracao().getCpf().naoFormatado());
		}
		return reg;
	}

	/**
	 * Wraps one record in a new mutable list, so callers may add to it.
	 */
	private static List<Registro> lista(Registro reg) {
		List<Registro> regs = new ArrayList<>();
		regs.add(reg);
		return regs;
	}

	/** Um registro por item da coleção, com os campos da tabela. */
	static List<Registro> gerarColecao(String codigo, DeclaracaoIRPF dec, Colecao<?> colecao, String[][] campos) {
		List<Registro> regs = new ArrayList<>();
		for (Object item : colecao.itens()) {
			Registro reg = novo(codigo, dec);
			preencher(reg, item, campos);
			regs.add(reg);
		}
		return regs;
	}

	/**
	 * Informacao values are assigned as they are, other non-null values as text (e.g. the String
	 * from getChave in DEPENDENTE), and a null leaves the field as the record was created.
	 */
	static void preencher(Registro reg, Object dono, String[][] campos) {
		for (String[] campo : campos) {
			Object conteudo = obter(dono, campo[1]);
			if (conteudo instanceof Informacao) {
				reg.campo(campo[0]).atribuir((Informacao) conteudo);
			} else if (conteudo != null) {
				reg.campo(campo[0]).atribuir(conteudo.toString());
			}
		}
	}

	/**
	 * Null when the path ends in something that is not an Informacao.
	 */
	static Informacao informacao(Object dono, String getter) {
		Object conteudo = obter(dono, getter);
		return conteudo instanceof Informacao ? (Informacao) conteudo : null;
	}

	/**
	 * Resultado do caminho de getters (separados por ponto) a partir do objeto; "nome(n)" chama o
	 * método com o inteiro n e "item(n)" é o item n de uma coleção. Caminho vazio: o próprio objeto.
	 */
	static Object obter(Object dono, String caminho) {
		Object atual = dono;
		for (String getter : caminho.isEmpty() ? new String[0] : caminho.split("\\.")) {
			atual = invocar(atual, getter);
		}
		return atual;
	}

	/**
	 * A plain name calls the public no-argument method of that name; with parentheses the text
	 * inside is parsed as an int, so "item(3)" takes itens().get(3) of a Colecao and
	 * "getGanhosPorIndice(3)" calls that method with 3. A missing or inaccessible method, or an
	 * exception thrown by the method, becomes an IllegalStateException, the latter with the
	 * method's own exception as cause.
	 */
	private static Object invocar(Object dono, String getter) {
		int abre = getter.indexOf('(');
		try {
			if (abre < 0) {
				Method metodo = dono.getClass().getMethod(getter);
				return metodo.invoke(dono);
			}
			int indice = Integer.parseInt(getter.substring(abre + 1, getter.length() - 1));
			String nome = getter.substring(0, abre);
			if ("item".equals(nome)) {
				return ((Colecao<?>) dono).itens().get(indice);
			}
			return dono.getClass().getMethod(nome, int.class).invoke(dono, indice);
		} catch (NoSuchMethodException | IllegalAccessException e) {
			throw new IllegalStateException("Sem " + getter + " em " + dono.getClass().getName(), e);
		} catch (InvocationTargetException e) {
			throw new IllegalStateException("Erro em " + getter + " de " + dono.getClass().getName(), e.getCause());
		}
	}
}
