/*
 * Reads the whole response body as a string and returns its single character; an empty body, or
 * one longer than one character, raises an IOException that reports the actual length.
 */
package converter.primitive;

import retrofit2.Converter;

import java.io.IOException;

import okhttp3.ResponseBody;

public final class CharacterResponseBodyConverter implements Converter<ResponseBody, Character> {
    public static final CharacterResponseBodyConverter INSTANCE = new CharacterResponseBodyConverter();

    @Override
    public Character convert(ResponseBody responseBody) throws IOException {
        String string = responseBody.string();
        if (string.length() == 1) {
            return string.charAt(0);
        }
        throw new IOException("Expected body of length 1 for Character conversion but was " + string.length());
    }
}
