/*
 * A Retrofit converter factory that turns ValueHolder<X> method parameters into strings by
 * serialising the held value to JSON with Gson, using X as the declared type; all other types get
 * the default conversion.
 */
package com.gt.android.app.ui.helper;

import com.google.gson.Gson;
import com.gt.android.app.response.ValueHolder;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class GsonStringConverterFactory extends Converter.Factory {

    private Gson gson;

    public GsonStringConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<?, String> stringConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (type instanceof ParameterizedType
                && ValueHolder.class.equals(((ParameterizedType) type).getRawType())) {
            // Example: a ValueHolder<List<String>> holding a and b becomes the string ["a","b"].
            final Type valueType = ((ParameterizedType) type).getActualTypeArguments()[0];
            return new Converter<ValueHolder, String>() {
                @Override
                public String convert(ValueHolder value) throws IOException {
                    return gson.toJson(value.getValue(), valueType);
                }
            };
        }
        // The base factory returns null, so Retrofit falls back to its built-in toString
        // conversion.
        return super.stringConverter(type, annotations, retrofit);
    }
}
