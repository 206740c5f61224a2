// Stand-in for NeoForge's DeferredRegister.
package net.neoforged.neoforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T> {
    public static Items createItems(String modid) {
        return new Items(modid);
    }

    public static class Items extends DeferredRegister<Item> {
        private final String namespace;
        private final Map<String, Function<Item.Properties, ? extends Item>> items = new LinkedHashMap<>();

        Items(String namespace) {
            this.namespace = namespace;
        }

        /**
         * Returns nothing in this stub, unlike NeoForge, which returns a DeferredItem holder.
         */
        public void registerItem(String name, Function<Item.Properties, ? extends Item> factory) {
            items.put(name, factory);
        }

        public void register(IEventBus bus) {
            bus.addListener(RegisterEvent.class, event -> items.forEach((name, factory) ->
                    event.registered.put(Identifier.fromNamespaceAndPath(namespace, name), factory.apply(new Item.Properties()))));
        }
    }
}
