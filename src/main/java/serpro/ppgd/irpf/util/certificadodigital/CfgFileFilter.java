/*
 * Accepts only regular files whose name ends in the case-sensitive suffix .cfg, so directories and
 * names ending in .CFG are rejected.
 */
package serpro.ppgd.irpf.util.certificadodigital;

import java.io.File;
import java.io.FileFilter;

final class CfgFileFilter implements FileFilter {
	CfgFileFilter(TokenUtil tokenUtil) {}

	@Override
	public final boolean accept(File file) {
		if (file.isFile() && file.getName().endsWith(".cfg")) {
			return true;
		}
		return false;
	}
}
