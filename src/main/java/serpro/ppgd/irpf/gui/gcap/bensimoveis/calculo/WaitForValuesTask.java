/*
 * Polls a parcel detail panel once a second for up to three seconds, then refreshes its
 * visibility. With ultimaParcela set, it stops early once the Sim/Não radio choice agrees with the
 * parcel's last-parcel flag. Otherwise it stops early once both the dollar amount received and the
 * dollar quote are filled in.
 */
package serpro.ppgd.irpf.gui.gcap.bensimoveis.calculo;

/**
 * Classe que aguarda, por poucos segundos, o preenchimento dos valores da parcela e depois atualiza o painel.
 * 
 */
final class WaitForValuesTask implements Runnable {

	private boolean ultimaParcela;
	private PainelParcelaExteriorNacionalDetalhe painel;

	public WaitForValuesTask(PainelParcelaExteriorNacionalDetalhe painel, PainelParcelaExteriorNacionalDetalhe painelOrigem, boolean ultimaParcela) {
		this.painel = painelOrigem;
		this.ultimaParcela = ultimaParcela;
	}

	public final void run() {
		boolean sair = false;
		int count = 1;
		while (!sair) {
			try {
				Thread.sleep(1000);
			} catch (Exception e) {
			}
			// count starts at 1 and rises after each sleep, so the third pass sets sair. The loop
			// therefore ends after about three seconds even if neither condition ever holds.
			count++;
			if (count > 3) {
				sair = true;
			}
			if (this.ultimaParcela) {
				if ((painel.radioSim.isSelected() && painel.getParcela().isUltimaParcela()) || (((painel.radioNao.isSelected()) && !painel.getParcela().isUltimaParcela()))) {
					sair = true;
				}
			} else {
				if (!painel.getParcela().getValorRecebidoDolar().isVazio() && !painel.getParcela().getCotacaoDolar().isVazio()) {
					sair = true;
				}
			}
		}
		painel.atualizarVisibilidade();
	}
}
