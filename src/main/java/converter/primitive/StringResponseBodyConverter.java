package converter.primitive;

import c4.f_2;

import java.io.IOException;

import okhttp3.ResponseBody;

public final class StringResponseBodyConverter implements f_2<ResponseBody, String> {
    public static final StringResponseBodyConverter INSTANCE = new StringResponseBodyConverter();

    @Override
    public String b(ResponseBody responseBody) throws IOException {
        // Returns the whole body as text, so an empty body gives an empty string.
        return responseBody.string();
    }
}
