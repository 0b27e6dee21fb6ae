/*
 * A Gson factory for ValueHolder<X> whose JSON form is a string that itself contains JSON. Reading
 * parses the string's content as X, and writing serialises the value to JSON text and emits that
 * text as a JSON string. For example, a ValueHolder<List<Integer>> holding 1 and 2 is written as
 * the string "[1,2]" and read back the same way.
 */
package com.gt.android.app.ui.helper;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.gt.android.app.response.ValueHolder;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class WrappedValueAdapterFactory<T> implements TypeAdapterFactory {

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        if (!ValueHolder.class.isAssignableFrom(type.getRawType())) {
            return null;
        }
        // Needs a parameterized type; a raw ValueHolder fails this cast with ClassCastException.
        Type valueType = ((ParameterizedType) type.getType()).getActualTypeArguments()[0];
        return (TypeAdapter) new WrappedValueTypeAdapter<T>(gson, valueType);
    }

    public static class WrappedValueTypeAdapter<T> extends TypeAdapter<ValueHolder<T>> {

        private Gson gson;
        private Type valueType;

        public WrappedValueTypeAdapter(Gson gson, Type valueType) {
            this.gson = gson;
            this.valueType = valueType;
        }

        @Override
        public ValueHolder<T> read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            } else {
                // nextString also accepts a bare number, so 5 is read as "5" and then parsed; a
                // JSON object or array at this point throws IllegalStateException.
                return new ValueHolder<T>(this.gson.fromJson(in.nextString(), this.valueType));
            }
        }

        @Override
        public void write(JsonWriter out, ValueHolder<T> value) throws IOException {
            if (value == null)
                out.nullValue();
            else
                out.value(this.gson.toJson(value.getValue(), this.valueType));
        }
    }
}
