/*
 * Asks the Distant Horizons render proxy to drop its cached render data.
 */
package com.seldara.eclipticseasons.compat.distanthorizons;

import com.seibel.distanthorizons.api.DhApi;

public class DHClientTool {
    public static void forceReloadAll() {
        DhApi.Delayed.renderProxy.clearRenderDataCache();
    }
}
