package serpro.ppgd.irpf;

import java.math.BigDecimal;

import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

/**
 * Valor que não aceita conteúdo negativo: um valor negativo é recusado e o conteúdo anterior fica.
 */
public class ValorPositivo extends Valor {

	public ValorPositivo() {
		super();
	}

	public ValorPositivo(ObjetoNegocio dono, String nomeCampo) {
		super(dono, nomeCampo);
	}

	@Override
	protected String normaliza(String entrada) {
		// A negative entry returns the current content, so the field keeps its previous value
		// instead of changing.
		if (parse(entrada).signum() < 0) {
			return conteudo;
		}
		return super.normaliza(entrada);
	}

	@Override
	public void setConteudo(BigDecimal valor) {
		// Null still reaches the superclass; only a negative value is dropped without notice.
		if (valor != null && valor.signum() < 0) {
			return;
		}
		super.setConteudo(valor);
	}
}
