/*
 * Registers the conduit, network manager and output meter tile entity classes with GameRegistry,
 * each under its own fixed string id.
 */
package com.jaldaro.conduits.entities;

import com.jaldaro.conduits.tileentities.TileConduit;
import com.jaldaro.conduits.tileentities.TileNetManager;
import com.jaldaro.conduits.tileentities.TileRFOutputMeter;

import cpw.mods.fml.common.registry.GameRegistry;

public class TileEntites {

    public static void init(){
        GameRegistry.registerTileEntity(TileConduit.class, "tileConduit");
        GameRegistry.registerTileEntity(TileNetManager.class, "tileNetworkManager");
        GameRegistry.registerTileEntity(TileRFOutputMeter.class,"tileOutputMeter");
    }

}
