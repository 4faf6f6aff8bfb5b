// Stand-in for androidx.activity 1.8's SystemBarStyle: activity 1.8 needs androidx.core 1.9, whose
// resources Debian's aapt cannot link, so the build keeps activity 1.2.4 and this small copy of the API.
package androidx.activity;

public final class SystemBarStyle {
    final int scrim;
    final int darkScrim;
    final boolean darkContent;

    private SystemBarStyle(int scrim, int darkScrim, boolean darkContent) {
        this.scrim = scrim;
        this.darkScrim = darkScrim;
        this.darkContent = darkContent;
    }

    /** Light icons on the given scrim colour (for dark themes). */
    public static SystemBarStyle dark(int scrim) {
        return new SystemBarStyle(scrim, scrim, false);
    }

    /** Dark icons on the given scrim colour (for light themes); darkScrim is used where icons cannot be dark. */
    public static SystemBarStyle light(int scrim, int darkScrim) {
        return new SystemBarStyle(scrim, darkScrim, true);
    }
}
