/*
 * Mod entry point: the constructor queues a season_gemstone item in a deferred item register and
 * subscribes payload registration on the mod event bus. rl builds identifiers in the mod's
 * namespace, such as eclipticseasons:empty_message.
 */
package com.seldara.eclipticseasons;

import com.seldara.eclipticseasons.common.item.SeasonGemstoneItem;
import com.seldara.eclipticseasons.common.network.NetworkUtil;

import net.minecraft.resources.Identifier;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.registries.DeferredRegister;

@Mod(EclipticSeasons.MODID)
public class EclipticSeasons {
    public static final String MODID = "eclipticseasons";

    public EclipticSeasons(IEventBus modEventBus) {
        DeferredRegister.Items items = DeferredRegister.createItems(MODID);
        items.registerItem("season_gemstone", SeasonGemstoneItem::new);
        // Without this call the queued item never reaches the item registry.
        items.register(modEventBus);
        modEventBus.addListener(NetworkUtil::register);
    }

    public static Identifier rl(String path) {
        return Identifier.fromNamespaceAndPath(MODID, path);
    }
}
