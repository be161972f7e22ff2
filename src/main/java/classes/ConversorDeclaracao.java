/*
 * Fills a DeclaracaoIRPF and its IdentificadorDeclaracao from parsed records, which arrive grouped
 * by record code. It uses the GeradorRegistros tables in reverse: each pair of record field and
 * getter becomes a read of that field and a write into whatever the getter returns, through ler.
 * Plain lists become collections through lerColecao, while mapped records (Mapa entries with code,
 * selector field, parent path and target) go through lerMapas. Income boards (QUADROS rows) go
 * through lerQuadro. The converter methods clear what they fill. Most importar methods take
 * existente or manter, so they can append to a declaration that already exists.
 */
package classes;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.atividaderural.ItemMovimentacaoRebanho;
import serpro.ppgd.irpf.atividaderural.MovimentacaoRebanho;
import serpro.ppgd.irpf.contribuinte.Contribuinte;
import serpro.ppgd.irpf.pagamentos.Pagamento;
import serpro.ppgd.irpf.rendpf.ColecaoRendPFDependente;
import serpro.ppgd.irpf.rendpf.RendPF;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.Logico;

/**
 * Converte os registros do arquivo da declaração para a declaração, pelas mesmas tabelas (campo do
 * registro, getter do item) com que o GeradorRegistros os gera.
 */
final class ConversorDeclaracao {

	/**
	 * Receipt written into NumReciboTransmitido whenever the declaration is read as a working copy
	 * rather than as the delivered one.
	 */
	private static final String RECIBO_EM_PREENCHIMENTO = "0000000000";

	/**
	 * Gives the first record of the group, or null when the group is null or empty.
	 */
	Registro obterRegistro(List<Registro> regs) {
		return regs == null || regs.isEmpty() ? null : regs.get(0);
	}

	/** Identificador pelo header; local = a cópia de trabalho, senão a entregue (recibo = controle do header). */
	IdentificadorDeclaracao converterIdentificador(List<Registro> regsHeader, List<Registro> regsIdent, boolean local) {
		// The retificada flag is always false here, so the retificadora flag and the original
		// receipt come only from the header and record 16.
		return converterIdentificadorCompleto(regsHeader, regsIdent, false, local);
	}

	/**
	 * The header group must not be empty, since get(0) throws on an empty list. The restruturacao
	 * flag only decides which receipt is stored.
	 */
	IdentificadorDeclaracao converterIdentificadorHeader(List<Registro> regsHeader, boolean restruturacao) {
		Registro header = regsHeader.get(0);
		IdentificadorDeclaracao id = new IdentificadorDeclaracao();
		id.getCpf().setConteudo(header.campo("NR_CPF").texto());
		id.getNome().setConteudo(header.campo("NM_NOME").texto());
		id.getExercicio().setConteudo(header.campo("EXERCICIO").texto());
		// Only an exact "S" maps to type "0". Any other text, including an empty one, maps to "1".
		id.getTipoDeclaracao().setConteudo("S".equals(header.campo("IN_COMPLETA").texto()) ? "0" : "1");
		id.getTipoDeclaracaoAES().setConteudo(header.campo("TP_DECLARACAO_AES").texto());
		// Only text equal to Logico.SIM marks a retificadora; anything else, including blanks,
		// gives NAO.
		id.getDeclaracaoRetificadora().setConteudo(Logico.SIM.equals(header.campo("IN_RETIFICADORA").texto()) ? Logico.SIM : Logico.NAO);
		id.getNumReciboDecRetif().setConteudo(header.campo("NR_CONTROLE_ORIGINAL").texto());
		id.getNumeroReciboDecAnterior().setConteudo(header.campo("NR_RECIBO_ANTERIOR").texto());
		// A restructured file is read as the working copy; otherwise as the delivered one.
		id.getNumReciboTransmitido().setConteudo(restruturacao ? RECIBO_EM_PREENCHIMENTO : header.campo(Registro.CAMPO_HASH).texto());
		return id;
	}

	/**
	 * Builds the identifier from the identification record alone. The exercise is the program
	 * constant, not a record field, and the receipt is always the working-copy one.
	 */
	IdentificadorDeclaracao converterIdentificadorContribuinte(List<Registro> regsIdent) {
		Registro reg = regsIdent.get(0);
		IdentificadorDeclaracao id = new IdentificadorDeclaracao();
		id.getCpf().setConteudo(reg.campo("NR_CPF").texto());
		id.getNome().setConteudo(reg.campo("NM_NOME").texto());
		id.getExercicio().setConteudo(ConstantesGlobais.EXERCICIO);
		String completa = reg.campo("IN_COMPLETA").texto().trim();
		// Here IN_COMPLETA is copied as it stands, with blank meaning "0". This differs from the
		// S-to-0 mapping the header uses.
		id.getTipoDeclaracao().setConteudo(completa.isEmpty() ? "0" : completa);
		id.getDeclaracaoRetificadora().setConteudo(Logico.SIM.equals(reg.campo("IN_RETIFICADORA").texto()) ? Logico.SIM : Logico.NAO);
		id.getNumReciboDecRetif().setConteudo(reg.campo("NR_CONTROLE_ORIGINAL").texto());
		id.getNumReciboTransmitido().setConteudo(RECIBO_EM_PREENCHIMENTO);
		return id;
	}

	/**
	 * Identificador pelo header e pela identificação (16). Com retificada, é o de uma retificadora da
	 * declaração do arquivo: o recibo original passa a ser o controle do header.
	 */
	IdentificadorDeclaracao converterIdentificadorCompleto(List<Registro> regsHeader, List<Registro> regsIdent,
			boolean retificada, boolean local) {
		// The header gives every field first; the identification record then overrides only the
		// name and a non-blank type.
		IdentificadorDeclaracao id = converterIdentificadorHeader(regsHeader, local);
		if (regsIdent != null && !regsIdent.isEmpty()) {
			Registro ident = regsIdent.get(0);
			id.getNome().setConteudo(ident.campo("NM_NOME").texto());
			String completa = ident.campo("IN_COMPLETA").texto().trim();
			if (!completa.isEmpty()) {
				id.getTipoDeclaracao().setConteudo(completa);
			}
		}
		// For a retificadora of the file's declaration, the header's hash field becomes the
		// original receipt. NumReciboTransmitido keeps whatever the header step put there.
		if (retificada) {
			id.getDeclaracaoRetificadora().setConteudo(Logico.SIM);
			id.getNumReciboDecRetif().setConteudo(regsHeader.get(0).campo(Registro.CAMPO_HASH).texto());
		}
		return id;
	}

	/**
	 * An empty group leaves both the contribuinte and the identifier untouched. The name goes into
	 * the identifier as well as the contribuinte fields.
	 */
	void converterContribuinte(List<Registro> regs, Contribuinte contribuinte, IdentificadorDeclaracao id) {
		if (regs.isEmpty()) {
			return;
		}
		Registro reg = regs.get(0);
		id.getNome().setConteudo(reg.campo("NM_NOME").texto());
		ler(reg, contribuinte, GeradorRegistros.CONTRIBUINTE);
		// SG_UF is trimmed before the comparison, so "EX " also selects the foreign address table.
		// Any other value reads the Brazilian address fields after the country is set to "105".
		if ("EX".equals(reg.campo("SG_UF").texto().trim())) {
			contribuinte.getExterior().setConteudo(Logico.SIM);
			ler(reg, contribuinte, GeradorRegistros.ENDERECO_EXTERIOR);
		} else {
			contribuinte.getExterior().setConteudo(Logico.NAO);
			contribuinte.getPais().setConteudo("105");
			ler(reg, contribuinte, GeradorRegistros.ENDERECO_BRASIL);
		}
	}

	/**
	 * Only a new declaration (existente false) takes the given AES type. An existing one keeps the
	 * type it already had.
	 */
	void importarContribuinte(List<Registro> regs, Contribuinte contribuinte, IdentificadorDeclaracao id, boolean existente,
			String tipoDeclaracaoAES) {
		converterContribuinte(regs, contribuinte, id);
		if (!existente) {
			id.getTipoDeclaracaoAES().setConteudo(tipoDeclaracaoAES);
		}
	}

	/** Marca o cônjuge conforme o registro 16 traga ou não o CPF dele. */
	void completarRegistro16(List<Registro> regs, DeclaracaoIRPF dec) {
		if (!regs.isEmpty()) {
			// No trim is applied, so a CPF made only of spaces still marks a spouse. Only an empty
			// string gives NAO.
			dec.getContribuinte().getConjuge().setConteudo(regs.get(0).campo("NR_CPF_CONJUGE").texto().isEmpty() ? Logico.NAO : Logico.SIM);
		}
	}

	/** Tipo (completa/simplificada) e retificadora do registro 16 no identificador da declaração. */
	void finalizarRegistro16(List<Registro> regs, DeclaracaoIRPF dec) {
		// A blank type leaves the current one in place. The retificadora flag is only ever raised
		// to SIM here, never reset, so a SIM set from the header survives.
		if (regs.isEmpty()) {
			return;
		}
		IdentificadorDeclaracao id = dec.getIdentificadorDeclaracao();
		String completa = regs.get(0).campo("IN_COMPLETA").texto().trim();
		if (!completa.isEmpty()) {
			id.getTipoDeclaracao().setConteudo(completa);
		}
		if (Logico.SIM.equals(regs.get(0).campo("IN_RETIFICADORA").texto())) {
			id.getDeclaracaoRetificadora().setConteudo(Logico.SIM);
			id.getNumReciboDecRetif().setConteudo(regs.get(0).campo("NR_CONTROLE_ORIGINAL").texto());
		}
	}

	/**
	 * Only the NIT/PIS/PASEP number of the first record is read.
	 */
	void converterRendPFTitular(List<Registro> regs, RendPF rendPF) {
		if (!regs.isEmpty()) {
			rendPF.getNITPISPASEP().setConteudo(regs.get(0).campo("NR_NITPISPASEP").texto());
		}
	}

	// The dependents' monthly PF income, with each dependent's CPF, is read from record 23 by
	// converterRegistro23; record 25 adds nothing to it.
	void converterRendPFDependente(List<Registro> regs, ColecaoRendPFDependente rendPF) {
	}

	/**
	 * With existente true the income items are appended to those already in the declaration;
	 * otherwise they replace them.
	 */
	void converterRegistro21(List<Registro> regs, DeclaracaoIRPF dec, boolean existente) {
		lerColecao(regs, dec.getColecaoRendPJTitular(), GeradorRegistros.RENDPJ, existente);
	}

	void converterRegistro32(List<Registro> regs, DeclaracaoIRPF dec, boolean existente) {
		lerColecao(regs, dec.getColecaoRendPJDependente(), GeradorRegistros.RENDPJ_DEPENDENTE, existente);
	}

	void converterRegistro25(List<Registro> regs, DeclaracaoIRPF dec) {
		// Conversion always replaces the dependents. The import variant keeps the existing ones
		// when existente is true.
		lerColecao(regs, dec.getDependentes(), GeradorRegistros.DEPENDENTE, false);
	}

	void importarRegistro25(List<Registro> regs, DeclaracaoIRPF dec, boolean existente) {
		lerColecao(regs, dec.getDependentes(), GeradorRegistros.DEPENDENTE, existente);
	}

	void converterRegistro35(List<Registro> regs, DeclaracaoIRPF dec) {
		lerColecao(regs, dec.getAlimentandos(), GeradorRegistros.ALIMENTANDO, false);
	}

	void importarRegistro35(List<Registro> regs, DeclaracaoIRPF dec, boolean existente) {
		lerColecao(regs, dec.getAlimentandos(), GeradorRegistros.ALIMENTANDO, existente);
	}

	void converterRegistro26(List<Registro> regs, DeclaracaoIRPF dec) {
		// The records are linked by position. Record i matches item i only because lerColecao
		// cleared the collection first. The key lookup sees only the dependents and alimentandos
		// already in dec, so their records are read before this.
		lerColecao(regs, dec.getPagamentos(), GeradorRegistros.PAGAMENTO, false);
		ligarPagamentos(regs, dec);
	}

	/** Pagamentos acrescentados aos da declaração existente, ligados aos dependentes e alimentandos lidos. */
	void importarRegistro26(List<Registro> regs, DeclaracaoIRPF dec, List<Registro> regsAlimentandos, List<Registro> regsDependentes) {
		// The count is taken before appending, so record i maps to item antes + i. For example,
		// with 3 existing payments and 2 records, the new items sit at indexes 3 and 4.
		int antes = dec.getPagamentos().itens().size();
		lerColecao(regs, dec.getPagamentos(), GeradorRegistros.PAGAMENTO, true);
		for (int i = 0; i < regs.size(); i++) {
			Pagamento pagamento = dec.getPagamentos().itens().get(antes + i);
			pagamento.getDependenteOuAlimentando().setConteudo(
					dec.getNomeDependenteOuAlimentandoPorChave(pagamento, regs.get(i).campo("NR_CHAVE_DEPEND").texto()));
		}
	}

	private void ligarPagamentos(List<Registro> regs, DeclaracaoIRPF dec) {
		for (int i = 0; i < regs.size(); i++) {
			Pagamento pagamento = dec.getPagamentos().itens().get(i);
			pagamento.getDependenteOuAlimentando().setConteudo(
					dec.getNomeDependenteOuAlimentandoPorChave(pagamento, regs.get(i).campo("NR_CHAVE_DEPEND").texto()));
		}
	}

	void converterRegistro27(List<Registro> regs, DeclaracaoIRPF dec, boolean existente) {
		lerColecao(regs, dec.getBens(), GeradorRegistros.BEM, existente);
		// The items just read are always the last regs.size() ones, whether or not the old ones
		// were kept. With 5 kept and 2 read, the size is 7 and primeiro is 5.
		int primeiro = dec.getBens().itens().size() - regs.size();
		for (int i = 0; i < regs.size(); i++) {
			Registro reg = regs.get(i);
			// Each non-empty identifier overwrites RegistroBem, so when several are filled the
			// last one in this array order wins.
			for (String campo : new String[] { "NR_IPTU", "NR_NIRF", "NR_RENAVAN", "NR_DEP_AVIACAO_CIVIL", "NR_CAPITANIA_PORTOS" }) {
				if (!reg.campo(campo).texto().isEmpty()) {
					dec.getBens().itens().get(primeiro + i).getRegistroBem().setConteudo(reg.campo(campo).texto());
				}
			}
		}
	}

	void converterRegistro28(List<Registro> regs, DeclaracaoIRPF dec, boolean existente) {
		lerColecao(regs, dec.getDividas(), GeradorRegistros.DIVIDA, existente);
	}

	void converterRegistro30(List<Registro> regs, DeclaracaoIRPF dec) {
		// Only the first record is read, and only the executor (inventariante) fields of the
		// estate are set.
		if (!regs.isEmpty()) {
			Registro reg = regs.get(0);
			dec.getEspolio().getNomeInventariante().setConteudo(reg.campo("NM_INVENT").texto());
			dec.getEspolio().getCpfInventariante().setConteudo(reg.campo("NR_INVENT").texto());
			dec.getEspolio().getEndInventariante().setConteudo(reg.campo("NM_END_INVENT").texto());
		}
	}

	void converterRegistro84(List<Registro> regs, DeclaracaoIRPF dec) {
		// Reads every QUADROS row whose code is 84, one income code after another.
		lerQuadros("84", regs, dec);
	}

	void converterRegistro85(List<Registro> regs, DeclaracaoIRPF dec) {
		lerQuadros("85", regs, dec);
	}

	void converterRegistro88Aplicacoes(List<Registro> regs, DeclaracaoIRPF dec) {
		// Reads only the row of record 88 with income code "0006". The next two methods read rows
		// "0010" and "0011" the same way.
		lerQuadro("88", "0006", regs, dec);
	}

	void converterRegistro88JurosCapital(List<Registro> regs, DeclaracaoIRPF dec) {
		lerQuadro("88", "0010", regs, dec);
	}

	void converterRegistro88Participacao(List<Registro> regs, DeclaracaoIRPF dec) {
		lerQuadro("88", "0011", regs, dec);
	}

	void converterRegistro22(List<Registro> regs, DeclaracaoIRPF dec) {
		// No filter and no keeping: every map of code 22 is applied, and its top-level collections
		// are emptied first.
		lerMapas("22", regs, dec, null, false);
	}

	// The year totals of the titular follow the months read by converterRegistro22: RendPF
	// recalculates them whenever a month changes, so nothing is left to complete here.
	void complementarRegistro22(List<Registro> regs, DeclaracaoIRPF dec) {
	}

	void converterRegistro23(List<Registro> regs, DeclaracaoIRPF dec) {
		lerMapas("23", regs, dec, null, false);
	}

	void converterRegistro40(List<Registro> regs, DeclaracaoIRPF dec, boolean dependente) {
		// With dependente false, only maps without a parent path (held directly by dec) pass. With
		// true, only maps under a parent collection pass.
		lerMapas("40", regs, dec, mapa -> mapa.pais.isEmpty() != dependente, false);
	}

	void converterRegistro42(List<Registro> regs, DeclaracaoIRPF dec, boolean dependente) {
		lerMapas("42", regs, dec, mapa -> mapa.pais.isEmpty() != dependente, false);
	}

	/** Rebanho do exercício anterior: o estoque final de cada espécie passa a ser o inicial. */
	void importarRegistro53(List<Registro> regs, DeclaracaoIRPF dec) {
		lerMapas("53", regs, dec, null, false);
		// Runs after lerMapas, because it overwrites the stock values just read, on both the
		// Brazil and the foreign rural activity.
		for (Object atividade : new Object[] { dec.getAtividadeRural().getBrasil(), dec.getAtividadeRural().getExterior() }) {
			MovimentacaoRebanho rebanho = (MovimentacaoRebanho) GeradorRegistros.obter(atividade, "getMovimentacaoRebanho");
			for (ItemMovimentacaoRebanho item : rebanho.itens()) {
				// Initial stock is set from the final stock, and every movement list is emptied,
				// so the new year starts from the closing herd.
				item.getEstoqueInicial().setConteudo(item.getEstoqueFinal());
				item.getAquisicoes().clear();
				item.getNascimentos().clear();
				item.getConsumoPerdas().clear();
				item.getVendas().clear();
			}
		}
	}

	void importarRegistro80(List<Registro> regs, DeclaracaoIRPF dec, boolean existente) {
		// The existente flag is passed as manter, so collections keep their items and the records
		// are appended.
		lerMapas("80", regs, dec, null, existente);
	}

	void importarRegistro81(List<Registro> regs, DeclaracaoIRPF dec, boolean existente) {
		lerMapas("81", regs, dec, null, existente);
	}


	void converterRegistro24(List<Registro> regs, DeclaracaoIRPF dec) {
		lerMapas("24", regs, dec, null, false);
	}

	void converterRegistro34(List<Registro> regs, DeclaracaoIRPF dec) {
		lerMapas("34", regs, dec, null, false);
	}

	void converterRegistro45(List<Registro> regs, DeclaracaoIRPF dec) {
		lerMapas("45", regs, dec, null, false);
	}

	void converterRegistro46(List<Registro> regs, DeclaracaoIRPF dec) {
		lerMapas("46", regs, dec, null, false);
	}

	void converterRegistro47(List<Registro> regs, DeclaracaoIRPF dec) {
		lerMapas("47", regs, dec, null, false);
	}

	void converterRegistro48(List<Registro> regs, DeclaracaoIRPF dec) {
		lerMapas("48", regs, dec, null, false);
	}

	void converterRegistro49(List<Registro> regs, DeclaracaoIRPF dec) {
		lerMapas("49", regs, dec, null, false);
	}

	void converterRegistro50(List<Registro> regs, DeclaracaoIRPF dec) {
		lerMapas("50", regs, dec, null, false);
	}

	void converterRegistro51(List<Registro> regs, DeclaracaoIRPF dec) {
		lerMapas("51", regs, dec, null, false);
	}

	void converterRegistro52(List<Registro> regs, DeclaracaoIRPF dec) {
		lerMapas("52", regs, dec, null, false);
	}

	void converterRegistro53(List<Registro> regs, DeclaracaoIRPF dec) {
		lerMapas("53", regs, dec, null, false);
	}

	void converterRegistro54(List<Registro> regs, DeclaracaoIRPF dec) {
		lerMapas("54", regs, dec, null, false);
	}

	void converterRegistro55(List<Registro> regs, DeclaracaoIRPF dec) {
		lerMapas("55", regs, dec, null, false);
	}

	void converterRegistro56(List<Registro> regs, DeclaracaoIRPF dec) {
		lerMapas("56", regs, dec, null, false);
	}

	void converterRegistro58(List<Registro> regs, DeclaracaoIRPF dec) {
		lerMapas("58", regs, dec, null, false);
	}

	void converterRegistro59(List<Registro> regs, DeclaracaoIRPF dec) {
		lerMapas("59", regs, dec, null, false);
	}

	void converterRegistro60(List<Registro> regs, DeclaracaoIRPF dec) {
		lerMapas("60", regs, dec, null, false);
	}

	void converterRegistro61(List<Registro> regs, DeclaracaoIRPF dec) {
		lerMapas("61", regs, dec, null, false);
	}

	void converterRegistro62(List<Registro> regs, DeclaracaoIRPF dec) {
		lerMapas("62", regs, dec, null, false);
	}

	void converterRegistro63(List<Registro> regs, DeclaracaoIRPF dec) {
		lerMapas("63", regs, dec, null, false);
	}

	void converterRegistro64(List<Registro> regs, DeclaracaoIRPF dec) {
		lerMapas("64", regs, dec, null, false);
	}

	void converterRegistro65(List<Registro> regs, DeclaracaoIRPF dec) {
		lerMapas("65", regs, dec, null, false);
	}

	void converterRegistro66(List<Registro> regs, DeclaracaoIRPF dec) {
		lerMapas("66", regs, dec, null, false);
	}

	void converterRegistro67(List<Registro> regs, DeclaracaoIRPF dec) {
		lerMapas("67", regs, dec, null, false);
	}

	void converterRegistro68(List<Registro> regs, DeclaracaoIRPF dec) {
		lerMapas("68", regs, dec, null, false);
	}

	void converterRegistro80(List<Registro> regs, DeclaracaoIRPF dec) {
		lerMapas("80", regs, dec, null, false);
	}

	void converterRegistro81(List<Registro> regs, DeclaracaoIRPF dec) {
		lerMapas("81", regs, dec, null, false);
	}

	void converterRegistro83(List<Registro> regs, DeclaracaoIRPF dec) {
		lerMapas("83", regs, dec, null, false);
	}

	void converterRegistro86(List<Registro> regs, DeclaracaoIRPF dec) {
		lerMapas("86", regs, dec, null, false);
	}

	void converterRegistro87(List<Registro> regs, DeclaracaoIRPF dec) {
		lerMapas("87", regs, dec, null, false);
	}

	void converterRegistro89(List<Registro> regs, DeclaracaoIRPF dec) {
		lerMapas("89", regs, dec, null, false);
	}

	void converterRegistro90(List<Registro> regs, DeclaracaoIRPF dec) {
		lerMapas("90", regs, dec, null, false);
	}

	void converterRegistro91(List<Registro> regs, DeclaracaoIRPF dec) {
		lerMapas("91", regs, dec, null, false);
	}

	void converterRegistro92(List<Registro> regs, DeclaracaoIRPF dec) {
		lerMapas("92", regs, dec, null, false);
	}

	// Records 69 to 75 are not written: the capital gains results are recalculated after reading.
	void converterRegistro69(List<Registro> regs, DeclaracaoIRPF dec) {
	}

	void converterRegistro70(List<Registro> regs, DeclaracaoIRPF dec) {
	}

	void converterRegistro71(List<Registro> regs, DeclaracaoIRPF dec) {
	}

	void converterRegistro72(List<Registro> regs, DeclaracaoIRPF dec) {
	}

	void converterRegistro73(List<Registro> regs, DeclaracaoIRPF dec) {
	}

	void converterRegistro74(List<Registro> regs, DeclaracaoIRPF dec) {
	}

	void converterRegistro75(List<Registro> regs, DeclaracaoIRPF dec) {
	}

	/**
	 * Lê os registros do código nos alvos dos mapas do GeradorRegistros (com filtro, só nos mapas
	 * aceitos). Sem manter, as coleções alvo são esvaziadas antes; os pais que faltam são criados.
	 */
	@SuppressWarnings("unchecked")
	private static void lerMapas(String codigo, List<Registro> regs, DeclaracaoIRPF dec, Predicate<GeradorRegistros.Mapa> filtro,
			boolean manter) {
		// Collections are tracked by identity, so each is cleared at most once per call. Without
		// this, a second record aimed at the same collection would wipe the item added by the
		// first.
		Set<Object> esvaziadas = Collections.newSetFromMap(new IdentityHashMap<>());
		for (GeradorRegistros.Mapa mapa : GeradorRegistros.MAPAS) {
			if (!mapa.codigo.equals(codigo) || filtro != null && !filtro.test(mapa)) {
				continue;
			}
			// Top-level targets are cleared before any record is checked, so an empty group still
			// empties them unless manter is set.
			if (mapa.pais.isEmpty()) {
				esvaziar(GeradorRegistros.obter(dec, mapa.alvo), esvaziadas, manter);
			}
			for (Registro reg : regs) {
				// A map with a selector field accepts only records whose field text equals its
				// value exactly, with no trimming.
				if (!mapa.campo.isEmpty() && !mapa.valor.equals(reg.campo(mapa.campo).texto())) {
					continue;
				}
				// Records without NR_IND count as index 0, which means they belong to the
				// declaration itself.
				int indice = reg.possuiCampo("NR_IND") ? reg.campo("NR_IND").inteiro() : 0;
				Object dono = dec;
				if (!mapa.pais.isEmpty()) {
					// Child maps need a 1-based index, so records without a positive one are
					// skipped.
					if (indice < 1) {
						continue;
					}
					Colecao<Object> pais = (Colecao<Object>) GeradorRegistros.obter(dec, mapa.pais);
					// The parent collection grows with fresh objects until it holds the index. For
					// example, index 3 on an empty collection adds three items, and the record
					// fills the third.
					while (pais.itens().size() < indice) {
						pais.itens().add(pais.instanciaNovoObjeto());
					}
					dono = pais.itens().get(indice - 1);
					// Parent fields are read again from each record that points at that parent, so
					// the last such record wins.
					ler(reg, dono, mapa.camposPai);
				} else if (indice > 0) {
					// A record with a positive index belongs to a child map and is skipped by
					// top-level maps.
					continue;
				}
				Object alvo = GeradorRegistros.obter(dono, mapa.alvo);
				// A collection target gets one new item per record. Any other target has its
				// fields copied onto that single object.
				if (alvo instanceof Colecao) {
					esvaziar(alvo, esvaziadas, manter);
					incluirItem((Colecao<?>) alvo, reg, mapa.campos);
				} else {
					ler(reg, alvo, mapa.campos);
				}
			}
		}
	}

	private static void esvaziar(Object alvo, Set<Object> esvaziadas, boolean manter) {
		// The set add returns false for a collection seen before, so clearing happens only on
		// first sight. With manter, the collection is recorded but never cleared, and
		// non-collections are ignored.
		if (alvo instanceof Colecao && esvaziadas.add(alvo) && !manter) {
			((Colecao<?>) alvo).itens().clear();
		}
	}

	private void lerQuadros(String codigo, List<Registro> regs, DeclaracaoIRPF dec) {
		// Each matching row passes its income code on. lerQuadro then scans the table again for
		// the exact pair of code and income code.
		for (String[] quadro : GeradorRegistros.QUADROS) {
			if (quadro[0].equals(codigo)) {
				lerQuadro(codigo, quadro[1], regs, dec);
			}
		}
	}

	private void lerQuadro(String codigo, String codigoRendimento, List<Registro> regs, DeclaracaoIRPF dec) {
		for (String[] quadro : GeradorRegistros.QUADROS) {
			if (!quadro[0].equals(codigo) || !quadro[1].equals(codigoRendimento)) {
				continue;
			}
			// Two getters lead to the board: quadro[2] on the declaration, then quadro[3] on its
			// result. The board is always cleared, since there is no manter option here.
			Colecao<?> colecao = (Colecao<?>) GeradorRegistros.obter(GeradorRegistros.obter(dec, quadro[2]), quadro[3]);
			colecao.itens().clear();
			for (Registro reg : regs) {
				// Only records whose NR_COD equals the row's income code become items. IN_TIPO "T"
				// means Titular, and any other value means Dependente.
				if (codigoRendimento.equals(reg.campo("NR_COD").texto())) {
					Object item = incluirItem(colecao, reg, GeradorRegistros.ITEM_QUADRO);
					GeradorRegistros.informacao(item, "getTipoBeneficiario")
							.setConteudo("T".equals(reg.campo("IN_TIPO").texto()) ? "Titular" : "Dependente");
				}
			}
		}
	}

	/** Um item por registro; sem manter, os itens que a coleção tinha são retirados antes. */
	private static void lerColecao(List<Registro> regs, Colecao<?> colecao, String[][] campos, boolean manter) {
		// With manter false, the old items are removed. Otherwise the records are appended after
		// them.
		if (!manter) {
			colecao.itens().clear();
		}
		for (Registro reg : regs) {
			incluirItem(colecao, reg, campos);
		}
	}

	@SuppressWarnings("unchecked")
	private static Object incluirItem(Colecao<?> colecao, Registro reg, String[][] campos) {
		Colecao<Object> itens = (Colecao<Object>) colecao;
		Object item = itens.instanciaNovoObjeto();
		ler(reg, item, campos);
		itens.itens().add(item);
		return item;
	}

	/** Copia os campos do registro para o objeto; um getter que devolve texto é lido pelo set correspondente. */
	private static void ler(Registro reg, Object dono, String[][] campos) {
		for (String[] campo : campos) {
			String texto = reg.campo(campo[0]).texto();
			Object conteudo = GeradorRegistros.obter(dono, campo[1]);
			if (conteudo instanceof Informacao) {
				((Informacao) conteudo).setConteudo(texto);
			} else {
				try {
					Method setter = dono.getClass().getMethod("s" + campo[1].substring(1), String.class);
					setter.invoke(dono, texto);
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException("Sem s" + campo[1].substring(1) + " em " + dono.getClass().getName(), e);
				}
			}
		}
	}
}
