/*
 * Parser callback that gathers the plain text of an HTML document into a list supplied by the
 * caller, ignoring tags, comments and parser errors.
 */
package classes;

import java.util.ArrayList;

import javax.swing.text.MutableAttributeSet;
import javax.swing.text.html.HTML;
import javax.swing.text.html.HTMLEditorKit;

final class TextCollector extends HTMLEditorKit.ParserCallback {
    /**
     * Shared with the caller, which reads it once parsing ends.
     */
    private final ArrayList<String> texts;

    TextCollector(ArrayList<String> list) {
        super();
        texts = list;
    }

    @Override
    public final void handleText(char[] FocoNomeSaida, int pos) {
        // Each text run becomes its own list entry, so text broken up by tags arrives as several
        // entries.
        texts.add(new String(FocoNomeSaida));
    }
    
    @Override
    public final void handleStartTag(HTML.Tag tag, MutableAttributeSet attribSet, int pos) {
    }

    @Override
    public final void handleEndTag(HTML.Tag tag, int pos) {
    }

    @Override
    public final void handleSimpleTag(HTML.Tag tag, MutableAttributeSet attribSet, int pos) {
    }

    @Override
    public final void handleComment(char[] FocoNomeSaida, int pos) {
    }

    @Override
    public final void handleError(String errorMsg, int pos) {
    }
}
