/*
 * Holds one direct-declaration donation to an Idoso fund, with the same fields and check-digit
 * rule as the Criança e Adolescente item. Its constructor wires the behaviour: observers on the
 * CNPJ and município react to edits, and validators on CNPJ, município, UF and valor report
 * problems. The duplicate checks take the owning collection so they can compare this item with its
 * siblings. The overrides give the panel class, tab label and dashboard title.
 */
package serpro.ppgd.irpf.doacaodeclaracao;

import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.CNPJ;
import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.ElementoTabela;
import serpro.ppgd.negocio.ObjetoFicha;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.Valor;

public class EstatutoIdoso extends ObjetoFicha {

	Codigo tipoFundo = new Codigo(this, "Tipo de Fundo", ElementoTabela.carregaTabela("doacaodeclaracao_tipo_fundo"));
	Codigo uf = new Codigo(this, "UF", ElementoTabela.carregaTabela("contribuinte_uf"));
	Codigo municipio = new Codigo(this, "Município", ElementoTabela.carregaTabela("doacaodeclaracao_fundos_municipais"));
	Alfa nomeMunicipio = new Alfa(this, "Nome do Município");
	CNPJ cnpjFundo = new CNPJ(this, "CNPJ do Fundo");
	Valor valor = new Valor(this, "Valor");
	Alfa dvNumeroReferencia = new Alfa(this, "DV do Número de Referência");

	public EstatutoIdoso(ColecaoEstatutoIdoso colecao) {
		cnpjFundo.addObservador(new CnpjFundoDvObserver(this));
		// Every validator registered here is built with ERRO severity.
		cnpjFundo.addValidador(new ValidadorDoacaoDuplicadaCnpj(this, RetornoValidacao.ERRO, colecao));
		municipio.addObservador(new MunicipioFundoObserver(this));
		municipio.addValidador(new ValidadorMunicipioFundo(this, RetornoValidacao.ERRO));
		municipio.addValidador(new ValidadorDoacaoDuplicadaMunicipio(this, RetornoValidacao.ERRO, colecao));
		uf.addValidador(new ValidadorDoacaoDuplicadaUf(this, RetornoValidacao.ERRO, colecao));
		uf.addValidador(new ValidadorFundoEstadualMunicipal(this, RetornoValidacao.ERRO));
		valor.addValidador(new ValidadorValorMinimoDoacao(this, RetornoValidacao.ERRO));
	}

	@Override
	public String getClasseFicha() {
		return "serpro.ppgd.irpf.gui.doacaodeclaracao.PainelDadosDoacoesDiretamenteDeclaracao";
	}

	@Override
	public String getNomeAba() {
		return "Idoso";
	}

	@Override
	public String getTituloFichaDashboard() {
		return "Doações Diretamente na Declaração";
	}

	public Codigo getTipoFundo() {
		return tipoFundo;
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

	public CNPJ getCnpjFundo() {
		return cnpjFundo;
	}

	public Valor getValor() {
		return valor;
	}

	public Alfa getDvNumeroReferencia() {
		return dvNumeroReferencia;
	}

	// Dígito verificador do número de referência do DARF: módulo 11 sobre os 14 dígitos do CNPJ do fundo,
	// pesos 2 a 9 da direita para a esquerda; resto 0 ou 1 dá dígito 0.
	public String calcularDvNumeroReferencia(String cnpj) {
		// Stripping non-digits lets a masked CNPJ through; null yields digit "0".
		String digitos = cnpj == null ? "" : cnpj.replaceAll("\\D", "");
		int soma = 0;
		int peso = 2;
		for (int i = digitos.length() - 1; i >= 0; i--) {
			soma += (digitos.charAt(i) - '0') * peso;
			// Weights run 2..9 and then wrap back to 2; for "123": 3*2 + 2*3 + 1*4 = 16, 16 % 11 =
			// 5, digit 6.
			peso = peso == 9 ? 2 : peso + 1;
		}
		int resto = soma % 11;
		// A remainder of 0 or 1 would give 11 or 10, which is not a single digit.
		return String.valueOf(resto < 2 ? 0 : 11 - resto);
	}

}
