/*
 * Parses the full response body as a decimal long; values beyond the long range or with extra
 * characters throw NumberFormatException.
 */
package converter.primitive;

import retrofit2.Converter;

import java.io.IOException;

import okhttp3.ResponseBody;

public final class LongResponseBodyConverter implements Converter<ResponseBody, Long> {
    public static final LongResponseBodyConverter INSTANCE = new LongResponseBodyConverter();

    @Override
    public Long convert(ResponseBody responseBody) throws IOException {
        return Long.valueOf(responseBody.string());
    }
}
