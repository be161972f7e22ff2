/*
 * Holds one entry of the Doações Efetuadas list: code, beneficiary CPF/CNPJ and name, amount paid
 * and non-deductible part. The constructor copies the declaration's identifier and attaches a
 * validator to each field, plus an observer on the code, so checks run per field as it is edited.
 * The overrides name the list panel and the dashboard title.
 */
package serpro.ppgd.irpf.doacoes;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.ElementoTabela;
import serpro.ppgd.negocio.NI;
import serpro.ppgd.negocio.ObjetoFicha;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.Valor;

public class Doacao extends ObjetoFicha {

	/**
	 * Transient, so it is left out when the object is serialized; it is taken from the declaration
	 * at construction.
	 */
	transient IdentificadorDeclaracao identificadorDeclaracao;

	private Codigo codigo = new Codigo(this, "Código", ElementoTabela.carregaTabela("doacoes_codigos"));
	NI niBeneficiario = new NI(this, "CPF/CNPJ do Beneficiário");
	Alfa nomeBeneficiario = new Alfa(this, "Nome do Beneficiário");
	private Valor valorPago = new Valor(this, "Valor Pago");
	Valor parcelaNaoDedutivel = new Valor(this, "Parcela não Dedutível");

	public Doacao(DeclaracaoIRPF declaracao) {
		identificadorDeclaracao = declaracao.getIdentificadorDeclaracao();

		codigo.addValidador(new ValidadorCodigoBeneficiarioBranco(this, RetornoValidacao.ERRO, codigo.getNomeCampo()));
		codigo.addObservador(new ObservadorCodigoBeneficiario(this));
		niBeneficiario.addValidador(new ValidadorCpfBeneficiarioIgual(this, RetornoValidacao.ERRO));
		// A blank beneficiary name is only an AVISO; the other validators report ERRO.
		nomeBeneficiario.addValidador(new ValidadorPagamentoBeneficiarioBranco(this, RetornoValidacao.AVISO));
		valorPago.addValidador(new ValidadorValorPagoBranco(this, RetornoValidacao.ERRO));
		parcelaNaoDedutivel.addValidador(new ValidadorValorReembolsado(this, RetornoValidacao.ERRO));
	}

	@Override
	public String getClasseFicha() {
		return "serpro.ppgd.irpf.gui.doacoes.PainelDoacoesLista";
	}

	@Override
	public String getTituloFichaDashboard() {
		return "Doações Efetuadas";
	}

	public Codigo getCodigo() {
		return codigo;
	}

	public NI getNiBeneficiario() {
		return niBeneficiario;
	}

	public Alfa getNomeBeneficiario() {
		return nomeBeneficiario;
	}

	public Valor getValorPago() {
		return valorPago;
	}

	public Valor getParcelaNaoDedutivel() {
		return parcelaNaoDedutivel;
	}

}
