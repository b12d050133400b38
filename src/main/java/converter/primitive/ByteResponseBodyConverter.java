package converter.primitive;

import c4.f_2;

import java.io.IOException;

import okhttp3.ResponseBody;

public final class ByteResponseBodyConverter implements f_2<ResponseBody, Byte> {
    public static final ByteResponseBodyConverter INSTANCE = new ByteResponseBodyConverter();

    @Override
    public Byte b(ResponseBody responseBody) throws IOException {
        // Text that is not a number in -128..127 throws NumberFormatException.
        return Byte.valueOf(responseBody.string());
    }
}
