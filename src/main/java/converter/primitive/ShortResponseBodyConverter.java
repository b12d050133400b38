/*
 * Parses the response body text into a Short; numbers outside -32768 to 32767 or non-numeric text
 * throw NumberFormatException.
 */
package converter.primitive;

import retrofit2.Converter;

import java.io.IOException;

import okhttp3.ResponseBody;

public final class ShortResponseBodyConverter implements Converter<ResponseBody, Short> {
    public static final ShortResponseBodyConverter INSTANCE = new ShortResponseBodyConverter();

    @Override
    public Short convert(ResponseBody responseBody) throws IOException {
        return Short.valueOf(responseBody.string());
    }
}
