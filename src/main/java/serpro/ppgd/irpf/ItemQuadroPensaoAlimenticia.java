/*
 * Holds one alimony entry with the recipient's name and a value; the type and CPF fields of the
 * base class are not stored. getValorRendimento returns the stored value. The other base-class
 * getters build new objects on each call.
 */
package serpro.ppgd.irpf;

import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.ElementoTabela;
import serpro.ppgd.negocio.Valor;

public class ItemQuadroPensaoAlimenticia extends ItemQuadroAuxiliarAb {

	private Alfa alimentando = new Alfa(this, "Alimentando");
	private Valor valor = new Valor(this, "Valor");

	public ItemQuadroPensaoAlimenticia() {
	}

	public Alfa getAlimentando() {
		return alimentando;
	}

	public Valor getValor() {
		return valor;
	}

	// O alimentando é sempre do titular.
	@Override
	public Codigo getTipoBeneficiario() {
		// The Codigo is rebuilt with no owner on every call, so the result is always "Titular" and
		// setting another code on it does not affect the item.
		Codigo tipo = new Codigo(null, "Tipo de Beneficiário", ElementoTabela.carregaTabela("quadro_tipo_beneficiario"));
		tipo.setConteudo("Titular");
		return tipo;
	}

	@Override
	public CPF getCpfBeneficiario() {
		// This is an empty CPF that is built anew each time and not stored in the item.
		return new CPF();
	}

	@Override
	public Alfa getNomeFontePagadora() {
		return new Alfa();
	}

	@Override
	public Valor getValorRendimento() {
		return valor;
	}

}
