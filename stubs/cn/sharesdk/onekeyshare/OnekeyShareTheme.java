// Stand-in for Mob OnekeyShare (not served by any registry here; the real service is not rebuilt): the looks of the share panel, chosen by number; the stand-in opens no panel, so a theme only names the look.
package cn.sharesdk.onekeyshare;

public enum OnekeyShareTheme {
    CLASSIC(0), SKYBLUE(1);

    private final int value;

    OnekeyShareTheme(int value) {
        this.value = value;
    }

    /** The theme of the number, or CLASSIC for an unknown one. */
    public static OnekeyShareTheme fromValue(int value) {
        for (OnekeyShareTheme theme : values()) {
            if (theme.value == value) {
                return theme;
            }
        }
        return CLASSIC;
    }
}
