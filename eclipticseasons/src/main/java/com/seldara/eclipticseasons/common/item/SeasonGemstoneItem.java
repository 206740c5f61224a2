/*
 * Defines an item type with no behaviour beyond Minecraft's base Item, forwarding its construction
 * properties unchanged.
 */
package com.seldara.eclipticseasons.common.item;

import net.minecraft.world.item.Item;

public class SeasonGemstoneItem extends Item {

    public SeasonGemstoneItem(Properties properties) {
        super(properties);
    }

}
