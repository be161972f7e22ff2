/*
 * Observer that, on any notification, copies the selected municipio's data into the fund fields
 * when tipoFundo is "M", and otherwise clears the municipality name.
 */
package serpro.ppgd.irpf.doacaodeclaracao;

import serpro.ppgd.negocio.Observador;

final class MunicipioFundoObserver extends Observador {
	
	private EstatutoIdoso estatutoIdoso;
	
	MunicipioFundoObserver(EstatutoIdoso estatutoIdoso) {
		this.estatutoIdoso = estatutoIdoso;
	}
	
	@Override
	public final void notifica(Object fonteAlteracao, String nomeCampo, Object valorAntigo, Object novoValor) {		
		// The field name is not checked, so every notified change reruns this; element 0 of
		// municipio's current content goes to cnpjFundo and element 3 to nomeMunicipio.
		if (estatutoIdoso.tipoFundo.naoFormatado().equals("M")) {
			estatutoIdoso.cnpjFundo.setConteudo(estatutoIdoso.municipio.getConteudoAtual(0));
			estatutoIdoso.nomeMunicipio.setConteudo(estatutoIdoso.municipio.getConteudoAtual(3));
		}
		else {			
			estatutoIdoso.nomeMunicipio.clear();
		}
	}
}
