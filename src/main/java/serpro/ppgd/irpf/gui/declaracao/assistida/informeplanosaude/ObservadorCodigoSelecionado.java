/*
 * Writes the code chosen in a combo into the reimbursement item's codigo field.
 */
package serpro.ppgd.irpf.gui.declaracao.assistida.informeplanosaude;

import serpro.ppgd.negocio.Observador;

final class ObservadorCodigoSelecionado extends Observador {

	private PainelItemReembolsosPlanoSaude painel;

	ObservadorCodigoSelecionado(PainelItemReembolsosPlanoSaude painel) {
		this.painel = painel;
	}

	@Override
	public final void notifica(Object source, String campo, Object valorAntigoDoCampo, Object valorNovoDoCampo) {
		String codigo = (String) valorNovoDoCampo;
		// An empty string or "-1" means nothing is selected. Unlike the beneficiary observers, the
		// stored code is kept, not cleared.
		if (codigo.isEmpty() || codigo.equals("-1")) {
			return;
		}
					
		painel.itemReembolso.getCodigo().setConteudo(codigo);	
	}

}
