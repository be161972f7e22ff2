package serpro.ppgd.irpf;

import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.ObjetoNegocio;

/**
 * Base comum dos itens dos quadros auxiliares (rendimentos isentos e de tributação exclusiva):
 * tipo de beneficiário ("Titular"/"Dependente"), CPF do beneficiário, fonte pagadora e valor.
 */
public abstract class ItemQuadroAuxiliarAb extends ObjetoNegocio {

	/**
	 * Implementations may build a new Codigo on each call, so content set on the returned object
	 * is not guaranteed to stay on the item.
	 */
	public abstract Codigo getTipoBeneficiario();

	public abstract Informacao getCpfBeneficiario();

	public abstract Informacao getNomeFontePagadora();

	/**
	 * Amount the quadro uses for this item; some subclasses return a computed total rather than
	 * the entered value.
	 */
	public abstract Informacao getValorRendimento();
}
