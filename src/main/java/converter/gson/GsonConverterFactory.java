/*
 * Plugs Gson into Retrofit: for any requested type, both factory methods ask the shared Gson for a
 * TypeAdapter of that type and wrap it in a request or response body converter. Neither method
 * returns null, so this factory takes every type and factories registered after it are not
 * reached.
 */
package converter.gson;

import retrofit2.Converter;
import retrofit2.Retrofit;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public final class GsonConverterFactory extends Converter.Factory {
    public final Gson gson;

    public GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] annotations, Annotation[] otherAnnotations, Retrofit parent) {
        return new GsonRequestBodyConverter<>(this.gson, this.gson.getAdapter(TypeToken.get(type)));
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit parent) {
        return new GsonResponseBodyConverter<>(this.gson, this.gson.getAdapter(TypeToken.get(type)));
    }
}
