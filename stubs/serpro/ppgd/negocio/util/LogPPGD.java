// Stand-in for the outside PPGD framework: program log, written to log/ppgd.log in the data folder.
package serpro.ppgd.negocio.util;

import java.io.File;
import java.io.IOException;
import java.util.logging.FileHandler;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

public final class LogPPGD {

	private static Logger logger;

	private LogPPGD() {
	}

	/** Path of the log file. */
	public static String getArquivoLog() {
		return UtilitariosArquivo.getPathLog() + File.separator + "ppgd.log";
	}

	private static synchronized Logger logger() {
		if (logger == null) {
			logger = Logger.getLogger("serpro.ppgd");
			try {
				FileHandler arquivo = new FileHandler(getArquivoLog(), true);
				arquivo.setFormatter(new SimpleFormatter());
				arquivo.setLevel(Level.ALL);
				logger.addHandler(arquivo);
				logger.setLevel(Level.ALL);
			} catch (IOException | SecurityException e) {
				logger.warning("Não foi possível abrir o arquivo de log: " + e.getMessage());
			}
		}
		return logger;
	}

	public static void erro(String mensagem) {
		logger().severe(mensagem);
	}

	public static void debug(String mensagem) {
		logger().fine(mensagem);
	}
}
