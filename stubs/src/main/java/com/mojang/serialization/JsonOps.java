// Stand-in for DataFixerUpper's JsonOps: Gson reads a tree as plain values.
package com.mojang.serialization;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

public class JsonOps implements DynamicOps<JsonElement> {
    public static final JsonOps INSTANCE = new JsonOps();

    @Override
    public Object toJava(JsonElement input) {
        return new Gson().fromJson(input, Object.class);
    }
}
