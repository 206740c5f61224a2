// Stand-in for NeoForge's RegisterPayloadHandlersEvent, its own registrar.
package net.neoforged.neoforge.network.event;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.bus.api.Event;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

public class RegisterPayloadHandlersEvent extends Event {
    public final Map<CustomPacketPayload.Type<?>, IPayloadHandler<?>> toClient = new LinkedHashMap<>();

    /**
     * Ignores the version and returns this event, unlike NeoForge, which returns a
     * PayloadRegistrar.
     */
    public RegisterPayloadHandlersEvent registrar(String version) {
        return this;
    }

    public <T extends CustomPacketPayload> RegisterPayloadHandlersEvent playToClient(CustomPacketPayload.Type<T> type, StreamCodec<?, T> codec, IPayloadHandler<T> handler) {
        toClient.put(type, handler);
        return this;
    }
}
