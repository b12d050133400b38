package converter.gson;

import c4.f_2;
import c4.x_2;

import com.google.gson.Gson;

import d4.d_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Builds both request and response converters from one Gson instance; neither method returns null,
 * so every type is accepted.
 */
public final class GsonConverterFactory extends f_2.a_2 {
    public final Gson gson;

    public GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public f_2<?, RequestBody> a(Type type, Annotation[] annotations, Annotation[] otherAnnotations, x_2 parent) {
        return new GsonRequestBodyConverter<>(this.gson, this.gson.getAdapter(y.a_2.get(type)));
    }

    @Override
    public f_2<ResponseBody, ?> b(Type type, Annotation[] annotations, x_2 parent) {
        return new d_2<>(this.gson, this.gson.getAdapter(y.a_2.get(type)));
    }
}
