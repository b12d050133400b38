package util;

import java.io.File;

/**
 * Book files are known by their path: it is the book's id.
 */
public class BookFileUtil {
    public static File getFile(String path) {
        return new File(path);
    }

    public static String getFileName(String path) {
        return getFile(path).getName();
    }

    public static String toBookId(String path) {
        return getFile(path).getAbsolutePath();
    }

    public static String getFilePath(String bookId) {
        return toBookId(bookId);
    }
}
