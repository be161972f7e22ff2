/*
 * Holds one entry of the "other income" table: beneficiary type and CPF, the paying source's CNPJ
 * and name, a free description and a value. Several getters are aliases for one field.
 * getCnpjEmpresa and getNIFontePagadora return the same NI, and getNomeFonte and
 * getNomeFontePagadora return the same Alfa. This lets code that sees only ItemQuadroAuxiliarAb
 * reach the same data that screens edit by the specific names.
 */
package serpro.ppgd.irpf;

import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.ElementoTabela;
import serpro.ppgd.negocio.NI;
import serpro.ppgd.negocio.Valor;
import serpro.ppgd.negocio.ObjetoNegocio;

public class ItemQuadroOutrosRendimentos extends ItemQuadroAuxiliarAb {

	/**
	 * Transient, so it is left out of the XML and comes only from a constructor.
	 */
	transient DeclaracaoIRPF dec;

	private Codigo tipoBeneficiario = new Codigo(this, "Tipo de Beneficiário", ElementoTabela.carregaTabela("quadro_tipo_beneficiario"));
	private CPF cpfBeneficiario = new CPF(this, "CPF do Beneficiário");
	private NI cnpjEmpresa = new NI(this, "CNPJ da Fonte Pagadora");
	private Alfa nomeFonte = new Alfa(this, "Nome da Fonte Pagadora");
	private Alfa descricaoRendimento = new Alfa(this, "Descrição do Rendimento");
	private Valor valor = new Valor(this, "Valor");

	public ItemQuadroOutrosRendimentos(DeclaracaoIRPF dec) {
		this.dec = dec;
	}

	/**
	 * Only dec is kept, because this delegates straight to the one-argument constructor.
	 */
	public ItemQuadroOutrosRendimentos(DeclaracaoIRPF dec, ObjetoNegocio parent) {
		this(dec);
	}

	public DeclaracaoIRPF getDec() {
		return dec;
	}

	@Override
	public Codigo getTipoBeneficiario() {
		return tipoBeneficiario;
	}

	@Override
	public CPF getCpfBeneficiario() {
		return cpfBeneficiario;
	}

	public NI getCnpjEmpresa() {
		return cnpjEmpresa;
	}

	/**
	 * Alias of getCnpjEmpresa, so both names read and change the same NI.
	 */
	public NI getNIFontePagadora() {
		return cnpjEmpresa;
	}

	public Alfa getNomeFonte() {
		return nomeFonte;
	}

	@Override
	public Alfa getNomeFontePagadora() {
		return nomeFonte;
	}

	public Alfa getDescricaoRendimento() {
		return descricaoRendimento;
	}

	public Valor getValor() {
		return valor;
	}

	@Override
	public Valor getValorRendimento() {
		return valor;
	}

}
