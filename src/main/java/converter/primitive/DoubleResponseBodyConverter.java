package converter.primitive;

import c4.f_2;

import java.io.IOException;

import okhttp3.ResponseBody;

public final class DoubleResponseBodyConverter implements f_2<ResponseBody, Double> {
    public static final DoubleResponseBodyConverter INSTANCE = new DoubleResponseBodyConverter();

    @Override
    public Double b(ResponseBody responseBody) throws IOException {
        // Whitespace around the number is trimmed, and malformed text throws
        // NumberFormatException.
        return Double.valueOf(responseBody.string());
    }
}
