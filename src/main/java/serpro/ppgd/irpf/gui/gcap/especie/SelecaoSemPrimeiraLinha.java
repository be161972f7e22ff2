package serpro.ppgd.irpf.gui.gcap.especie;

import serpro.ppgd.irpf.gui.LimitedSelectionModel;

/**
 * Row 0 is the computed initial-balance row, so any interval that reaches row 0 (at either end:
 * the anchor may be the higher index) is ignored entirely.
 */
final class SelecaoSemPrimeiraLinha extends LimitedSelectionModel {
	SelecaoSemPrimeiraLinha(PainelAbaListaOperacoesMoedasEspecie painelListaPagamentos, int modo) {
		super(modo);
	}

	@Override
	public final void setSelectionInterval(int minIndex, int maxIndex) {
		// For example, (0, 3) and (3, 0) select nothing, not rows 1 to 3.
		if (minIndex > 0 && maxIndex > 0) {
			super.setSelectionInterval(minIndex, maxIndex);
		}
	}

	@Override
	public final void addSelectionInterval(int minIndex, int maxIndex) {
		if (minIndex > 0 && maxIndex > 0) {
			super.addSelectionInterval(minIndex, maxIndex);
		}
	}
}
