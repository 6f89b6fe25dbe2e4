package top.lornerel.domain.converter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads a list of one element class: a JSON array reads as the list, a single value as a list of
 * that one item, null as null. Elements are read with a lenient Gson that has ArrayAdapterFactory
 * too, so lists nested in them are read the same way.
 */
public class ArrayAdapter<T> extends TypeAdapter<List<T>> {
    private final Class<T> adapterClass;
    /**
     * Built by gson() on first use, then reused for every later element.
     */
    private Gson gson;

    public ArrayAdapter(Class<T> adapterClass) {
        this.adapterClass = adapterClass;
    }

    private Gson gson() {
        if (gson == null) {
            gson = new GsonBuilder().setLenient().registerTypeAdapterFactory(new ArrayAdapterFactory()).create();
        }
        return gson;
    }

    @Override
    public List<T> read(JsonReader reader) throws IOException {
        // The null token must be consumed, or the reader stays on it and the next read fails.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        List<T> list = new ArrayList<>();
        // For example, [1,2] reads as [1, 2], a bare 5 reads as [5], and [] reads as an empty
        // list, not null.
        if (reader.peek() == JsonToken.BEGIN_ARRAY) {
            reader.beginArray();
            while (reader.hasNext()) {
                list.add(gson().fromJson(reader, adapterClass));
            }
            reader.endArray();
        } else {
            list.add(gson().fromJson(reader, adapterClass));
        }
        return list;
    }

    @Override
    public void write(JsonWriter writer, List<T> list) throws IOException {
        if (list == null) {
            writer.nullValue();
            return;
        }
        // Always writes an array, so a list read from a bare value such as 5 is written back as
        // [5].
        writer.beginArray();
        for (T item : list) {
            gson().toJson(item, adapterClass, writer);
        }
        writer.endArray();
    }
}
