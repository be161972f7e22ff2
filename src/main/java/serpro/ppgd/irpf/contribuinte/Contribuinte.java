/*
 * Holds the taxpayer identification form: personal data, address in Brazil or abroad, phone
 * numbers, occupation, spouse and attorney. Each field is a typed business value, and the
 * constructor attaches its validators and change observers. A new taxpayer starts as a resident of
 * Brazil. The retification, previous-receipt and address-change getters read straight from the
 * declaration identifier, so both objects share those values.
 */
package serpro.ppgd.irpf.contribuinte;

import classes.Mensagens;

import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.ElementoTabela;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.ObjetoFicha;
import serpro.ppgd.negocio.RetornoValidacao;

/**
 * Ficha de identificação do contribuinte: dados pessoais, endereço no Brasil ou no exterior,
 * ocupação, cônjuge e procurador. Declaração retificadora, recibo anterior e mudança de endereço
 * são os mesmos objetos do identificador da declaração.
 */
public class Contribuinte extends ObjetoFicha {

	/**
	 * This is the code of Brazil in the country table. The constructor writes it into pais as the
	 * default.
	 */
	static final String CODIGO_PAIS_BRASIL = "105";

	/**
	 * The fields have package access, so the same-package validators and observers that receive
	 * this object can reach them directly.
	 */
	IdentificadorDeclaracao identificadorDeclaracao;

	Data dataNascimento = new Data(this, "Data de Nascimento");
	Alfa tituloEleitor = new Alfa(this, "Título Eleitoral");
	Alfa deficiente = new Alfa(this, "Pessoa com doença grave ou portadora de deficiência física ou mental");
	Logico conjuge = new Logico(this, "Possui cônjuge ou companheiro(a)");
	CPF cpfConjuge = new CPF(this, "CPF do Cônjuge");
	Codigo naturezaOcupacao = new Codigo(this, "Natureza da Ocupação", ElementoTabela.carregaTabela("contribuinte_natureza_ocupacao"));
	Codigo ocupacaoPrincipal = new Codigo(this, "Ocupação Principal", ElementoTabela.carregaTabela("contribuinte_ocupacao_principal"));
	Alfa registroProfissional = new Alfa(this, "Registro Profissional");
	Logico exterior = new Logico(this, "Residente no Exterior");
	Codigo tipoLogradouro = new Codigo(this, "Tipo de Logradouro", ElementoTabela.carregaTabela("contribuinte_tipo_logradouro"));
	Alfa logradouro = new Alfa(this, "Logradouro");
	Alfa numero = new Alfa(this, "Número");
	Alfa complemento = new Alfa(this, "Complemento");
	Alfa bairro = new Alfa(this, "Bairro/Distrito");
	Alfa cep = new Alfa(this, "CEP");
	Codigo uf = new Codigo(this, "UF", ElementoTabela.carregaTabela("contribuinte_uf"));
	/**
	 * Unlike the other code fields, the municipality is created without a table.
	 */
	Codigo municipio = new Codigo(this, "Município");
	Alfa ddd = new Alfa(this, "DDD");
	Alfa telefone = new Alfa(this, "Telefone");
	Alfa dddCelular = new Alfa(this, "DDD do Celular");
	Alfa celular = new Alfa(this, "Celular");
	Codigo pais = new Codigo(this, "País", ElementoTabela.carregaTabela("contribuinte_paises"));
	Alfa codigoExterior = new Alfa(this, "Código do Exterior");
	Alfa cidade = new Alfa(this, "Cidade");
	Alfa logradouroExt = new Alfa(this, "Logradouro no Exterior");
	Alfa numeroExt = new Alfa(this, "Número no Exterior");
	Alfa complementoExt = new Alfa(this, "Complemento no Exterior");
	Alfa bairroExt = new Alfa(this, "Bairro/Distrito no Exterior");
	Alfa cepExt = new Alfa(this, "Código Postal");
	Alfa ddi = new Alfa(this, "DDI/DDD");
	Alfa telefoneExt = new Alfa(this, "Telefone no Exterior");
	Alfa email = new Alfa(this, "E-mail");
	CPF cpfProcurador = new CPF(this, "CPF do Procurador");

	/** País escolhido antes de o contribuinte passar a residente no Brasil (ExteriorPaisObservador). */
	String UltimaPaisSelecionadoExterior = "";

	public Contribuinte(IdentificadorDeclaracao identificadorDeclaracao) {
		this.identificadorDeclaracao = identificadorDeclaracao;
		// These defaults are written before the exterior observer is attached at the end of the
		// constructor, so setting them does not trigger ExteriorPaisObservador.
		exterior.setConteudo(Logico.NAO);
		pais.setConteudo(CODIGO_PAIS_BRASIL);
		// The area code is limited to two characters.
		ddd.setMaximoCaracteres(2);

		cep.addValidador(new CepValidador(this, RetornoValidacao.ERRO));
		cep.addValidador(new CepPaisValidador(this, RetornoValidacao.ERRO));
		cidade.addValidador(new CidadeExteriorValidador(this, RetornoValidacao.ERRO));
		codigoExterior.addValidador(new CodigoExteriorValidador(this, RetornoValidacao.ERRO));
		conjuge.addValidador(new ConjugeInformadoValidator(this, RetornoValidacao.ERRO, Mensagens.getMensagem("conjuge_branco")));
		conjuge.addObservador(new ConjugeNaoObserver(this));
		cpfConjuge.addValidador(new ConjugeCpfValidator(this, RetornoValidacao.ERRO));
		// The attorney CPF has three validators. Two report errors; the exterior-adjustment check
		// is the only one in this constructor with warning (AVISO) severity, so it does not have
		// error severity.
		cpfProcurador.addValidador(new CpfProcuradorValidador(this, RetornoValidacao.ERRO));
		cpfProcurador.addValidador(new CpfProcuradorIgualContribuinteValidador(this, RetornoValidacao.ERRO));
		cpfProcurador.addValidador(new AjusteExteriorValidador(this, RetornoValidacao.AVISO));
		dataNascimento.addValidador(new DataNascimentoValidador(this, RetornoValidacao.ERRO));
		logradouro.addValidador(new EnderecoExteriorVazioValidador(this, RetornoValidacao.ERRO));
		logradouroExt.addValidador(new EnderecoExteriorFormatadoValidador(this, RetornoValidacao.ERRO));
		numero.addValidador(new ExteriorNaoFormatadoValidador(this, RetornoValidacao.ERRO, Mensagens.getMensagem("numero_branco")));
		bairro.addValidador(new ExteriorFormatadoSimValidador(this, RetornoValidacao.ERRO, Mensagens.getMensagem("bairro_branco")));
		uf.addValidador(new ExteriorFormatadoSimMensagemValidador(this, RetornoValidacao.ERRO, Mensagens.getMensagem("uf_branco")));
		tipoLogradouro.addValidador(new ExteriorFormatadoSimDefaultValidador(this, RetornoValidacao.ERRO));
		numeroExt.addValidador(new ExteriorFormatadoNaoValidador(this, RetornoValidacao.ERRO));
		exterior.addObservador(new ExteriorPaisObservador(this));
		municipio.addValidador(new MunicipioBrancoValidador(this, RetornoValidacao.ERRO));
		naturezaOcupacao.addValidador(new NaturezaOcupacaoValidador(this, RetornoValidacao.ERRO));
		// Two observers react to a change in the nature of occupation. One handles a zero code,
		// and the other controls whether the main occupation is enabled.
		naturezaOcupacao.addObservador(new NaturezaOcupacaoZeroObservador(this));
		naturezaOcupacao.addObservador(new OcupacaoPrincipalHabilitacaoObservador(this));
		ocupacaoPrincipal.addValidador(new OcupacaoPrincipalValidador(this, RetornoValidacao.ERRO));
		// This is the only helper here that also receives the declaration identifier, besides this
		// object.
		ocupacaoPrincipal.addObservador(new OcupacaoRegistroObservador(this, identificadorDeclaracao));
		pais.addValidador(new PaisBrancoValidador(this, RetornoValidacao.ERRO));
		tituloEleitor.addValidador(new TituloEleitorValidador(this, RetornoValidacao.ERRO));
		uf.addObservador(new UfMunicipioObservador(this));
	}

	@Override
	public String getClasseFicha() {
		// The panel that edits this form is given as a fully qualified class name in a string, not
		// as a class reference.
		return "serpro.ppgd.irpf.gui.contribuinte.PainelContribuinte";
	}

	@Override
	public String getTituloFichaDashboard() {
		return "Ident. do Contribuinte";
	}

	/**
	 * Indica se a ocupação principal escolhida exige o número do registro profissional (coluna 4 da
	 * tabela de ocupações = "S"). Na declaração de espólio o registro não é pedido.
	 */
	public boolean isOcupacaoComRegistroProfissionalObrigatorio(String tipoDeclaracaoAES) {
		// Calling equals on the constant handles a null type: null is not the estate type, so the
		// method goes on to the table test instead of failing.
		if (IdentificadorDeclaracao.AES_ESPOLIO.equals(tipoDeclaracaoAES)) {
			return false;
		}
		// For any type other than estate, the result depends only on column 4 of the selected
		// occupation row being equal to Logico.SIM. When that column is not SIM, the result is
		// false.
		return Logico.SIM.equals(ocupacaoPrincipal.getConteudoAtual(4));
	}

	/**
	 * This object keeps no copy of its own: the returned field belongs to the identifier, and
	 * edits through either object change the same value.
	 */
	public Logico getDeclaracaoRetificadora() {
		return identificadorDeclaracao.getDeclaracaoRetificadora();
	}

	public Alfa getNumReciboDecRetif() {
		return identificadorDeclaracao.getNumReciboDecRetif();
	}

	public Alfa getNumeroReciboDecAnterior() {
		return identificadorDeclaracao.getNumeroReciboDecAnterior();
	}

	public Logico getEnderecoDiferente() {
		return identificadorDeclaracao.getEnderecoDiferente();
	}

	public Data getDataNascimento() {
		return dataNascimento;
	}

	public Alfa getTituloEleitor() {
		return tituloEleitor;
	}

	public Alfa getDeficiente() {
		return deficiente;
	}

	public Logico getConjuge() {
		return conjuge;
	}

	public CPF getCpfConjuge() {
		return cpfConjuge;
	}

	public Codigo getNaturezaOcupacao() {
		return naturezaOcupacao;
	}

	public Codigo getOcupacaoPrincipal() {
		return ocupacaoPrincipal;
	}

	public Alfa getRegistroProfissional() {
		return registroProfissional;
	}

	public Logico getExterior() {
		return exterior;
	}

	public Codigo getTipoLogradouro() {
		return tipoLogradouro;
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

	public Alfa getDdd() {
		return ddd;
	}

	public Alfa getTelefone() {
		return telefone;
	}

	public Alfa getDddCelular() {
		return dddCelular;
	}

	public Alfa getCelular() {
		return celular;
	}

	public Codigo getPais() {
		return pais;
	}

	public Alfa getCodigoExterior() {
		return codigoExterior;
	}

	public Alfa getCidade() {
		return cidade;
	}

	public Alfa getLogradouroExt() {
		return logradouroExt;
	}

	public Alfa getNumeroExt() {
		return numeroExt;
	}

	public Alfa getComplementoExt() {
		return complementoExt;
	}

	public Alfa getBairroExt() {
		return bairroExt;
	}

	public Alfa getCepExt() {
		return cepExt;
	}

	public Alfa getDdi() {
		return ddi;
	}

	public Alfa getTelefoneExt() {
		return telefoneExt;
	}

	public Alfa getEmail() {
		return email;
	}

	public CPF getCpfProcurador() {
		return cpfProcurador;
	}
}
