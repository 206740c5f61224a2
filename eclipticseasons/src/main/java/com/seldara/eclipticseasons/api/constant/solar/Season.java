/*
 * Four seasons, read and written as lowercase names such as "spring" through the shared enum
 * codec.
 */
package com.seldara.eclipticseasons.api.constant.solar;

import com.mojang.serialization.Codec;
import com.seldara.eclipticseasons.api.util.codec.CodecUtil;

public enum Season {
    SPRING, SUMMER, AUTUMN, WINTER;

    public static final Codec<Season> CODEC = CodecUtil.enumCodec(values());
}
