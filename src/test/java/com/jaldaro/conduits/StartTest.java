/*
 * Checks what starting the mod leaves behind: each block and item registered under the mod id and
 * placed in the mod's tab, six shaped recipes, and the client proxy with its renderers. The recipe
 * test finds each recipe by its output and reads recipeItems by slot index.
 */
package com.jaldaro.conduits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.jaldaro.conduits.block.ModBlocks;
import com.jaldaro.conduits.item.ModItems;
import com.jaldaro.conduits.proxies.ClientProxy;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import org.junit.Test;

public class StartTest extends ConduitsTestBase {

    @Test
    public void startRegistersEverythingInTheModsTab() {
        String[] blocks = {"conduitBasic", "conduitHardened", "conduitReinforced", "conduitResonant", "networkManager", "outputMeter", "testing"};
        // Each block goes one step further along x, so every one gets its own tile in a single
        // world.
        World world = new World();
        for (int i = 0; i < blocks.length; i++) {
            Block block = GameRegistry.findBlock("tnkconduit", blocks[i]);
            assertSame(blocks[i], Conduits.creativeTab, block.func_149708_J());
            // Every block's tile has an id, so the host can save it.
            world.func_147449_b(i, 0, 0, block);
            // Writing the tile is the step that needs the tile class to have an id.
            world.func_147438_o(i, 0, 0).func_145841_b(new NBTTagCompound());
        }
        // findBlock hands back the very object held in ModBlocks.
        assertSame(ModBlocks.conduitBasic, GameRegistry.findBlock("tnkconduit", "conduitBasic"));
        for (String name : new String[] {"debug", "debug2", "dotGrapher", "computationalGrid", "wrench", "lineConnector"}) {
            Item item = GameRegistry.findItem("tnkconduit", name);
            assertSame(name, Conduits.creativeTab, item.func_77640_w());
        }
        // The tab's icon item comes from the anonymous override in Conduits.
        assertSame(ModItems.wrench, Conduits.creativeTab.func_78016_d());
        // Four conduit tiers, the computational grid and the network manager make six recipes.
        assertEquals(6, GameRegistry.recipes.size());
        // The start passed true for the client, so SidedProxy chose the clientSide class.
        assertTrue(Conduits.proxy instanceof ClientProxy);
        assertNotNull(Conduits.proxy.renders);
    }

    @Test
    public void recipesMakeTheTiersAndTheManagerFromTheGrid() {
        ShapedRecipes basic = recipeFor(new ItemStack(ModBlocks.conduitBasic));
        // Output counts halve with each tier: 8, 4, 2, 1.
        assertEquals(8, basic.recipeOutput.field_77994_a);
        assertTrue(basic.recipeItems[0].func_77969_a(new ItemStack(Items.field_151042_j)));
        assertTrue(basic.recipeItems[1].func_77969_a(new ItemStack(Blocks.field_150348_b)));
        assertTrue(basic.recipeItems[4].func_77969_a(new ItemStack(Items.field_151137_ax)));
        assertEquals(4, recipeFor(new ItemStack(ModBlocks.conduitHardened)).recipeOutput.field_77994_a);
        assertEquals(2, recipeFor(new ItemStack(ModBlocks.conduitReinforced)).recipeOutput.field_77994_a);
        assertEquals(1, recipeFor(new ItemStack(ModBlocks.conduitResonant)).recipeOutput.field_77994_a);
        ShapedRecipes grid = recipeFor(new ItemStack(ModItems.computationalGrid));
        // A null slot is an empty cell of the grid recipe's pattern.
        assertEquals(null, grid.recipeItems[0]);
        ShapedRecipes manager = recipeFor(new ItemStack(ModBlocks.networkManager));
        // The manager consumes a computational grid, so the two recipes chain.
        assertTrue(manager.recipeItems[4].func_77969_a(new ItemStack(ModItems.computationalGrid)));
    }

    private static ShapedRecipes recipeFor(ItemStack output) {
        for (ShapedRecipes recipe : GameRegistry.recipes) {
            if (recipe.recipeOutput.func_77969_a(output)) {
                return recipe;
            }
        }
        // A missing output fails at the lookup rather than as a null dereference later.
        throw new AssertionError("no recipe");
    }
}
