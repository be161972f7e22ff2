/*
 * Filters text entering a Swing document so that only letters and digits get in, uppercased. An
 * insert or replacement containing any other character is dropped whole: typing "ab1" stores
 * "AB1", while pasting "A-1" adds nothing.
 */
package serpro.ppgd.irpf.gui.nuvem;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

public final class UpperCaseDocumentFilter extends DocumentFilter {
	
    @Override
	public final void insertString(DocumentFilter.FilterBypass fb, int off, String str, AttributeSet attr) throws BadLocationException {
       // accept only letters and digits
    	char[] chars = str.toCharArray();
    	boolean ok = true;
		for (char ch : chars) {
			// isLetterOrDigit also accepts accented letters such as 'ç', which toUpperCase turns
			// into 'Ç'.
			if ( !Character.isLetterOrDigit ( ch )) {
			    ok = false;
			    break;
			}
		}
		if(ok){
			fb.insertString(off, str.toUpperCase(), attr);
		}
	}

    /**
     * str is the length of the replaced range, and an empty s passes the check, so a selection
     * replaced by nothing is still removed.
     */
    @Override
    public final void replace(DocumentFilter.FilterBypass fb, int off, int str, String s, AttributeSet attr) throws BadLocationException {
    	// accept only letters and digits
    	char[] chars = s.toCharArray();
    	boolean ok = true;
		for (char ch : chars) {
			if ( !Character.isLetterOrDigit ( ch )) {
			    ok = false;
			    break;
			}
		}
		if(ok){
			fb.replace(off, str, s.toUpperCase(), attr);
		}
    }
}
