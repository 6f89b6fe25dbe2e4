/*
 * Gives Gson a type adapter for List types: when the requested raw type is exactly List, it builds
 * an ArrayAdapter from the list's first type argument, and for any other type it returns null so
 * Gson tries its other factories.
 */
package top.lornerel.domain.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.ParameterizedType;
import java.util.List;

public class ArrayAdapterFactory implements TypeAdapterFactory {
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        ArrayAdapter<?> adapter = null;
        try {
            // Only an exact List matches, not subtypes such as ArrayList. A raw List token, or an
            // element type that is not a plain Class (for example List<List<String>>), makes a
            // cast throw, and the catch leaves adapter null.
            if (typeToken.getRawType() == List.class) {
                adapter = new ArrayAdapter<>(
                        (Class<?>) ((ParameterizedType) typeToken.getType()).getActualTypeArguments()[0]
                );
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return (TypeAdapter<T>) adapter;
    }
}
