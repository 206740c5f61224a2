/*
 * Registers one server-to-client payload with no content under network version "1". When that
 * payload arrives, the client reloads its whole level renderer.
 */
package com.seldara.eclipticseasons.common.network;

import com.seldara.eclipticseasons.common.network.message.EmptyMessage;

import net.minecraft.client.Minecraft;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public class NetworkUtil {
    public static void register(RegisterPayloadHandlersEvent event) {
        event.registrar("1").playToClient(EmptyMessage.TYPE, EmptyMessage.STREAM_CODEC, NetworkUtil::processEmptyMessage);
    }

    public static void processEmptyMessage(EmptyMessage msg, IPayloadContext context) {
        // enqueueWork defers the reload to the client's main thread rather than running it on the
        // network thread that calls the handler.
        context.enqueueWork(() -> Minecraft.getInstance().levelRenderer.allChanged());
    }
}
