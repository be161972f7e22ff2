/*
 * Observer that keeps an EstatutoIdoso's dvNumeroReferencia in step with its fund CNPJ, reacting
 * only to changes of the field named "CNPJ do Fundo".
 */
package serpro.ppgd.irpf.doacaodeclaracao;

import serpro.ppgd.negocio.Observador;

final class CnpjFundoDvObserver extends Observador {
	
	private EstatutoIdoso estatutoIdoso;
	
	CnpjFundoDvObserver(EstatutoIdoso estatutoIdoso) {
		this.estatutoIdoso = estatutoIdoso;
	}
	
	@Override
	public final void notifica(Object fonteAlteracao, String nomeCampo, Object valorAntigo, Object novoValor) {
		if ((nomeCampo.equals("CNPJ do Fundo"))) {
			// Null, blank or any trimmed length other than 14 clears the result, while the
			// untrimmed value is what calcularDvNumeroReferencia receives.
			if (novoValor == null || novoValor.toString().trim().isEmpty() || novoValor.toString().trim().length() != 14) {
				estatutoIdoso.dvNumeroReferencia.clear();
			}
			else {
				estatutoIdoso.dvNumeroReferencia.setConteudo(estatutoIdoso.calcularDvNumeroReferencia(novoValor.toString()));				
			}
		}
	}
}
