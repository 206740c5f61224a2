/*
 * Exposes one constant identifier; the class has no instance state or behavior.
 */
package com.seldara.eclipticseasons.client.model;

import com.seldara.eclipticseasons.EclipticSeasons;

import net.minecraft.resources.Identifier;

public class LocalSeasonStatusModel {


    /**
     * Created once, when the class is initialized, by EclipticSeasons.rl.
     */
    public static final Identifier EMPTY = EclipticSeasons.rl("empty");

    public LocalSeasonStatusModel() {
    }
}
