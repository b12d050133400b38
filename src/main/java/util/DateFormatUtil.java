/*
 * Formats epoch milliseconds as text in the given pattern, via TimeUtils.
 */
package util;

import com.blankj.utilcode.util.TimeUtils;

public class DateFormatUtil {
    public static String format(long millis, String pattern) {
        return TimeUtils.millis2String(millis, pattern);
    }
}
