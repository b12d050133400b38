package converter.primitive;

import c4.f_2;

import java.io.IOException;

import okhttp3.ResponseBody;

public final class BooleanResponseBodyConverter implements f_2<ResponseBody, Boolean> {
    public static final BooleanResponseBodyConverter INSTANCE = new BooleanResponseBodyConverter();

    @Override
    public Boolean b(ResponseBody responseBody) throws IOException {
        // Only "true", in any letter case, gives true; any other text, including empty, gives
        // false.
        return Boolean.valueOf(responseBody.string());
    }
}
