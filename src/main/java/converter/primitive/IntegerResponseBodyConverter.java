/*
 * Turns the response body text into an Integer with Integer.valueOf, so "42" yields 42 while "42 "
 * or "4.2" throw NumberFormatException.
 */
package converter.primitive;

import retrofit2.Converter;

import java.io.IOException;

import okhttp3.ResponseBody;

public final class IntegerResponseBodyConverter implements Converter<ResponseBody, Integer> {
    public static final IntegerResponseBodyConverter INSTANCE = new IntegerResponseBodyConverter();

    @Override
    public Integer convert(ResponseBody responseBody) throws IOException {
        return Integer.valueOf(responseBody.string());
    }
}
