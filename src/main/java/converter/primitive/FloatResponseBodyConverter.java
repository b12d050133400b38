/*
 * Parses the entire response body text as a float with Float.valueOf; text that is not a number
 * throws NumberFormatException.
 */
package converter.primitive;

import retrofit2.Converter;

import java.io.IOException;

import okhttp3.ResponseBody;

public final class FloatResponseBodyConverter implements Converter<ResponseBody, Float> {
    public static final FloatResponseBodyConverter INSTANCE = new FloatResponseBodyConverter();

    @Override
    public Float convert(ResponseBody responseBody) throws IOException {
        return Float.valueOf(responseBody.string());
    }
}
