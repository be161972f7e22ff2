package classes;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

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
			{ "NM_EMAIL", "getEmail" }, { "NR_DDD_CELULAR", "getDddCelular" }, { "NR_CELULAR", "getCelular" } };

	static final String[][] ENDERECO_BRASIL = { { "SG_UF", "getUf" }, { "CD_MUNICIP", "getMunicipio" },
			{ "NM_LOGRA", "getLogradouro" }, { "NR_NUMERO", "getNumero" }, { "NM_BAIRRO", "getBairro" },
			{ "NM_COMPLEM", "getComplemento" }, { "NR_CEP", "getCep" }, { "NR_DDD_TELEFONE", "getDdd" },
			{ "NR_TELEFONE", "getTelefone" } };

	static final String[][] ENDERECO_EXTERIOR = { { "CD_PAIS", "getPais" }, { "CD_EX", "getCodigoExterior" },
			{ "NM_MUNICIP", "getCidade" }, { "NM_LOGRA", "getLogradouroExt" }, { "NR_NUMERO", "getNumeroExt" },
			{ "NM_BAIRRO", "getBairroExt" }, { "NM_COMPLEM", "getComplementoExt" }, { "NR_CEP", "getCepExt" },
			{ "NR_DDD_TELEFONE", "getDdi" }, { "NR_TELEFONE", "getTelefoneExt" } };

	static final String[][] RENDPJ = { { "NR_PAGADOR", "getNIFontePagadora" }, { "NM_PAGADOR", "getNomeFontePagadora" },
			{ "VR_RENDTO", "getRendRecebidoPJ" }, { "VR_CONTRIB", "getContribuicaoPrevOficial" },
			{ "VR_DECTERC", "getDecimoTerceiro" }, { "VR_IMPOSTO", "getImpostoRetidoFonte" },
			{ "VR_IRRF13", "getIRRFDecimoTerceiro" } };

	static final String[][] RENDPJ_DEPENDENTE = { { "CPF_BENEF", "getCpfDependente" }, { "NR_PAGADOR", "getNIFontePagadora" },
			{ "NM_PAGADOR", "getNomeFontePagadora" }, { "VR_RENDTO", "getRendRecebidoPJ" },
			{ "VR_CONTRIB", "getContribuicaoPrevOficial" }, { "VR_DECTERC", "getDecimoTerceiro" },
			{ "VR_IMPOSTO", "getImpostoRetidoFonte" }, { "VR_IRRF13", "getIRRFDecimoTerceiro" } };

	static final String[][] DEPENDENTE = { { "NR_CHAVE", "getChave" }, { "CD_DEPEND", "getCodigo" }, { "NM_DEPEND", "getNome" },
			{ "DT_NASCIM", "getDataNascimento" }, { "NI_DEPEND", "getCpfDependente" } };

	static final String[][] PAGAMENTO = { { "CD_PAGTO", "getCodigo" }, { "IN_TIPO_PGTO", "getTipo" },
			{ "NR_BENEF", "getNiBeneficiario" }, { "NM_BENEF", "getNomeBeneficiario" }, { "NR_NIT", "getNitEmpregadoDomestico" },
			{ "VR_PAGTO", "getValorPago" }, { "VR_REDUC", "getParcelaNaoDedutivel" },
			{ "VR_CONTRIB_PATRONAL", "getContribuicaoEntePatrocinador" } };

	static final String[][] BEM = { { "CD_BEM", "getCodigo" }, { "TX_BEM", "getDiscriminacao" },
			{ "VR_ANTER", "getValorExercicioAnterior" }, { "VR_ATUAL", "getValorExercicioAtual" }, { "CD_PAIS", "getPais" },
			{ "NM_CPFCNPJ", "getNiEmpresa" }, { "DT_AQUISICAO", "getDataAquisicao" }, { "NM_LOGRA", "getLogradouro" },
			{ "NR_NUMERO", "getNumero" }, { "NM_COMPLEM", "getComplemento" }, { "NM_BAIRRO", "getBairro" },
			{ "NR_CEP", "getCep" }, { "SG_UF", "getUf" }, { "CD_MUNICIP", "getMunicipio" }, { "NM_MUNICIP", "getNomeMunicipio" },
			{ "NM_IND_REG_IMOV", "getRegistrado" }, { "MATRIC_IMOV", "getMatricula" }, { "NM_CARTORIO", "getNomeCartorio" },
			{ "AREA", "getAreaTotal" }, { "NM_UNID", "getUnidade" }, { "CD_BANCO", "getBanco" }, { "NR_AGENCIA", "getAgencia" },
			{ "NR_CONTA", "getConta" }, { "NR_DV_CONTA", "getDVConta" } };

	static final String[][] DIVIDA = { { "CD_DIV", "getCodigo" }, { "TX_DIV", "getDiscriminacao" },
			{ "VR_ANTER", "getValorExercicioAnterior" }, { "VR_ATUAL", "getValorExercicioAtual" },
			{ "VR_PGTO", "getValorPgtoAnual" } };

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
			{ "85", "0011", "getRendIsentos", "getPensaoQuadroAuxiliar" },
			{ "88", "0006", "getRendTributacaoExclusiva", "getRendAplicacoesQuadroAuxiliar" },
			{ "88", "0010", "getRendTributacaoExclusiva", "getJurosCapitalProprioQuadroAuxiliar" },
			{ "88", "0011", "getRendTributacaoExclusiva", "getParticipacaoLucrosResultadosQuadroAuxiliar" } };

	List<Registro> gerarRegistroHeader(DeclaracaoIRPF dec) {
		IdentificadorDeclaracao id = dec.getIdentificadorDeclaracao();
		Registro reg = novo("IR", dec);
		reg.campo("EXERCICIO").atribuir(ConstantesGlobais.EXERCICIO);
		reg.campo("NM_NOME").atribuir(id.getNome());
		reg.campo("IN_COMPLETA").atribuir(id.isCompleta() ? "S" : "N");
		reg.campo("TP_DECLARACAO_AES").atribuir(id.getTipoDeclaracaoAES());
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

	List<Registro> gerarRegistro16(DeclaracaoIRPF dec) {
		IdentificadorDeclaracao id = dec.getIdentificadorDeclaracao();
		Contribuinte contribuinte = dec.getContribuinte();
		Registro reg = novo("16", dec);
		reg.campo("NM_NOME").atribuir(id.getNome());
		reg.campo("IN_RETIFICADORA").atribuir(id.isRetificadora() ? Logico.SIM : Logico.NAO);
		reg.campo("IN_COMPLETA").atribuir(id.getTipoDeclaracao());
		reg.campo("NR_CONTROLE_ORIGINAL").atribuir(id.getNumReciboDecRetif());
		preencher(reg, contribuinte, CONTRIBUINTE);
		if (Logico.SIM.equals(contribuinte.getExterior().naoFormatado())) {
			reg.campo("SG_UF").atribuir("EX");
			preencher(reg, contribuinte, ENDERECO_EXTERIOR);
		} else {
			preencher(reg, contribuinte, ENDERECO_BRASIL);
		}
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

	List<Registro> gerarRegistro26(DeclaracaoIRPF dec) {
		List<Registro> regs = gerarColecao("26", dec, dec.getPagamentos(), PAGAMENTO);
		for (int i = 0; i < regs.size(); i++) {
			Pagamento pagamento = dec.getPagamentos().itens().get(i);
			regs.get(i).campo("NR_CHAVE_DEPEND").atribuir(chavePessoa(dec, pagamento.getDependenteOuAlimentando().naoFormatado()));
		}
		return regs;
	}

	List<Registro> gerarRegistro27(DeclaracaoIRPF dec) {
		List<Registro> regs = gerarColecao("27", dec, dec.getBens(), BEM);
		for (int i = 0; i < regs.size(); i++) {
			Bem bem = dec.getBens().itens().get(i);
			Registro reg = regs.get(i);
			String pais = bem.getPais().naoFormatado();
			reg.campo("IN_EXTERIOR").atribuir(pais.isEmpty() || "105".equals(pais) ? "0" : "1");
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
			if (campoRegistro != null) {
				reg.campo(campoRegistro).atribuir(bem.getRegistroBem());
			}
		}
		return regs;
	}

	List<Registro> gerarRegistro28(DeclaracaoIRPF dec) {
		return gerarColecao("28", dec, dec.getDividas(), DIVIDA);
	}

	List<Registro> gerarRegistro29(DeclaracaoIRPF dec) {
		if (dec.getContribuinte().getCpfConjuge().isVazio()) {
			return new ArrayList<>();
		}
		Registro reg = novo("29", dec);
		reg.campo("NR_CONJ").atribuir(dec.getContribuinte().getCpfConjuge());
		return lista(reg);
	}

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

	List<Registro> gerarRegistro84(DeclaracaoIRPF dec) {
		return gerarQuadros("84", dec);
	}

	List<Registro> gerarRegistro85(DeclaracaoIRPF dec) {
		return gerarQuadros("85", dec);
	}

	List<Registro> gerarRegistro88(DeclaracaoIRPF dec) {
		return gerarQuadros("88", dec);
	}

	/** Registro 22 (rendimentos de pessoa física do titular) ou 23 (dos dependentes): totais do ano. */
	List<Registro> gerarRegistro22ou23(DeclaracaoIRPF dec, boolean dependentes) {
		Object rendPF = dependentes ? dec.getRendPFDependente() : dec.getRendPFTitular();
		Registro reg = novo(dependentes ? "23" : "22", dec);
		reg.campo("VR_PESSOAFISICA").atribuir(informacao(rendPF, "getTotalPessoaFisica"));
		reg.campo("VR_ALUGUEIS").atribuir(informacao(rendPF, "getTotalAlugueis"));
		reg.campo("VR_OUTROS").atribuir(informacao(rendPF, "getTotalOutros"));
		reg.campo("VR_EXTERIOR").atribuir(informacao(rendPF, "getTotalExterior"));
		reg.campo("VR_PREVIDENCIA").atribuir(informacao(rendPF, "getTotalPrevidencia"));
		reg.campo("VR_DARF").atribuir(informacao(rendPF, "getTotalDarfPago"));
		return lista(reg);
	}

	/** Registro de fechamento do arquivo entregue, com o controle dos registros da declaração. */
	List<Registro> gerarRegistrosTransmissao(DeclaracaoIRPF dec) {
		return lista(novo("T9", dec));
	}

	// Records not mapped to the model yet: none is written for them.
	List<Registro> gerarRegistro24(DeclaracaoIRPF dec) {
		return new ArrayList<>();
	}

	List<Registro> gerarRegistro34(DeclaracaoIRPF dec) {
		return new ArrayList<>();
	}

	List<Registro> gerarRegistro40(DeclaracaoIRPF dec, boolean dependente) {
		return new ArrayList<>();
	}

	List<Registro> gerarRegistro42(DeclaracaoIRPF dec, boolean dependente) {
		return new ArrayList<>();
	}

	List<Registro> gerarRegistro45(DeclaracaoIRPF dec) {
		return new ArrayList<>();
	}

	List<Registro> gerarRegistro46(DeclaracaoIRPF dec) {
		return new ArrayList<>();
	}

	List<Registro> gerarRegistro47(DeclaracaoIRPF dec) {
		return new ArrayList<>();
	}

	List<Registro> gerarRegistro48(DeclaracaoIRPF dec) {
		return new ArrayList<>();
	}

	List<Registro> gerarRegistro49(DeclaracaoIRPF dec) {
		return new ArrayList<>();
	}

	List<Registro> gerarRegistro50(DeclaracaoIRPF dec) {
		return new ArrayList<>();
	}

	List<Registro> gerarRegistro51(DeclaracaoIRPF dec) {
		return new ArrayList<>();
	}

	List<Registro> gerarRegistro52(DeclaracaoIRPF dec) {
		return new ArrayList<>();
	}

	List<Registro> gerarRegistro53(DeclaracaoIRPF dec) {
		return new ArrayList<>();
	}

	void adicionarRegistros54(DeclaracaoIRPF dec, int exterior, List<Registro> regs) {
	}

	void adicionarRegistros55(DeclaracaoIRPF dec, int exterior, List<Registro> regs) {
	}

	List<Registro> gerarRegistro56(DeclaracaoIRPF dec) {
		return new ArrayList<>();
	}

	List<Registro> gerarRegistro58(DeclaracaoIRPF dec) {
		return new ArrayList<>();
	}

	List<Registro> gerarRegistro59(DeclaracaoIRPF dec) {
		return new ArrayList<>();
	}

	List<Registro> gerarRegistro60(DeclaracaoIRPF dec) {
		return new ArrayList<>();
	}

	List<Registro> gerarRegistro61(DeclaracaoIRPF dec) {
		return new ArrayList<>();
	}

	List<Registro> gerarRegistro62(DeclaracaoIRPF dec) {
		return new ArrayList<>();
	}

	List<Registro> gerarRegistro63(DeclaracaoIRPF dec) {
		return new ArrayList<>();
	}

	List<Registro> gerarRegistro64(DeclaracaoIRPF dec) {
		return new ArrayList<>();
	}

	List<Registro> gerarRegistro65(DeclaracaoIRPF dec) {
		return new ArrayList<>();
	}

	List<Registro> gerarRegistro66(DeclaracaoIRPF dec) {
		return new ArrayList<>();
	}

	List<Registro> gerarRegistro67(DeclaracaoIRPF dec) {
		return new ArrayList<>();
	}

	List<Registro> gerarRegistro68(DeclaracaoIRPF dec) {
		return new ArrayList<>();
	}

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
		return new ArrayList<>();
	}

	List<Registro> gerarRegistro81(DeclaracaoIRPF dec) {
		return new ArrayList<>();
	}

	List<Registro> gerarRegistro83(DeclaracaoIRPF dec) {
		return new ArrayList<>();
	}

	List<Registro> gerarRegistro86(DeclaracaoIRPF dec) {
		return new ArrayList<>();
	}

	List<Registro> gerarRegistro87(DeclaracaoIRPF dec) {
		return new ArrayList<>();
	}

	List<Registro> gerarRegistro89(DeclaracaoIRPF dec) {
		return new ArrayList<>();
	}

	List<Registro> gerarRegistro90(DeclaracaoIRPF dec) {
		return new ArrayList<>();
	}

	List<Registro> gerarRegistro91(DeclaracaoIRPF dec) {
		return new ArrayList<>();
	}

	List<Registro> gerarRegistro92(DeclaracaoIRPF dec) {
		return new ArrayList<>();
	}

	List<Registro> gerarRegistrosFixos() {
		return new ArrayList<>();
	}

	List<Registro> gerarRegistrosFixosComplementares() {
		return new ArrayList<>();
	}

	List<Registro> gerarRegistrosVazios() {
		return new ArrayList<>();
	}


	private List<Registro> gerarQuadros(String codigo, DeclaracaoIRPF dec) {
		List<Registro> regs = new ArrayList<>();
		for (String[] quadro : QUADROS) {
			if (!quadro[0].equals(codigo)) {
				continue;
			}
			Colecao<?> colecao = (Colecao<?>) obter(obter(dec, quadro[2]), quadro[3]);
			for (Registro reg : gerarColecao(codigo, dec, colecao, ITEM_QUADRO)) {
				reg.campo("NR_COD").atribuir(quadro[1]);
				regs.add(reg);
			}
			for (int i = 0; i < colecao.itens().size(); i++) {
				Informacao tipo = informacao(colecao.itens().get(i), "getTipoBeneficiario");
				regs.get(regs.size() - colecao.itens().size() + i).campo("IN_TIPO")
						.atribuir(tipo != null && "Titular".equals(tipo.naoFormatado()) ? "T" : "D");
			}
		}
		return regs;
	}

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

	private static Registro novo(String codigo, DeclaracaoIRPF dec) {
		Registro reg = new Registro(Registro.LEIAUTE_DECLARACAO, codigo);
		if (reg.possuiCampo("NR_CPF")) {
			reg.campo("NR_CPF").atribuir(dec.getIdentificadorDeclaracao().getCpf().naoFormatado());
		}
		return reg;
	}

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

	static Informacao informacao(Object dono, String getter) {
		Object conteudo = obter(dono, getter);
		return conteudo instanceof Informacao ? (Informacao) conteudo : null;
	}

	/** Resultado do getter sem argumentos do objeto. */
	static Object obter(Object dono, String getter) {
		try {
			Method metodo = dono.getClass().getMethod(getter);
			return metodo.invoke(dono);
		} catch (NoSuchMethodException | IllegalAccessException e) {
			throw new IllegalStateException("Sem " + getter + " em " + dono.getClass().getName(), e);
		} catch (InvocationTargetException e) {
			throw new IllegalStateException("Erro em " + getter + " de " + dono.getClass().getName(), e.getCause());
		}
	}
}
