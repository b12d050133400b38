/*
 * Turns any request argument into a text/plain UTF-8 body that holds its String.valueOf form.
 */
package converter.primitive;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

/**
 * Sends String and primitive values as plain text, written with String.valueOf.
 */
public final class ToStringRequestBodyConverter implements Converter<Object, RequestBody> {
    public static final ToStringRequestBodyConverter INSTANCE = new ToStringRequestBodyConverter();
    private static final MediaType MEDIA_TYPE = MediaType.get("text/plain; charset=UTF-8");

    @Override
    public RequestBody convert(Object value) throws IOException {
        // String.valueOf writes null as the text "null", so a null argument is sent as that word
        // rather than rejected.
        return RequestBody.create(MEDIA_TYPE, String.valueOf(value));
    }
}
