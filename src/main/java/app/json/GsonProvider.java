package app.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The app's one Gson. A JSON value whose type does not fit the field it is read into (for
 * example an array where an object is expected) leaves that field unset instead of failing the
 * whole reply, and is reported to the parse error callback.
 */
public final class GsonProvider {

    /**
     * Told of each value that could not be read into its type.
     */
    public interface ParseErrorCallback {
        void onParseError(TypeToken<?> type, String content, JsonToken token);
    }

    private static volatile Gson sGson;
    private static volatile ParseErrorCallback sParseErrorCallback;

    private GsonProvider() {
    }

    public static Gson getGson() {
        if (sGson == null) {
            synchronized (GsonProvider.class) {
                if (sGson == null) {
                    sGson = new GsonBuilder()
                            .registerTypeAdapterFactory(new TolerantAdapterFactory())
                            .create();
                }
            }
        }
        return sGson;
    }

    public static void setParseErrorCallback(ParseErrorCallback callback) {
        sParseErrorCallback = callback;
    }

    /**
     * Reads each value as a tree first, so that a value of the wrong type can be skipped whole.
     */
    private static final class TolerantAdapterFactory implements TypeAdapterFactory {

        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            if (JsonElement.class.isAssignableFrom(type.getRawType())) {
                return null;
            }
            TypeAdapterFactory skipPast = this;
            return new TypeAdapter<T>() {
                // Looked up on first use, so a field that replies never hold (HttpResult's
                // response, call and t) needs no adapter of its own.
                private TypeAdapter<T> delegate;

                private TypeAdapter<T> delegate() {
                    if (delegate == null) {
                        delegate = gson.getDelegateAdapter(skipPast, type);
                    }
                    return delegate;
                }

                @Override
                public void write(JsonWriter out, T value) throws IOException {
                    delegate().write(out, value);
                }

                @Override
                public T read(JsonReader in) throws IOException {
                    JsonToken token = in.peek();
                    JsonElement element = JsonParser.parseReader(in);
                    try {
                        return delegate().fromJsonTree(element);
                    } catch (JsonParseException | IllegalStateException | NumberFormatException e) {
                        ParseErrorCallback callback = sParseErrorCallback;
                        if (callback != null) {
                            callback.onParseError(type, element.toString(), token);
                        }
                        return null;
                    }
                }
            };
        }
    }
}
