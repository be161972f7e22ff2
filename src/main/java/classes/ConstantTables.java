/*
 * Supplies fixed lookup values: a twelve-entry array of two-digit month codes and a builder for an
 * ordered list of QT_ name strings. Both are static, and the list is rebuilt on every call rather
 * than cached.
 */
package classes;

import java.util.ArrayList;
import java.util.List;

public final class ConstantTables {
    /**
     * Index i holds month i+1 zero-padded to two characters, so monthCodes[0] is "01" and
     * monthCodes[11] is "12"; a 1-based month m maps to monthCodes[m - 1].
     */
    public static final String[] monthCodes = {
            "01","02","03","04","05","06","07","08","09","10","11","12"
    };

    /**
     * Returns a new ArrayList of 74 names on each call, so a caller that adds or removes entries
     * does not alter what later calls receive; list position is the only ordering, so inserting a
     * name here shifts every later index.
     */
    public static List<String> buildQtNameList(){
        List<String> QTName = new ArrayList<>();
        // Positions start at zero here with R16, so R28 ends up at index 12.
        QTName.add("QT_R16");
        QTName.add("QT_R17");
        QTName.add("QT_R18");
        QTName.add("QT_R19");
        QTName.add("QT_R20");
        QTName.add("QT_R21");
        QTName.add("QT_R22");
        QTName.add("QT_R23");
        QTName.add("QT_R24");
        QTName.add("QT_R25");
        QTName.add("QT_R26");
        QTName.add("QT_R27");
        QTName.add("QT_R28");
        // FILLER names sit between R numbers, so FILLER1 takes index 13 between R28 and R30, and
        // any positional lookup must count fillers too.
        QTName.add("QT_FILLER1");
        QTName.add("QT_R30");
        QTName.add("QT_FILLER2");
        QTName.add("QT_R32");
        QTName.add("QT_FILLER3");
        QTName.add("QT_R34");
        QTName.add("QT_R35");
        QTName.add("QT_FILLER4");
        QTName.add("QT_FILLER5");
        QTName.add("QT_R38");
        QTName.add("QT_R39");
        QTName.add("QT_R40");
        QTName.add("QT_R41");
        QTName.add("QT_R42");
        QTName.add("QT_R43");
        QTName.add("QT_FILLER6");
        QTName.add("QT_R45");
        QTName.add("QT_R46");
        QTName.add("QT_R47");
        QTName.add("QT_R48");
        QTName.add("QT_R49");
        QTName.add("QT_R50");
        QTName.add("QT_R51");
        QTName.add("QT_R52");
        QTName.add("QT_R53");
        QTName.add("QT_R54");
        QTName.add("QT_R55");
        QTName.add("QT_R56");
        QTName.add("QT_R58");
        QTName.add("QT_R59");
        QTName.add("QT_R60");
        QTName.add("QT_R61");
        QTName.add("QT_R62");
        QTName.add("QT_R63");
        QTName.add("QT_R64");
        QTName.add("QT_R65");
        QTName.add("QT_R66");
        QTName.add("QT_R67");
        QTName.add("QT_R68");
        QTName.add("QT_R69");
        QTName.add("QT_R70");
        QTName.add("QT_R71");
        QTName.add("QT_R72");
        QTName.add("QT_R73");
        QTName.add("QT_R74");
        QTName.add("QT_R75");
        QTName.add("QT_FILLER7");
        QTName.add("QT_R80");
        QTName.add("QT_R81");
        QTName.add("QT_FILLER8");
        QTName.add("QT_R83");
        QTName.add("QT_R84");
        QTName.add("QT_R85");
        QTName.add("QT_R86");
        QTName.add("QT_R87");
        QTName.add("QT_R88");
        QTName.add("QT_R89");
        QTName.add("QT_R90");
        QTName.add("QT_R91");
        QTName.add("QT_R92");
        QTName.add("QT_FILLER9");
        return QTName;
    }




}
