package converter.primitive;

import c4.f_2;

import java.io.IOException;

import okhttp3.ResponseBody;

public final class CharacterResponseBodyConverter implements f_2<ResponseBody, Character> {
    public static final CharacterResponseBodyConverter INSTANCE = new CharacterResponseBodyConverter();

    @Override
    public Character b(ResponseBody responseBody) throws IOException {
        String string = responseBody.string();
        // The body must be exactly one character; for example, "ab" fails with an IOException
        // reporting length 2.
        if (string.length() == 1) {
            return Character.valueOf(string.charAt(0));
        }
        throw new IOException(android.support.v4.media.e_2.a("Expected body of length 1 for Character conversion but was ").append(string.length()).toString());
    }
}
