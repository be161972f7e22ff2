/*
 * Holds one entry for property received by donation or inheritance: beneficiary type and CPF, the
 * donor's or estate's CPF/CNPJ and name, and a value. The donor plays the role of paying source.
 * getNIFontePagadora and getNomeFontePagadora return the donor fields, so generic code that lists
 * a source and a value shows the donor for these entries.
 */
package serpro.ppgd.irpf;

import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.ElementoTabela;
import serpro.ppgd.negocio.NI;
import serpro.ppgd.negocio.Valor;

public class ItemQuadroTransferenciaPatrimonial extends ItemQuadroAuxiliarAb {

	/**
	 * Transient, so it stays out of the XML and is set only by the constructor.
	 */
	transient DeclaracaoIRPF dec;

	private Codigo tipoBeneficiario = new Codigo(this, "Tipo de Beneficiário", ElementoTabela.carregaTabela("quadro_tipo_beneficiario"));
	private CPF cpfBeneficiario = new CPF(this, "CPF do Beneficiário");
	private NI niDoadorEspolio = new NI(this, "CPF/CNPJ do Doador/Espólio");
	private Alfa nomeDoadorEspolio = new Alfa(this, "Nome do Doador/Espólio");
	private Valor valor = new Valor(this, "Valor");

	public ItemQuadroTransferenciaPatrimonial(DeclaracaoIRPF dec) {
		this.dec = dec;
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

	public NI getNiDoadorEspolio() {
		return niDoadorEspolio;
	}

	/**
	 * Exposes the donor's CPF/CNPJ under the name that the other entry types use for the paying
	 * source's NI.
	 */
	public NI getNIFontePagadora() {
		return niDoadorEspolio;
	}

	public Alfa getNomeDoadorEspolio() {
		return nomeDoadorEspolio;
	}

	@Override
	public Alfa getNomeFontePagadora() {
		// Returns the same Alfa as getNomeDoadorEspolio, under the base-class name.
		return nomeDoadorEspolio;
	}

	public Valor getValor() {
		return valor;
	}

	@Override
	public Valor getValorRendimento() {
		return valor;
	}

}
