/*
 * Builds the mod's blocks once in init and registers each with GameRegistry under a fixed name. It
 * also records which blocks count as networkable. The static fields stay null until init runs, so
 * any code that reads them must run after it.
 */
package com.jaldaro.conduits.block;

import com.jaldaro.conduits.block.conduits.BlockConduit;
import com.jaldaro.conduits.block.conduits.BlockNetworkManager;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;

public class ModBlocks {

    /**
     * The four conduit tiers are the same class and differ only in the integer given to
     * BlockConduit.
     */
    public static BlockConduit conduitBasic;
    public static BlockConduit conduitHardened;
    public static BlockConduit conduitReinforced;
    public static BlockConduit conduitResonant;

    public static BlockNetworkManager networkManager;
    public static BlockNetworkRFOutput outputMeter;

    public static BlockTesting testing;

    /**
     * ItemDebug2 tests membership of this shared list to decide whether a clicked block belongs to
     * a conduit network.
     */
    public static List<Block> networkableBlocks = new ArrayList<Block>();

    public static void init(){
        // The tier values grow sharply: 80, 840, 6920 and 55560.
        conduitBasic = new BlockConduit(80);
        conduitHardened = new BlockConduit(840);
        conduitReinforced = new BlockConduit(6920);
        conduitResonant = new BlockConduit(55560);
        networkManager = new BlockNetworkManager();
        outputMeter = new BlockNetworkRFOutput();

        testing = new BlockTesting();

        GameRegistry.registerBlock(conduitBasic, "conduitBasic");
        GameRegistry.registerBlock(conduitHardened,"conduitHardened");
        GameRegistry.registerBlock(conduitReinforced,"conduitReinforced");
        GameRegistry.registerBlock(conduitResonant,"conduitResonant");
        GameRegistry.registerBlock(networkManager,"networkManager");
        GameRegistry.registerBlock(outputMeter,"outputMeter");

        GameRegistry.registerBlock(testing, "testing");

        // Only the four conduits and the manager are added. The output meter and testing blocks
        // are left out, which is why ItemDebug2 checks BlockNetworkRFOutput separately.
        networkableBlocks.add(conduitBasic);
        networkableBlocks.add(conduitHardened);
        networkableBlocks.add(conduitReinforced);
        networkableBlocks.add(conduitResonant);
        networkableBlocks.add(networkManager);

    }

}
