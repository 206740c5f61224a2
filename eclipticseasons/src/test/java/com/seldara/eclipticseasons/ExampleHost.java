/*
 * Acts as the mod loader and the network layer in sequence. It builds a mod bus, constructs the
 * mod on it, posts the item and payload registration events and prints what they collected. It
 * then hands an EmptyMessage to the registered client handler.
 */
package com.seldara.eclipticseasons;

import com.seibel.distanthorizons.api.DhApi;
import com.seldara.eclipticseasons.common.network.message.EmptyMessage;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadHandler;
import net.neoforged.neoforge.registries.RegisterEvent;

// Does the loader's part for the mod under the stand-ins.
public class ExampleHost {
    @SuppressWarnings("unchecked")
    public static void main(String[] args) {
        IEventBus modBus = BusBuilder.builder().build();
        new EclipticSeasons(modBus);
        System.out.println("Items: " + modBus.post(new RegisterEvent()).registered);
        var payloads = modBus.post(new RegisterPayloadHandlersEvent()).toClient;
        System.out.println("Client payloads: " + payloads.keySet());
        List<Runnable> queued = new ArrayList<>();
        ((IPayloadHandler<EmptyMessage>) payloads.get(EmptyMessage.TYPE)).handle(new EmptyMessage(), queued::add);
        // Tasks run in the order they were queued, and both counters are printed after each one,
        // which shows what each task changed.
        for (Runnable work : queued) {
            work.run();
            System.out.println("Renderer reloads: " + Minecraft.getInstance().levelRenderer.reloads + ", DH cache clears: " + DhApi.Delayed.cacheClears);
        }
    }
}
