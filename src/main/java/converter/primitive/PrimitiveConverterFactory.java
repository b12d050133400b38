/*
 * Chooses Retrofit converters for String and the eight primitive types in both primitive and boxed
 * form. Requests all go through one shared to-string converter, while responses get a per-type
 * singleton that parses the body text. Any other type gets null, which lets Retrofit move on to
 * the next registered factory, so this factory has to be registered ahead of a catch-all such as
 * the Gson factory.
 */
package converter.primitive;

import retrofit2.Converter;
import retrofit2.Retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public final class PrimitiveConverterFactory extends Converter.Factory {
    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] annotations, Annotation[] otherAnnotations, Retrofit parent) {
        // Types are compared by identity, so parameterized types never match; all accepted types
        // share the single ToStringRequestBodyConverter.
        if (type == String.class || type == Boolean.TYPE || type == Boolean.class || type == Byte.TYPE || type == Byte.class || type == Character.TYPE || type == Character.class || type == Double.TYPE || type == Double.class || type == Float.TYPE || type == Float.class || type == Integer.TYPE || type == Integer.class || type == Long.TYPE || type == Long.class || type == Short.TYPE || type == Short.class) {
            return ToStringRequestBodyConverter.INSTANCE;
        }
        return null;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit parent) {
        if (type == String.class) {
            return StringResponseBodyConverter.INSTANCE;
        }
        // Each primitive class, such as Boolean.TYPE, maps to the same converter as its boxed
        // class, so a method declared to return boolean or Boolean parses the body in the same
        // way.
        if (type == Boolean.class || type == Boolean.TYPE) {
            return BooleanResponseBodyConverter.INSTANCE;
        }
        if (type == Byte.class || type == Byte.TYPE) {
            return ByteResponseBodyConverter.INSTANCE;
        }
        if (type == Character.class || type == Character.TYPE) {
            return CharacterResponseBodyConverter.INSTANCE;
        }
        if (type == Double.class || type == Double.TYPE) {
            return DoubleResponseBodyConverter.INSTANCE;
        }
        if (type == Float.class || type == Float.TYPE) {
            return FloatResponseBodyConverter.INSTANCE;
        }
        if (type == Integer.class || type == Integer.TYPE) {
            return IntegerResponseBodyConverter.INSTANCE;
        }
        if (type == Long.class || type == Long.TYPE) {
            return LongResponseBodyConverter.INSTANCE;
        }
        if (type == Short.class || type == Short.TYPE) {
            return ShortResponseBodyConverter.INSTANCE;
        }
        // Declined types reach here, including parameterized ones such as List<String>.
        return null;
    }
}
