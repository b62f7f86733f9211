/*
 * Registers the four tile entity classes with GameRegistry under fixed string ids; init has to run
 * before any of these tiles is created or loaded.
 */
package com.jaldaro.conduits.tileentities;

import cpw.mods.fml.common.registry.GameRegistry;

public class TileEntites {

    public static void init() {
        GameRegistry.registerTileEntity(TileConduit.class, "tileConduit");
        GameRegistry.registerTileEntity(TileNetManager.class, "tileNetworkManager");
        GameRegistry.registerTileEntity(TileRFOutputMeter.class, "tileOutputMeter");
        GameRegistry.registerTileEntity(TileTesting.class, "tileTesting");
    }
}
