// Stand-in for Distant Horizons' DhApi: its render proxy only counts cache clears.
package com.seibel.distanthorizons.api;

import com.seibel.distanthorizons.api.interfaces.render.IDhApiRenderProxy;

public class DhApi {
    public static class Delayed {
        public static int cacheClears;
        public static IDhApiRenderProxy renderProxy = () -> cacheClears++;
    }
}
