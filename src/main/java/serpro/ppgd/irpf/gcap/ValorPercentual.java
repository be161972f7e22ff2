/*
 * A Valor for percentages whose constructor fixes the third size argument to 3 and lets the caller
 * choose the decimals. Each of the three accessors hands back this same object, so the value and
 * its display are one.
 */
package serpro.ppgd.irpf.gcap;

import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

/**
 * Percentual (0 a 100) exibido nas tabelas de apuracao e de parcelas.
 */
public class ValorPercentual extends Valor {

	public ValorPercentual(ObjetoNegocio dono, String nomeCampo, int casasDecimais) {
		super(dono, nomeCampo, 3, casasDecimais);
	}

	public Informacao getInformacao() {
		return this;
	}

	public Informacao obterValorExibicao() {
		return this;
	}

	public Informacao getValorExibido() {
		return this;
	}
}
