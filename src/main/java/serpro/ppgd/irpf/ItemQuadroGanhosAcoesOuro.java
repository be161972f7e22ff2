/*
 * Holds one entry of the auxiliary table for gains on shares and gold: a beneficiary type taken
 * from the "quadro_tipo_beneficiario" table, the beneficiary's CPF and a value. It has no
 * paying-source fields of its own. Through the base class it reports an empty source name and uses
 * the same Valor for getValor and getValorRendimento.
 */
package serpro.ppgd.irpf;

import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.ElementoTabela;
import serpro.ppgd.negocio.Valor;

public class ItemQuadroGanhosAcoesOuro extends ItemQuadroAuxiliarAb {

	/**
	 * Transient, so SerializadorDeclaracao skips it and the link to the declaration comes only
	 * from the constructor.
	 */
	transient DeclaracaoIRPF dec;

	private Codigo tipoBeneficiario = new Codigo(this, "Tipo de Beneficiário", ElementoTabela.carregaTabela("quadro_tipo_beneficiario"));
	private CPF cpfBeneficiario = new CPF(this, "CPF do Beneficiário");
	private Valor valor = new Valor(this, "Valor");

	public ItemQuadroGanhosAcoesOuro(DeclaracaoIRPF dec, ColecaoItemQuadroGanhosAcoesOuro colecao) {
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

	public Valor getValor() {
		return valor;
	}

	@Override
	public Alfa getNomeFontePagadora() {
		// A new Alfa is built on each call and not stored, so anything written to it is lost.
		return new Alfa();
	}

	@Override
	public Valor getValorRendimento() {
		return valor;
	}

}
