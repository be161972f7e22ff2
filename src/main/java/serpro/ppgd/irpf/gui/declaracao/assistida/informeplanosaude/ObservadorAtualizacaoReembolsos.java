/*
 * On each notification it calls the panel's aplicarSeletores. The source, the field name and the
 * old and new values are all ignored.
 */
package serpro.ppgd.irpf.gui.declaracao.assistida.informeplanosaude;

import serpro.ppgd.negocio.Observador;

/**
 * Atualiza os reembolsos do painel sempre que for notificado.
 */
final class ObservadorAtualizacaoReembolsos extends Observador {
	
	private PainelItemReembolsosPlanoSaude painel;

	ObservadorAtualizacaoReembolsos(PainelItemReembolsosPlanoSaude painel) {
		this.painel = painel;
	}

	@Override
	public final void notifica(Object source, String campo, Object valorAntigoDoCampo, Object valorNovoDoCampo) {
		painel.aplicarSeletores();		
	}

}
