/*
 * Holds the mod-wide statics that other code reads: the sided proxy, the configuration directory
 * and the creative tab, whose icon is the wrench.
 */
package com.jaldaro.conduits;

import com.jaldaro.conduits.block.ModBlocks;
import com.jaldaro.conduits.item.ModItems;
import com.jaldaro.conduits.proxies.CommonProxy;
import com.jaldaro.conduits.recipe.Recipes;
import com.jaldaro.conduits.tileentities.TileEntites;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.io.File;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

/**
 * The class FML starts. Blocks, items and tiles are made and registered in preInit, recipes and
 * renderers in init.
 */
@Mod(modid = "tnkconduit", name = "Conduits", version = "1.0")
public class Conduits {

    /**
     * FML fills this with ClientProxy on the client and CommonProxy on the server before the event
     * handlers run; StartTest checks the client case.
     */
    @SidedProxy(clientSide = "com.jaldaro.conduits.proxies.ClientProxy", serverSide = "com.jaldaro.conduits.proxies.CommonProxy")
    public static CommonProxy proxy;

    /**
     * The configuration directory; the DOT grapher saves under it.
     */
    public static File mcDir;

    public static CreativeTabs creativeTab = new CreativeTabs("tnkconduit") {
        @Override
        public Item func_78016_d() {
            // ModItems.init must have set the wrench before the tab is first asked for its icon.
            return ModItems.wrench;
        }
    };

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // The DOT grapher later writes into a DOTGraphs folder beneath this directory.
        mcDir = event.getModConfigurationDirectory();
        ModBlocks.init();
        ModItems.init();
        TileEntites.init();
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        // Recipes refer to the blocks and items made in preInit, so they must exist by the time
        // init runs.
        Recipes.init();
        proxy.registerRenderers();
    }
}
