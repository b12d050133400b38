package converter.primitive;

import c4.f_2;

import java.io.IOException;

import okhttp3.ResponseBody;

public final class IntegerResponseBodyConverter implements f_2<ResponseBody, Integer> {
    public static final IntegerResponseBodyConverter INSTANCE = new IntegerResponseBodyConverter();

    @Override
    public Integer b(ResponseBody responseBody) throws IOException {
        // Surrounding whitespace or a value outside the int range throws NumberFormatException.
        return Integer.valueOf(responseBody.string());
    }
}
