/*
 * Builds a file-scheme Uri from the file's path.
 */
package util;

import android.net.Uri;

import java.io.File;

public class UriUtil {
    public static Uri getUri(File file) {
        return Uri.fromFile(file);
    }
}
