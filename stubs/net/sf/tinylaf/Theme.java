// Stand-in for the outside look-and-feel theme loader: hands on to TinyLaF 1.4.0 (de.muntjak.tinylookandfeel).
package net.sf.tinylaf;

import java.net.URL;

public final class Theme {

	private Theme() {
	}

	public static boolean loadTheme(URL url) {
		if (url == null) {
			return false;
		}
		return de.muntjak.tinylookandfeel.Theme.loadTheme(url);
	}
}
