// Stand-in for the outside look-and-feel name: hands on to TinyLaF 1.4.0 (de.muntjak.tinylookandfeel).
package net.sf.tinylaf;

public class TinyLookAndFeel extends de.muntjak.tinylookandfeel.TinyLookAndFeel {

	public TinyLookAndFeel() {
		super();
	}
}
