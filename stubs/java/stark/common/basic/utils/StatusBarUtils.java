/*
 * Stand-in for the app maker's status bar helper (stark.common.basic, not served): a transparent
 * status bar with the given system UI flags.
 */
package stark.common.basic.utils;

import android.app.Activity;
import android.graphics.Color;

public class StatusBarUtils {
    public static StatusBarUtils with(Activity activity) {
        return new StatusBarUtils();
    }

    public static void setStatusBarTranslate(Activity activity, int systemUiFlags) {
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        activity.getWindow().getDecorView().setSystemUiVisibility(systemUiFlags);
    }
}
