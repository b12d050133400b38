/*
 * Converts between JSON text and objects through one shared Gson instance; generic targets need a
 * Type such as one from BookListTypeToken.
 */
package util;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class GsonUtil {
    private static final Gson GSON = new Gson();

    /**
     * Null for an empty or "null" text.
     */
    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
