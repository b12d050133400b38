/*
 * Null-safe string equality: two nulls are equal, null and any text are not.
 */
package util;

import java.util.Objects;

public class StrUtil {
    public static boolean isEqual(String a, String b) {
        return Objects.equals(a, b);
    }
}
