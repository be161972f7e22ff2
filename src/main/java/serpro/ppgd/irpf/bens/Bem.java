/*
 * Models one asset of the declaration and decides which of its many fields apply from the asset
 * code and the country. The constructor sets defaults, registers validators and observers, and
 * then runs the three habilita methods once, because the defaults were set before any observer
 * existed. The code lists drive the rules: real-estate codes open registry, address and area
 * fields, listed codes in Brazil open the company NI, and bank codes in Brazil open bank fields.
 * Estate declarations get two extra validators on the current-year value.
 */
package serpro.ppgd.irpf.bens;

import java.util.Arrays;
import java.util.List;

import classes.Mensagens;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.ValidadorDeclaracaoBase;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.ElementoTabela;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.NI;
import serpro.ppgd.negocio.ObjetoFicha;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.Valor;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorCPF;

public class Bem extends ObjetoFicha {

	/** Códigos de imóveis (01 a 03, 11 a 19). */
	static final List<String> CODIGOS_IMOVEL = Arrays.asList("01", "02", "03", "11", "12", "13", "14", "15", "16", "17", "18", "19");

	/** Códigos cujo bem é identificado pelo CPF/CNPJ da instituição ou empresa (quando no Brasil). */
	static final List<String> CODIGOS_COM_NI = Arrays.asList("31", "32", "39", "41", "45", "51", "52", "53", "54", "59", "61", "69",
			"71", "72", "73", "74", "75", "79", "95", "96", "97");

	/** Códigos de contas bancárias no País. */
	static final List<String> CODIGOS_DADOS_BANCARIOS = Arrays.asList("41", "61");

	/** Códigos com número de registro (RENAVAM, aeronave, embarcação). */
	static final List<String> CODIGOS_REGISTRO_MOVEL = Arrays.asList("21", "22", "23");

	/**
	 * Read in the constructor; it decides whether the estate validators are added, and
	 * isBemComBeneficiario reads it on each call.
	 */
	transient IdentificadorDeclaracao id;

	private transient DeclaracaoIRPF declaracao;

	private Codigo codigo = new Codigo(this, "Código", ElementoTabela.carregaTabela("bens_codigos"));
	private Alfa discriminacao = new Alfa(this, "Discriminação");
	/**
	 * The labels embed the base year and the prior base year from ConstantesGlobais, so they
	 * follow those constants.
	 */
	Valor valorExercicioAnterior = new Valor(this, "Situação em 31/12/" + ConstantesGlobais.ANO_BASE_ANTERIOR);
	Valor valorExercicioAtual = new Valor(this, "Situação em 31/12/" + ConstantesGlobais.ANO_BASE);
	Codigo pais = new Codigo(this, "País", ElementoTabela.carregaTabela("contribuinte_paises"));
	private Alfa nomePais = new Alfa(this, "Nome do País");
	private Alfa tipo = new Alfa(this, "Tipo");
	private CPF cpfBeneficiario = new CPF(this, "CPF do Dependente");
	private NI niEmpresa = new NI(this, "CNPJ");
	private Alfa registroBem = new Alfa(this, "Registro");
	private Data dataAquisicao = new Data(this, "Data de Aquisição");
	private Alfa logradouro = new Alfa(this, "Logradouro");
	private Alfa numero = new Alfa(this, "Número");
	private Alfa complemento = new Alfa(this, "Complemento");
	private Alfa bairro = new Alfa(this, "Bairro");
	private Alfa cep = new Alfa(this, "CEP");
	Codigo uf = new Codigo(this, "UF", ElementoTabela.carregaTabela("contribuinte_uf"));
	Codigo municipio = new Codigo(this, "Município");
	Alfa nomeMunicipio = new Alfa(this, "Nome do Município");
	private Alfa cidade = new Alfa(this, "Cidade");
	private Logico registrado = new Logico(this, "Registrado em Cartório");
	private Alfa matricula = new Alfa(this, "Matrícula");
	private Alfa nomeCartorio = new Alfa(this, "Nome do Cartório");
	private Valor areaTotal = new Valor(this, "Área Total");
	/**
	 * The unit codes are inline: 0 is square metres and 1 is hectares, and the constructor
	 * defaults to code 2 rather than to either measure.
	 */
	private Codigo unidade = new Codigo(this, "Unidade", Arrays.asList(new ElementoTabela("0", "m²"), new ElementoTabela("1", "ha"),
			new ElementoTabela("2", "")));
	private Codigo banco = new Codigo(this, "Banco", ElementoTabela.carregaTabela("resumo_bancos"));
	private Alfa agencia = new Alfa(this, "Agência");
	private Alfa conta = new Alfa(this, "Conta");
	private Alfa dVConta = new Alfa(this, "DV");
	ColecaoItemPercentualParticipacaoInventario participacoesInventario = new ColecaoItemPercentualParticipacaoInventario();

	public Bem(DeclaracaoIRPF declaracao) {
		this.declaracao = declaracao;
		// declaracao must not be null here, and id must be set before
		// adicionaValidadoresObservadores, which reads it to decide on the estate validators.
		this.id = declaracao.getIdentificadorDeclaracao();
		tipo.setConteudo("T");
		unidade.setConteudo("2");
		// 105 is the code isBrasil checks, so a new asset starts in Brazil; the country name is
		// copied by hand because ObservadorNomePais is registered only afterwards.
		pais.setConteudo("105");
		nomePais.setConteudo(pais.getConteudoAtual(1));
		adicionaValidadoresObservadores();
		// Called explicitly because the code and country were set before their observers existed;
		// without these calls the fields would not reflect the starting code and country until one
		// of them changed.
		habilitaCamposBemImovel();
		habilitaCamposLocalizacaoImovel();
		habilitaCamposRegistroImovel();
	}

	private void adicionaValidadoresObservadores() {
		codigo.addValidador(new ValidadorCodigoBem(this));
		discriminacao.addValidador(new ValidadorLocalizacaoBem(this, RetornoValidacao.ERRO, discriminacao.getNomeCampo()));
		pais.addValidador(new ValidadorDeclaracaoBase(RetornoValidacao.ERRO, Mensagens.getMensagem("bem_pais_branco")));

		// These two validators are not attached to a field here; they are passed to the code
		// observer below.
		BemCnpjValidator validadorCnpj = new BemCnpjValidator(this, RetornoValidacao.ERRO);
		BemNiValidator validadorNi = new BemNiValidator(this, RetornoValidacao.ERRO);
		niEmpresa.addValidador(new BemNiEmpresaValidator(this, RetornoValidacao.ERRO));
		codigo.addObservador(new ObservadorValidacaoNiEmpresa(this, validadorCnpj, validadorNi));

		registroBem.addValidador(new BemNirfValidator(this, RetornoValidacao.ERRO));
		codigo.addObservador(new ObservadorCamposImovel(this));
		registroBem.addObservador(new RegistroBemPaddingObserver(this));

		pais.addObservador(new ObservadorLocalizacaoImovel(this));
		registrado.addObservador(new ObservadorRegistroImovel(this));
		uf.addObservador(new ObservadorMunicipiosUf(this));
		municipio.addObservador(new MunicipioObserver(this));

		pais.addObservador(new ObservadorNomePais(this));
		pais.addValidador(new ValidadorPaisIncompativel(this, RetornoValidacao.ERRO));

		tipo.addValidador(new ValidadorBemComBeneficiario(this, RetornoValidacao.ERRO));
		cpfBeneficiario.addValidador(new ValidadorBemComBeneficiarioTipoD(this, RetornoValidacao.ERRO));
		cpfBeneficiario.addValidador(new ValidadorCPF(RetornoValidacao.ERRO));

		// The bank-data checks use AVISO severity, while the other checks in this method use ERRO.
		banco.addValidador(new ValidadorDadosBancarios(this, RetornoValidacao.AVISO));
		agencia.addValidador(new ValidadorDadosBancariosBrasil(this, RetornoValidacao.AVISO));
		conta.addValidador(new ValidadorDadosBancariosBrasilAlternativo(this, RetornoValidacao.AVISO));
		dVConta.addValidador(new ValidadorDadosBancariosBrasilSecundario(this, RetornoValidacao.AVISO));
		conta.addValidador(new ValidadorResumoDadosBancarios(this, RetornoValidacao.AVISO, banco, codigo, nomePais, niEmpresa, discriminacao));

		dataAquisicao.addValidador(new ValidadorBemExercicio(RetornoValidacao.ERRO));

		// Decided once at construction, so these validators depend on the state of id at that
		// moment.
		if (id != null && id.isEspolio()) {
			valorExercicioAtual.addValidador(new ValidadorParticipacaoInventario(this, RetornoValidacao.ERRO));
			valorExercicioAtual.addValidador(new ValidadorNiItensInventario(this, RetornoValidacao.ERRO));
		}
	}

	private boolean codigoEm(List<String> codigos) {
		return codigos.contains(codigo.naoFormatado());
	}

	private boolean isBrasil() {
		return "105".equals(pais.naoFormatado());
	}

	public boolean isBemImovel() {
		return codigoEm(CODIGOS_IMOVEL);
	}

	public boolean isBemComNI() {
		// Code 41 in country 105 qualifies, but the same code with any other country does not.
		return codigoEm(CODIGOS_COM_NI) && isBrasil();
	}

	public boolean isBemComDadosBancarios() {
		return codigoEm(CODIGOS_DADOS_BANCARIOS) && isBrasil();
	}

	/** O bem pertence ao titular ou a um dependente (não se aplica ao espólio). */
	public boolean isBemComBeneficiario() {
		// True when no identity is known, and for any declaration that is not an estate.
		return id == null || !id.isEspolio();
	}

	/** Imóvel urbano no Brasil: o registro é a inscrição municipal (IPTU). */
	public boolean possuiValorIPTU() {
		// Every real-estate code except 14 qualifies, so 11 does, and 14 goes to possuiValorNIRF
		// instead.
		return isBemImovel() && !"14".equals(codigo.naoFormatado());
	}

	/** Terra nua: o registro é o número do imóvel rural (NIRF). */
	public boolean possuiValorNIRF() {
		return "14".equals(codigo.naoFormatado());
	}

	/** Título do campo de CPF/CNPJ conforme o código do bem. */
	public String tituloCampoNI() {
		String cod = codigo.naoFormatado();
		// Only codes 51 and 52 accept either a CPF or a CNPJ; every other code, including codes
		// outside CODIGOS_COM_NI, gets the CNPJ title.
		if ("51".equals(cod) || "52".equals(cod)) {
			return "CPF/CNPJ";
		}
		return "CNPJ";
	}

	/** Campos de registro do imóvel (inscrição, data de aquisição, área) só para imóveis. */
	public void habilitaCamposBemImovel() {
		boolean imovel = isBemImovel();
		// The registry field opens for real estate and for the movable codes 21 to 23, while
		// acquisition date, area, unit and the registered flag stay real-estate only.
		boolean registro = imovel || codigoEm(CODIGOS_REGISTRO_MOVEL);
		registroBem.setHabilitado(registro);
		registroBem.setReadOnly(!registro);
		dataAquisicao.setReadOnly(!imovel);
		areaTotal.setReadOnly(!imovel);
		unidade.setReadOnly(!imovel);
		registrado.setReadOnly(!imovel);
		// The NI and bank fields depend on the country as well as the code, through isBemComNI and
		// isBemComDadosBancarios.
		niEmpresa.setReadOnly(!isBemComNI());
		boolean bancario = isBemComDadosBancarios();
		banco.setReadOnly(!bancario);
		agencia.setReadOnly(!bancario);
		conta.setReadOnly(!bancario);
		dVConta.setReadOnly(!bancario);
	}

	/** Endereço do imóvel: no Brasil, logradouro/número/bairro/CEP/UF/município; no exterior, só a cidade. */
	public void habilitaCamposLocalizacaoImovel() {
		boolean imovel = isBemImovel();
		boolean brasil = isBrasil();
		Informacao[] localizacao = { logradouro, numero, complemento, bairro, cep, uf, municipio };
		for (int i = 0; i < localizacao.length; i++) {
			// The Brazilian address fields open only for real estate in Brazil, and the foreign
			// city only for real estate abroad; any other asset has all of them read-only.
			localizacao[i].setReadOnly(!(imovel && brasil));
		}
		cidade.setReadOnly(!(imovel && !brasil));
	}

	/** Matrícula e cartório só quando o imóvel está registrado. */
	public void habilitaCamposRegistroImovel() {
		// Needs both a real-estate code and the registered flag at Logico.SIM; turning either off
		// makes registration number and registry office read-only again.
		boolean registradoCartorio = isBemImovel() && Logico.SIM.equals(registrado.naoFormatado());
		matricula.setReadOnly(!registradoCartorio);
		nomeCartorio.setReadOnly(!registradoCartorio);
	}

	@Override
	public String getClasseFicha() {
		return "serpro.ppgd.irpf.gui.bens.PainelBensLista";
	}

	@Override
	public boolean isVazio() {
		// Only code, description and the two year-end values count, so the defaults set in the
		// constructor (type, unit and country) don't stop a new asset from being empty.
		return codigo.isVazio() && discriminacao.isVazio() && valorExercicioAnterior.isVazio() && valorExercicioAtual.isVazio();
	}

	public DeclaracaoIRPF getDeclaracao() {
		return declaracao;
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

	public Codigo getPais() {
		return pais;
	}

	public Alfa getNomePais() {
		return nomePais;
	}

	public Alfa getTipo() {
		return tipo;
	}

	public CPF getCpfBeneficiario() {
		return cpfBeneficiario;
	}

	public NI getNiEmpresa() {
		return niEmpresa;
	}

	public Alfa getRegistroBem() {
		return registroBem;
	}

	public Data getDataAquisicao() {
		return dataAquisicao;
	}

	public Alfa getLogradouro() {
		return logradouro;
	}

	public Alfa getNumero() {
		return numero;
	}

	public Alfa getComplemento() {
		return complemento;
	}

	public Alfa getBairro() {
		return bairro;
	}

	public Alfa getCep() {
		return cep;
	}

	public Codigo getUf() {
		return uf;
	}

	public Codigo getMunicipio() {
		return municipio;
	}

	public Alfa getNomeMunicipio() {
		return nomeMunicipio;
	}

	public Alfa getCidade() {
		return cidade;
	}

	public Logico getRegistrado() {
		return registrado;
	}

	public Alfa getMatricula() {
		return matricula;
	}

	public Alfa getNomeCartorio() {
		return nomeCartorio;
	}

	public Valor getAreaTotal() {
		return areaTotal;
	}

	public Codigo getUnidade() {
		return unidade;
	}

	public Codigo getBanco() {
		return banco;
	}

	public Alfa getAgencia() {
		return agencia;
	}

	public Alfa getConta() {
		return conta;
	}

	public Alfa getDVConta() {
		return dVConta;
	}

	public ColecaoItemPercentualParticipacaoInventario getParticipacoesInventario() {
		return participacoesInventario;
	}

	/** Código obrigatório e existente na tabela de bens. */
	private static final class ValidadorCodigoBem extends ValidadorDeclaracaoBase {
		private final Bem bem;

		ValidadorCodigoBem(Bem bem) {
			super(RetornoValidacao.ERRO, Mensagens.getMensagem("bem_codigo_branco_invalido"));
			this.bem = bem;
		}

		@Override
		public RetornoValidacao validarImplementado() {
			// Fails when a code is typed but not found in bens_codigos; an empty code is left to
			// the base check, which carries the same message.
			if (!bem.codigo.isVazio() && bem.codigo.getIndiceElementoTabela() < 0) {
				return new RetornoValidacao(getMensagemValidacao(), getSeveridade());
			}
			return super.validarImplementado();
		}
	}
}
