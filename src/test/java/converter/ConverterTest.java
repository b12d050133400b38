/*
 * Checks two Retrofit converter factories against a MockWebServer. The Gson factory must write
 * JSON request bodies and read JSON replies, refusing trailing text; the primitive factory must
 * carry Integer, Boolean, Character and String as plain text and decline other types. Each test
 * either goes through a Retrofit built on one factory or calls the factory's converters directly
 * with no annotations.
 */
package converter;

import static org.junit.Assert.*;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import converter.gson.GsonConverterFactory;
import converter.primitive.PrimitiveConverterFactory;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.List;
import okhttp3.ResponseBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Test;
import retrofit2.Call;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public class ConverterTest {
    /**
     * Gson maps fields by name, so the JSON keys are name and n.
     */
    static class Item {
        String name;
        int n;
    }

    interface GsonApi {
        @POST("items") Call<List<Item>> post(@Body Item item);
    }

    interface PrimitiveApi {
        @POST("text") Call<Integer> number(@Body String text);
        @GET("flag") Call<Boolean> flag();
        @GET("letter") Call<Character> letter();
        @GET("word") Call<String> word();
    }

    private final MockWebServer server = new MockWebServer();
    private final Annotation[] none = new Annotation[0];

    /**
     * The base URL is the mock server's root, so each relative path in the APIs reaches it.
     */
    private Retrofit retrofit(Converter.Factory factory) {
        return new Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(factory).build();
    }

    @After
    public void tearDown() throws IOException {
        // Releases the server's port after every test.
        server.shutdown();
    }

    @Test
    public void gsonSendsAndReadsJson() throws Exception {
        server.enqueue(new MockResponse().setBody("[{\"name\":\"b\",\"n\":2}]"));
        Item item = new Item();
        item.name = "a";
        item.n = 1;
        // execute runs synchronously, so the request is already recorded when takeRequest runs
        // next.
        List<Item> reply = retrofit(new GsonConverterFactory(new Gson())).create(GsonApi.class).post(item).execute().body();
        RecordedRequest request = server.takeRequest();
        assertEquals("{\"name\":\"a\",\"n\":1}", request.getBody().readUtf8());
        assertEquals("application/json; charset=UTF-8", request.getHeader("Content-Type"));
        assertEquals("b", reply.get(0).name);
        assertEquals(2, reply.get(0).n);
    }

    @Test
    public void gsonRefusesTextAfterTheValue() throws Exception {
        Converter<ResponseBody, ?> converter = new GsonConverterFactory(new Gson()).responseBodyConverter(Item.class, none, null);
        // A complete object followed by " x" must fail with IOException instead of the extra text
        // being ignored.
        assertThrows(IOException.class, () -> converter.convert(ResponseBody.create(null, "{\"n\":1} x")));
    }

    @Test
    public void primitivesConvertBothWays() throws Exception {
        // Replies are served in queue order, so the calls below must run in this order: number
        // gets 42, flag true, letter x, word hello.
        for (String body : new String[] {"42", "true", "x", "hello"}) {
            server.enqueue(new MockResponse().setBody(body));
        }
        PrimitiveApi api = retrofit(new PrimitiveConverterFactory()).create(PrimitiveApi.class);
        assertEquals(Integer.valueOf(42), api.number("sent").execute().body());
        assertEquals(Boolean.TRUE, api.flag().execute().body());
        assertEquals(Character.valueOf('x'), api.letter().execute().body());
        assertEquals("hello", api.word().execute().body());
        // takeRequest returns the earliest request, the POST from number, whose plain-text body
        // and content type are checked.
        RecordedRequest request = server.takeRequest();
        assertEquals("sent", request.getBody().readUtf8());
        assertEquals("text/plain; charset=UTF-8", request.getHeader("Content-Type"));
    }

    @Test
    public void characterRefusesOtherLengths() throws Exception {
        Converter<ResponseBody, ?> converter = new PrimitiveConverterFactory().responseBodyConverter(Character.class, none, null);
        IOException e = assertThrows(IOException.class, () -> converter.convert(ResponseBody.create(null, "ab")));
        // Two characters are refused and the message ends with the length seen; the message
        // doubles as the assertion's failure text.
        assertTrue(e.getMessage(), e.getMessage().endsWith("was 2"));
    }

    @Test
    public void primitiveFactoryGivesNullForOtherTypes() {
        Type list = new TypeToken<List<String>>() {}.getType();
        PrimitiveConverterFactory factory = new PrimitiveConverterFactory();
        // Returning null tells Retrofit this factory does not handle List<String>, so it moves on
        // to the next factory.
        assertNull(factory.responseBodyConverter(list, none, null));
        assertNull(factory.requestBodyConverter(list, none, none, null));
    }
}
