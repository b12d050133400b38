package timeutil;

import java.io.File;

import util.DateFormatUtil;

public class TimeUtil {
    /**
     * The file's last modification time, to the minute.
     */
    public static String getFileTime(String path) {
        return DateFormatUtil.format(new File(path).lastModified(), "yyyy-MM-dd HH:mm");
    }
}
