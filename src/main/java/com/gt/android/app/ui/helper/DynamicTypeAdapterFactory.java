/*
 * A Gson factory whose adapter reads WrappedValue subtypes whose payload type is chosen separately
 * for each JSON object. The adapter scans the class's public fields once, splitting them into
 * simple fields (primitives and String) and object fields, and stores each object type's public
 * field names. On read, the JSON value is parsed into a tree and a new instance is created with
 * the no-arg constructor. Simple fields are filled from matching keys. Then either
 * getValueClassFrom names the payload type, or the object fields are ranked by key overlap and
 * tried in that order. Writing supports only null.
 */
package com.gt.android.app.ui.helper;

import android.util.Pair;

import com.google.gson.JsonSyntaxException;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.gt.android.app.response.WrappedValue;
import com.gt.android.util.Logger;
import com.gt.android.util.TypedPair;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DynamicTypeAdapterFactory<T> implements TypeAdapterFactory {

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        // Returning null tells Gson to ask the next factory for any type that is not a
        // WrappedValue.
        if (!WrappedValue.class.isAssignableFrom(typeToken.getRawType())) {
            return null;
        }
        return (TypeAdapter<T>) new DynamicTypeAdapter(gson, (Class<? extends WrappedValue>) typeToken.getRawType());
    }

    static class DynamicTypeAdapter extends TypeAdapter {

        private Gson gson;
        private Class<? extends WrappedValue> type;

        private List<Field> primitiveFields;
        private List<Field> objectFields;
        /**
         * Parallel to objectFields: entry i holds the public field names of the type of
         * objectFields.get(i).
         */
        private List<List<String>> objectFieldNames;

        /**
         * Reads a whole JSON value into a JsonElement tree, so it can be inspected and converted
         * more than once.
         */
        private TypeAdapter<JsonElement> wrapperAdapter;

        public DynamicTypeAdapter(Gson gson, Class<? extends WrappedValue> type) {

            this.gson = gson;
            this.type = type;

            this.wrapperAdapter = this.gson.getAdapter(JsonElement.class);
            this.primitiveFields = new ArrayList<Field>();
            this.objectFields = new ArrayList<Field>();
            this.objectFieldNames = new ArrayList<List<String>>();

            // getFields returns public fields, inherited ones included, and public static fields
            // also pass the modifier check.
            for (Field f : this.type.getFields()) {
                if ((f.getModifiers() & Modifier.PUBLIC) != Modifier.PUBLIC)
                    continue;
                Class fieldType = f.getType();
                // Only primitives and String count as simple fields; boxed types such as Integer
                // are handled as object fields.
                if (fieldType.isPrimitive() || String.class.isAssignableFrom(fieldType)) {
                    this.primitiveFields.add(f);
                    continue;
                }
                List<String> names = new ArrayList<String>();
                for (Field inner : fieldType.getFields()) {
                    if ((inner.getModifiers() & Modifier.PUBLIC) == Modifier.PUBLIC)
                        names.add(inner.getName());
                }

                this.objectFields.add(f);
                this.objectFieldNames.add(names);
            }
        }

        public WrappedValue readDynamic(JsonReader in) throws IOException {
            WrappedValue result;

            // A JSON null is consumed and yields null without creating an instance.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                result = null;
            } else {
                JsonElement wrapper = this.wrapperAdapter.read(in);
                try {
                    // Requires a public no-arg constructor; any reflective failure is rethrown as
                    // a RuntimeException.
                    result = type.getConstructor().newInstance();
                } catch (InstantiationException | IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                    throw new RuntimeException(e);
                }

                // Throws IllegalStateException when the JSON value is not an object, for example
                // an array.
                JsonObject root = wrapper.getAsJsonObject();
                // Simple fields are set before getValueClassFrom is called on the instance.
                this.populateFields(result, this.primitiveFields, root);

                if (result.getValue() != null)
                    Logger.warn("DynamicTypedJSONObjectWrapper", "_wrappedValue is written before the dynamic object is parsed");

                Class valueClass = result.getValueClassFrom(wrapper);
                if (valueClass == null) {
                    // Rank object fields by how many of their public field names occur in the JSON object
                    List<Pair<Field, Integer>> values = new ArrayList<Pair<Field, Integer>>();
                    // Example: field a of a type with public fields {id, name} and field b of a
                    // type with {id, price, size}. For the JSON {"id":1,"price":2,"size":3}, a
                    // scores 1 and b scores 3, so b's type is tried first.
                    for (int i = 0; i < this.objectFields.size(); i++) {
                        Field f = this.objectFields.get(i);
                        int total = 0;
                        for (String name : this.objectFieldNames.get(i)) {
                            total += root.has(name) ? 1 : 0;
                        }
                        values.add(new TypedPair<Field, Integer>(f, total));
                    }

                    Collections.sort(values, DescendingPairComparator.getInstance());

                    for (Pair<Field, Integer> pair : values) {
                        Field field = pair.first;
                        Class fieldClz = field.getType();
                        try {
                            // The first candidate whose conversion does not throw JsonSyntaxException is stored both
                            // in its field and as the value. If every candidate throws it, setValue
                            // is never called.
                            Object obj = this.gson.fromJson(wrapper, fieldClz);
                            field.set(result, obj);
                            result.setValue(obj);
                            break;
                        } catch (JsonSyntaxException e) {
                        } catch (IllegalAccessException e) {
                            throw new IllegalStateException(e);
                        }
                    }

                } else {
                    // When the class is known, the object fields are filled by key name in the
                    // same way as the simple fields, and then the whole object is converted to
                    // valueClass.
                    this.populateFields(result, this.objectFields, root);
                    result.setValue(this.gson.fromJson(wrapper, valueClass));
                }
            }

            return result;

        }

        /**
         * Only null can be written; any non-null value throws UnsupportedOperationException.
         */
        public void writeDynamic(JsonWriter out, WrappedValue value) throws IOException {
            if (value != null)
                throw new UnsupportedOperationException("Not implemented.");
            out.nullValue();
        }

        @Override
        public void write(JsonWriter out, Object value) throws IOException {
            this.writeDynamic(out, (WrappedValue) value);
        }

        /**
         * JSON keys must equal Java field names. An absent key, or a JsonSyntaxException thrown during conversion,
         * leaves the field at its constructor value.
         */
        void populateFields(WrappedValue result, List<Field> k, JsonObject root) {
            for (Field f : k) {
                JsonElement data = root.get(f.getName());
                if (data != null) {
                    try {
                        f.set(result, this.gson.fromJson(data, f.getType()));
                    } catch (JsonSyntaxException e) {
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }

        @Override
        public Object read(JsonReader in) throws IOException {
            return this.readDynamic(in);
        }
    }

}
