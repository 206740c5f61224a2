// Stand-in for Distant Horizons' IDhApiRenderProxy.
package com.seibel.distanthorizons.api.interfaces.render;

public interface IDhApiRenderProxy {
    void clearRenderDataCache();
}
