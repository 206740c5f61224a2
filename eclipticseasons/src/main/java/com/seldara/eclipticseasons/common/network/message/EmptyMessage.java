/*
 * Payload with no fields, identified as eclipticseasons:empty_message. Its unit stream codec puts
 * nothing on the wire and decodes to one shared instance, so the arrival of the message is itself
 * the signal.
 */
package com.seldara.eclipticseasons.common.network.message;

import com.seldara.eclipticseasons.EclipticSeasons;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public record EmptyMessage() implements CustomPacketPayload {
    public static final Type<EmptyMessage> TYPE = new Type<>(EclipticSeasons.rl("empty_message"));
    public static final StreamCodec<ByteBuf, EmptyMessage> STREAM_CODEC = StreamCodec.unit(new EmptyMessage());

    @Override
    public Type<EmptyMessage> type() {
        return TYPE;
    }
}
