/*
 * Holds a calendar date and formats it as the year followed by the day of the year, built either
 * from today or from a day-month-year string. Each constructor fills year and a 1-based month and
 * day, and keeps a GregorianCalendar from which the formatting methods read the day of year. A
 * static helper pulls the text out of an HTML fragment through the Swing parser and TextCollector.
 */
package classes;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.html.parser.ParserDelegator;

public class JulianDate {
    private int year;
    private int month;
    private int day;
    private GregorianCalendar c;


    public static String extractText(String html) {
        try {
            Reader r = new StringReader(html);
            ArrayList<String> texts = new ArrayList<>();
            HTMLEditorKit.Parser parse = new ParserDelegator();
            parse.parse(r, new TextCollector(texts), true);

            // Text comes back only when the parser reported exactly one text run; none or several
            // runs give null.
            if (texts.size() != 1) {
                return null;
            } else {
                return texts.get(0);
            }
        } catch (IOException ex) {
            return null;
        }
    }

    public JulianDate() {
        this.c = new GregorianCalendar();
        // Uses the Gregorian rules for every instant before today's fields are
        // read.
        this.c.setGregorianChange(new Date(Long.MIN_VALUE));
        this.year = c.get(Calendar.YEAR);
        this.month = c.get(Calendar.MONTH);
        // Calendar months count from 0, so this makes January 1.
        this.month++;
        this.day = c.get(Calendar.DAY_OF_MONTH);
    }

    public JulianDate(String FocoNomeSaida) {
        // Eight characters are read as ddMMyyyy; ten as day, month and year with one separator
        // character after day and after month, which is skipped without being checked.
        if (FocoNomeSaida.length() == 8) {
            this.day = Integer.parseInt(FocoNomeSaida.substring(0, 2));
            this.month = Integer.parseInt(FocoNomeSaida.substring(2, 4));
            this.year = Integer.parseInt(FocoNomeSaida.substring(4));
        } else if (FocoNomeSaida.length() == 10) {
            this.day = Integer.parseInt(FocoNomeSaida.substring(0, 2));
            this.month = Integer.parseInt(FocoNomeSaida.substring(3, 5));
            this.year = Integer.parseInt(FocoNomeSaida.substring(6));
        } else {
            throw sneakyThrow(new Exception("Invalid format."));
        }

        // The calendar takes a 0-based month, hence the minus one.
        this.c = new GregorianCalendar(this.year, (this.month - 1), this.day);

    }

    public String toYearDayString() {
        StringBuilder sb = new StringBuilder();
        StringBuilder jd = new StringBuilder();
        int jDay = this.c.get(Calendar.DAY_OF_YEAR);

        // Pads the day of year to three digits, so day 7 becomes 007 and day 45 becomes 045.
        if (jDay < 10) {
            jd.append("00");
        } else if (jDay >= 10 && jDay < 100) {
            jd.append("0");
        }

        jd.append(jDay);

        sb.append(this.year).append(jd.toString());

        return sb.toString();
    }

    public String toShortCode() {
        // Drops the first three characters; with a four-digit year abcd and day 45 this leaves
        // d045.
        return this.toYearDayString().substring(3);
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the original exception leaves unchanged; the return
        // type only lets callers write throw so the branch ends.
        throw (T) thrown;
    }
}
