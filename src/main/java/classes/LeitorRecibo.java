package classes;

import java.io.File;

import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.negocio.util.UtilitariosArquivo;

/**
 * Leitura do recibo de entrega (.REC, leiaute ARQ_COMPLRECIBO) gravado ao lado do arquivo da
 * declaração.
 */
public final class LeitorRecibo {

	private LeitorRecibo() {
	}

	/** Número do recibo da declaração entregue, ou null se não houver recibo (ou se ele não for válido). */
	public static String lerNumeroRecibo(IdentificadorDeclaracao declaracao) {
		// The receipt path is derived from the declaration file's path.
		File recibo = UtilitariosArquivo.getRECCorrespondente(new File(DarfArquivoService.obterCaminhoDeclaracao(declaracao)));
		if (!recibo.isFile()) {
			return null;
		}
		try {
			ArquivoDeclaracaoIrpf arquivo = new ArquivoDeclaracaoIrpf(Registro.LEIAUTE_RECIBO, recibo);
			arquivo.validarRecibo(null);
			Registro rc = arquivo.obterRegistroRC();
			return rc == null ? null : rc.campo("NR_RECIBO").texto();
		} catch (ArquivoInvalidoException | RuntimeException e) {
			return null;
		}
	}
}
