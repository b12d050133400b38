/*
 * Returns the raw response body as one string, decoded by OkHttp's ResponseBody.string, with no
 * parsing or validation applied.
 */
package converter.primitive;

import retrofit2.Converter;

import java.io.IOException;

import okhttp3.ResponseBody;

public final class StringResponseBodyConverter implements Converter<ResponseBody, String> {
    public static final StringResponseBodyConverter INSTANCE = new StringResponseBodyConverter();

    @Override
    public String convert(ResponseBody responseBody) throws IOException {
        return responseBody.string();
    }
}
