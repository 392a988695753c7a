/*
 * Turns one integer area code into several yes/no properties. Each isX method tests the code
 * against its own hand-written list, and a null code makes every check return false. The checks
 * overlap rather than exclude each other: code 18 (TW_CH_SFE_SELF_POST_NOW) returns true from
 * isTaiwan, isChina, isSFE, isSelf, isPost and isNow alike. Each of those six checks accepts
 * exactly the constants whose name contains its token. A new code must therefore be added by hand
 * to every list it belongs in.
 */
package com.lanlenex.client.model.definition;

public class AreaDef {

    /**
     * The 22 codes are listed out of numeric order, but together they use each value from 0 to 21
     * exactly once.
     */
    private static final int CH_POST = 10;
    private static final int CH_SFE_POST = 13;
    private static final int CH_SFE = 6;
    private static final int CH = 2;
    private static final int POST = 11;
    private static final int SELF_NOW = 17;
    private static final int SELF = 4;
    private static final int TW_CH_POST = 12;
    private static final int TW_CH_SFE_POST = 14;
    private static final int TW_CH_SFE_SELF_NOW = 15;
    private static final int TW_CH_SFE_SELF_POST_NOW = 18;
    private static final int TW_CH_SFE_SELF_POST = 9;
    private static final int TW_CH_SFE_SELF = 1;
    private static final int TW_CH = 5;
    private static final int TW_SELF_NOW = 16;
    private static final int TW_SELF = 0;
    private static final int TW = 3;
    private static final int NOW = 19;
    private static final int TW_CH_SFE = 7;
    private static final int TW_CH_SFE_NOW = 20;
    private static final int TW_SFE_SELF = 8;
    private static final int TW_SFE = 21;

    // ==================================================================================
    // according to model
    // ==================================================================================
    public static boolean isTaiwan (Integer area) {

        // The code is a boxed Integer, so null is answered here instead of failing on the equals
        // call below.
        if (area == null) {

            return false;
        }

        // Exactly the fourteen constants whose names start with TW. The int constants are
        // autoboxed, so equals compares by value: 3 matches TW.
        return area.equals (TW_SELF)
                || area.equals (TW_CH_SFE_SELF)
                || area.equals (TW)
                || area.equals (TW_CH)
                || area.equals (TW_CH_SFE)
                || area.equals (TW_SFE_SELF)
                || area.equals (TW_CH_SFE_SELF_POST)
                || area.equals (TW_CH_POST)
                || area.equals (TW_CH_SFE_SELF_NOW)
                || area.equals (TW_SELF_NOW)
                || area.equals (TW_CH_SFE_SELF_POST_NOW)
                || area.equals (TW_CH_SFE_POST)
                || area.equals (TW_CH_SFE_NOW)
                || area.equals (TW_SFE);
    }

    public static boolean isChina (Integer area) {

        if (area == null) {

            return false;
        }

        // The thirteen constants whose names contain CH, including the TW_CH combinations. Plain
        // TW (3) and SELF (4) are excluded.
        return area.equals (TW_CH_SFE_SELF)
                || area.equals (CH)
                || area.equals (TW_CH)
                || area.equals (CH_SFE)
                || area.equals (TW_CH_SFE)
                || area.equals (TW_CH_SFE_SELF_POST)
                || area.equals (CH_POST)
                || area.equals (TW_CH_POST)
                || area.equals (CH_SFE_POST)
                || area.equals (TW_CH_SFE_SELF_NOW)
                || area.equals (TW_CH_SFE_SELF_POST_NOW)
                || area.equals (TW_CH_SFE_POST)
                || area.equals (TW_CH_SFE_NOW);
    }

    public static boolean isSFE (Integer area) {

        if (area == null) {

            return false;
        }

        // The eleven constants whose names contain SFE. CH_SFE (6) passes here even though
        // isTaiwan rejects it.
        return area.equals (TW_CH_SFE_SELF)
                || area.equals (CH_SFE)
                || area.equals (TW_CH_SFE)
                || area.equals (TW_SFE_SELF)
                || area.equals (TW_CH_SFE_SELF_POST)
                || area.equals (CH_SFE_POST)
                || area.equals (TW_CH_SFE_SELF_NOW)
                || area.equals (TW_CH_SFE_SELF_POST_NOW)
                || area.equals (TW_CH_SFE_POST)
                || area.equals (TW_CH_SFE_NOW)
                || area.equals (TW_SFE);
    }

    public static boolean isSelf (Integer area) {

        if (area == null) {

            return false;
        }

        // The nine constants whose names contain SELF, including plain SELF (4), which carries no
        // TW.
        return area.equals (TW_SELF)
                || area.equals (SELF)
                || area.equals (TW_CH_SFE_SELF)
                || area.equals (TW_SFE_SELF)
                || area.equals (TW_CH_SFE_SELF_NOW)
                || area.equals (TW_SELF_NOW)
                || area.equals (SELF_NOW)
                || area.equals (TW_CH_SFE_SELF_POST_NOW)
                || area.equals (TW_CH_SFE_SELF_POST);
    }

    /**
     * 是否为邮寄地址：邮寄，邮寄现货
     */
    public static boolean isPost (Integer area) {

        if (area == null) {

            return false;
        }

        // The seven constants whose names contain POST. NOW (19) and SELF (4) return false here.
        return area.equals (TW_CH_SFE_SELF_POST)
                || area.equals (CH_POST)
                || area.equals (POST)
                || area.equals (TW_CH_POST)
                || area.equals (CH_SFE_POST)
                || area.equals (TW_CH_SFE_SELF_POST_NOW)
                || area.equals (TW_CH_SFE_POST);
    }

    /**
     * 是否为现货地址：自取，自取现货
     */
    public static boolean isNow (Integer area) {

        if (area == null) {

            return false;
        }

        // The six constants whose names contain NOW, so SELF_NOW (17) counts but SELF (4) does
        // not.
        return area.equals (TW_CH_SFE_SELF_NOW)
                || area.equals (TW_SELF_NOW)
                || area.equals (SELF_NOW)
                || area.equals (TW_CH_SFE_SELF_POST_NOW)
                || area.equals (NOW)
                || area.equals (TW_CH_SFE_NOW);
    }

    /**
     * 是否为台湾地址限定 ：台湾自取，台湾，自取
     */
    public static boolean isLimitTaiwan (Integer area) {

        if (area == null) {

            return false;
        }

        // Only codes built from TW and SELF alone, with no CH, SFE, POST or NOW. Unlike isTaiwan,
        // this accepts SELF (4). It rejects TW_CH_SFE_SELF (1), even though isTaiwan(1) is true.
        return area.equals (TW_SELF)
                || area.equals (TW)
                || area.equals (SELF);
    }
}
