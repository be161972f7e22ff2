// Stand-in for the outside PPGD framework: start-up checks of the program.
package serpro.ppgd.app;

public final class PGDAb {

	/** Lowest Java feature release the program runs on. */
	public static final int VERSAO_MINIMA_JAVA = 8;

	private PGDAb() {
	}

	public static void verificaVersaoMinimaJava() throws Exception {
		int versao = Runtime.version().feature();
		if (versao < VERSAO_MINIMA_JAVA) {
			throw new Exception("Este programa requer o Java " + VERSAO_MINIMA_JAVA + " ou superior. Versão instalada: "
					+ System.getProperty("java.version") + ".");
		}
	}
}
