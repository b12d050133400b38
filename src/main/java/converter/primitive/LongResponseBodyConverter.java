package converter.primitive;

import c4.f_2;

import java.io.IOException;

import okhttp3.ResponseBody;

public final class LongResponseBodyConverter implements f_2<ResponseBody, Long> {
    public static final LongResponseBodyConverter INSTANCE = new LongResponseBodyConverter();

    @Override
    public Long b(ResponseBody responseBody) throws IOException {
        // Whitespace or a value outside the long range throws NumberFormatException.
        return Long.valueOf(responseBody.string());
    }
}
