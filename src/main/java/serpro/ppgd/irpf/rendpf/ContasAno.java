package serpro.ppgd.irpf.rendpf;

// Os lançamentos de trabalho não assalariado do ano, mês a mês (as abas "JAN" a "DEZ" da escrituração).
public class ContasAno {

	private RendPF rendPF;

	ContasAno(RendPF rendPF) {
		this.rendPF = rendPF;
	}

	public ContasMes obterMesEscrituracaoAbaSelecionada(String mesAno) {
		// The month code is 1-based, so 1 is subtracted. An unrecognized month throws
		// IllegalArgumentException.
		return rendPF.getMesRendPFPorIndice(Integer.parseInt(ContasMes.obterIndiceAsString(mesAno)) - 1).getContasMes();
	}

	/**
	 * True as soon as any month has an entry, blank or not.
	 */
	public boolean existeLancamento() {
		for (int i = 0; i < 12; i++) {
			if (!rendPF.getMesRendPFPorIndice(i).getContasMes().itens().isEmpty()) {
				return true;
			}
		}
		return false;
	}

}
