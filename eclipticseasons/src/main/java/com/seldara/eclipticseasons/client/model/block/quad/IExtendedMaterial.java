/*
 * Read and write access to a force-cutout flag on material objects that implement it.
 */
package com.seldara.eclipticseasons.client.model.block.quad;

public interface IExtendedMaterial {
    boolean eclipticseasons$forceCutout();

    void eclipticseasons$setForceCutout(boolean forceCutout);
}
