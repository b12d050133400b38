/*
 * Parses the full response body text as a byte; non-numeric text or values outside -128 to 127
 * throw NumberFormatException.
 */
package converter.primitive;

import retrofit2.Converter;

import java.io.IOException;

import okhttp3.ResponseBody;

public final class ByteResponseBodyConverter implements Converter<ResponseBody, Byte> {
    public static final ByteResponseBodyConverter INSTANCE = new ByteResponseBodyConverter();

    @Override
    public Byte convert(ResponseBody responseBody) throws IOException {
        return Byte.valueOf(responseBody.string());
    }
}
