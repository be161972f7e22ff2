/*
 * Waits off the event thread until a PainelParcelaExteriorAmbasDetalhe has its parcel values, then
 * calls its recalcula once. The constructor keeps the panel passed as obs. With ultimaParcela
 * true, readiness means the ready flag that matches whether the parcel is the last one. Otherwise
 * both the dollar amount and the rate must be non-empty.
 */
package serpro.ppgd.irpf.gui.gcap.bensimoveis.calculo;

final class ParcelaExteriorAmbasWaitTask implements Runnable {
    private PainelParcelaExteriorAmbasDetalhe detalhe;
    private boolean ultimaParcela;

    public ParcelaExteriorAmbasWaitTask(PainelParcelaExteriorAmbasDetalhe detalhe, PainelParcelaExteriorAmbasDetalhe obs, boolean ultimaParcela) {
        this.detalhe = obs;
        this.ultimaParcela = ultimaParcela;
    }

    @Override
    public final void run() {
        // tries rises after each 500 ms sleep, so the fourth sleep brings it to 5 and ends the
        // loop: at most four checks, about two seconds.
        int tries = 1;
        boolean valid = false;

        // polls until the values are filled in or the attempts run out
        while (!valid) {
            try {
                Thread.sleep(500);
            } catch (Exception ex) {}

            ++tries;
            if (tries > 4) {
                valid = true;
            }

            if (ultimaParcela) {
                if ((detalhe.isProntoUltimaParcela() && detalhe.getParcela().isUltimaParcela()) || (detalhe.isProntoParcelaIntermediaria() && !detalhe.getParcela().isUltimaParcela())) {
                    valid = true;
                    continue;
                }
                continue;
            }

            if (!detalhe.getParcela().getValorRecebidoDolar().isVazio() && !detalhe.getParcela().getCotacaoDolar().isVazio()) {
                valid = true;
            }
        }
        // Runs on this worker thread whether readiness was reached or the attempts ran out.
        detalhe.recalcula();
    }
}
