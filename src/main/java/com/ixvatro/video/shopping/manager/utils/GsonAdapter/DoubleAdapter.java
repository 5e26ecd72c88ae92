/*
 * Gson adapter for Double that turns null into 0.0 in both directions. A null value is written as
 * 0.0, and reading accepts a JSON null, a numeric string or a number. A string that does not parse
 * is logged and read as 0.0. A NumberFormatException from nextDouble is rethrown as
 * JsonSyntaxException.
 */
package com.ixvatro.video.shopping.manager.utils.GsonAdapter;

import android.util.Log;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class DoubleAdapter extends TypeAdapter<Double> {
    @Override
    public void write(JsonWriter out, Double value) throws IOException {
        if (value == null) {
            out.value(0.0);
        } else {
            out.value(value);
        }
    }

    @Override
    public Double read(JsonReader in) throws IOException {
        if(in.peek()==JsonToken.NULL){
            // skipValue consumes the null token so the reader moves on; returning without it would
            // leave the null in place for the next read.
            in.skipValue();
            return 0.0;
        }
        if(in.peek()==JsonToken.STRING){
            try{
                // For example "3.5" reads as 3.5, while "abc" is logged and returns 0.0.
                return Double.valueOf(in.nextString());
            }catch (NumberFormatException e) {
                e.printStackTrace();
                Log.e("DoubleAdapter", "read: ");
                return 0.0;
            }catch (IOException e) {
                e.printStackTrace();
                Log.e("DoubleAdapter", "read: ");
                return 0.0;
            }
        }

        try {
            return in.nextDouble();
        }catch (java.lang.NumberFormatException e){
            throw new JsonSyntaxException(e);
        }

    }
}
