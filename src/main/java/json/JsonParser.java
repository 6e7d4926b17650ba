package json;

import com.google.gson.Gson;

/** Gson, as the app calls it: the class first, then the JSON text. */
public final class JsonParser {
    private final Gson gson = new Gson();

    public <T> T fromJson(Class<T> type, String json) {
        return gson.fromJson(json, type);
    }

    public String toJson(Object value) {
        return gson.toJson(value);
    }
}
