// Stand-in for DataFixerUpper's DynamicOps: reads a serialized form as plain values (Map, List, String, Number, Boolean).
package com.mojang.serialization;

public interface DynamicOps<T> {
    Object toJava(T input);
}
