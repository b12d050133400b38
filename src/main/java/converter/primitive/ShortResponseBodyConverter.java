package converter.primitive;

import c4.f_2;

import java.io.IOException;

import okhttp3.ResponseBody;

public final class ShortResponseBodyConverter implements f_2<ResponseBody, Short> {
    public static final ShortResponseBodyConverter INSTANCE = new ShortResponseBodyConverter();

    @Override
    public Short b(ResponseBody responseBody) throws IOException {
        // Text outside -32768..32767 or not numeric throws NumberFormatException.
        return Short.valueOf(responseBody.string());
    }
}
