/*
 * Reads the whole response body as a string and parses it with Boolean.valueOf, so any text other
 * than "true", ignoring case, yields false.
 */
package converter.primitive;

import retrofit2.Converter;

import java.io.IOException;

import okhttp3.ResponseBody;

public final class BooleanResponseBodyConverter implements Converter<ResponseBody, Boolean> {
    public static final BooleanResponseBodyConverter INSTANCE = new BooleanResponseBodyConverter();

    @Override
    public Boolean convert(ResponseBody responseBody) throws IOException {
        return Boolean.valueOf(responseBody.string());
    }
}
