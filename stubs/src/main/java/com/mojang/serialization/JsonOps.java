// Stand-in for DataFixerUpper's JsonOps: Gson reads a tree as plain Java values.
package com.mojang.serialization;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

public class JsonOps {
    public static final JsonOps INSTANCE = new JsonOps();

    public Object toJava(JsonElement input) {
        return new Gson().fromJson(input, Object.class);
    }
}
