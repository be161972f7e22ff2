/*
 * Entry for the exempt retirement portion that adds an age check on the beneficiary's CPF, using
 * the declaration passed in.
 */
package serpro.ppgd.irpf;

public class ItemQuadroTransporteDetalhadoParcIsentaAposentadoria extends ItemQuadroTransporteDetalhado {

	public ItemQuadroTransporteDetalhadoParcIsentaAposentadoria(DeclaracaoIRPF dec) {
		super(dec);
		getCpfBeneficiario().addValidador(new ParcIsentaAposentadoriaIdadeValidador(this));
	}

}
