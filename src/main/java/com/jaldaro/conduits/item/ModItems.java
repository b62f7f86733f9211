/*
 * Creates each mod item once in init and registers it with GameRegistry under a fixed name. The
 * static fields stay null until init has run.
 */
package com.jaldaro.conduits.item;

import com.jaldaro.conduits.item.crafting.ItemComputationalGrid;

import cpw.mods.fml.common.registry.GameRegistry;

public class ModItems {

    public static ItemDebug debug;
    public static ItemDebug2 debug2;
    public static ItemDOTGrapher dotGrapher;

    public static ItemWrench wrench;
    public static ItemLineConnector lineConnector;

    public static ItemComputationalGrid computationalGrid;

    public static void init(){

        // Each constructor sets its name and texture through the ItemGeneric overrides, so every
        // item already carries its prefixed name when registered below.
        debug = new ItemDebug();
        debug2 = new ItemDebug2();
        dotGrapher = new ItemDOTGrapher();

        computationalGrid = new ItemComputationalGrid();

        wrench = new ItemWrench();
        lineConnector = new ItemLineConnector();

        // Registration happens only after every item has been constructed; each registry name
        // matches the bare name used for the field.
        GameRegistry.registerItem(debug, "debug");
        GameRegistry.registerItem(debug2, "debug2");
        GameRegistry.registerItem(dotGrapher, "dotGrapher");

        GameRegistry.registerItem(computationalGrid, "computationalGrid");

        GameRegistry.registerItem(wrench, "wrench");
        GameRegistry.registerItem(lineConnector, "lineConnector");

    }
}
