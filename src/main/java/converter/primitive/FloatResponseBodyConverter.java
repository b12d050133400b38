package converter.primitive;

import c4.f_2;

import java.io.IOException;

import okhttp3.ResponseBody;

public final class FloatResponseBodyConverter implements f_2<ResponseBody, Float> {
    public static final FloatResponseBodyConverter INSTANCE = new FloatResponseBodyConverter();

    @Override
    public Float b(ResponseBody responseBody) throws IOException {
        // Malformed text throws NumberFormatException; a value past float range, such as "1e40",
        // becomes Infinity.
        return Float.valueOf(responseBody.string());
    }
}
