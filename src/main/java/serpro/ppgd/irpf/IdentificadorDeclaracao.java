/*
 * Holds the fields that identify one declaration, each created with this object as its owner. Its
 * state is derived from their unformatted text: the is-tests compare the type, kind, retification
 * flag and receipt against the constants declared here. The constructor sets the receipt to the
 * draft value and retification to no, and attaches validators to the CPF and previous-receipt
 * fields; clear restores those same two defaults. getPathArquivo asks RepositorioDeclaracoes for
 * the file of the current CPF and receipt, so the path changes whenever either of them changes.
 */
package serpro.ppgd.irpf;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.IdDeclaracao;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.RetornoValidacao;

/**
 * Identificação de uma declaração: CPF e nome do declarante, número do recibo ("0000000000" enquanto
 * em preenchimento), tipo (completa "0" / simplificada "1"), espécie (ajuste "0" / espólio "1" /
 * saída "2"), retificadora e indicadores de controle.
 */
public class IdentificadorDeclaracao extends IdDeclaracao {

	/**
	 * A declaration whose receipt is this value, or empty, is not transmitted; IRPFFacade uses
	 * this value to key the drafts it creates and imports.
	 */
	public static final String RECIBO_EM_PREENCHIMENTO = "0000000000";

	/**
	 * Values of tipoDeclaracao. isCompleta tests only TIPO_COMPLETA, so an empty type counts as
	 * not complete.
	 */
	public static final String TIPO_COMPLETA = "0";
	public static final String TIPO_SIMPLIFICADA = "1";

	/**
	 * Values of tipoDeclaracaoAES. An empty kind makes isAjuste, isEspolio and isSaida all false.
	 */
	public static final String AES_AJUSTE = "0";
	public static final String AES_ESPOLIO = "1";
	public static final String AES_SAIDA = "2";

	CPF cpf = new CPF(this, "CPF");
	Alfa nome = new Alfa(this, "Nome");
	Alfa numReciboTransmitido = new Alfa(this, "Número do Recibo");
	Alfa exercicio = new Alfa(this, "Exercício");
	Alfa tipoDeclaracao = new Alfa(this, "Tipo da Declaração");
	Alfa tipoDeclaracaoAES = new Alfa(this, "Espécie da Declaração");
	Logico declaracaoRetificadora = new Logico(this, "Declaração Retificadora");
	Alfa numReciboDecRetif = new Alfa(this, "Número do Recibo da Declaração Anterior");
	Alfa numeroReciboDecAnterior = new Alfa(this, "Número do Recibo da Última Declaração do Exercício Anterior");
	Logico enderecoDiferente = new Logico(this, "Houve mudança de endereço");
	Logico inNovaDeclaracao = new Logico(this, "Nova Declaração");
	Logico prepreenchida = new Logico(this, "Utilizou Pré-preenchida");
	Logico inPendencia = new Logico(this, "Possui Pendência");
	Logico inUtilizouAPP = new Logico(this, "Utilizou APP");
	Logico inUtilizouOnLine = new Logico(this, "Utilizou On-line");
	Logico inUtilizouPGD = new Logico(this, "Utilizou PGD");
	Logico inUtilizouRascunho = new Logico(this, "Utilizou Rascunho");
	Logico inUtilizouSalvarRecuperarOnLine = new Logico(this, "Utilizou Salvar/Recuperar On-line");
	Logico inUtilizouAssistidaFontePagadora = new Logico(this, "Utilizou Assistida Fontes Pagadoras");
	Logico inUtilizouAssistidaPlanoSaude = new Logico(this, "Utilizou Assistida Plano de Saúde");
	Alfa tpIniciada = new Alfa(this, "Tipo de Início");
	Alfa resultadoDeclaracao = new Alfa(this, "Resultado da Declaração");

	public IdentificadorDeclaracao() {
		// These two defaults are the same ones clear restores.
		numReciboTransmitido.setConteudo(RECIBO_EM_PREENCHIMENTO);
		declaracaoRetificadora.setConteudo(Logico.NAO);
		// Validators are added once per instance; clear empties the contents but does not add them
		// again.
		cpf.addValidador(new ValidadorCPFDeclaracao(this, RetornoValidacao.ERRO));
		numReciboDecRetif.addValidador(new ValidadorRetificadoraBranco(this, RetornoValidacao.ERRO));
		numReciboDecRetif.addValidador(new ValidadorNumeroReciboInvalido(this, RetornoValidacao.ERRO));
	}

	public IdentificadorDeclaracao(String cpf, String numReciboTransmitido) {
		// this() runs first so the defaults and validators exist. The given receipt then replaces
		// the draft default, and an empty one leaves the declaration untransmitted.
		this();
		this.cpf.setConteudo(cpf);
		this.numReciboTransmitido.setConteudo(numReciboTransmitido);
	}

	/** Esvazia a identificação; o recibo volta a "0000000000" e a retificadora a "não". */
	public void clear() {
		// Every field is emptied first, so the two defaults must be set after the loop or they
		// would be lost.
		for (Informacao info : getCamposInformacao()) {
			info.clear();
		}
		numReciboTransmitido.setConteudo(RECIBO_EM_PREENCHIMENTO);
		declaracaoRetificadora.setConteudo(Logico.NAO);
	}

	public CPF getCpf() {
		return cpf;
	}

	public Alfa getNome() {
		return nome;
	}

	public Alfa getNumReciboTransmitido() {
		return numReciboTransmitido;
	}

	public Alfa getExercicio() {
		return exercicio;
	}

	public Alfa getTipoDeclaracao() {
		return tipoDeclaracao;
	}

	public Alfa getTipoDeclaracaoAES() {
		return tipoDeclaracaoAES;
	}

	public Logico getDeclaracaoRetificadora() {
		return declaracaoRetificadora;
	}

	public Alfa getNumReciboDecRetif() {
		return numReciboDecRetif;
	}

	public Alfa getNumeroReciboDecAnterior() {
		return numeroReciboDecAnterior;
	}

	public Logico getEnderecoDiferente() {
		return enderecoDiferente;
	}

	public Logico getInNovaDeclaracao() {
		return inNovaDeclaracao;
	}

	public Logico getPrepreenchida() {
		return prepreenchida;
	}

	public Logico getInPendencia() {
		return inPendencia;
	}

	public Logico getInUtilizouAPP() {
		return inUtilizouAPP;
	}

	public Logico getInUtilizouOnLine() {
		return inUtilizouOnLine;
	}

	public Logico getInUtilizouPGD() {
		return inUtilizouPGD;
	}

	public Logico getInUtilizouRascunho() {
		return inUtilizouRascunho;
	}

	public Logico getInUtilizouSalvarRecuperarOnLine() {
		return inUtilizouSalvarRecuperarOnLine;
	}

	public Logico getInUtilizouAssistidaFontePagadora() {
		return inUtilizouAssistidaFontePagadora;
	}

	public Logico getInUtilizouAssistidaPlanoSaude() {
		return inUtilizouAssistidaPlanoSaude;
	}

	public Alfa getTpIniciada() {
		return tpIniciada;
	}

	public Alfa getResultadoDeclaracao() {
		return resultadoDeclaracao;
	}

	public boolean isCompleta() {
		return TIPO_COMPLETA.equals(tipoDeclaracao.naoFormatado());
	}

	public boolean isAjuste() {
		return AES_AJUSTE.equals(tipoDeclaracaoAES.naoFormatado());
	}

	public boolean isEspolio() {
		return AES_ESPOLIO.equals(tipoDeclaracaoAES.naoFormatado());
	}

	public boolean isSaida() {
		return AES_SAIDA.equals(tipoDeclaracaoAES.naoFormatado());
	}

	public boolean isRetificadora() {
		// True only for exactly Logico.SIM, so an empty flag counts as original.
		return Logico.SIM.equals(declaracaoRetificadora.naoFormatado());
	}

	public boolean isOriginal() {
		return !isRetificadora();
	}

	public boolean isTransmitida() {
		// For example, a receipt of 0000000000 or an empty receipt gives false, and any other text
		// gives true.
		return !numReciboTransmitido.isVazio() && !RECIBO_EM_PREENCHIMENTO.equals(numReciboTransmitido.naoFormatado());
	}

	/** Caminho do arquivo em que a declaração é guardada (um por CPF e recibo). */
	public String getPathArquivo() {
		return RepositorioDeclaracoes.getArquivo(cpf.naoFormatado(), numReciboTransmitido.naoFormatado()).getPath();
	}

	public URL getPathArquivoAsURL() throws MalformedURLException {
		// File.toURI resolves a relative path against the working directory, so the result is an
		// absolute file: URL.
		return new File(getPathArquivo()).toURI().toURL();
	}
}
