/* Stand-in for the app maker's double-tap guard (stark.common.basic, not served). */
package stark.common.basic.utils;

import android.os.SystemClock;

public class FastClickUtil {
    private static final long MIN_INTERVAL = 500;
    private static long sLastClickTime = -MIN_INTERVAL;

    /**
     * True when the previous tap came less than MIN_INTERVAL ms ago.
     */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now - sLastClickTime < MIN_INTERVAL;
        sLastClickTime = now;
        return fast;
    }
}
