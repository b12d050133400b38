/*
 * Turns a byte count into a size string with a fitting unit.
 */
package util;

import com.blankj.utilcode.util.ConvertUtils;

public class FileSizeUtil {
    public static String formatSize(long size) {
        return ConvertUtils.byte2FitMemorySize(size);
    }
}
