/*
 * Reads and writes an IRPF declaration by moving data between the typed records held in a
 * RegistrosArquivo and a DeclaracaoIRPF obtained through IRPFFacade. Most reading methods first go
 * through garantirArquivoAberto, which loads the records once per instance using the carregado
 * flag. They then fetch records by type code such as "IR", "16" or "27" and either hand them to
 * ConversorDeclaracao or copy fields straight into the declaration model. The on-line save,
 * recording and export paths clear the record list, append records built inline or produced by
 * GeradorRegistros, and save, with export honouring the optional charset. Several identifier
 * methods store their result in the shared identificador field, and the load and import paths
 * finish by saving the declaration through IRPFFacade and clearing its cache.
 */
package classes;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.ItemQuadroPensaoMolestiaGrave;
import serpro.ppgd.irpf.ItemQuadroRendimentosNI;
import serpro.ppgd.irpf.ItemQuadroTransferenciaPatrimonial;
import serpro.ppgd.irpf.ItemQuadroTransporteDetalhado;
import serpro.ppgd.irpf.alimentandos.Alimentando;
import serpro.ppgd.irpf.atividaderural.BemAR;
import serpro.ppgd.irpf.atividaderural.DividaAR;
import serpro.ppgd.irpf.atividaderural.ImovelAR;
import serpro.ppgd.irpf.atividaderural.brasil.ImovelARBrasil;
import serpro.ppgd.irpf.bens.Bem;
import serpro.ppgd.irpf.contribuinte.Contribuinte;
import serpro.ppgd.irpf.dependentes.Dependente;
import serpro.ppgd.irpf.dividas.Divida;
import serpro.ppgd.irpf.espolio.DadosEscrituracaoPublica;
import serpro.ppgd.irpf.espolio.Espolio;
import serpro.ppgd.irpf.impostopago.ImpostoPago;
import serpro.ppgd.irpf.pagamentos.Pagamento;
import serpro.ppgd.irpf.rendIsentos.RendIsentos;
import serpro.ppgd.irpf.rendacm.RendAcm;
import serpro.ppgd.irpf.rendavariavel.ColecaoRendaVariavelDependente;
import serpro.ppgd.irpf.rendavariavel.FundosInvestimentos;
import serpro.ppgd.irpf.rendavariavel.RendaVariavel;
import serpro.ppgd.irpf.rendpf.ColecaoRendPFDependente;
import serpro.ppgd.irpf.rendpf.RendPF;
import serpro.ppgd.irpf.rendpj.RendPJDependente;
import serpro.ppgd.irpf.rendpj.RendPJTitular;
import serpro.ppgd.irpf.saida.Saida;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.Valor;
import serpro.ppgd.negocio.util.FabricaUtilitarios;
import serpro.ppgd.negocio.util.UtilitariosArquivo;
import serpro.ppgd.negocio.util.UtilitariosString;
import serpro.ppgd.negocio.util.Validador;

/**
 * Classe de acesso ao arquivo de declaração do IRPF.
 */
public final class ArquivoDeclaracaoIrpf {

	/**
	 * Instância de RegistrosArquivo com os registros relativos à esta declaração.
	 */
	private RegistrosArquivo registrosArquivo;
	
	/**
	 * Arquivo deste objeto.
	 */
	private File arquivo;
	
	/**
	 * Flag que indica se as informações deste objeto foram carregadas para os registros.
	 */
	private boolean carregado;
	
	/**
	 * Identificador desta declaração.
	 */
	private IdentificadorDeclaracao identificador;
	
	/**
	 * Instância de ConversorDeclaracao utilizada para fazer a conversão.
	 */
	private ConversorDeclaracao conversorRegistros;
	
	/**
	 * Instância de GeradorRegistros para criação de Lista de novos Registro, de acordo com a declaração.
	 */
	private GeradorRegistros geradorRegistros;
	
	/**
	 * Charset usado para salvar o arquivo exportado, um null indica que usará a configuração padrão.
	 */
	private Charset charset = null;
	
	/**
	 * Cria um novo objeto de acesso ao arquivo de declaração com o nome fornecido.
	 *@param nomeArquivo O nome do arquivo.
	 *@param localArquivo O local de onde está o arquivo, ou onde será salvo.
	 */
	public ArquivoDeclaracaoIrpf(final String nomeArquivo, final File localArquivo){
		// Starts unloaded, so the first call to garantirArquivoAberto or carregarArquivo triggers
		// the read of the records. localArquivo must not be null, because its path is read right
		// here to build the RegistrosArquivo. The charset field stays null with this constructor,
		// so exportarDeclaracao always falls back to the plain salvar.
		this.carregado = false;
		this.arquivo = localArquivo;
		this.registrosArquivo = new RegistrosArquivo(nomeArquivo, localArquivo.getPath());
		this.conversorRegistros = new ConversorDeclaracao();
		this.geradorRegistros = new GeradorRegistros();
	}
	
	/**
	 * Cria um novo objeto de acesso ao arquivo de declaração com o nome fornecido.
	 *@param nomeArquivo O nome do arquivo.
	 *@param localArquivo O local de onde está o arquivo, ou onde será salvo.
	 *@param somenteLeitura Não utilizado.
	 *@param charset Charset usado ao salvar o arquivo exportado.
	 */
	public ArquivoDeclaracaoIrpf(final String nomeArquivo, final File localArquivo,boolean somenteLeitura, final Charset charset){
		// Same setup as the two-argument constructor, except that the RegistrosArquivo receives an
		// extra true argument and the charset is kept for exportarDeclaracao. Passing a null
		// charset gives the same export behaviour as the two-argument constructor.
		this.carregado = false;
		this.arquivo = localArquivo;
		this.charset = charset;
		this.registrosArquivo = new RegistrosArquivo(nomeArquivo, localArquivo.getPath(),true);
		this.conversorRegistros = new ConversorDeclaracao();
		this.geradorRegistros = new GeradorRegistros();
	}
	
	/**
	 * Carrega informações do registro 16 no identificador fornecido.
	 */
	private IdentificadorDeclaracao carregaIdentificacao(IdentificadorDeclaracao idDec) throws ArquivoInvalidoException {
		// Loads the records if needed, then reads only the first identification record of type
		// "16" into the identifier supplied by importarDeclaracao.
		garantirArquivoAberto();
		List<Registro> regs = registrosArquivo.buscarRegistros("16");
		// The shared field is pointed at the caller's identifier before any check, so it is
		// replaced even when the method then throws.
		this.identificador = idDec;
		
		Registro reg;
		// Any exception raised while taking the first record becomes ArquivoInvalidoException: an
		// empty list makes get(0) fail, and a null list from buscarRegistros would fail here as
		// well.
		try{
			reg = regs.get(0);
		}catch(Exception e){
			throw new ArquivoInvalidoException("Registro Identificação não encontrado no arquivo.");
		}
		
		// Fields are copied straight from the record into the identifier passed in, so the
		// caller's declaração sees the CPF and name immediately.
		String cpfStr = reg.campo("NR_CPF").texto();
		idDec.getCpf().setConteudo(cpfStr);
		idDec.getNome().setConteudo(reg.campo("NM_NOME").texto());
		String inRetificadora = reg.campo("IN_RETIFICADORA").texto();
		// Both "S" and "1" mean a retificadora; any other text, including blank, becomes
		// Logico.NAO. From here on the variable holds the Logico constant itself rather than the
		// text read from the record.
		inRetificadora = ((inRetificadora.equals("S") || inRetificadora.equals("1")) ? Logico.SIM : Logico.NAO);
		idDec.getDeclaracaoRetificadora().setConteudo(inRetificadora);
		
		String tipoDeclaracao = reg.campo("IN_COMPLETA").texto();
		// A blank or all-space IN_COMPLETA defaults to "0", so the tipo never receives empty text;
		// for example "  " becomes "0" while "1" is kept as "1".
		if (tipoDeclaracao.trim().isEmpty()){
			tipoDeclaracao = "0";
		}
		idDec.getTipoDeclaracao().setConteudo(tipoDeclaracao);
		
		// The exercício is always taken from ConstantesGlobais, never from the record.
		idDec.getExercicio().setConteudo(ConstantesGlobais.EXERCICIO);
		
		// Reference comparison holds here because inRetificadora was assigned the Logico.SIM
		// constant itself two steps above. The original control number is read only for a
		// retificadora; otherwise NumReciboDecRetif keeps whatever it held.
		if(inRetificadora == Logico.SIM){
			String nrControle = reg.campo("NR_CONTROLE_ORIGINAL").texto();
			idDec.getNumReciboDecRetif().setConteudo(nrControle);
		}
		return identificador;
	}
	
	/**
	 * Carrega o identificador a partir dos registros lidos.
	 */
	public final IdentificadorDeclaracao carregarIdentificador(boolean local) throws ArquivoInvalidoException {
		// Unlike lerIdentificador(false), both the header list and the identification list are
		// handed to the converter, together with the local flag.
		garantirArquivoAberto();
		// Verifica registro header.
		List<Registro> regsHeader = registrosArquivo.buscarRegistros("IR");
		// A null or empty lookup is rejected before conversion, so the converter always receives
		// at least one header and one identification record.
		if (regsHeader == null || regsHeader.size() == 0){
			throw new ArquivoInvalidoException("Registro Header não encontrado.");
		}
		
		// Carrega registro de identificação do contribuinte
		List<Registro> regsIdent = registrosArquivo.buscarRegistros("16");
		if (regsIdent == null || regsIdent.size() == 0){
			throw new ArquivoInvalidoException(
					"Registro Identificação do Contribuinte não encontrado.");
		}
		// The result also replaces the shared identificador field, which verificarArquivo reuses
		// instead of rebuilding it.
		this.identificador = conversorRegistros.converterIdentificador(regsHeader,regsIdent,local);		
		return this.identificador;
	}

	/**
	 * Prepara o arquivo, inicializando os registros do arquivo.
	 */
	public final void prepararArquivo(String tipoDeclaracao) {
		// Runs abrir, fechar and salvar back to back for the given tipo, with no records added in
		// between. carregado is not touched, so a later read through garantirArquivoAberto still
		// calls carregar.
		registrosArquivo.abrir(tipoDeclaracao);
		registrosArquivo.fechar();
		registrosArquivo.salvar();
	}
	
	/**
	 * Tenta obter a quantidade de retificadoras do registro VC; retorna 0 se ausente ou inválida.
	 */
	public final int getQuantidadeRetificadoras(){
		// obterRegistroVC loads the records if needed and returns null when no "VC" record exists;
		// that case falls through to the final return 0.
		Registro regVC = obterRegistroVC();
		if(regVC != null){
			try{
				// QTD_RETIFICADORAS must parse as a plain integer: "03" gives 3, while "" or " 3"
				// raise NumberFormatException and give 0.
				return Integer.valueOf(regVC.campo("QTD_RETIFICADORAS").texto());
			}catch(NumberFormatException e){
				return 0;
			}
		}
		return 0;
	}

	/**
	 * Builds the identificador under two rules chosen by restruturacao. When true, the header is
	 * optional: with a header only the header list is converted, and without one the
	 * identification record "16" becomes mandatory and is converted instead. When false, both the
	 * header and "16" must be present, yet only the header list reaches the converter, so the "16"
	 * lookup acts purely as a presence check. Either way the result replaces the shared
	 * identificador field and is returned.
	 */
	public final IdentificadorDeclaracao lerIdentificador(boolean restruturacao) throws ArquivoInvalidoException {
		
		garantirArquivoAberto();
		
		List<Registro> regsHeader = registrosArquivo.buscarRegistros("IR");
		
		if(restruturacao){
			if (regsHeader == null || regsHeader.size() == 0){
				// Sem header, monta o identificador pelo registro de identificação do contribuinte
				List<Registro> regsIdent = registrosArquivo.buscarRegistros("16");
				if (regsIdent == null || regsIdent.size() == 0){
					throw new ArquivoInvalidoException(
							"Registro Identificação do Contribuinte não encontrado.");
				}
				// Reached only when restruturacao is true and the records contain no "IR" header;
				// a missing "16" here is the only failure.
				this.identificador = conversorRegistros.converterIdentificadorContribuinte(regsIdent);
			}else{
				this.identificador = conversorRegistros.converterIdentificadorHeader(regsHeader,restruturacao);
			}
			
		}else{
			if (regsHeader == null || regsHeader.size() == 0){
				throw new ArquivoInvalidoException("Registro Header não encontrado.");
			}
			
			// Carrega registro de identificação do contribuinte
			List<Registro> regsIdent = registrosArquivo.buscarRegistros("16");
			if (regsIdent == null || regsIdent.size() == 0){
				throw new ArquivoInvalidoException(
						"Registro Identificação do Contribuinte não encontrado.");
			}
			
			this.identificador = conversorRegistros.converterIdentificadorHeader(regsHeader,restruturacao);
		}
		
		return this.identificador;
	}
	
	/**
	 * Monta o identificador da declaração a partir dos registros.
	 */
	public final IdentificadorDeclaracao obterIdentificador() {
		// Same as montarIdentificador with local set to false.
		return montarIdentificador(false);
	}
	
	/**
	 * Monta o identificador da declaração a partir dos registros header e de identificação.
	 */
	public final IdentificadorDeclaracao montarIdentificador(boolean local) {
		garantirArquivoAberto();
		// No emptiness checks are made here: the header and identification lists are passed
		// exactly as found, even when empty, and the converter decides how to handle them. The
		// false third argument is what distinguishes this from montarIdentificadorRetificado.
		List<Registro> regsHeader = registrosArquivo.buscarRegistros("IR");
		List<Registro> regsIdent = registrosArquivo.buscarRegistros("16");
		identificador = conversorRegistros.converterIdentificadorCompleto(regsHeader, regsIdent,false,local);
		return identificador;
	}
	
	/**
	 * Identical to montarIdentificador except that the converter receives true as its third
	 * argument; the result also replaces the shared identificador field.
	 */
	public final IdentificadorDeclaracao montarIdentificadorRetificado(boolean local) {
		garantirArquivoAberto();
		List<Registro> regsHeader = registrosArquivo.buscarRegistros("IR");
		List<Registro> regsIdent = registrosArquivo.buscarRegistros("16");
		identificador = conversorRegistros.converterIdentificadorCompleto(regsHeader,regsIdent,true,local);
		return identificador;
	}
	
	/**
	 * Monta e retorna uma declaração IRPF a partir dos registros.
	 */
	public final DeclaracaoIRPF carregarDeclaracao(IdentificadorDeclaracao identificador) {
		// This method does not call garantirArquivoAberto, so it works on whatever records
		// registrosArquivo holds at the time. The identifier must carry the CPF and transmitted
		// receipt, because the declaração is recovered from the facade by those two values before
		// any record is applied.
		List<Registro> regs;
		
		registrosArquivo.carregarIdentificacao(identificador);
		DeclaracaoIRPF dec = IRPFFacade.getInstancia().recuperarDeclaracaoIRPF(identificador.getCpf().naoFormatado(), 
				identificador.getNumReciboTransmitido().naoFormatado());
		
		// Carrega Contribuinte
		regs = registrosArquivo.buscarRegistros("16");
		// The contribuinte is converted from the same "16" records twice: once here and again at
		// the end, where completarRegistro16 and finalizarRegistro16 follow it.
		conversorRegistros.converterContribuinte(regs, dec.getContribuinte(), dec.getIdentificadorDeclaracao());
		
		// Carrega Bens e Direitos.
		regs = registrosArquivo.buscarRegistros("27");
		// The false flag passed to the "27", "28", "21" and "32" converters is the same argument
		// that importarDeclaracao fills with its existente parameter.
		conversorRegistros.converterRegistro27(regs, dec, false);
		
		// Carrega Dívidas.
		regs = registrosArquivo.buscarRegistros("28");
		conversorRegistros.converterRegistro28(regs, dec,false);
		
		// Carrega impostos pagos no ano.
		regs = registrosArquivo.buscarRegistros("19");
		// Only the first "19" record is read; when none exists the three imposto pago fields keep
		// their previous content.
		if (regs.size() > 0) {
			Registro reg = regs.get(0);
			dec.getImpostoPago().getImpostoPagoExterior().setConteudo(reg.campo("VR_IMPEXT").valor());
			dec.getImpostoPago().getImpostoComplementar().setConteudo(reg.campo("VR_IMPCOMP").valor());
			dec.getImpostoPago().getImpostoRetidoFonte().setConteudo(reg.campo("VR_IRFONTELEI11033").valor());
		}
		
		regs = registrosArquivo.buscarRegistros("21");
		conversorRegistros.converterRegistro21(regs, dec, false);
		
		regs = registrosArquivo.buscarRegistros("32");
		conversorRegistros.converterRegistro32(regs, dec, false);
		
		regs = registrosArquivo.buscarRegistros("22");
		conversorRegistros.converterRegistro22(regs, dec);
		// Both steps read the same "22" list, always converting first and complementing second.
		conversorRegistros.complementarRegistro22(regs, dec);
		
		regs = registrosArquivo.buscarRegistros("49");
		conversorRegistros.converterRegistro49(regs,dec);
		
		regs = registrosArquivo.buscarRegistros("23");
		conversorRegistros.converterRegistro23(regs, dec);
		
		regs = registrosArquivo.buscarRegistros("17");
		// A "17" record, when present, is applied after "19", so its complementar, retido and
		// exterior values overwrite whatever "19" set.
		if (regs.size() > 0) {
			RendIsentos rendIsentos = dec.getRendIsentos();
			ImpostoPago impostoPago = dec.getImpostoPago();
			Registro reg = regs.get(0);
			Valor impostoComplementar = new Valor();
			impostoComplementar.setConteudo(reg.campo("VR_IMPCOMP").valor());
			impostoPago.getImpostoComplementar().setConteudo(impostoComplementar);
			Valor impostoRetidoFonte = new Valor();
			impostoRetidoFonte.setConteudo(reg.campo("VR_IRFONTELEI11033").valor());
			impostoPago.getImpostoRetidoFonte().setConteudo(impostoRetidoFonte);
			impostoPago.getImpostoPagoExterior().setConteudo(reg.campo("VR_IMPEXT").valor());
			// Lucros recebidos is the sum of the titular and dependentes values; for example
			// VR_LUCROSTIT 100,00 and VR_LUCROSDEPEND 50,00 give 150,00.
			Valor lucros = new Valor();
			lucros.setConteudo(reg.campo("VR_LUCROSTIT").valor());
			lucros.append('+', reg.campo("VR_LUCROSDEPEND").valor().naoFormatado());
			rendIsentos.getLucroRecebido().setConteudo(lucros);
		}
		
		regs = registrosArquivo.buscarRegistros("24");
		conversorRegistros.converterRegistro24(regs,dec);
		
		// The "88" list is fetched three times and handed to three different converters, each
		// reading the same records.
		regs = registrosArquivo.buscarRegistros("88");
		conversorRegistros.converterRegistro88Aplicacoes(regs,dec);
		
		regs = registrosArquivo.buscarRegistros("88");
		conversorRegistros.converterRegistro88JurosCapital(regs,dec);
		
		regs = registrosArquivo.buscarRegistros("88");
		conversorRegistros.converterRegistro88Participacao(regs,dec);
		
		regs = registrosArquivo.buscarRegistros("35");
		conversorRegistros.converterRegistro35(regs, dec);
		
		regs = registrosArquivo.buscarRegistros("25");
		conversorRegistros.converterRegistro25(regs, dec);
		
		// Carrega rendimentos de pessoa física do titular e dos dependentes
		regs = registrosArquivo.buscarRegistros("16");
		conversorRegistros.converterRendPFTitular(regs, dec.getRendPFTitular());
		regs = registrosArquivo.buscarRegistros("25");
		conversorRegistros.converterRendPFDependente(regs, dec.getRendPFDependente());
		
		regs = registrosArquivo.buscarRegistros("26");
		conversorRegistros.converterRegistro26(regs, dec);
		
		regs = registrosArquivo.buscarRegistros("90");
		conversorRegistros.converterRegistro90(regs, dec);
		
		regs = registrosArquivo.buscarRegistros("83");
		conversorRegistros.converterRegistro83(regs, dec);
		
		regs = registrosArquivo.buscarRegistros("84");
		conversorRegistros.converterRegistro84(regs, dec);
		
		regs = registrosArquivo.buscarRegistros("85");
		conversorRegistros.converterRegistro85(regs, dec);
		
		regs = registrosArquivo.buscarRegistros("86");
		conversorRegistros.converterRegistro86(regs, dec);
		
		regs = registrosArquivo.buscarRegistros("87");
		conversorRegistros.converterRegistro87(regs, dec);
		
		regs = registrosArquivo.buscarRegistros("89");
		conversorRegistros.converterRegistro89(regs, dec);
		
		regs = registrosArquivo.buscarRegistros("91");
		conversorRegistros.converterRegistro91(regs, dec);
		
		regs = registrosArquivo.buscarRegistros("92");
		conversorRegistros.converterRegistro92(regs, dec);
		
		// Records "40" and "42" are each converted twice over the same list, first with false and
		// then with true.
		regs = registrosArquivo.buscarRegistros("40");
		conversorRegistros.converterRegistro40(regs,dec, false);
		
		regs = registrosArquivo.buscarRegistros("40");
		conversorRegistros.converterRegistro40(regs,dec, true);
		
		regs = registrosArquivo.buscarRegistros("42");
		conversorRegistros.converterRegistro42(regs,dec, false);
		
		regs = registrosArquivo.buscarRegistros("42");
		conversorRegistros.converterRegistro42(regs,dec, true);
		
		// The three branches are exclusive: an ajuste reads "30", an espólio reads "38", "58" and
		// "59", and a saída reads "39"; any other kind reads none of them.
		if(dec.getIdentificadorDeclaracao().isAjuste()){
			
			regs = registrosArquivo.buscarRegistros("30");
			conversorRegistros.converterRegistro30(regs, dec);
			
		} else if(dec.getIdentificadorDeclaracao().isEspolio()){
			
			// Dados do Espólio
			regs = registrosArquivo.buscarRegistros("38"); 
			// Only the first "38" record is used. IN_TIPO_PROCESSO "J" means judicial; any other
			// value, including blank, selects the escrituração pública fields instead.
			if (regs.size() > 0) {
				Registro reg = regs.get(0);
				Espolio espolio = dec.getEspolio();
				String anoObito = reg.campo("NR_ANOOBITO").texto();
				espolio.getAnoObito().setConteudo(anoObito);
				String judicial = reg.campo("IN_TIPO_PROCESSO").texto().equals("J") ? Logico.SIM : Logico.NAO;
				espolio.getTipoJudicial().setConteudo(judicial);
				if (judicial.equals(Logico.SIM)) {
					espolio.getNomeInventariante().setConteudo(reg.campo("NM_INVENT").texto());
					espolio.getCpfInventariante().setConteudo(reg.campo("NR_INVENT").texto());
					espolio.getEndInventariante().setConteudo(reg.campo("NM_END_INVENT").texto());
					espolio.getNumProcessoJudicial().setConteudo(reg.campo("NR_PROCESSO_JUDICIAL").texto());
					espolio.getIdVaraCivil().setConteudo(reg.campo("NR_VARACIVIL").texto());
					espolio.getComarca().setConteudo(reg.campo("NM_COMARCA").texto());
					String dtDecisao = reg.campo("DT_DECJUDICIALPARTILHA").texto();
					// Each date is copied only when validarData returns null for its formatted
					// text; otherwise the field keeps its previous content.
					if (Validador.validarData(UtilitariosString.formataData(dtDecisao)) == null) {
						espolio.getDtDecisaoJud().setConteudo(dtDecisao);
					}
					String dtTransito = reg.campo("DT_TRANSITOJULGADO").texto();
					if (Validador.validarData(UtilitariosString.formataData(dtTransito), Integer.parseInt("9999")) == null) {
						espolio.getDtTransito().setConteudo(dtTransito);
					}
					espolio.getUf().setConteudo(reg.campo("SG_UFCOMARCA").texto());
				} else {
					DadosEscrituracaoPublica escrituracaoPublica = espolio.getEscrituracaoPublica();
					espolio.getNomeInventariante().setConteudo(reg.campo("NM_INVENT").texto());
					espolio.getCpfInventariante().setConteudo(reg.campo("NR_INVENT").texto());
					espolio.getEndInventariante().setConteudo(reg.campo("NM_END_INVENT").texto());
					escrituracaoPublica.getCnpjCartorio().setConteudo(reg.campo("NR_CNPJ_CARTORIO").texto());
					escrituracaoPublica.getNome().setConteudo(reg.campo("NM_CARTORIO").texto());
					escrituracaoPublica.getLivro().setConteudo(reg.campo("NM_LIVRO").texto());
					escrituracaoPublica.getFolhas().setConteudo(reg.campo("NM_FOLHA").texto());
					escrituracaoPublica.getMunicipio().setConteudo(reg.campo("NM_MUNICIPIO").texto());
					escrituracaoPublica.getUf().setConteudo(reg.campo("SG_UFCARTORIO").texto());
					String dtLavratura = reg.campo("DT_LAVRATURA").texto();
					if (Validador.validarData(UtilitariosString.formataData(dtLavratura)) == null) {
						escrituracaoPublica.getDataLavratura().setConteudo(dtLavratura);
					}
				}
				espolio.getMorteAmbosConjuges().setConteudo(reg.campo("IN_MORTEAMBOSCONJUGES").texto());
				String inventarioConjunto = reg.campo("IN_INVENTARIOCONJUNTO").texto();
				espolio.getInventarioConjunto().setConteudo(inventarioConjunto);
				espolio.getConjugeMeeiro().setConteudo(reg.campo("IN_MEEIRO").texto());
				// The cônjuge name is read only when IN_INVENTARIOCONJUNTO holds the Logico.SIM
				// text; the meeiro and morte indicators are copied as read in every case.
				if (inventarioConjunto.equals(Logico.SIM)) {
					espolio.getNomeConjugeCompanheiro().setConteudo(reg.campo("NM_CONJUGE").texto());
				}
			}
			
			regs = registrosArquivo.buscarRegistros("58");
			conversorRegistros.converterRegistro58(regs, dec);
			
			regs = registrosArquivo.buscarRegistros("59");
			conversorRegistros.converterRegistro59(regs, dec);
			
		} else if (dec.getIdentificadorDeclaracao().isSaida()){
			
			// Saida (Definitiva do Brasil ou Abandono)
			regs = registrosArquivo.buscarRegistros("39"); 
			// Only the first "39" record is used, for the procurador data and the two residence
			// dates.
			if (regs.size() > 0) {
				Registro reg = regs.get(0);
				dec.getSaida().getCpfProcurador().setConteudo(reg.campo("NR_PROCURADOR").texto());
				dec.getSaida().getNomeProcurador().setConteudo(reg.campo("NM_PROCURADOR").texto());
				dec.getSaida().getEndProcurador().setConteudo(reg.campo("NM_END_PROCURADOR").texto());
				String dtNaoResidente = reg.campo("DT_NAORESIDENTE").texto();
				if (Validador.validarData(UtilitariosString.formataData(dtNaoResidente)) == null) {
					dec.getSaida().getDtCondicaoNaoResidente().setConteudo(dtNaoResidente);
				}
				String dtResidente = reg.campo("DT_RESIDENTE").texto();
				RetornoValidacao validacao = Validador.validarData(UtilitariosString.formataData(dtResidente));
				// && binds tighter than ||, so the date is copied when validarData returns null,
				// or when it returns a result whose isValido is true and the text is not
				// "00000000". A valid result for "00000000" is therefore skipped.
				if (validacao == null || validacao.isValido() && !dtResidente.equals("00000000")) {
					dec.getSaida().getDtCondicaoResidente().setConteudo(dtResidente);
				}
			}
			
		}
		
		// Records "50" to "75" are converted in a fixed order; note that "53" to "51" run in
		// descending order and "70" runs after "71" and "72".
		regs = registrosArquivo.buscarRegistros("50");
		conversorRegistros.converterRegistro50(regs, dec);
		
		regs = registrosArquivo.buscarRegistros("54");
		conversorRegistros.converterRegistro54(regs, dec);
		
		regs = registrosArquivo.buscarRegistros("55");
		conversorRegistros.converterRegistro55(regs, dec);
		
		regs = registrosArquivo.buscarRegistros("53");
		conversorRegistros.converterRegistro53(regs, dec);
		
		regs = registrosArquivo.buscarRegistros("52");
		conversorRegistros.converterRegistro52(regs, dec);
		
		regs = registrosArquivo.buscarRegistros("51");
		conversorRegistros.converterRegistro51(regs, dec);
		
		regs = registrosArquivo.buscarRegistros("56");
		conversorRegistros.converterRegistro56(regs, dec);
		
		regs = registrosArquivo.buscarRegistros("60");
		conversorRegistros.converterRegistro60(regs, dec);
		
		regs = registrosArquivo.buscarRegistros("61");
		conversorRegistros.converterRegistro61(regs, dec);
		
		regs = registrosArquivo.buscarRegistros("62");
		conversorRegistros.converterRegistro62(regs, dec);
		
		regs = registrosArquivo.buscarRegistros("63");
		conversorRegistros.converterRegistro63(regs, dec);
		
		regs = registrosArquivo.buscarRegistros("64");
		conversorRegistros.converterRegistro64(regs, dec);
		
		regs = registrosArquivo.buscarRegistros("65");
		conversorRegistros.converterRegistro65(regs, dec);
		
		regs = registrosArquivo.buscarRegistros("66");
		conversorRegistros.converterRegistro66(regs, dec);
		
		regs = registrosArquivo.buscarRegistros("67");
		conversorRegistros.converterRegistro67(regs, dec);
		
		regs = registrosArquivo.buscarRegistros("68");
		conversorRegistros.converterRegistro68(regs, dec);
		
		regs = registrosArquivo.buscarRegistros("69");
		conversorRegistros.converterRegistro69(regs, dec);
		
		regs = registrosArquivo.buscarRegistros("71");
		conversorRegistros.converterRegistro71(regs, dec);
		
		regs = registrosArquivo.buscarRegistros("72");
		conversorRegistros.converterRegistro72(regs, dec);
		
		regs = registrosArquivo.buscarRegistros("70");
		conversorRegistros.converterRegistro70(regs, dec);
		
		regs = registrosArquivo.buscarRegistros("73");
		conversorRegistros.converterRegistro73(regs, dec);
		
		regs = registrosArquivo.buscarRegistros("74");
		conversorRegistros.converterRegistro74(regs, dec);
		
		regs = registrosArquivo.buscarRegistros("75");
		conversorRegistros.converterRegistro75(regs, dec);
		
		// Runs after every record from "60" to "75" has been converted and before "80" and "81",
		// so the consolidations are recalculated over the data just loaded.
		dec.getGCAP().recalcularConsolidacoes();
		
		regs = registrosArquivo.buscarRegistros("80");
		conversorRegistros.converterRegistro80(regs, dec);
		
		regs = registrosArquivo.buscarRegistros("81");
		conversorRegistros.converterRegistro81(regs, dec);
		
		regs = registrosArquivo.buscarRegistros("45");
		conversorRegistros.converterRegistro45(regs,dec);
		
		regs = registrosArquivo.buscarRegistros("46");
		conversorRegistros.converterRegistro46(regs,dec);
		
		regs = registrosArquivo.buscarRegistros("47");
		conversorRegistros.converterRegistro47(regs,dec);
		
		regs = registrosArquivo.buscarRegistros("48");
		conversorRegistros.converterRegistro48(regs,dec);
		
		regs = registrosArquivo.buscarRegistros("34");
		conversorRegistros.converterRegistro34(regs,dec);
		
		// Final contribuinte pass over "16"; completarRegistro16 and finalizarRegistro16 run after
		// all other records, in this order.
		regs = registrosArquivo.buscarRegistros("16");
		conversorRegistros.converterContribuinte(regs, dec.getContribuinte(), dec.getIdentificadorDeclaracao());
		conversorRegistros.completarRegistro16(regs, dec);
		conversorRegistros.finalizarRegistro16(regs, dec);		
		
		// Adiciona observadores dos atributos atualizados pela leitura de arquivos
		dec.adicionaObservadoresCalculosLate();
		
		// Saves under the same CPF and transmitted receipt used to recover the declaração at the
		// start, then clears the facade cache.
		IRPFFacade.getInstancia().salvarDeclaracao(identificador.getCpf().naoFormatado(), identificador.getNumReciboTransmitido().naoFormatado());
		IRPFFacade.limpaCacheDeclaracoes();

		return dec;
	}
	
	/**
	 * Importa uma declaração a partir dos registros do arquivo, criando-a ou reaproveitando a existente.
	 */
	public final DeclaracaoIRPF importarDeclaracao(boolean existente, boolean recuperadaOnLine, String tipoDeclaracaoAES)
			throws IOException, ArquivoInvalidoException {
		// Loads the records if needed. The "16" identification record decides everything that
		// follows; without it the method ends with ArquivoInvalidoException.
		garantirArquivoAberto();
		List<Registro> regs = registrosArquivo.buscarRegistros("16");
		if (regs.size() > 0) {
			Registro regIdent = regs.get(0);
			String cpf = regIdent.campo("NR_CPF").texto();
			// For a new import, any declaração already stored for this CPF with receipt
			// "0000000000" is deleted, and a fresh one is created under that same key with the
			// given tipoDeclaracaoAES. When existente is true, the declaração must already exist
			// under that key.
			if (!existente) {
				if (IRPFFacade.existeDeclaracao(cpf, "0000000000")) {
					IRPFFacade.excluirDeclaracao(cpf, "0000000000");
				}
				IdentificadorDeclaracao novoIdentificador = new IdentificadorDeclaracao();
				novoIdentificador.getCpf().setConteudo(cpf);
				novoIdentificador.getNumReciboTransmitido().setConteudo("0000000000");
				novoIdentificador.getTipoDeclaracaoAES().setConteudo(tipoDeclaracaoAES);
				IRPFFacade.criarDeclaracao(novoIdentificador);
			} else if (!IRPFFacade.existeDeclaracao(cpf, "0000000000")) {
				throw new ArquivoInvalidoException("Declaração não encontrada.");
			}
			// From here on, the declaração stored under this CPF and receipt "0000000000" is the
			// target of every conversion.
			DeclaracaoIRPF dec = IRPFFacade.getInstancia().recuperarDeclaracaoIRPF(cpf, "0000000000");
			try {
				// carregaIdentificacao throws ArquivoInvalidoException when "16" cannot be read,
				// which the catch below handles.
				carregaIdentificacao(dec.getIdentificadorDeclaracao());
				
				// Registro de controle
				regs = registrosArquivo.buscarRegistros("SR");
				IdentificadorDeclaracao idDec = dec.getIdentificadorDeclaracao();
				// The first "SR" control record is required; with none, get(0) throws
				// IndexOutOfBoundsException, which the ArquivoInvalidoException handler below does
				// not catch.
				Registro regControle = regs.get(0);
				String tpIniciada = regControle.campo("TP_INICIADA").texto();
				// TP_INICIADA "0" is replaced by "1" and marks rascunho use as SIM; any other
				// value is copied, and IN_UTILIZOU_RASCUNHO is then read from the record.
				if ("0".equals(tpIniciada)) {
					idDec.getTpIniciada().setConteudo("1");
					idDec.getInUtilizouRascunho().setConteudo(Logico.SIM);
				} else {
					idDec.getTpIniciada().setConteudo(tpIniciada);
					idDec.getInUtilizouRascunho().setConteudo(regControle.campo("IN_UTILIZOU_RASCUNHO").texto());
				}
				idDec.getInUtilizouAPP().setConteudo(regControle.campo("IN_UTILIZOU_APP").texto());
				idDec.getInUtilizouAssistidaFontePagadora()
						.setConteudo(regControle.campo("IN_UTILIZOU_ASSISTIDA_FONTES_PAGADORAS").texto());
				idDec.getInUtilizouAssistidaPlanoSaude()
						.setConteudo(regControle.campo("IN_UTILIZOU_ASSISTIDA_PLANO_SAUDE").texto());
				idDec.getInUtilizouOnLine().setConteudo(regControle.campo("IN_UTILIZOU_ONLINE").texto());
				idDec.getPrepreenchida().setConteudo(regControle.campo("IN_UTILIZOU_PREPREENCHIDA").texto());
				// When recuperadaOnLine is true the salvar/recuperar on-line indicator is forced
				// to SIM, ignoring the record's value.
				if (recuperadaOnLine) {
					idDec.getInUtilizouSalvarRecuperarOnLine().setConteudo(Logico.SIM);
				} else {
					idDec.getInUtilizouSalvarRecuperarOnLine()
							.setConteudo(regControle.campo("IN_UTILIZOU_SALVAR_RECUPERAR_ONLINE").texto());
				}
				
				regs = registrosArquivo.buscarRegistros("16");
				// The contribuinte import receives existente and tipoDeclaracaoAES, unlike the
				// converterContribuinte call used by carregarDeclaracao.
				conversorRegistros.importarContribuinte(regs, dec.getContribuinte(), dec.getIdentificadorDeclaracao(), existente, tipoDeclaracaoAES);
				
				// Imposto pago
				regs = registrosArquivo.buscarRegistros("IP");
				// Only VR_IMPCOMP is read from the first "IP" record; salvarDeclaracaoOnLine
				// writes that same field.
				if (regs.size() > 0) {
					Registro regImposto = regs.get(0);
					Valor impostoComplementar = new Valor();
					impostoComplementar.setConteudo(regImposto.campo("VR_IMPCOMP").valor());
					dec.getImpostoPago().getImpostoComplementar().setConteudo(impostoComplementar);
				}
				
				// The "25" list is kept in its own variable because importarRegistro26 needs it
				// later, together with the "35" list.
				List<Registro> regsDependentes = registrosArquivo.buscarRegistros("25");
				conversorRegistros.importarRegistro25(regsDependentes, dec, existente);
				
				// existente is passed to the "27", "28", "21" and "32" converters and to the "80"
				// and "81" imports, whereas carregarDeclaracao passes false there.
				regs = registrosArquivo.buscarRegistros("27");
				conversorRegistros.converterRegistro27(regs, dec, existente);
				
				regs = registrosArquivo.buscarRegistros("28");
				conversorRegistros.converterRegistro28(regs, dec, existente);
				
				regs = registrosArquivo.buscarRegistros("21");
				conversorRegistros.converterRegistro21(regs, dec, existente);
				
				regs = registrosArquivo.buscarRegistros("32");
				conversorRegistros.converterRegistro32(regs, dec, existente);
				
				regs = registrosArquivo.buscarRegistros("80");
				conversorRegistros.importarRegistro80(regs, dec, existente);
				
				regs = registrosArquivo.buscarRegistros("81");
				conversorRegistros.importarRegistro81(regs, dec, existente);
				
				regs = registrosArquivo.buscarRegistros("22");
				conversorRegistros.converterRegistro22(regs, dec);
				conversorRegistros.complementarRegistro22(regs, dec);
				
				regs = registrosArquivo.buscarRegistros("16");
				conversorRegistros.converterRendPFTitular(regs, dec.getRendPFTitular());
				
				regs = registrosArquivo.buscarRegistros("25");
				conversorRegistros.converterRendPFDependente(regs, dec.getRendPFDependente());
				
				regs = registrosArquivo.buscarRegistros("49");
				conversorRegistros.converterRegistro49(regs, dec);
				
				regs = registrosArquivo.buscarRegistros("23");
				conversorRegistros.converterRegistro23(regs, dec);
				
				regs = registrosArquivo.buscarRegistros("24");
				conversorRegistros.converterRegistro24(regs, dec);
				
				// As in carregarDeclaracao, the "88" records are read three times, once per
				// converter.
				regs = registrosArquivo.buscarRegistros("88");
				conversorRegistros.converterRegistro88Aplicacoes(regs, dec);
				
				regs = registrosArquivo.buscarRegistros("88");
				conversorRegistros.converterRegistro88JurosCapital(regs, dec);
				
				regs = registrosArquivo.buscarRegistros("88");
				conversorRegistros.converterRegistro88Participacao(regs, dec);
				
				regs = registrosArquivo.buscarRegistros("34");
				conversorRegistros.converterRegistro34(regs, dec);
				
				List<Registro> regsAlimentandos = registrosArquivo.buscarRegistros("35");
				conversorRegistros.importarRegistro35(regsAlimentandos, dec, existente);
				
				regs = registrosArquivo.buscarRegistros("26");
				// An existing declaração takes its "26" records through importarRegistro26, which
				// also receives the alimentandos and dependentes lists; a new one uses the plain
				// converter.
				if (existente) {
					conversorRegistros.importarRegistro26(regs, dec, regsAlimentandos, regsDependentes);
				} else {
					conversorRegistros.converterRegistro26(regs, dec);
				}
				
				regs = registrosArquivo.buscarRegistros("90");
				conversorRegistros.converterRegistro90(regs, dec);
				
				regs = registrosArquivo.buscarRegistros("91");
				conversorRegistros.converterRegistro91(regs, dec);
				
				regs = registrosArquivo.buscarRegistros("92");
				conversorRegistros.converterRegistro92(regs, dec);
				
				// Only an ajuste reads "30"; unlike carregarDeclaracao there are no espólio or
				// saída branches in the import.
				if (dec.getIdentificadorDeclaracao().isAjuste()) {
					regs = registrosArquivo.buscarRegistros("30");
					conversorRegistros.converterRegistro30(regs, dec);
				}
				
				regs = registrosArquivo.buscarRegistros("83");
				conversorRegistros.converterRegistro83(regs, dec);
				
				regs = registrosArquivo.buscarRegistros("84");
				conversorRegistros.converterRegistro84(regs, dec);
				
				regs = registrosArquivo.buscarRegistros("85");
				conversorRegistros.converterRegistro85(regs, dec);
				
				regs = registrosArquivo.buscarRegistros("86");
				conversorRegistros.converterRegistro86(regs, dec);
				
				regs = registrosArquivo.buscarRegistros("87");
				conversorRegistros.converterRegistro87(regs, dec);
				
				regs = registrosArquivo.buscarRegistros("89");
				conversorRegistros.converterRegistro89(regs, dec);
				
				regs = registrosArquivo.buscarRegistros("45");
				conversorRegistros.converterRegistro45(regs, dec);
				
				regs = registrosArquivo.buscarRegistros("46");
				conversorRegistros.converterRegistro46(regs, dec);
				
				regs = registrosArquivo.buscarRegistros("47");
				conversorRegistros.converterRegistro47(regs, dec);
				
				regs = registrosArquivo.buscarRegistros("48");
				conversorRegistros.converterRegistro48(regs, dec);
				
				// The same closing pair as carregarDeclaracao: completarRegistro16 and then
				// finalizarRegistro16 over the "16" records.
				regs = registrosArquivo.buscarRegistros("16");
				conversorRegistros.completarRegistro16(regs, dec);
				conversorRegistros.finalizarRegistro16(regs, dec);
			} catch (ArquivoInvalidoException e) {
				IRPFFacade.excluirDeclaracao(cpf, "0000000000");
				throw e;
			}
			// Observers are attached only after every record has been applied; then the declaração
			// object itself is saved and the cache cleared.
			dec.adicionaObservadoresCalculosLate();
			IRPFFacade.getInstancia().salvarDeclaracao(dec);
			IRPFFacade.limpaCacheDeclaracoes();
			return dec;
		}
		// Reached only when the records contain no "16" entry.
		throw new ArquivoInvalidoException("Registro Identificação do Contribuinte não encontrado");
	}
	
	/**
	 * Grava os registros usados para salvar e recuperar a declaração on-line.
	 */
	public final void salvarDeclaracaoOnLine(DeclaracaoIRPF dec) {
		// The on-line flag is set before the SR record is built, so the record written below
		// already carries SIM.
		dec.getIdentificadorDeclaracao().getInUtilizouSalvarRecuperarOnLine().setConteudo(Logico.SIM);
		// Existing records are discarded, so the output holds only the SR, IP and generated
		// records that follow.
		registrosArquivo.limparRegistros();
		
		// Registro de controle
		IdentificadorDeclaracao idDec = dec.getIdentificadorDeclaracao();
		List<Registro> regsControle = new ArrayList<>();
		// The SR fields written here include those importarDeclaracao reads back, plus EXERCICIO,
		// NR_CPF, IN_UTILIZOU_PGD and IN_PENDENCIA, which it does not read.
		Registro regControle = new Registro("ARQ_IRPF", "SR");
		regControle.campo("NR_REG").atribuir("SR");
		regControle.campo("EXERCICIO").atribuir(ConstantesGlobais.EXERCICIO);
		regControle.campo("NR_CPF").atribuir(idDec.getCpf().naoFormatado());
		regControle.campo("TP_INICIADA").atribuir(idDec.getTpIniciada().naoFormatado());
		regControle.campo("IN_UTILIZOU_APP").atribuir(idDec.getInUtilizouAPP().naoFormatado());
		regControle.campo("IN_UTILIZOU_ASSISTIDA_FONTES_PAGADORAS")
				.atribuir(idDec.getInUtilizouAssistidaFontePagadora().naoFormatado());
		regControle.campo("IN_UTILIZOU_ASSISTIDA_PLANO_SAUDE")
				.atribuir(idDec.getInUtilizouAssistidaPlanoSaude().naoFormatado());
		regControle.campo("IN_UTILIZOU_ONLINE").atribuir(idDec.getInUtilizouOnLine().naoFormatado());
		regControle.campo("IN_UTILIZOU_PGD").atribuir(idDec.getInUtilizouPGD().naoFormatado());
		regControle.campo("IN_UTILIZOU_RASCUNHO").atribuir(idDec.getInUtilizouRascunho().naoFormatado());
		regControle.campo("IN_UTILIZOU_PREPREENCHIDA").atribuir(idDec.getPrepreenchida().naoFormatado());
		regControle.campo("IN_UTILIZOU_SALVAR_RECUPERAR_ONLINE")
				.atribuir(idDec.getInUtilizouSalvarRecuperarOnLine().naoFormatado());
		regControle.campo("IN_PENDENCIA").atribuir(idDec.getInPendencia().naoFormatado());
		regsControle.add(regControle);
		// SR and IP go through gravarRegistros with false, while every generated group below goes
		// through incluirRegistros.
		registrosArquivo.gravarRegistros(regsControle, false);
		
		// Imposto pago
		List<Registro> regsImposto = new ArrayList<>();
		Registro regImposto = new Registro("ARQ_IRPF", "IP");
		regImposto.campo("NR_REG").atribuir("IP");
		regImposto.campo("NR_CPF").atribuir(dec.getIdentificadorDeclaracao().getCpf().naoFormatado());
		regImposto.campo("VR_IMPCOMP").atribuir(dec.getImpostoPago().getImpostoComplementar());
		regsImposto.add(regImposto);
		registrosArquivo.gravarRegistros(regsImposto, false);
		
		// Unlike gerarRegistrosDeclaracao, no header and none of the "17" to "20", "38" to "43" or
		// "50" to "75" records are generated here; "30" is added only for an ajuste.
		registrosArquivo.incluirRegistros(geradorRegistros.gerarRegistro16(dec));
		registrosArquivo.incluirRegistros(geradorRegistros.gerarRegistro21(dec));
		registrosArquivo.incluirRegistros(geradorRegistros.gerarRegistro32(dec));
		registrosArquivo.incluirRegistros(geradorRegistros.gerarRegistro22ou23(dec, false));
		registrosArquivo.incluirRegistros(geradorRegistros.gerarRegistro22ou23(dec, true));
		registrosArquivo.incluirRegistros(geradorRegistros.gerarRegistro49(dec));
		registrosArquivo.incluirRegistros(geradorRegistros.gerarRegistro24(dec));
		registrosArquivo.incluirRegistros(geradorRegistros.gerarRegistro25(dec));
		registrosArquivo.incluirRegistros(geradorRegistros.gerarRegistro80(dec));
		registrosArquivo.incluirRegistros(geradorRegistros.gerarRegistro81(dec));
		registrosArquivo.incluirRegistros(geradorRegistros.gerarRegistro91(dec));
		registrosArquivo.incluirRegistros(geradorRegistros.gerarRegistro92(dec));
		registrosArquivo.incluirRegistros(geradorRegistros.gerarRegistro26(dec));
		registrosArquivo.incluirRegistros(geradorRegistros.gerarRegistro27(dec));
		registrosArquivo.incluirRegistros(geradorRegistros.gerarRegistro28(dec));
		registrosArquivo.incluirRegistros(geradorRegistros.gerarRegistro29(dec));
		if (dec.getIdentificadorDeclaracao().isAjuste()) {
			registrosArquivo.incluirRegistros(geradorRegistros.gerarRegistro30(dec));
		}
		registrosArquivo.incluirRegistros(geradorRegistros.gerarRegistro34(dec));
		registrosArquivo.incluirRegistros(geradorRegistros.gerarRegistro35(dec));
		registrosArquivo.incluirRegistros(geradorRegistros.gerarRegistro83(dec));
		registrosArquivo.incluirRegistros(geradorRegistros.gerarRegistro84(dec));
		registrosArquivo.incluirRegistros(geradorRegistros.gerarRegistro85(dec));
		registrosArquivo.incluirRegistros(geradorRegistros.gerarRegistro86(dec));
		registrosArquivo.incluirRegistros(geradorRegistros.gerarRegistro87(dec));
		registrosArquivo.incluirRegistros(geradorRegistros.gerarRegistrosFixos());
		registrosArquivo.incluirRegistros(geradorRegistros.gerarRegistrosFixosComplementares());
		registrosArquivo.incluirRegistros(geradorRegistros.gerarRegistro88(dec));
		registrosArquivo.incluirRegistros(new ArrayList<>());
		registrosArquivo.incluirRegistros(geradorRegistros.gerarRegistro89(dec));
		registrosArquivo.incluirRegistros(geradorRegistros.gerarRegistro90(dec));
		registrosArquivo.incluirRegistros(geradorRegistros.gerarRegistro45(dec));
		registrosArquivo.incluirRegistros(geradorRegistros.gerarRegistro46(dec));
		registrosArquivo.incluirRegistros(geradorRegistros.gerarRegistro47(dec));
		registrosArquivo.incluirRegistros(geradorRegistros.gerarRegistro48(dec));
		// Saves the records and then the declaração through the facade; the cache is not cleared
		// here.
		registrosArquivo.salvar();
		IRPFFacade.getInstancia().salvarDeclaracao(dec);
	}
	
	/**
	 * Gera os registros da declaração, o controle e os registros de transmissão, e salva o arquivo.
	 */
	public final void gravarDeclaracao(IdentificadorDeclaracao identificador) {
		// Recovers the declaração by CPF and transmitted receipt and rebuilds every record from it
		// before any control work is done.
		DeclaracaoIRPF dec = IRPFFacade.getInstancia().recuperarDeclaracaoIRPF(identificador.getCpf().naoFormatado(),
				identificador.getNumReciboTransmitido().naoFormatado());
		gerarRegistrosDeclaracao(dec);
		// The control is generated after gerarRegistrosDeclaracao has filled the records and
		// before the transmissão records exist; the same value then goes to gravarControle and to
		// anexarRegistros, so both steps share it.
		String controle = registrosArquivo.gerarControle();
		geradorRegistros.gerarRegistroHeader(dec);
		registrosArquivo.gravarControle(controle);
		List<Registro> regsTransmissao = geradorRegistros.gerarRegistrosTransmissao(dec);
		registrosArquivo.anexarRegistros(regsTransmissao, controle);
		registrosArquivo.salvar();
		IRPFFacade.getInstancia().salvarDeclaracao(identificador.getCpf().naoFormatado(),
				identificador.getNumReciboTransmitido().naoFormatado());
		IRPFFacade.limpaCacheDeclaracoes();
	}
	
	/**
	 * Gera os registros da declaração e o controle, e salva o arquivo com o charset configurado, se houver.
	 */
	public final void exportarDeclaracao(IdentificadorDeclaracao identificador) {
		// Same rebuild and control steps as gravarDeclaracao, but no transmissão records are
		// appended and the declaração is not saved through the facade.
		DeclaracaoIRPF dec = IRPFFacade.getInstancia().recuperarDeclaracaoIRPF(identificador.getCpf().naoFormatado(),
				identificador.getNumReciboTransmitido().naoFormatado());
		gerarRegistrosDeclaracao(dec);
		String controle = registrosArquivo.gerarControle();
		geradorRegistros.gerarRegistroHeader(dec);
		registrosArquivo.gravarControle(controle);
		// With a charset from the four-argument constructor the records are saved in it and the
		// method returns; otherwise salvar is used.
		if (charset != null) {
			registrosArquivo.salvarComCharset(charset);
			return;
		}
		registrosArquivo.salvar();
	}
	
	/**
	 * Gera todos os registros da declaração no arquivo.
	 */
	private void gerarRegistrosDeclaracao(DeclaracaoIRPF dec) {
		// The completa flag selects the summary pair: "19" and "20" for a completa, "17" and "18"
		// otherwise.
		boolean completa = dec.getIdentificadorDeclaracao().isCompleta();
		// Starts from an empty record list, so each call rebuilds the whole content; the header is
		// always first and "16" second.
		registrosArquivo.limparRegistros();
		registrosArquivo.incluirRegistros(geradorRegistros.gerarRegistroHeader(dec));
		registrosArquivo.incluirRegistros(geradorRegistros.gerarRegistro16(dec));
		if (completa) {
			// Registro 19
			List<Registro> regs19 = new ArrayList<>();
			// The "19" record is built inline rather than by GeradorRegistros; NR_FONTE takes the
			// NI of the titular's maior fonte pagadora.
			Registro reg = new Registro("ARQ_IRPF", "19");
			reg.campo("NR_REG").atribuir("19");
			reg.campo("NR_CPF").atribuir(dec.getIdentificadorDeclaracao().getCpf().naoFormatado());
			reg.campo("NR_FONTE").atribuir(dec.getColecaoRendPJTitular().getNiMaiorFontePagadora().naoFormatado());
			reg.campo("VR_IMPEXT").atribuir(dec.getImpostoPago().getImpostoPagoExterior());
			reg.campo("VR_IMPCOMP").atribuir(dec.getImpostoPago().getImpostoComplementar());
			reg.campo("VR_IRFONTELEI11033").atribuir(dec.getModeloCompleta().getImpostoRetidoFonteLei11033());
			reg.campo("VR_RECEX_TIT").atribuir(dec.getRendPFTitular().getTotalExterior());
			reg.campo("VR_LIVCAIX_TIT").atribuir(dec.getRendPFTitular().getTotalLivroCaixa());
			reg.campo("VR_CARNELEAO_TIT").atribuir(dec.getRendPFTitular().getTotalDarfPago());
			reg.campo("VR_RECEX_DEP").atribuir(dec.getRendPFDependente().getTotalExterior());
			reg.campo("VR_LIVCAIX_DEP").atribuir(dec.getRendPFDependente().getTotalLivroCaixa());
			reg.campo("VR_CARNELEAO_DEP").atribuir(dec.getRendPFDependente().getTotalDarfPago());
			// VR_PREVPRIV and VR_FAPI sum the pagamentos whose codes are "36" and "38"
			// respectively, through TotalizadorPagamentos.
			reg.campo("VR_PREVPRIV").atribuir(TotalizadorPagamentos.somarPorCodigos(dec.getPagamentos(), new String[]{"36"}, true));
			reg.campo("VR_FAPI").atribuir(TotalizadorPagamentos.somarPorCodigos(dec.getPagamentos(), new String[]{"38"}, true));
			// Previdência oficial of the titular adds three sources: rendimentos PF, PJ
			// contributions and the pensão auxiliary table; for example 100,00 + 200,00 + 30,00
			// gives 330,00. The dependentes total is built the same way from their own
			// collections.
			Valor prevOficialTitular = new Valor(dec.getRendPFTitular().getTotalPrevidencia().naoFormatado());
			prevOficialTitular.append('+', dec.getColecaoRendPJTitular().getTotaisContribuicaoPrevOficial());
			prevOficialTitular.append('+', dec.getRendIsentos().getPensaoQuadroAuxiliar().getTotalPrevidenciaOficialTitular());
			reg.campo("VR_PREVOFTITULAR").atribuir(prevOficialTitular);
			Valor prevOficialDependente = new Valor(dec.getRendPFDependente().getTotalPrevidencia().naoFormatado());
			prevOficialDependente.append('+', dec.getColecaoRendPJDependente().getTotaisContribuicaoPrevOficial());
			prevOficialDependente.append('+', dec.getRendIsentos().getPensaoQuadroAuxiliar().getTotalPrevidenciaOficialDependentes());
			reg.campo("VR_PREVOFDEPENDENTE").atribuir(prevOficialDependente);
			// Each Funpresp field adds the "T" and "D" totals: amounts up to the limit go to
			// VR_ATE_LIMITE_FUNPRESP and amounts above it to VR_ACIMA_LIMITE_FUNPRESP.
			Valor funprespAteLimite = dec.getPagamentos().obterTotalFunprespAteLimite("T");
			funprespAteLimite.append('+', dec.getPagamentos().obterTotalFunprespAteLimite("D"));
			reg.campo("VR_ATE_LIMITE_FUNPRESP").atribuir(funprespAteLimite);
			Valor funprespAcimaLimite = dec.getPagamentos().obterTotalFunprespAcimaLimite("T");
			funprespAcimaLimite.append('+', dec.getPagamentos().obterTotalFunprespAcimaLimite("D"));
			reg.campo("VR_ACIMA_LIMITE_FUNPRESP").atribuir(funprespAcimaLimite);
			reg.campo("VR_TOTAL13SALARIOTITULAR").atribuir(dec.getRendTributacaoExclusiva().getDecimoTerceiro());
			reg.campo("VR_TOTAL13SALARIODEPENDENTE").atribuir(dec.getRendTributacaoExclusiva().getDecimoTerceiroDependentes());
			reg.campo("NR_DEPENDENTE_DESP_INSTRUCAO").atribuir(dec.getPagamentos().obterTotalDependentesEnvolvidos());
			reg.campo("NR_ALIMENTANDO_DESP_INSTRUCAO").atribuir(dec.getPagamentos().obterTotalAlimentandosEnvolvidos());
			RendPF rendPFTitular = dec.getRendPFTitular();
			ColecaoRendPFDependente rendPFDependente = dec.getRendPFDependente();
			// Each PF total starts at 0,00 and adds pessoa física, aluguéis and outros; for
			// example 500,00 + 1200,00 + 0,00 gives 1700,00. Exterior income is written separately
			// in VR_RENDEXTTIT and VR_RENDEXTDEPEN.
			Valor totalPFTitular = new Valor("0,00");
			totalPFTitular.append('+', rendPFTitular.getTotalPessoaFisica());
			totalPFTitular.append('+', rendPFTitular.getTotalAlugueis());
			totalPFTitular.append('+', rendPFTitular.getTotalOutros());
			Valor totalPFDependente = new Valor("0,00");
			totalPFDependente.append('+', rendPFDependente.getTotalPessoaFisica());
			totalPFDependente.append('+', rendPFDependente.getTotalAlugueis());
			totalPFDependente.append('+', rendPFDependente.getTotalOutros());
			reg.campo("VR_RENDEXTTIT").atribuir(rendPFTitular.getTotalExterior());
			reg.campo("VR_RENDPFTIT").atribuir(totalPFTitular);
			reg.campo("VR_RENDEXTDEPEN").atribuir(rendPFDependente.getTotalExterior());
			reg.campo("VR_RENDPFDEPEN").atribuir(totalPFDependente);
			reg.campo("VR_IMPDEVIDO_SEM_REND_EXT").atribuir(dec.getImpostoPago().getImpostoDevidoSemRendExterior());
			reg.campo("VR_LIMITE_IMP_PAGO_EXT").atribuir(dec.getImpostoPago().getLimiteImpPagoExterior());
			regs19.add(reg);
			registrosArquivo.incluirRegistros(regs19);
			
			// Registro 20
			List<Registro> regs20 = new ArrayList<>();
			// Record "20" gathers the completa model's totals, deductions, taxes and balances,
			// plus totals taken from other parts of the declaração such as GCAP, RRA and
			// exigibilidade suspensa.
			Registro reg20 = new Registro("ARQ_IRPF", "20");
			reg20.campo("NR_REG").atribuir("20");
			reg20.campo("NR_CPF").atribuir(dec.getIdentificadorDeclaracao().getCpf().naoFormatado());
			reg20.campo("VR_RENDJUR").atribuir(dec.getModeloCompleta().getRendRecebidoPJTitular());
			reg20.campo("VR_RENDJURDEPENDENTE").atribuir(dec.getModeloCompleta().getRendRecebidoPJDependentes());
			reg20.campo("VR_RENDFISICEXT_TIT").atribuir(dec.getModeloCompleta().getRendRecebidoPFEXTTitular());
			reg20.campo("VR_RENDFISICEXT_DEP").atribuir(dec.getModeloCompleta().getRendRecebidoPFEXTDependentes());
			reg20.campo("VR_RESAR").atribuir(dec.getModeloCompleta().getResultadoTributavelAR());
			reg20.campo("VR_TOTTRIB").atribuir(dec.getModeloCompleta().getTotalRendimentos());
			reg20.campo("VR_PREVOF").atribuir(dec.getModeloCompleta().getPrevidenciaOficial());
			reg20.campo("VR_TOTPRIVADA").atribuir(dec.getModeloCompleta().getPrevidenciaFAPI());
			reg20.campo("VR_DEPEN").atribuir(dec.getModeloCompleta().getDeducaoDependentes());
			reg20.campo("VR_DESPINST").atribuir(dec.getModeloCompleta().getDespesasInstrucao());
			reg20.campo("VR_DESPMEDIC").atribuir(dec.getModeloCompleta().getDespesasMedicas());
			reg20.campo("VR_PENSAO").atribuir(dec.getModeloCompleta().getPensaoAlimenticia());
			reg20.campo("VR_PENSAO_CARTORIO").atribuir(dec.getModeloCompleta().getPensaoCartoral());
			reg20.campo("VR_LIVCAIX").atribuir(dec.getModeloCompleta().getLivroCaixa());
			reg20.campo("VR_DEDUC").atribuir(dec.getModeloCompleta().getTotalDeducoes());
			reg20.campo("VR_BASECALC").atribuir(dec.getModeloCompleta().getBaseCalculo());
			reg20.campo("VR_IMPOSTO").atribuir(dec.getModeloCompleta().getImposto());
			reg20.campo("VR_DEDIMPOSTO").atribuir(dec.getModeloCompleta().getDeducaoIncentivo());
			reg20.campo("VR_IMPDEV").atribuir(dec.getModeloCompleta().getImpostoDevido());
			reg20.campo("VR_CONTPATRONAL").atribuir(dec.getResumo().getCalculoImposto().getTotalContribEmpregadoDomestico());
			reg20.campo("VR_IMPDEV2").atribuir(dec.getModeloCompleta().getImpostoDevidoI());
			reg20.campo("VR_IMPDEV3").atribuir(dec.getModeloCompleta().getImpostoDevidoII());
			reg20.campo("VR_IMPFONTE").atribuir(dec.getModeloCompleta().getImpostoRetidoFonteTitular());
			reg20.campo("VR_IMPFONTEDEPENDENTE").atribuir(dec.getModeloCompleta().getImpostoRetidoFonteDependentes());
			// Carnê-leão is the titular value plus the dependentes value, combined with operacao.
			reg20.campo("VR_CARNELEAO")
					.atribuir(dec.getModeloCompleta().getCarneLeaoTitular()
					.operacao('+', dec.getModeloCompleta().getCarneLeaoDependentes()));
			reg20.campo("VR_IMPCOMPL").atribuir(dec.getModeloCompleta().getImpostoComplementar());
			reg20.campo("VR_IMPEXT").atribuir(dec.getModeloCompleta().getImpostoPagoExterior());
			reg20.campo("VR_IRFONTELEI11033").atribuir(dec.getModeloCompleta().getImpostoRetidoFonteLei11033());
			reg20.campo("VR_TOTIMPPAGO").atribuir(dec.getModeloCompleta().getTotalImpostoPago());
			// At most one of VR_IMPREST and VR_IMPPAGAR is non-zero: restituir wins when above
			// 0,00, then saldo a pagar. For example restituir 0,00 with saldo 120,00 writes 120,00
			// to pagar and 0 to restituir, and both at 0,00 write 0 to both fields.
			if (dec.getModelo().getImpostoRestituir().comparacao(">", "0,00")) {
				reg20.campo("VR_IMPREST").atribuir(dec.getModeloCompleta().getImpostoRestituir());
				reg20.campo("VR_IMPPAGAR").atribuir(0);
			} else if (dec.getModelo().getSaldoImpostoPagar().comparacao(">", "0,00")) {
				reg20.campo("VR_IMPPAGAR").atribuir(dec.getModeloCompleta().getSaldoImpostoPagar());
				reg20.campo("VR_IMPREST").atribuir(0);
			} else {
				reg20.campo("VR_IMPREST").atribuir(0);
				reg20.campo("VR_IMPPAGAR").atribuir(0);
			}
			reg20.campo("NR_QUOTAS").atribuir(dec.getResumo().getCalculoImposto().getNumQuotas().asInteger());
			reg20.campo("VR_QUOTA").atribuir(dec.getResumo().getCalculoImposto().getValorQuota());
			reg20.campo("VR_BENSANT").atribuir(dec.getModeloCompleta().getBensDireitosExercicioAnterior());
			reg20.campo("VR_BENSATUAL").atribuir(dec.getModeloCompleta().getBensDireitosExercicioAtual());
			reg20.campo("VR_DIVIDAANT").atribuir(dec.getModeloCompleta().getDividasExercicioAnterior());
			reg20.campo("VR_DIVIDAATUAL").atribuir(dec.getModeloCompleta().getDividasExercicioAtual());
			reg20.campo("VR_TOTISENTOS").atribuir(dec.getModeloCompleta().getRendIsentosNaoTributaveis());
			reg20.campo("VR_TOTEXCLUS").atribuir(dec.getModeloCompleta().getRendSujeitoTribExclusiva());
			// GCAP imposto pago comes from the Brasil consolidation here and from the exterior
			// consolidation in VR_IMPPAGOVCBENS.
			reg20.campo("VR_IMPGC").atribuir(dec.getGCAP().getConsolidacaoGeralBrasil().getTotalImpostoPago());
			reg20.campo("VR_TOTIRFONTELEI11033").atribuir(dec.getModeloCompleta().getTotalImpostoRetidoNaFonte());
			reg20.campo("VR_IMPRV").atribuir(dec.getModeloCompleta().getImpostoPagoSobreRendaVariavel());
			reg20.campo("VR_IMPPAGOVCBENS").atribuir(dec.getGCAP().getConsolidacaoGeralExterior().getTotalImpostoPago());
			reg20.campo("VR_IMPPAGOVCESPECIE").atribuir(dec.getResumo().getCalculoImposto().getImpostoEspecie());
			reg20.campo("VR_TOTRENDISENTOSTITULAR").atribuir(dec.getRendIsentos().recuperarTotalTitular());
			reg20.campo("VR_TOTRENDISENTOSDEPENDENTE").atribuir(dec.getRendIsentos().recuperarTotalDependentes());
			reg20.campo("VR_TOTRENDEXCLTITULAR").atribuir(dec.getRendTributacaoExclusiva().recuperarExclusivosTitular());
			reg20.campo("VR_TOTRENDEXCLDEPENDENTE").atribuir(dec.getRendTributacaoExclusiva().recuperarExclusivosDependentes());
			reg20.campo("VR_DOACOESCAMPANHA").atribuir(dec.getResumo().getOutrasInformacoes().getTotalDoacoesCampanhasEleitorais());
			reg20.campo("VR_TOTRENDPJ_EXIB_SUSPTITULAR")
					.atribuir(dec.getRendPJComExigibilidade().getColecaoRendPJComExigibilidadeTitular()
					.getTotaisRendPJExigSuspensa());
			reg20.campo("VR_TOTRENDPJ_EXIB_SUSPDEPENDEN")
					.atribuir(dec.getRendPJComExigibilidade().getColecaoRendPJComExigibilidadeDependente()
					.getTotaisRendPJExigSuspensa());
			reg20.campo("VR_TOTDEPJUDIC_TITULAR")
					.atribuir(dec.getRendPJComExigibilidade().getColecaoRendPJComExigibilidadeTitular()
					.getTotaisDepositoJudicial());
			reg20.campo("VR_TOTDEPJUDIC_DEPENDEN")
					.atribuir(dec.getRendPJComExigibilidade().getColecaoRendPJComExigibilidadeDependente()
					.getTotaisDepositoJudicial());
			reg20.campo("VR_TOTREND_AC_TIT").atribuir(dec.getRendAcm().getColecaoRendAcmTitular().getTotaisRendRecebidosAjuste());
			reg20.campo("VR_TOT_PREVOFC_AC_TIT")
					.atribuir(dec.getRendAcm().getColecaoRendAcmTitular().getTotaisContribuicaoPrevOficialAjuste());
			reg20.campo("VR_TOT_PENSALI_AC_TIT")
					.atribuir(dec.getRendAcm().getColecaoRendAcmTitular().getTotaisPensaoAlimenticiaAjuste());
			reg20.campo("VR_TOT_IRF_AC_TIT")
					.atribuir(dec.getRendAcm().getColecaoRendAcmTitular().getTotaisImpostoRetidoFonteExclusiva());
			reg20.campo("VR_TOT_IMPOSTO_RRA_TIT").atribuir(dec.getRendAcm().getColecaoRendAcmTitular().getTotaisImpostoDevidoRRA());
			reg20.campo("VR_TOTREND_AC_DEP").atribuir(dec.getRendAcm().getColecaoRendAcmDependente().getTotaisRendRecebidosAjuste());
			reg20.campo("VR_TOT_PREVOFC_AC_DEP")
					.atribuir(dec.getRendAcm().getColecaoRendAcmDependente().getTotaisContribuicaoPrevOficialAjuste());
			reg20.campo("VR_TOT_PENSALI_AC_DEP")
					.atribuir(dec.getRendAcm().getColecaoRendAcmDependente().getTotaisPensaoAlimenticiaAjuste());
			reg20.campo("VR_TOT_IRF_AC_DEP")
					.atribuir(dec.getRendAcm().getColecaoRendAcmDependente().getTotaisImpostoRetidoFonteExclusiva());
			reg20.campo("VR_TOT_IMPOSTO_RRA_DEP")
					.atribuir(dec.getRendAcm().getColecaoRendAcmDependente().getTotaisImpostoDevidoRRA());
			reg20.campo("VR_IMPOSTO_DIFERIDO_GCAP").atribuir(dec.getResumo().getOutrasInformacoes().getImpostoDiferidoGCAP());
			reg20.campo("VR_IMPOSTO_DEVIDO_GCAP").atribuir(dec.getResumo().getOutrasInformacoes().getImpostoDevidoGCAP());
			reg20.campo("VR_IMPOSTO_GANHOLIQ_RVAR").atribuir(dec.getResumo().getOutrasInformacoes().getImpostoDevidoRendaVariavel());
			reg20.campo("VR_IMPOSTO_DEVIDO_GCME").atribuir(dec.getResumo().getOutrasInformacoes().getImpostoDevidoGCME());
			reg20.campo("VR_ALIQUOTA_EFETIVA").atribuir(dec.getResumo().getCalculoImposto().getAliquotaEfetiva());
			regs20.add(reg20);
			registrosArquivo.incluirRegistros(regs20);
		} else {
			// Registro 17
			List<Registro> regs17 = new ArrayList<>();
			// In the "17" record the lucros fields come from the auxiliary lucros table, split
			// into titular and dependentes by TotalizadorQuadro.
			Registro reg = new Registro("ARQ_IRPF", "17");
			reg.campo("NR_REG").atribuir("17");
			reg.campo("NR_CPF").atribuir(dec.getIdentificadorDeclaracao().getCpf().naoFormatado());
			reg.campo("VR_IMPCOMP").atribuir(dec.getModeloSimplificada().getImpostoComplementar());
			reg.campo("VR_LUCROSTIT").atribuir(TotalizadorQuadro.totalTitular(dec.getRendIsentos().getLucroRecebidoQuadroAuxiliar()));
			reg.campo("VR_ISENTOS").atribuir(dec.getRendIsentos().recuperarTotalTitularExcetoAtividadeRuraleGC());
			reg.campo("VR_EXCLUSIVOS").atribuir(dec.getRendTributacaoExclusiva().recuperarTotalTitularExceto13_RV_e_GC());
			reg.campo("VR_TOTAL13").atribuir(dec.getRendTributacaoExclusiva().getDecimoTerceiro());
			reg.campo("VR_IRFONTELEI11033").atribuir(dec.getModeloSimplificada().getImpostoRetidoFonteLei11033());
			reg.campo("VR_TOTAL13DEPEND").atribuir(dec.getRendTributacaoExclusiva().getDecimoTerceiroDependentes());
			reg.campo("VR_LUCROSDEPEND").atribuir(TotalizadorQuadro.totalDependentes(dec.getRendIsentos().getLucroRecebidoQuadroAuxiliar()));
			reg.campo("VR_ISENTOSDEPEND").atribuir(TotalizadorQuadro.totalDependentes(dec.getRendIsentos().getOutrosQuadroAuxiliar()));
			reg.campo("VR_EXCLUSIVOSDEPEND")
					.atribuir(dec.getRendTributacaoExclusiva().recuperarExclusivosDependentesExceto13Salario());
			Valor totalDependentes = new Valor();
			totalDependentes.append('+', dec.getRendPFDependente().getTotalExterior());
			totalDependentes.append('+', dec.getRendPFDependente().getTotalPessoaFisica());
			RendPF rendPFTitular = dec.getRendPFTitular();
			ColecaoRendPFDependente rendPFDependente = dec.getRendPFDependente();
			Valor totalPFTitular = new Valor("0,00");
			totalPFTitular.append('+', rendPFTitular.getTotalPessoaFisica());
			totalPFTitular.append('+', rendPFTitular.getTotalAlugueis());
			totalPFTitular.append('+', rendPFTitular.getTotalOutros());
			Valor totalPFDependente = new Valor("0,00");
			totalPFDependente.append('+', rendPFDependente.getTotalPessoaFisica());
			totalPFDependente.append('+', rendPFDependente.getTotalAlugueis());
			totalPFDependente.append('+', rendPFDependente.getTotalOutros());
			reg.campo("VR_RENDEXTTIT").atribuir(rendPFTitular.getTotalExterior());
			reg.campo("VR_RENDPFTIT").atribuir(totalPFTitular);
			reg.campo("VR_RENDEXTDEPEN").atribuir(rendPFDependente.getTotalExterior());
			reg.campo("VR_RENDPFDEPEN").atribuir(totalPFDependente);
			reg.campo("VR_CARNELEAOTIT").atribuir(rendPFTitular.getTotalDarfPago());
			reg.campo("VR_CARNELEAODEPEND").atribuir(rendPFDependente.getTotalDarfPago());
			reg.campo("VR_DEPEN").atribuir(dec.getDependentes().getTotalDeducaoDependentes());
			RendAcm rendAcm = dec.getRendAcm();
			reg.campo("VR_TOT_PREVOFC_AC_TIT").atribuir(rendAcm.getColecaoRendAcmTitular().getTotaisContribuicaoPrevOficialAjuste());
			reg.campo("VR_TOT_PREVOFC_AC_DEP")
					.atribuir(rendAcm.getColecaoRendAcmDependente().getTotaisContribuicaoPrevOficialAjuste());
			reg.campo("VR_TOT_PENSALI_AC_TIT").atribuir(rendAcm.getColecaoRendAcmTitular().getTotaisPensaoAlimenticiaAjuste());
			reg.campo("VR_TOT_PENSALI_AC_DEP").atribuir(rendAcm.getColecaoRendAcmDependente().getTotaisPensaoAlimenticiaAjuste());
			reg.campo("VR_IMPEXT").atribuir(dec.getImpostoPago().getImpostoPagoExterior());
			reg.campo("VR_IMPDEVIDO_SEM_REND_EXT").atribuir(dec.getImpostoPago().getImpostoDevidoSemRendExterior());
			reg.campo("VR_LIMITE_IMP_PAGO_EXT").atribuir(dec.getImpostoPago().getLimiteImpPagoExterior());
			regs17.add(reg);
			registrosArquivo.incluirRegistros(regs17);
			
			// Registro 18
			List<Registro> regs18 = new ArrayList<>();
			// Record "18" gathers the simplificada model's results, mirroring the role of "20" for
			// a completa.
			Registro reg18 = new Registro("ARQ_IRPF", "18");
			reg18.campo("NR_REG").atribuir("18");
			reg18.campo("NR_CPF").atribuir(dec.getIdentificadorDeclaracao().getCpf().naoFormatado());
			reg18.campo("VR_RENDTRIB").atribuir(dec.getModeloSimplificada().getTotalResultadosTributaveis());
			reg18.campo("VR_DESCSIMP").atribuir(dec.getModeloSimplificada().getDescontoSimplificado());
			reg18.campo("VR_BASECALC").atribuir(dec.getModeloSimplificada().getBaseCalculo());
			reg18.campo("VR_IMPDEVIDO").atribuir(dec.getModeloSimplificada().getImpostoDevidoI());
			// VR_IMPOSTO holds the fonte retention of titular plus dependentes, while
			// VR_TOTFONTETITULAR and VR_IMPOSTODEPENDENTE keep each part.
			Valor impostoRetido = new Valor();
			impostoRetido.append('+', dec.getModeloSimplificada().getImpostoRetidoFonteTitular());
			impostoRetido.append('+', dec.getModeloSimplificada().getImpostoRetidoFonteDependentes());
			reg18.campo("VR_IMPOSTO").atribuir(impostoRetido);
			reg18.campo("VR_IMPCOMP").atribuir(dec.getResumo().getCalculoImposto().getImpostoComplementar());
			reg18.campo("VR_LEAO")
					.atribuir(dec.getResumo().getCalculoImposto().getCarneLeaoTitular()
					.operacao('+', dec.getResumo().getCalculoImposto().getCarneLeaoDependentes()));
			reg18.campo("VR_IRFONTELEI11033").atribuir(dec.getModeloSimplificada().getImpostoRetidoFonteLei11033());
			reg18.campo("VR_RENDTRIBDEPENDENTE").atribuir(dec.getColecaoRendPJDependente().getTotaisRendRecebidoPJ());
			reg18.campo("VR_IMPOSTODEPENDENTE").atribuir(dec.getModeloSimplificada().getImpostoRetidoFonteDependentes());
			reg18.campo("VR_IMPPAGARESPECIE").atribuir(dec.getResumo().getCalculoImposto().getImpostoEspecie());
			// Same restituir-then-pagar rule as the "20" record, using the simplificada model and
			// ConstantesGlobais.ZERO for the field left at zero.
			if (dec.getModeloSimplificada().getImpostoRestituir().comparacao(">", "0,00")) {
				reg18.campo("VR_IMPRESTIT").atribuir(dec.getModeloSimplificada().getImpostoRestituir());
				reg18.campo("VR_IMPPAGAR").atribuir(ConstantesGlobais.ZERO);
			} else if (dec.getModeloSimplificada().getSaldoImpostoPagar().comparacao(">", "0,00")) {
				reg18.campo("VR_IMPRESTIT").atribuir(ConstantesGlobais.ZERO);
				reg18.campo("VR_IMPPAGAR").atribuir(dec.getModeloSimplificada().getSaldoImpostoPagar());
			} else {
				reg18.campo("VR_IMPPAGAR").atribuir(ConstantesGlobais.ZERO);
				reg18.campo("VR_IMPRESTIT").atribuir(ConstantesGlobais.ZERO);
			}
			reg18.campo("NR_QUOTAS").atribuir(dec.getResumo().getCalculoImposto().getNumQuotas().asInteger());
			reg18.campo("VR_QUOTA").atribuir(dec.getResumo().getCalculoImposto().getValorQuota());
			reg18.campo("VR_TOTISENTO").atribuir(dec.getModeloSimplificada().getRendIsentosNaoTributaveis());
			reg18.campo("VR_TOTEXCLUSIVO").atribuir(dec.getModeloSimplificada().getRendSujeitoTribExclusiva());
			reg18.campo("VR_TOTRENDTRIBPJTITULAR").atribuir(dec.getModeloSimplificada().getRendRecebidoPJTitular());
			reg18.campo("VR_RENDTRIBARURAL").atribuir(dec.getModeloSimplificada().getResultadoTributavelAR());
			reg18.campo("VR_TOTFONTETITULAR").atribuir(dec.getModeloSimplificada().getImpostoRetidoFonteTitular());
			reg18.campo("VR_TOTBENSANOBASEANTERIOR").atribuir(dec.getModeloSimplificada().getBensDireitosExercicioAnterior());
			reg18.campo("VR_TOTBENSANOBASE").atribuir(dec.getModeloSimplificada().getBensDireitosExercicioAtual());
			reg18.campo("VR_TOTDIVIDAANOBASEANTERIOR").atribuir(dec.getModeloSimplificada().getDividasExercicioAnterior());
			reg18.campo("VR_TOTDIVIDAANOBASE").atribuir(dec.getModeloSimplificada().getDividasExercicioAtual());
			reg18.campo("VR_TOTIRFONTELEI11033").atribuir(dec.getModeloSimplificada().getTotalImpostoRetidoNaFonte());
			reg18.campo("VR_RENDISENTOTITULAR").atribuir(dec.getRendIsentos().recuperarTotalTitular());
			reg18.campo("VR_RENDISENTODEPENDENTES").atribuir(dec.getRendIsentos().recuperarTotalDependentes());
			reg18.campo("VR_TOTRENDEXCLUSTITULAR").atribuir(dec.getRendTributacaoExclusiva().recuperarExclusivosTitular());
			reg18.campo("VR_RENDEXCLUSDEPENDENTES").atribuir(dec.getRendTributacaoExclusiva().recuperarExclusivosDependentes());
			reg18.campo("VR_RESNAOTRIB_AR").atribuir(dec.getRendIsentos().getParcIsentaAtivRural());
			reg18.campo("VR_SUBTOTALISENTOTRANSPORTE").atribuir(dec.getRendIsentos().recuperarSubTotalRendIsentoTransportado());
			reg18.campo("VR_SUBTOTALEXCLUSIVOTRANSPORTE").atribuir(dec.recuperarSubTotalExclusivoTransporteRendTribExclusiva());
			reg18.campo("VR_GANHOLIQUIDORVTRANSPORTE").atribuir(dec.recuperarRendaVariavelTribtExclusiva());
			reg18.campo("VR_RENDISENTOGCTRANSPORTE").atribuir(dec.getRendIsentos().getLucroAlienacao());
			reg18.campo("VR_RENDPFEXT").atribuir(dec.getModeloSimplificada().getRendRecebidoPFEXTTitular());
			reg18.campo("VR_RENDPFEXTDEPEN").atribuir(dec.getModeloSimplificada().getRendRecebidoPFEXTDependentes());
			reg18.campo("VR_DOACOESCAMPANHA").atribuir(dec.getResumo().getOutrasInformacoes().getTotalDoacoesCampanhasEleitorais());
			reg18.campo("VR_TOTRENDPJ_EXIB_SUSPTITULAR")
					.atribuir(dec.getRendPJComExigibilidade().getColecaoRendPJComExigibilidadeTitular()
					.getTotaisRendPJExigSuspensa());
			reg18.campo("VR_TOTRENDPJ_EXIB_SUSPDEPEN")
					.atribuir(dec.getRendPJComExigibilidade().getColecaoRendPJComExigibilidadeDependente()
					.getTotaisRendPJExigSuspensa());
			reg18.campo("VR_TOTDEPJUDIC_TITULAR")
					.atribuir(dec.getRendPJComExigibilidade().getColecaoRendPJComExigibilidadeTitular()
					.getTotaisDepositoJudicial());
			reg18.campo("VR_TOTDEPJUDIC_DEPENDEN")
					.atribuir(dec.getRendPJComExigibilidade().getColecaoRendPJComExigibilidadeDependente()
					.getTotaisDepositoJudicial());
			reg18.campo("VR_TOTREND_AC_TIT").atribuir(dec.getRendAcm().getColecaoRendAcmTitular().getTotaisRendRecebidosAjuste());
			reg18.campo("VR_TOT_IRF_AC_TIT")
					.atribuir(dec.getRendAcm().getColecaoRendAcmTitular().getTotaisImpostoRetidoFonteExclusiva());
			reg18.campo("VR_TOT_IMPOSTO_RRA_TIT").atribuir(dec.getRendAcm().getColecaoRendAcmTitular().getTotaisImpostoDevidoRRA());
			reg18.campo("VR_TOTREND_AC_DEP").atribuir(dec.getRendAcm().getColecaoRendAcmDependente().getTotaisRendRecebidosAjuste());
			reg18.campo("VR_TOT_IRF_AC_DEP")
					.atribuir(dec.getRendAcm().getColecaoRendAcmDependente().getTotaisImpostoRetidoFonteExclusiva());
			reg18.campo("VR_TOT_IMPOSTO_RRA_DEP")
					.atribuir(dec.getRendAcm().getColecaoRendAcmDependente().getTotaisImpostoDevidoRRA());
			reg18.campo("VR_TOT_IMPOSTO_DEVIDO").atribuir(dec.getModeloSimplificada().getImpostoDevidoII());
			reg18.campo("VR_IMPOSTO_DIFERIDO_GCAP").atribuir(dec.getResumo().getOutrasInformacoes().getImpostoDiferidoGCAP());
			reg18.campo("VR_IMPOSTO_DEVIDO_GCAP").atribuir(dec.getResumo().getOutrasInformacoes().getImpostoDevidoGCAP());
			reg18.campo("VR_IMPOSTO_GANHOLIQ_RVAR").atribuir(dec.getResumo().getOutrasInformacoes().getImpostoDevidoRendaVariavel());
			reg18.campo("VR_IMPOSTO_DEVIDO_GCME").atribuir(dec.getResumo().getOutrasInformacoes().getImpostoDevidoGCME());
			reg18.campo("VR_IMPEXT").atribuir(dec.getModeloSimplificada().getImpostoPagoExterior());
			reg18.campo("VR_ALIQUOTA_EFETIVA").atribuir(dec.getResumo().getCalculoImposto().getAliquotaEfetiva());
			regs18.add(reg18);
			registrosArquivo.incluirRegistros(regs18);
		}
		// Records common to both models follow in this fixed order; "30" is added only for an
		// ajuste.
		registrosArquivo.incluirRegistros(geradorRegistros.gerarRegistro21(dec));
		registrosArquivo.incluirRegistros(geradorRegistros.gerarRegistro22ou23(dec, false));
		registrosArquivo.incluirRegistros(geradorRegistros.gerarRegistro22ou23(dec, true));
		registrosArquivo.incluirRegistros(geradorRegistros.gerarRegistro24(dec));
		registrosArquivo.incluirRegistros(geradorRegistros.gerarRegistro25(dec));
		registrosArquivo.incluirRegistros(geradorRegistros.gerarRegistro26(dec));
		registrosArquivo.incluirRegistros(geradorRegistros.gerarRegistro27(dec));
		registrosArquivo.incluirRegistros(geradorRegistros.gerarRegistro28(dec));
		registrosArquivo.incluirRegistros(geradorRegistros.gerarRegistro29(dec));
		if (dec.getIdentificadorDeclaracao().isAjuste()) {
			registrosArquivo.incluirRegistros(geradorRegistros.gerarRegistro30(dec));
		}
		registrosArquivo.incluirRegistros(geradorRegistros.gerarRegistro32(dec));
		registrosArquivo.incluirRegistros(geradorRegistros.gerarRegistro34(dec));
		registrosArquivo.incluirRegistros(geradorRegistros.gerarRegistro35(dec));
		// Espólio and saída are exclusive: an espólio writes "38", a saída writes "39", and any
		// other kind writes neither.
		if (dec.getIdentificadorDeclaracao().isEspolio()) {
			// Registro 38 - Espólio
			List<Registro> regs38 = new ArrayList<>();
			Espolio espolio = dec.getEspolio();
			Registro reg = new Registro("ARQ_IRPF", "38");
			reg.campo("NR_REG").atribuir("38");
			reg.campo("NR_CPF").atribuir(dec.getIdentificadorDeclaracao().getCpf().naoFormatado());
			reg.campo("NR_ANOOBITO").atribuir(espolio.getAnoObito().naoFormatado());
			reg.campo("NR_INVENT").atribuir(espolio.getCpfInventariante().naoFormatado());
			reg.campo("NM_INVENT").atribuir(espolio.getNomeInventariante().naoFormatado());
			reg.campo("NM_END_INVENT").atribuir(espolio.getEndInventariante().naoFormatado());
			// A judicial espólio writes the process fields and any other writes the escrituração
			// pública fields, matching how carregarDeclaracao reads "38".
			if (espolio.getTipoJudicial().naoFormatado().equals(Logico.SIM)) {
				reg.campo("NR_PROCESSO_JUDICIAL").atribuir(espolio.getNumProcessoJudicial().naoFormatado());
				reg.campo("NR_VARACIVIL").atribuir(espolio.getIdVaraCivil().naoFormatado());
				reg.campo("NM_COMARCA").atribuir(espolio.getComarca().naoFormatado());
				reg.campo("DT_DECJUDICIALPARTILHA").atribuir(espolio.getDtDecisaoJud().naoFormatado());
				reg.campo("DT_TRANSITOJULGADO").atribuir(espolio.getDtTransito().naoFormatado());
				reg.campo("SG_UFCOMARCA").atribuir(espolio.getUf().naoFormatado());
			} else {
				DadosEscrituracaoPublica escrituracaoPublica = espolio.getEscrituracaoPublica();
				reg.campo("NR_CNPJ_CARTORIO").atribuir(escrituracaoPublica.getCnpjCartorio().naoFormatado());
				reg.campo("NM_CARTORIO").atribuir(escrituracaoPublica.getNome().naoFormatado());
				reg.campo("NM_LIVRO").atribuir(escrituracaoPublica.getLivro().naoFormatado());
				reg.campo("NM_FOLHA").atribuir(escrituracaoPublica.getFolhas().naoFormatado());
				reg.campo("NM_MUNICIPIO").atribuir(escrituracaoPublica.getMunicipio().naoFormatado());
				reg.campo("SG_UFCARTORIO").atribuir(escrituracaoPublica.getUf().naoFormatado());
				reg.campo("DT_LAVRATURA").atribuir(escrituracaoPublica.getDataLavratura().naoFormatado());
			}
			reg.campo("IN_MEEIRO").atribuir(espolio.getConjugeMeeiro().naoFormatado());
			// NM_CONJUGE is written only when inventário conjunto is SIM, matching the read side.
			if (espolio.getInventarioConjunto().naoFormatado().equals(Logico.SIM)) {
				reg.campo("NM_CONJUGE").atribuir(espolio.getNomeConjugeCompanheiro().naoFormatado());
			}
			// IN_TIPO_PROCESSO is written as "J" for judicial and "C" otherwise; on reading only
			// "J" counts as judicial.
			reg.campo("IN_TIPO_PROCESSO").atribuir(espolio.getTipoJudicial().naoFormatado().equals(Logico.SIM) ? "J" : "C");
			reg.campo("IN_MORTEAMBOSCONJUGES").atribuir(espolio.getMorteAmbosConjuges().naoFormatado());
			reg.campo("IN_INVENTARIOCONJUNTO").atribuir(espolio.getInventarioConjunto().naoFormatado());
			regs38.add(reg);
			registrosArquivo.incluirRegistros(regs38);
		} else if (dec.getIdentificadorDeclaracao().isSaida()) {
			// Registro 39 - Saída
			List<Registro> regs39 = new ArrayList<>();
			Saida saida = dec.getSaida();
			Registro reg = new Registro("ARQ_IRPF", "39");
			reg.campo("NR_REG").atribuir("39");
			reg.campo("NR_CPF").atribuir(dec.getIdentificadorDeclaracao().getCpf().naoFormatado());
			reg.campo("NR_PROCURADOR").atribuir(saida.getCpfProcurador().naoFormatado());
			reg.campo("NM_PROCURADOR").atribuir(saida.getNomeProcurador().naoFormatado());
			reg.campo("NM_END_PROCURADOR").atribuir(saida.getEndProcurador().naoFormatado());
			reg.campo("DT_NAORESIDENTE").atribuir(saida.getDtCondicaoNaoResidente().naoFormatado());
			reg.campo("DT_RESIDENTE").atribuir(saida.getDtCondicaoResidente().naoFormatado());
			regs39.add(reg);
			registrosArquivo.incluirRegistros(regs39);
		}
		// Renda variável records are generated with false when the titular collection is not empty
		// and with true when the dependentes collection is not empty.
		if (!dec.getRendaVariavel().isVazio()) {
			registrosArquivo.incluirRegistros(geradorRegistros.gerarRegistro40(dec, false));
		}
		if (!dec.getRendaVariavelDependente().isVazio()) {
			registrosArquivo.incluirRegistros(geradorRegistros.gerarRegistro40(dec, true));
		}
		// The "41" totals record depends only on the titular collection being non-empty, so when
		// only dependentes have renda variável no "41" is written. Its fields are read by key from
		// the titular map after somarTotalAnual has been applied with the dependentes totals.
		if (!dec.getRendaVariavel().isVazio()) {
			// Registro 41 - Totais anuais de renda variável
			List<Registro> regs41 = new ArrayList<>();
			RendaVariavel rendaVariavel = dec.getRendaVariavel();
			ColecaoRendaVariavelDependente rendaVariavelDependente = dec.getRendaVariavelDependente();
			Map totais = rendaVariavel.obterTotalAnual();
			RendaVariavel.somarTotalAnual(totais, rendaVariavelDependente.obterTotalAnual());
			Registro reg = new Registro("ARQ_IRPF", "41");
			reg.campo("NR_REG").atribuir("41");
			reg.campo("NR_CPF").atribuir(dec.getIdentificadorDeclaracao().getCpf().naoFormatado());
			reg.campo("VR_RESULTLIQUIDO").atribuir((Valor) totais.get("TotalResultadosLiquidos"));
			reg.campo("VR_RESULTNEGMESANTERIOR").atribuir((Valor) totais.get("TotalResultadosNegativos"));
			reg.campo("VR_BASECALCULO").atribuir((Valor) totais.get("BaseCalculoImposto"));
			reg.campo("VR_PREJUIZOCOMPENSAR").atribuir((Valor) totais.get("PrejuizoCompensar"));
			reg.campo("VR_IMPOSTODEVIDO").atribuir((Valor) totais.get("ImpostoDevido"));
			reg.campo("VR_CONSOL_IMPOSTOIMPOSTODEVIDO").atribuir((Valor) totais.get("ImpostoDevidoConsolidacao"));
			reg.campo("VR_CONSOL_IRFONTEDAYTRMESANT").atribuir((Valor) totais.get("IRDayTradeMesesAnteriores"));
			reg.campo("VR_CONSOL_IRFONTEDAYTRCOMPENSAR").atribuir((Valor) totais.get("IRDayTradeCompensar"));
			// Lei 11.033 retention sums titular and dependentes; for example 10,00 and 5,00 give
			// 15,00.
			Valor totalRetidoFonte = new Valor();
			totalRetidoFonte.append('+', dec.getRendaVariavel().getTotalImpostoRetidoFonteLei11033());
			totalRetidoFonte.append('+', dec.getRendaVariavelDependente().getTotalImpostoRetidoFonteLei11033());
			reg.campo("VR_TOTALANUALIRFONTELEI11033").atribuir(totalRetidoFonte);
			reg.campo("VR_CONSOL_IMPOSTOAPAGAR").atribuir((Valor) totais.get("TotalImpostoAPagar"));
			regs41.add(reg);
			registrosArquivo.incluirRegistros(regs41);
		}
		// Fundos records follow the same rule as renda variável: false when the titular fundos are
		// not empty, true when the dependentes fundos are not empty.
		if (!dec.getFundosInvestimentos().isVazio()) {
			registrosArquivo.incluirRegistros(geradorRegistros.gerarRegistro42(dec, false));
		}
		if (!dec.getFundosInvestimentosDependente().isVazio()) {
			registrosArquivo.incluirRegistros(geradorRegistros.gerarRegistro42(dec, true));
		}
		// The "43" totals follow the "41" rule: written only when the titular fundos are not
		// empty, with the dependentes totals passed to RendaVariavel.somarTotalAnual.
		if (!dec.getFundosInvestimentos().isVazio()) {
			// Registro 43 - Totais anuais de fundos de investimento
			List<Registro> regs43 = new ArrayList<>();
			FundosInvestimentos fundosInvestimentos = dec.getFundosInvestimentos();
			if (!fundosInvestimentos.isVazio()) {
				Map totais = fundosInvestimentos.obterTotalAnual();
				RendaVariavel.somarTotalAnual(totais, dec.getFundosInvestimentosDependente().obterTotalAnual());
				Registro reg = new Registro("ARQ_IRPF", "43");
				reg.campo("NR_REG").atribuir("43");
				reg.campo("NR_CPF").atribuir(dec.getIdentificadorDeclaracao().getCpf().naoFormatado());
				reg.campo("VR_TOTALANUALRESULTADOLIQUIDOSRENDAVARIAVEL_FII")
						.atribuir((Valor) totais.get("VR_TOTALANUALRESULTADOLIQUIDOSRENDAVARIAVEL_FII"));
				reg.campo("VR_TOTALANUALRESULTADONEGATIVOMESANTERIOR_FII")
						.atribuir((Valor) totais.get("VR_TOTALANUALRESULTADONEGATIVOMESANTERIOR_FII"));
				reg.campo("VR_TOTALANUALBASECALCULOIMPOSTO_FII").atribuir((Valor) totais.get("VR_TOTALANUALBASECALCULOIMPOSTO_FII"));
				reg.campo("VR_TOTALANUALPREJUIZOCOMPENSAR_FII").atribuir((Valor) totais.get("VR_TOTALANUALPREJUIZOCOMPENSAR_FII"));
				reg.campo("VR_TOTALANUALIMPOSTODEVIDO_FII").atribuir((Valor) totais.get("VR_TOTALANUALIMPOSTODEVIDO_FII"));
				reg.campo("VR_TOTALANUALIMPOSTOPAGAR_FII").atribuir((Valor) totais.get("VR_TOTALANUALIMPOSTOPAGAR_FII"));
				reg.campo("VR_TOTALANUALIMPOSTORETIDONAFONTE_FII").atribuir((Valor) totais.get("VR_TOTALANUALIMPOSTORETIDONAFONTE_FII"));
				regs43.add(reg);
			}
			registrosArquivo.incluirRegistros(regs43);
		}
		registrosArquivo.incluirRegistros(geradorRegistros.gerarRegistro45(dec));
		registrosArquivo.incluirRegistros(geradorRegistros.gerarRegistro46(dec));
		registrosArquivo.incluirRegistros(geradorRegistros.gerarRegistro47(dec));
		registrosArquivo.incluirRegistros(geradorRegistros.gerarRegistro48(dec));
		registrosArquivo.incluirRegistros(geradorRegistros.gerarRegistro49(dec));
		registrosArquivo.incluirRegistros(geradorRegistros.gerarRegistro50(dec));
		registrosArquivo.incluirRegistros(geradorRegistros.gerarRegistro51(dec));
		registrosArquivo.incluirRegistros(geradorRegistros.gerarRegistro52(dec));
		registrosArquivo.incluirRegistros(geradorRegistros.gerarRegistro53(dec));
		// Records "54" and "55" are each collected into one list by calling the generator with 0
		// and then 1, so both sets go in through a single incluirRegistros call, the 0 set first.
		ArrayList<Registro> regs54 = new ArrayList<>();
		geradorRegistros.adicionarRegistros54(dec, 0, regs54);
		geradorRegistros.adicionarRegistros54(dec, 1, regs54);
		registrosArquivo.incluirRegistros(regs54);
		ArrayList<Registro> regs55 = new ArrayList<>();
		geradorRegistros.adicionarRegistros55(dec, 0, regs55);
		geradorRegistros.adicionarRegistros55(dec, 1, regs55);
		registrosArquivo.incluirRegistros(regs55);
		registrosArquivo.incluirRegistros(geradorRegistros.gerarRegistro56(dec));
		// Records "58" and "59" are written only for an espólio, matching carregarDeclaracao,
		// which reads them only in that branch.
		if (dec.getIdentificadorDeclaracao().isEspolio()) {
			registrosArquivo.incluirRegistros(geradorRegistros.gerarRegistro58(dec));
			registrosArquivo.incluirRegistros(geradorRegistros.gerarRegistro59(dec));
		}
		registrosArquivo.incluirRegistros(geradorRegistros.gerarRegistro60(dec));
		registrosArquivo.incluirRegistros(geradorRegistros.gerarRegistro61(dec));
		registrosArquivo.incluirRegistros(geradorRegistros.gerarRegistro62(dec));
		registrosArquivo.incluirRegistros(geradorRegistros.gerarRegistro63(dec));
		registrosArquivo.incluirRegistros(geradorRegistros.gerarRegistro64(dec));
		registrosArquivo.incluirRegistros(geradorRegistros.gerarRegistro65(dec));
		registrosArquivo.incluirRegistros(geradorRegistros.gerarRegistro66(dec));
		registrosArquivo.incluirRegistros(geradorRegistros.gerarRegistro67(dec));
		registrosArquivo.incluirRegistros(geradorRegistros.gerarRegistro68(dec));
		registrosArquivo.incluirRegistros(geradorRegistros.gerarRegistro69(dec));
		registrosArquivo.incluirRegistros(geradorRegistros.gerarRegistro70(dec));
		registrosArquivo.incluirRegistros(geradorRegistros.gerarRegistro71(dec));
		registrosArquivo.incluirRegistros(geradorRegistros.gerarRegistro72(dec));
		registrosArquivo.incluirRegistros(geradorRegistros.gerarRegistro73(dec));
		registrosArquivo.incluirRegistros(geradorRegistros.gerarRegistro74(dec));
		registrosArquivo.incluirRegistros(geradorRegistros.gerarRegistro75(dec));
		registrosArquivo.incluirRegistros(geradorRegistros.gerarRegistro80(dec));
		registrosArquivo.incluirRegistros(geradorRegistros.gerarRegistro81(dec));
		registrosArquivo.incluirRegistros(geradorRegistros.gerarRegistro83(dec));
		registrosArquivo.incluirRegistros(geradorRegistros.gerarRegistro84(dec));
		registrosArquivo.incluirRegistros(geradorRegistros.gerarRegistro85(dec));
		registrosArquivo.incluirRegistros(geradorRegistros.gerarRegistro86(dec));
		registrosArquivo.incluirRegistros(geradorRegistros.gerarRegistro87(dec));
		registrosArquivo.incluirRegistros(geradorRegistros.gerarRegistrosFixos());
		registrosArquivo.incluirRegistros(geradorRegistros.gerarRegistrosFixosComplementares());
		registrosArquivo.incluirRegistros(geradorRegistros.gerarRegistro88(dec));
		registrosArquivo.incluirRegistros(geradorRegistros.gerarRegistrosVazios());
		registrosArquivo.incluirRegistros(geradorRegistros.gerarRegistro89(dec));
		registrosArquivo.incluirRegistros(geradorRegistros.gerarRegistro90(dec));
		registrosArquivo.incluirRegistros(geradorRegistros.gerarRegistro91(dec));
		registrosArquivo.incluirRegistros(geradorRegistros.gerarRegistro92(dec));
		// finalizarRegistros runs last, after every record has been included, and receives the
		// unformatted CPF.
		registrosArquivo.finalizarRegistros(dec.getIdentificadorDeclaracao().getCpf().naoFormatado());
	}
	
	/**
	 * Importa os dados da declaração do exercício anterior para a declaração indicada.
	 */
	public final void importarDeclaracaoAnterior(IdentificadorDeclaracao identificador, TipoDeclaracao tipo, boolean permitirSemHeader) {
		// With permitirSemHeader true and a first line starting with "16", the identification
		// import is skipped. Because && short-circuits, the first line is read only when
		// permitirSemHeader is true; an empty line list would then make get(0) throw.
		boolean iniciaComIdentificacao = permitirSemHeader && registrosArquivo.obterLinhas().get(0).startsWith("16");
		if (!iniciaComIdentificacao) {
			// The second argument is false only when the extension, upper-cased, equals ".F2B";
			// for example a path ending in ".f2b" gives false and one ending in ".dec" gives true.
			registrosArquivo.importarIdentificacao(identificador,
					!UtilitariosArquivo.extraiExtensaoAquivo(getCaminhoArquivo()).toUpperCase().equals(".F2B"));
		}
		// The declaração is recovered by the identifier's CPF and transmitted receipt and then
		// filled table by table; no garantirArquivoAberto call is made here.
		DeclaracaoIRPF dec = IRPFFacade.getInstancia().recuperarDeclaracaoIRPF(identificador.getCpf().naoFormatado(),
				identificador.getNumReciboTransmitido().naoFormatado());
		
		// Contribuinte
		List<Registro> regs = registrosArquivo.buscarRegistros("16");
		// A "16" record is required, or get(0) throws. The NIT/PIS/PASEP is read now but stored in
		// the titular's rendimentos PF only at the very end.
		String nitPisPasep = regs.get(0).campo("NR_NITPISPASEP").texto();
		Contribuinte contribuinte = dec.getContribuinte();
		Registro regContribuinte = regs.get(0);
		String tituloEleitor = regContribuinte.campo("NR_TITELEITOR").texto();
		// The título de eleitor is taken only when it consists of one or more digits; blank or
		// mixed text leaves the field unchanged.
		if (tituloEleitor.matches("\\d+")) {
			contribuinte.getTituloEleitor().setConteudo(tituloEleitor);
		}
		contribuinte.getDataNascimento().setConteudo(regContribuinte.campo("DT_NASCIM").texto());
		contribuinte.getCpfConjuge().setConteudo(regContribuinte.campo("NR_CPF_CONJUGE").texto());
		// A non-empty cônjuge CPF sets the cônjuge indicator to SIM; an empty one leaves the
		// indicator as it was.
		if (!contribuinte.getCpfConjuge().isVazio()) {
			contribuinte.getConjuge().setConteudo(Logico.SIM);
		}
		// An espólio always gets natureza de ocupação "81" instead of the record's CD_NATUR.
		if (identificador.isEspolio()) {
			contribuinte.getNaturezaOcupacao().setConteudo("81");
		} else {
			contribuinte.getNaturezaOcupacao().setConteudo(regContribuinte.campo("CD_NATUR").texto());
		}
		contribuinte.getOcupacaoPrincipal().setConteudo(regContribuinte.campo("CD_OCUP").texto());
		contribuinte.getTipoLogradouro().setConteudo(regContribuinte.campo("TIP_LOGRA").texto());
		contribuinte.getRegistroProfissional().setConteudo(regContribuinte.campo("NR_REGISTRO_PROFISSIONAL").texto());
		// SG_UF "EX", after trimming, selects the exterior address fields; any other UF fills the
		// domestic address and sets país to "105".
		if (regContribuinte.campo("SG_UF").texto().trim().equals("EX")) {
			contribuinte.getExterior().setConteudo(Logico.SIM);
			contribuinte.getPais().setConteudo(regContribuinte.campo("CD_PAIS").texto());
			contribuinte.getCodigoExterior().setConteudo(regContribuinte.campo("CD_EX").texto());
			contribuinte.getCidade().setConteudo(regContribuinte.campo("NM_MUNICIP").texto());
			contribuinte.getLogradouroExt().setConteudo(regContribuinte.campo("NM_LOGRA").texto());
			contribuinte.getNumeroExt().setConteudo(regContribuinte.campo("NR_NUMERO").texto());
			contribuinte.getBairroExt().setConteudo(regContribuinte.campo("NM_BAIRRO").texto());
			contribuinte.getComplementoExt().setConteudo(regContribuinte.campo("NM_COMPLEM").texto());
			contribuinte.getCepExt().setConteudo(regContribuinte.campo("NR_CEP").texto());
			// Characters other than digits and whitespace are removed; for example "(61)" becomes
			// "61".
			contribuinte.getDdi().setConteudo(regContribuinte.campo("NR_DDD_TELEFONE").texto().replaceAll("[^\\d\\s]", ""));
			contribuinte.getTelefoneExt().setConteudo(regContribuinte.campo("NR_TELEFONE").texto());
			contribuinte.getEmail().setConteudo(regContribuinte.campo("NM_EMAIL").texto());
		} else {
			contribuinte.getExterior().setConteudo(Logico.NAO);
			contribuinte.getUf().setConteudo(regContribuinte.campo("SG_UF").texto());
			contribuinte.getMunicipio().setConteudo(regContribuinte.campo("CD_MUNICIP").texto());
			contribuinte.getPais().setConteudo("105");
			contribuinte.getLogradouro().setConteudo(regContribuinte.campo("NM_LOGRA").texto());
			contribuinte.getNumero().setConteudo(regContribuinte.campo("NR_NUMERO").texto());
			contribuinte.getBairro().setConteudo(regContribuinte.campo("NM_BAIRRO").texto());
			contribuinte.getComplemento().setConteudo(regContribuinte.campo("NM_COMPLEM").texto());
			contribuinte.getCep().setConteudo(regContribuinte.campo("NR_CEP").texto());
			contribuinte.getDdd().setConteudo(regContribuinte.campo("NR_DDD_TELEFONE").texto().replaceAll("[^\\d\\s]", ""));
			contribuinte.getTelefone().setConteudo(regContribuinte.campo("NR_TELEFONE").texto());
			contribuinte.getDddCelular().setConteudo(regContribuinte.campo("NR_DDD_CELULAR").texto());
			contribuinte.getCelular().setConteudo(regContribuinte.campo("NR_CELULAR").texto());
			contribuinte.getEmail().setConteudo(regContribuinte.campo("NM_EMAIL").texto());
		}
		
		// Bens e direitos: o valor atual passa a ser o do exercício anterior
		regs = registrosArquivo.buscarRegistros("27");
		// The bens list is emptied and rebuilt only from records whose VR_ATUAL is above 0,00.
		// Each current value becomes the previous-year value and the current value is cleared:
		// 5000,00 in VR_ATUAL becomes 5000,00 anterior with an empty atual, while a 0,00 record is
		// dropped.
		dec.getBens().itens().clear();
		for (int i = 0; i < regs.size(); i++) {
			Registro reg = regs.get(i);
			if (reg.campo("VR_ATUAL").valor().comparacao(">", "0,00")) {
				Bem bem = dec.getBens().instanciaNovoObjeto();
				bem.getDiscriminacao().setConteudo(reg.campo("TX_BEM").texto());
				bem.getCodigo().setConteudo(reg.campo("CD_BEM").texto());
				bem.getValorExercicioAnterior().setConteudo(reg.campo("VR_ATUAL").valor());
				bem.getAreaTotal().setConteudo(reg.campo("AREA").valor());
				bem.getComplemento().setConteudo(reg.campo("NM_COMPLEM").texto());
				bem.getUf().setConteudo(reg.campo("SG_UF").texto());
				bem.getMunicipio().setConteudo(reg.campo("CD_MUNICIP").texto());
				bem.getNomeMunicipio().setConteudo(reg.campo("NM_MUNICIP").texto());
				bem.getNumero().setConteudo(reg.campo("NR_NUMERO").texto());
				bem.getLogradouro().setConteudo(reg.campo("NM_LOGRA").texto());
				bem.getCep().setConteudo(reg.campo("NR_CEP").texto());
				bem.getBairro().setConteudo(reg.campo("NM_BAIRRO").texto());
				bem.getDataAquisicao().setConteudo(reg.campo("DT_AQUISICAO").texto());
				// An acquisition date read as "00000000" is cleared rather than kept.
				if ("00000000".equals(bem.getDataAquisicao().naoFormatado())) {
					bem.getDataAquisicao().clear();
				}
				// The registro do bem comes from a different field by kind: the IPTU field, else
				// the NIRF field, for an imóvel, and the RENAVAN, aviação civil or capitania dos
				// portos field for codes "21", "22" and "23"; other codes set nothing.
				if (bem.isBemImovel()) {
					if (bem.possuiValorIPTU()) {
						bem.getRegistroBem().setConteudo(reg.campo("NR_IPTU").texto());
					} else if (bem.possuiValorNIRF()) {
						bem.getRegistroBem().setConteudo(reg.campo("NR_NIRF").texto());
					}
				} else if (bem.getCodigo().naoFormatado().equals("21")) {
					bem.getRegistroBem().setConteudo(reg.campo("NR_RENAVAN").texto());
				} else if (bem.getCodigo().naoFormatado().equals("22")) {
					bem.getRegistroBem().setConteudo(reg.campo("NR_DEP_AVIACAO_CIVIL").texto());
				} else if (bem.getCodigo().naoFormatado().equals("23")) {
					bem.getRegistroBem().setConteudo(reg.campo("NR_CAPITANIA_PORTOS").texto());
				}
				bem.getNomeCartorio().setConteudo(reg.campo("NM_CARTORIO").texto());
				bem.getMatricula().setConteudo(reg.campo("MATRIC_IMOV").texto());
				bem.getUnidade().setConteudo(reg.campo("NM_UNID").texto());
				bem.getRegistrado().setConteudo(reg.campo("NM_IND_REG_IMOV").texto());
				bem.getAgencia().setConteudo(reg.campo("NR_AGENCIA").texto());
				bem.getConta().setConteudo(reg.campo("NR_CONTA").texto());
				bem.getDVConta().setConteudo(reg.campo("NR_DV_CONTA").texto());
				bem.getDVConta().setConteudo(reg.campo("NR_DV_CONTA").texto());
				bem.getNiEmpresa().setConteudo(reg.campo("NM_CPFCNPJ").texto());
				bem.getValorExercicioAtual().clear();
				// IN_EXTERIOR 1 takes the país from the record and copies the município name into
				// cidade; any other value sets país to "105".
				if (reg.campo("IN_EXTERIOR").inteiro() == 1) {
					bem.getPais().setConteudo(reg.campo("CD_PAIS").texto());
					bem.getCidade().setConteudo(bem.getNomeMunicipio().formatado());
				} else {
					bem.getPais().setConteudo("105");
				}
				dec.getBens().itens().add(bem);
			}
		}
		
		// Dívidas
		regs = registrosArquivo.buscarRegistros("28");
		// Dívidas follow the same rule as bens: only VR_ATUAL above 0,00 is carried, as the
		// previous-year value, with the current value cleared.
		dec.getDividas().itens().clear();
		for (int i = 0; i < regs.size(); i++) {
			Registro reg = regs.get(i);
			if (reg.campo("VR_ATUAL").valor().comparacao(">", "0,00")) {
				Divida divida = dec.getDividas().instanciaNovoObjeto();
				divida.getDiscriminacao().setConteudo(reg.campo("TX_DIV").texto());
				divida.getCodigo().setConteudo(reg.campo("CD_DIV").texto());
				divida.getValorExercicioAnterior().setConteudo(reg.campo("VR_ATUAL").valor());
				divida.getValorExercicioAtual().clear();
				dec.getDividas().itens().add(divida);
			}
		}
		
		// Cônjuge
		if (!tipo.equals(TipoDeclaracao.ESPOLIO)) {
			regs = registrosArquivo.buscarRegistros("29");
			if (regs.size() > 0) {
				Registro reg = regs.get(0);
				dec.getContribuinte().getCpfConjuge().setConteudo(reg.campo("NR_CONJ").texto());
				if (dec.getContribuinte().getCpfConjuge().naoFormatado().length() > 0) {
					dec.getContribuinte().getConjuge().setConteudo(Logico.SIM);
				}
			}
		}
		
		// Dependentes
		regs = registrosArquivo.buscarRegistros("25");
		// Dependentes and alimentandos are rebuilt with their NR_CHAVE keys before the pagamento
		// loop, which resolves names through getNomeDependenteOuAlimentandoPorChave using
		// NR_CHAVE_DEPEND, so these lists must be filled first.
		dec.getDependentes().itens().clear();
		for (int i = 0; i < regs.size(); i++) {
			Dependente dependente = new Dependente(dec);
			Registro reg = regs.get(i);
			dependente.setChave(reg.campo("NR_CHAVE").texto());
			dependente.getNome().setConteudo(reg.campo("NM_DEPEND").texto());
			dependente.getDataNascimento().setConteudo(reg.campo("DT_NASCIM").texto());
			dependente.getCpfDependente().setConteudo(reg.campo("NI_DEPEND").texto());
			dec.getDependentes().itens().add(dependente);
		}
		
		// Alimentandos
		regs = registrosArquivo.buscarRegistros("35");
		dec.getAlimentandos().itens().clear();
		for (int i = 0; i < regs.size(); i++) {
			Alimentando alimentando = new Alimentando(dec);
			Registro reg = regs.get(i);
			alimentando.setChave(reg.campo("NR_CHAVE").texto());
			alimentando.getNome().setConteudo(reg.campo("NM_NOME").texto());
			alimentando.getDtNascimento().setConteudo(reg.campo("DT_NASCIM").texto());
			alimentando.getCpf().setConteudo(reg.campo("NI_ALIMENTANDO").texto());
			alimentando.getResidente().setConteudo(reg.campo("INDICADOR_RESIDENC").texto());
			dec.getAlimentandos().itens().add(alimentando);
		}
		
		// Fontes pagadoras PJ do titular
		regs = registrosArquivo.buscarRegistros("21");
		// Only the NI and name of each fonte pagadora are carried over, for titular and
		// dependentes alike; no amounts are read.
		dec.getRendPJ().getColecaoRendPJTitular().itens().clear();
		for (int i = 0; i < regs.size(); i++) {
			RendPJTitular titular = new RendPJTitular(dec.getIdentificadorDeclaracao());
			Registro reg = regs.get(i);
			titular.getNIFontePagadora().setConteudo(reg.campo("NR_PAGADOR").texto());
			titular.getNomeFontePagadora().setConteudo(reg.campo("NM_PAGADOR").texto());
			dec.getRendPJ().getColecaoRendPJTitular().itens().add(titular);
		}
		
		// Fontes pagadoras PJ dos dependentes
		regs = registrosArquivo.buscarRegistros("32");
		dec.getRendPJ().getColecaoRendPJDependente().itens().clear();
		for (int i = 0; i < regs.size(); i++) {
			RendPJDependente dependente = new RendPJDependente(dec);
			Registro reg = regs.get(i);
			dependente.getCpfDependente().setConteudo(reg.campo("CPF_BENEF").texto());
			dependente.getNIFontePagadora().setConteudo(reg.campo("NR_PAGADOR").texto());
			dependente.getNomeFontePagadora().setConteudo(reg.campo("NM_PAGADOR").texto());
			dec.getRendPJ().getColecaoRendPJDependente().itens().add(dependente);
		}
		
		// Pagamentos
		regs = registrosArquivo.buscarRegistros("26");
		// The pagamentos list is cleared only when "26" records exist; with none, the pagamentos
		// already in the declaração are kept.
		if (regs.size() > 0) {
			dec.getPagamentos().itens().clear();
			for (int i = 0; i < regs.size(); i++) {
				Registro reg = regs.get(i);
				Pagamento pagamento = dec.getPagamentos().instanciaNovoObjeto();
				pagamento.getNiBeneficiario().setConteudo(reg.campo("NR_BENEF").texto());
				pagamento.getNitEmpregadoDomestico().setConteudo(reg.campo("NR_NIT").texto());
				pagamento.getNomeBeneficiario().setConteudo(reg.campo("NM_BENEF").texto());
				pagamento.getCodigo().setConteudo(reg.campo("CD_PAGTO").texto());
				pagamento.getTipo().setConteudo(reg.campo("IN_TIPO_PGTO").texto());
				// The pagamento is passed to the lookup together with the key, so it must be
				// created before the name is resolved.
				pagamento.getDependenteOuAlimentando()
						.setConteudo(dec.getNomeDependenteOuAlimentandoPorChave(pagamento,
						reg.campo("NR_CHAVE_DEPEND").texto()));
				dec.getPagamentos().itens().add(pagamento);
			}
		}
		
		// Inventariante
		regs = registrosArquivo.buscarRegistros("30");
		// Only the first "30" record is used, for the inventariante's name, address and CPF.
		if (regs.size() > 0) {
			Registro reg = regs.get(0);
			dec.getEspolio().getNomeInventariante().setConteudo(reg.campo("NM_INVENT").texto());
			dec.getEspolio().getEndInventariante().setConteudo(reg.campo("NM_END_INVENT").texto());
			dec.getEspolio().getCpfInventariante().setConteudo(reg.campo("NR_INVENT").texto());
		}
		
		// Lucros recebidos
		regs = registrosArquivo.buscarRegistros("33");
		dec.getRendIsentos().getLucroRecebidoQuadroAuxiliar().itens().clear();
		for (int i = 0; i < regs.size(); i++) {
			Registro reg = regs.get(i);
			ItemQuadroTransporteDetalhado detalhado = dec.getRendIsentos().getLucroRecebidoQuadroAuxiliar()
					.instanciaNovoObjeto();
			String tipoBeneficiario = reg.campo("NR_TIPO").texto();
			// NR_TIPO "T" maps to "Titular", "D" to "Dependente" and anything else to an empty
			// text.
			detalhado.getTipoBeneficiario().setConteudo(tipoBeneficiario.equals("T") ? "Titular" : tipoBeneficiario.equals("D") ? "Dependente" : "");
			detalhado.getCpfBeneficiario().setConteudo(reg.campo("NR_CPF_BENEFIC").texto());
			detalhado.getCnpjEmpresa().setConteudo(reg.campo("NR_PAGADORA").texto());
			detalhado.getNomeFonte().setConteudo(reg.campo("NM_NOME").texto());
			dec.getRendIsentos().getLucroRecebidoQuadroAuxiliar().itens().add(detalhado);
		}
		
		// Pensão por moléstia grave
		regs = registrosArquivo.buscarRegistros("31");
		dec.getRendIsentos().getPensaoQuadroAuxiliar().itens().clear();
		for (int i = 0; i < regs.size(); i++) {
			Registro reg = regs.get(i);
			ItemQuadroPensaoMolestiaGrave grave = dec.getRendIsentos().getPensaoQuadroAuxiliar()
					.instanciaNovoObjeto();
			String tipoBeneficiario = reg.campo("IN_TIPO").texto();
			// Same mapping for the pensão table, read from IN_TIPO instead of NR_TIPO.
			grave.getTipoBeneficiario().setConteudo(tipoBeneficiario.equals("T") ? "Titular" : tipoBeneficiario.equals("D") ? "Dependente" : "");
			grave.getCpfBeneficiario().setConteudo(reg.campo("NR_CPF_BENEFIC").texto());
			grave.getNiEmpresa().setConteudo(reg.campo("NR_PAGADORA").texto());
			grave.getNomeFonte().setConteudo(reg.campo("NM_NOME").texto());
			dec.getRendIsentos().getPensaoQuadroAuxiliar().itens().add(grave);
		}
		
		// Rendimentos isentos: só os códigos listados são importados
		regs = registrosArquivo.buscarRegistros("84");
		// Each flag becomes true only when its code appears in codigosImportados, so with "0009",
		// "0010", "0012" and "0013" listed, only lucros, aposentadoria, poupança and rendimento de
		// sócio records are imported. Adding a code to the array enables its branch below.
		String[] codigosImportados = {"0009", "0010", "0012", "0013"};
		boolean importarBolsaEstudos = false;
		boolean importarMedicosResidentes = false;
		boolean importarIndenizacoes = false;
		boolean importarLucros = false;
		boolean importarAposentadoria = false;
		boolean importarPoupanca = false;
		boolean importarRendSocio = false;
		boolean importarTransferencias = false;
		boolean importarCompensadoJudicialmente = false;
		boolean importarMoedaEstrangeira = false;
		boolean importarReservaCapital = false;
		for (String codigo : codigosImportados) {
			importarBolsaEstudos = importarBolsaEstudos || "0001".equals(codigo);
			importarMedicosResidentes = importarMedicosResidentes || "0002".equals(codigo);
			importarIndenizacoes = importarIndenizacoes || "0004".equals(codigo);
			importarLucros = importarLucros || "0009".equals(codigo);
			importarAposentadoria = importarAposentadoria || "0010".equals(codigo);
			importarPoupanca = importarPoupanca || "0012".equals(codigo);
			importarRendSocio = importarRendSocio || "0013".equals(codigo);
			importarTransferencias = importarTransferencias || "0014".equals(codigo);
			importarCompensadoJudicialmente = importarCompensadoJudicialmente || "0016".equals(codigo);
			importarMoedaEstrangeira = importarMoedaEstrangeira || "0017".equals(codigo);
			importarReservaCapital = importarReservaCapital || "0018".equals(codigo);
		}
		if (regs.size() > 0) {
			for (int i = 0; i < regs.size(); i++) {
				Registro reg = regs.get(i);
				// At most one branch matches per record. Unlike "33" and "31", any IN_TIPO other
				// than "T" maps to "Dependente", and code "0009" items are appended to the lucros
				// table already rebuilt from "33".
				String codigo = reg.campo("NR_COD").texto();
				if (importarBolsaEstudos && "0001".equals(codigo)) {
					ItemQuadroTransporteDetalhado detalhado = new ItemQuadroTransporteDetalhado(dec);
					detalhado.getTipoBeneficiario().setConteudo(reg.campo("IN_TIPO").texto().equals("T") ? "Titular" : "Dependente");
					detalhado.getCpfBeneficiario().setConteudo(reg.campo("NR_CPF_BENEFIC").texto());
					detalhado.getNIFontePagadora().setConteudo(reg.campo("NR_PAGADORA").texto());
					detalhado.getNomeFontePagadora().setConteudo(reg.campo("NM_NOME").texto());
					dec.getRendIsentos().getBolsaEstudosQuadroAuxiliar().itens().add(detalhado);
				} else if (importarMedicosResidentes && codigo.equals("0002")) {
					ItemQuadroTransporteDetalhado detalhado = new ItemQuadroTransporteDetalhado(dec);
					detalhado.getTipoBeneficiario().setConteudo(reg.campo("IN_TIPO").texto().equals("T") ? "Titular" : "Dependente");
					detalhado.getCpfBeneficiario().setConteudo(reg.campo("NR_CPF_BENEFIC").texto());
					detalhado.getNIFontePagadora().setConteudo(reg.campo("NR_PAGADORA").texto());
					detalhado.getNomeFontePagadora().setConteudo(reg.campo("NM_NOME").texto());
					dec.getRendIsentos().getMedicosResidentesQuadroAuxiliar().itens().add(detalhado);
				} else if (importarIndenizacoes && codigo.equals("0004")) {
					ItemQuadroRendimentosNI ni = new ItemQuadroRendimentosNI(dec);
					ni.getTipoBeneficiario().setConteudo(reg.campo("IN_TIPO").texto().equals("T") ? "Titular" : "Dependente");
					ni.getCpfBeneficiario().setConteudo(reg.campo("NR_CPF_BENEFIC").texto());
					ni.getNIFontePagadora().setConteudo(reg.campo("NR_PAGADORA").texto());
					ni.getNomeFontePagadora().setConteudo(reg.campo("NM_NOME").texto());
					dec.getRendIsentos().getIndenizacoesQuadroAuxiliar().itens().add(ni);
				} else if (importarLucros && codigo.equals("0009")) {
					ItemQuadroTransporteDetalhado detalhado = new ItemQuadroTransporteDetalhado(dec);
					detalhado.getTipoBeneficiario().setConteudo(reg.campo("IN_TIPO").texto().equals("T") ? "Titular" : "Dependente");
					detalhado.getCpfBeneficiario().setConteudo(reg.campo("NR_CPF_BENEFIC").texto());
					detalhado.getNIFontePagadora().setConteudo(reg.campo("NR_PAGADORA").texto());
					detalhado.getNomeFontePagadora().setConteudo(reg.campo("NM_NOME").texto());
					dec.getRendIsentos().getLucroRecebidoQuadroAuxiliar().itens().add(detalhado);
				} else if (importarAposentadoria && codigo.equals("0010")) {
					ItemQuadroTransporteDetalhado detalhado = new ItemQuadroTransporteDetalhado(dec);
					detalhado.getTipoBeneficiario().setConteudo(reg.campo("IN_TIPO").texto().equals("T") ? "Titular" : "Dependente");
					detalhado.getCpfBeneficiario().setConteudo(reg.campo("NR_CPF_BENEFIC").texto());
					detalhado.getNIFontePagadora().setConteudo(reg.campo("NR_PAGADORA").texto());
					detalhado.getNomeFontePagadora().setConteudo(reg.campo("NM_NOME").texto());
					dec.getRendIsentos().getParcIsentaAposentadoriaQuadroAuxiliar().itens().add(detalhado);
				} else if (importarPoupanca && codigo.equals("0012")) {
					ItemQuadroTransporteDetalhado detalhado = new ItemQuadroTransporteDetalhado(dec);
					detalhado.getTipoBeneficiario().setConteudo(reg.campo("IN_TIPO").texto().equals("T") ? "Titular" : "Dependente");
					detalhado.getCpfBeneficiario().setConteudo(reg.campo("NR_CPF_BENEFIC").texto());
					detalhado.getNIFontePagadora().setConteudo(reg.campo("NR_PAGADORA").texto());
					detalhado.getNomeFontePagadora().setConteudo(reg.campo("NM_NOME").texto());
					dec.getRendIsentos().getPoupancaQuadroAuxiliar().itens().add(detalhado);
				} else if (importarRendSocio && codigo.equals("0013")) {
					ItemQuadroTransporteDetalhado detalhado = new ItemQuadroTransporteDetalhado(dec);
					detalhado.getTipoBeneficiario().setConteudo(reg.campo("IN_TIPO").texto().equals("T") ? "Titular" : "Dependente");
					detalhado.getCpfBeneficiario().setConteudo(reg.campo("NR_CPF_BENEFIC").texto());
					detalhado.getNIFontePagadora().setConteudo(reg.campo("NR_PAGADORA").texto());
					detalhado.getNomeFontePagadora().setConteudo(reg.campo("NM_NOME").texto());
					dec.getRendIsentos().getRendSocioQuadroAuxiliar().itens().add(detalhado);
				} else if (importarTransferencias && codigo.equals("0014")) {
					ItemQuadroTransferenciaPatrimonial patrimonial = new ItemQuadroTransferenciaPatrimonial(dec);
					patrimonial.getTipoBeneficiario().setConteudo(reg.campo("IN_TIPO").texto().equals("T") ? "Titular" : "Dependente");
					patrimonial.getCpfBeneficiario().setConteudo(reg.campo("NR_CPF_BENEFIC").texto());
					patrimonial.getNIFontePagadora().setConteudo(reg.campo("NR_PAGADORA").texto());
					patrimonial.getNomeFontePagadora().setConteudo(reg.campo("NM_NOME").texto());
					dec.getRendIsentos().getTransferenciasQuadroAuxiliar().itens().add(patrimonial);
				} else if (importarCompensadoJudicialmente && codigo.equals("0016")) {
					ItemQuadroRendimentosNI ni = new ItemQuadroRendimentosNI(dec);
					ni.getTipoBeneficiario().setConteudo(reg.campo("IN_TIPO").texto().equals("T") ? "Titular" : "Dependente");
					ni.getCpfBeneficiario().setConteudo(reg.campo("NR_CPF_BENEFIC").texto());
					ni.getNIFontePagadora().setConteudo(reg.campo("NR_PAGADORA").texto());
					ni.getNomeFontePagadora().setConteudo(reg.campo("NM_NOME").texto());
					dec.getRendIsentos().getImpostoRendasAnterioresCompensadoJudicialmenteQuadroAuxiliar().itens()
							.add(ni);
				} else if (importarMoedaEstrangeira && codigo.equals("0017")) {
					ItemQuadroTransporteDetalhado detalhado = new ItemQuadroTransporteDetalhado(dec);
					detalhado.getTipoBeneficiario().setConteudo(reg.campo("IN_TIPO").texto().equals("T") ? "Titular" : "Dependente");
					detalhado.getCpfBeneficiario().setConteudo(reg.campo("NR_CPF_BENEFIC").texto());
					detalhado.getNIFontePagadora().setConteudo(reg.campo("NR_PAGADORA").texto());
					detalhado.getNomeFontePagadora().setConteudo(reg.campo("NM_NOME").texto());
					dec.getRendIsentos().getRendAssalariadoMoedaEstrangeiraQuadroAuxiliar().itens().add(detalhado);
				} else if (importarReservaCapital && codigo.equals("0018")) {
					ItemQuadroTransporteDetalhado detalhado = new ItemQuadroTransporteDetalhado(dec);
					detalhado.getTipoBeneficiario().setConteudo(reg.campo("IN_TIPO").texto().equals("T") ? "Titular" : "Dependente");
					detalhado.getCpfBeneficiario().setConteudo(reg.campo("NR_CPF_BENEFIC").texto());
					detalhado.getNIFontePagadora().setConteudo(reg.campo("NR_PAGADORA").texto());
					detalhado.getNomeFontePagadora().setConteudo(reg.campo("NM_NOME").texto());
					dec.getRendIsentos().getIncorporacaoReservaCapitalQuadroAuxiliar().itens().add(detalhado);
				}
			}
		}
		
		// Pensão (código 0011)
		regs = registrosArquivo.buscarRegistros("85");
		if (regs.size() > 0) {
			for (int i = 0; i < regs.size(); i++) {
				Registro reg = regs.get(i);
				// Code "0011" records from "85" are appended to the pensão table rebuilt from "31"
				// above.
				if ("0011".equals(reg.campo("NR_COD").texto())) {
					ItemQuadroPensaoMolestiaGrave grave = new ItemQuadroPensaoMolestiaGrave(dec);
					grave.getTipoBeneficiario().setConteudo(reg.campo("IN_TIPO").texto().equals("T") ? "Titular" : "Dependente");
					grave.getCpfBeneficiario().setConteudo(reg.campo("NR_CPF_BENEFIC").texto());
					grave.getNIFontePagadora().setConteudo(reg.campo("NR_PAGADORA").texto());
					grave.getNomeFontePagadora().setConteudo(reg.campo("NM_NOME").texto());
					dec.getRendIsentos().getPensaoQuadroAuxiliar().itens().add(grave);
				}
			}
		}
		
		// Rendimentos de aplicações financeiras (código 0006)
		regs = registrosArquivo.buscarRegistros("88");
		// Three passes over the same "88" records pick codes "0006", "0010" and "0011" into the
		// aplicações, juros sobre capital próprio and participação nos lucros tables of tributação
		// exclusiva, appending items.
		for (int i = 0; i < regs.size(); i++) {
			Registro reg = regs.get(i);
			if ("0006".equals(reg.campo("NR_COD").texto())) {
				ItemQuadroTransporteDetalhado detalhado = new ItemQuadroTransporteDetalhado(dec, dec.getRendTributacaoExclusiva());
				detalhado.getTipoBeneficiario().setConteudo(reg.campo("IN_TIPO").texto().equals("T") ? "Titular" : "Dependente");
				detalhado.getCpfBeneficiario().setConteudo(reg.campo("NR_CPF_BENEFIC").texto());
				detalhado.getNIFontePagadora().setConteudo(reg.campo("NR_PAGADORA").texto());
				detalhado.getNomeFonte().setConteudo(reg.campo("NM_NOME").texto());
				dec.getRendTributacaoExclusiva().getRendAplicacoesQuadroAuxiliar().itens().add(detalhado);
			}
		}
		
		// Juros sobre capital próprio (código 0010)
		regs = registrosArquivo.buscarRegistros("88");
		for (int i = 0; i < regs.size(); i++) {
			ItemQuadroTransporteDetalhado detalhado = new ItemQuadroTransporteDetalhado(dec,
					dec.getRendTributacaoExclusiva());
			Registro reg = regs.get(i);
			if ("0010".equals(reg.campo("NR_COD").texto())) {
				detalhado.getTipoBeneficiario().setConteudo(reg.campo("IN_TIPO").texto().equals("T") ? "Titular" : "Dependente");
				detalhado.getCpfBeneficiario().setConteudo(reg.campo("NR_CPF_BENEFIC").texto());
				detalhado.getNIFontePagadora().setConteudo(reg.campo("NR_PAGADORA").texto());
				detalhado.getNomeFonte().setConteudo(reg.campo("NM_NOME").texto());
				dec.getRendTributacaoExclusiva().getJurosCapitalProprioQuadroAuxiliar().itens().add(detalhado);
			}
		}
		
		// Participação nos lucros ou resultados (código 0011)
		regs = registrosArquivo.buscarRegistros("88");
		for (int i = 0; i < regs.size(); i++) {
			ItemQuadroTransporteDetalhado detalhado = new ItemQuadroTransporteDetalhado(dec,
					dec.getRendTributacaoExclusiva());
			Registro reg = regs.get(i);
			if ("0011".equals(reg.campo("NR_COD").texto())) {
				detalhado.getTipoBeneficiario().setConteudo(reg.campo("IN_TIPO").texto().equals("T") ? "Titular" : "Dependente");
				detalhado.getCpfBeneficiario().setConteudo(reg.campo("NR_CPF_BENEFIC").texto());
				detalhado.getNIFontePagadora().setConteudo(reg.campo("NR_PAGADORA").texto());
				detalhado.getNomeFonte().setConteudo(reg.campo("NM_NOME").texto());
				dec.getRendTributacaoExclusiva().getParticipacaoLucrosResultadosQuadroAuxiliar().itens()
						.add(detalhado);
			}
		}
		
		// The imported declaração starts as non-retificadora: the indicator and its receipt number
		// are cleared on the identifier passed in, and the endereço diferente flag on the
		// declaração's own identifier.
		identificador.getDeclaracaoRetificadora().clear();
		identificador.getNumReciboDecRetif().clear();
		dec.getIdentificadorDeclaracao().getEnderecoDiferente().clear();
		
		// Imóveis da atividade rural
		regs = registrosArquivo.buscarRegistros("50");
		// Both imóvel tables are emptied; each record then goes to Brasil when IN_EXTERIOR is "0"
		// and to Exterior for any other value, and only a Brasil imóvel receives NR_INCRA into its
		// NIRF.
		dec.getAtividadeRural().getBrasil().getIdentificacaoImovel().itens().clear();
		dec.getAtividadeRural().getExterior().getIdentificacaoImovel().itens().clear();
		for (int i = 0; i < regs.size(); i++) {
			Registro reg = regs.get(i);
			String exterior = reg.campo("IN_EXTERIOR").texto();
			ImovelAR imovel;
			if (exterior.equals("0")) {
				imovel = dec.getAtividadeRural().getBrasil().getIdentificacaoImovel().instanciaNovoObjeto();
			} else {
				imovel = dec.getAtividadeRural().getExterior().getIdentificacaoImovel().instanciaNovoObjeto();
			}
			imovel.getCodigo().setConteudo(reg.campo("CD_ATIV").texto());
			imovel.getCondicaoExploracao().setConteudo(reg.campo("CD_EXPLOR").texto());
			imovel.getArea().setConteudo(reg.campo("QT_AREA").valor());
			imovel.getLocalizacao().setConteudo(reg.campo("NM_LOCAL").texto());
			imovel.getNome().setConteudo(reg.campo("NM_IMOVEL").texto());
			imovel.getParticipacao().setConteudo(reg.campo("PC_PARTIC").valor());
			if (imovel instanceof ImovelARBrasil) {
				dec.getAtividadeRural().getBrasil().getIdentificacaoImovel().itens().add((ImovelARBrasil) imovel);
				((ImovelARBrasil) imovel).getNirf().setConteudo(reg.campo("NR_INCRA").texto());
			} else {
				dec.getAtividadeRural().getExterior().getIdentificacaoImovel().itens().add(imovel);
			}
		}
		
		// Prejuízo do exercício anterior da atividade rural
		regs = registrosArquivo.buscarRegistros("52");
		// Only the prejuízo do exercício anterior is restored; with several records for the same
		// side, the last one read wins.
		dec.getAtividadeRural().getBrasil().getApuracaoResultado().clear();
		dec.getAtividadeRural().getExterior().getApuracaoResultado().clear();
		for (int i = 0; i < regs.size(); i++) {
			Registro reg = regs.get(i);
			String exterior = reg.campo("IN_EXTERIOR").texto();
			if (exterior.equals("0")) {
				dec.getAtividadeRural().getBrasil().getApuracaoResultado().getPrejuizoExercicioAnterior()
						.setConteudo(reg.campo("VR_PREJUIZO").valor());
			} else {
				dec.getAtividadeRural().getExterior().getApuracaoResultado().getPrejuizoExercicioAnterior()
						.setConteudo(reg.campo("VR_PREJUIZO").valor());
			}
		}
		
		// Bens da atividade rural
		regs = registrosArquivo.buscarRegistros("54");
		// Each bem da atividade rural keeps its code, description and país; these go into a single
		// list with no Brasil or Exterior split.
		dec.getAtividadeRural().getBens().itens().clear();
		for (int i = 0; i < regs.size(); i++) {
			Registro reg = regs.get(i);
			BemAR bemAR = dec.getAtividadeRural().getBens().instanciaNovoObjeto();
			bemAR.getCodigo().setConteudo(reg.campo("CD_BEMAR").texto());
			bemAR.getDiscriminacao().setConteudo(reg.campo("TX_BEM").texto());
			bemAR.getPais().setConteudo(reg.campo("CD_PAIS").texto());
			dec.getAtividadeRural().getBens().itens().add(bemAR);
		}
		
		// Dívidas da atividade rural
		regs = registrosArquivo.buscarRegistros("55");
		dec.getAtividadeRural().getBrasil().getDividas().itens().clear();
		dec.getAtividadeRural().getExterior().getDividas().itens().clear();
		for (int i = 0; i < regs.size(); i++) {
			DividaAR dividaAR = new DividaAR();
			Registro reg = regs.get(i);
			new Valor();
			// Only records with a non-empty VR_DIVATU are imported; that amount becomes the value
			// contracted up to the previous year, and IN_EXTERIOR "0" selects Brasil while any
			// other value selects Exterior.
			Valor valorAtual = reg.campo("VR_DIVATU").valor();
			if (!valorAtual.isVazio()) {
				dividaAR.getDiscriminacao().setConteudo(reg.campo("TX_DIVIDA").texto());
				dividaAR.getContraidasAteExercicioAnterior().setConteudo(valorAtual);
				String exterior = reg.campo("IN_EXTERIOR").texto();
				if (exterior.equals("0")) {
					dec.getAtividadeRural().getBrasil().getDividas().itens().add(dividaAR);
				} else {
					dec.getAtividadeRural().getExterior().getDividas().itens().add(dividaAR);
				}
			}
		}
		
		regs = registrosArquivo.buscarRegistros("53");
		// Record "53" goes through the converter; after it the saved NIT is applied and the
		// declaração is stored under its CPF and transmitted receipt.
		conversorRegistros.importarRegistro53(regs, dec);
		dec.getRendPFTitular().getNITPISPASEP().setConteudo(nitPisPasep);
		IRPFFacade.getInstancia().salvarDeclaracao(identificador.getCpf().naoFormatado(),
				identificador.getNumReciboTransmitido().naoFormatado());
		IRPFFacade.limpaCacheDeclaracoes();
	}
	
	/**
	 * Percorre as linhas do arquivo calculando o hash de cada uma e recarrega a identificação.
	 */
	public final void verificarArquivo() {
		// The shared identificador is built with montarIdentificador(false) only when no earlier
		// call set it; that call also loads the records.
		if (identificador == null) {
			identificador = montarIdentificador(false);
		}
		ContextoHash contexto = new ContextoHash();
		CalculadoraHash calculadora = new CalculadoraHash();
		// The loop skips the first and last lines, so with two lines or fewer nothing is hashed.
		// Each line in between is hashed without its last ten characters, after passing through
		// retiraCaracteresEspeciais, using one context shared across all lines.
		for (int i = 1; i < registrosArquivo.obterLinhas().size() - 1; i++) {
			String linha = registrosArquivo.obterLinhas().get(i);
			linha.substring(linha.length() - 10);
			StringBuffer buffer = new StringBuffer("");
			buffer.append(UtilitariosString.retiraCaracteresEspeciais(linha.substring(0, linha.length() - 10)));
			calculadora.calcular(buffer.toString(), buffer.toString().length(), contexto);
			calculadora.obterHash();
		}
		registrosArquivo.carregarIdentificacao(identificador);
	}
	
	/**
	 * Garante que os registros do arquivo foram carregados.
	 */
	private void garantirArquivoAberto() {
		// A null RegistrosArquivo is recreated under the name "ARQ_IRPF" with the stored file
		// path.
		if (registrosArquivo == null) {
			registrosArquivo = new RegistrosArquivo("ARQ_IRPF", arquivo.getPath());
		}
		// carregado makes carregar run once per instance; later calls return without loading
		// again.
		if (!carregado) {
			registrosArquivo.carregar();
		}
		carregado = true;
	}
	
	/**
	 * Same lazy setup as garantirArquivoAberto, but processarRegistros runs on every call, even
	 * when the records were already loaded.
	 */
	public final void carregarArquivo() {
		if (registrosArquivo == null) {
			registrosArquivo = new RegistrosArquivo("ARQ_IRPF", arquivo.getPath());
		}
		if (!carregado) {
			registrosArquivo.carregar();
		}
		registrosArquivo.processarRegistros();
		carregado = true;
	}
	
	/**
	 * Returns the first "IR" record, loading the records if needed; records without a header raise
	 * ArquivoInvalidoException.
	 */
	public final Registro obterRegistroHeader() throws ArquivoInvalidoException {
		garantirArquivoAberto();
		List<Registro> regs = registrosArquivo.buscarRegistros("IR");
		if (regs.size() > 0) {
			return regs.get(0);
		}
		throw new ArquivoInvalidoException("Registro Header do arquivo não encontrado.");
	}
	
	/**
	 * Returns the first "16" record. Unlike obterRegistroHeader there is no check, so an absent
	 * record makes get(0) throw IndexOutOfBoundsException; the "38" and "39" lookups below behave
	 * the same way.
	 */
	public final Registro obterRegistroIdentificacao() {
		garantirArquivoAberto();
		List<Registro> regs = registrosArquivo.buscarRegistros("16");
		return regs.get(0);
	}
	
	public final Registro obterRegistroEspolio() {
		garantirArquivoAberto();
		List<Registro> regs = registrosArquivo.buscarRegistros("38");
		return regs.get(0);
	}
	
	public final Registro obterRegistroSaida() {
		garantirArquivoAberto();
		List<Registro> regs = registrosArquivo.buscarRegistros("39");
		return regs.get(0);
	}
	
	/**
	 * Loads the records and lets ConversorDeclaracao choose the record from the "DR" list, with no
	 * emptiness check here; "RC" below works the same way.
	 */
	public final Registro obterRegistroDR() {
		garantirArquivoAberto();
		List<Registro> regs = registrosArquivo.buscarRegistros("DR");
		return conversorRegistros.obterRegistro(regs);
	}
	
	public final Registro obterRegistroRC() {
		garantirArquivoAberto();
		List<Registro> regs = registrosArquivo.buscarRegistros("RC");
		return conversorRegistros.obterRegistro(regs);
	}
	
	/**
	 * Returns null when no "NC" record exists, otherwise the record chosen by ConversorDeclaracao.
	 */
	public final Registro obterRegistroNC() {
		garantirArquivoAberto();
		List<Registro> regs = registrosArquivo.buscarRegistros("NC");
		if (regs.isEmpty()) {
			return null;
		}
		return conversorRegistros.obterRegistro(regs);
	}
	
	/**
	 * Same pattern for "VC"; getQuantidadeRetificadoras relies on the null result for a missing
	 * record.
	 */
	public final Registro obterRegistroVC() {
		garantirArquivoAberto();
		List<Registro> regs = registrosArquivo.buscarRegistros("VC");
		if (regs.isEmpty()) {
			return null;
		}
		return conversorRegistros.obterRegistro(regs);
	}
	
	/**
	 * Path of the File given to the constructor; importarDeclaracaoAnterior reads its extension.
	 */
	public final String getCaminhoArquivo() {
		return arquivo.getPath();
	}
	
	/**
	 * Confere o hash encadeado de cada linha do recibo; o último registro deve ser o trailler.
	 */
	public final void validarRecibo(IdentificadorDeclaracao identificador) throws ArquivoInvalidoException {
		// Walks every line, comparing the last ten characters stored on it with the hash
		// calculated over the rest. Each calculation is chained to the previous line's result
		// through the shared context.
		garantirArquivoAberto();
		ContextoHash contexto = new ContextoHash();
		CalculadoraHash calculadora = new CalculadoraHash();
		// Zero means no previous hash: the first line is hashed without chaining, and a line whose
		// calculation returns 0 does not chain the next one.
		long hashAnterior = 0L;
		int i = 0;
		while (i <= registrosArquivo.obterLinhas().size() - 1) {
			String linha = registrosArquivo.obterLinhas().get(i);
			// Every line needs at least ten characters, or substring throws
			// StringIndexOutOfBoundsException; for a line of 110 characters the first 100 are
			// hashed and the last 10 compared.
			String hashGravado = linha.substring(linha.length() - 10);
			StringBuffer buffer = new StringBuffer("");
			// Unlike verificarArquivo, the hashed text keeps its special characters.
			buffer.append(linha.substring(0, linha.length() - 10));
			if (hashAnterior != 0L) {
				contexto.encadear(hashAnterior);
			}
			hashAnterior = calculadora.calcular(buffer.toString(), buffer.toString().length(), contexto);
			String hashCalculado = calculadora.obterHash();
			// Stored and calculated hashes are compared after trimming, so padding spaces on
			// either side do not cause a mismatch.
			if (hashGravado.trim().equals(hashCalculado.trim())) {
				// A matching last line must start with "TC", the trailler, or the recibo is
				// rejected.
				if (i == registrosArquivo.obterLinhas().size() - 1 && !linha.startsWith("TC")) {
					throw new ArquivoInvalidoException("O último registro do complemento de recibo, não é o registro Trailler.");
				}
				i++;
				continue;
			}
			// && binds tighter than ||: a mismatch throws unless the line starts with "MC" and the
			// platform is Linux or Mac, in which case the loop stops and later lines, including
			// the trailler check, are not examined. The message names the record by the first two
			// characters of the line.
			if (!linha.startsWith("MC") || !FabricaUtilitarios.isLinux() && !FabricaUtilitarios.isMac()) {
				throw new ArquivoInvalidoException(new StringBuilder("As informações do recibo foram corrompidas após sua gravação, no registro ")
						.append(buffer.toString().substring(0, 2)).append(".").toString());
			}
			break;
		}
		// Reached only when every line matched or the loop stopped at an "MC" line; the identifier
		// passed in is then handed to registrarIdentificacao.
		registrosArquivo.registrarIdentificacao(identificador);
	}
	
}
