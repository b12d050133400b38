/*
 * Parses the whole response body string with Double.valueOf, which tolerates surrounding
 * whitespace, and throws NumberFormatException when the text is not a decimal number.
 */
package converter.primitive;

import retrofit2.Converter;

import java.io.IOException;

import okhttp3.ResponseBody;

public final class DoubleResponseBodyConverter implements Converter<ResponseBody, Double> {
    public static final DoubleResponseBodyConverter INSTANCE = new DoubleResponseBodyConverter();

    @Override
    public Double convert(ResponseBody responseBody) throws IOException {
        return Double.valueOf(responseBody.string());
    }
}
