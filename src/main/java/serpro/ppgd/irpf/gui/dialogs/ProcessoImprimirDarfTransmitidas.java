package serpro.ppgd.irpf.gui.dialogs;

import serpro.ppgd.infraestrutura.util.Tarefa;

/**
 * Imprime o Darf do Estatuto do Idoso da primeira declaração transmitida selecionada.
 */
final class ProcessoImprimirDarfTransmitidas extends Tarefa {
	private PainelImprimirDarfEstatutoIdoso painel;
	private final int[] linhas;

	ProcessoImprimirDarfTransmitidas(PainelImprimirDarfEstatutoIdoso painel, int[] linhas) {
		this.painel = painel;
		this.linhas = linhas;
	}

	public final Object run() {
		// Only linhas[0] is printed. An empty array throws ArrayIndexOutOfBoundsException.
		return PrintDarfIdosoTask.imprimir(painel, painel.painelTransmitidas.getTabela().getIdentificador(linhas[0]));
	}
}
