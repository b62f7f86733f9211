/*
 * Registers crafting recipes with the game registry when init is called; each shaped recipe pairs
 * three pattern rows and character-to-ingredient mappings with an output stack. The four conduit
 * tiers chain together, each consuming the previous tier, and the network manager consumes the
 * computational grid item.
 */
package com.jaldaro.conduits.recipe;

import com.jaldaro.conduits.block.ModBlocks;
import com.jaldaro.conduits.item.ModItems;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

public class Recipes 
{
	public static void init() 
	{
		registerShapelessRecipes();
		registerShapedRecipes();
	}
	
	private static void registerShapedRecipes() 
	{
		// Conduit Basic
		Object[] conduitBasicR = {"ISI", "SRS", "ISI", 
				'I', Items.field_151042_j, 
				'S', Blocks.field_150348_b, 
				'R', Items.field_151137_ax};
		// Eight conduits per craft; the higher tiers yield 4, 2 and 1, so each upgrade step halves
		// the output count.
		ItemStack conduitBasicO = new ItemStack(ModBlocks.conduitBasic, 8);
		GameRegistry.addRecipe(conduitBasicO, conduitBasicR);
		
		

		// Conduit Hardened
		Object[] conduitHardenedR = {"CSC", "SRS", "CSC", 
				'C', ModBlocks.conduitBasic, 
				'S', Blocks.field_150348_b, 
				'R', Blocks.field_150451_bX};
		// Each of the four 'C' slots takes a basic conduit, so four basic conduits become four
		// hardened ones.
		ItemStack conduitHardenedO = new ItemStack(ModBlocks.conduitHardened, 4);
		GameRegistry.addRecipe(conduitHardenedO, conduitHardenedR);

		// Conduit Reinforced
		Object[] conduitReinforcedR = {"CSC", "SRS", "CSC", 
				'C', ModBlocks.conduitHardened, 
				'S', Blocks.field_150348_b, 
				'R', Items.field_151079_bi};
		ItemStack conduitReinforcedO = new ItemStack(ModBlocks.conduitReinforced, 2);
		GameRegistry.addRecipe(conduitReinforcedO, conduitReinforcedR);
		
		// Conduit Resonant
		Object[] conduitResonantR = {"ISI", "SRS", "ISI", 
				'I', ModBlocks.conduitReinforced, 
				'S', Blocks.field_150348_b, 
				'R', Items.field_151045_i};
		ItemStack conduitResonantO = new ItemStack(ModBlocks.conduitResonant, 1);
		GameRegistry.addRecipe(conduitResonantO, conduitResonantR);

		// Computational Grid
		Object[] gridR = {" G ", "GBG", " G ", 
				'G', Items.field_151043_k, 
				'B', Blocks.field_150411_aY};
		// Spaces in the pattern are empty slots, and with no count given the stack holds a single
		// grid item.
		ItemStack gridO = new ItemStack(ModItems.computationalGrid);
		GameRegistry.addRecipe(gridO, gridR);
				
		// Network Manager
		Object[] netManagerR = {"RPR", "IGI", "LBL", 
				'R', Items.field_151137_ax, 
				'P', Items.field_151079_bi, 
				'I', Items.field_151042_j, 
				'G', ModItems.computationalGrid,
				'L', Blocks.field_150451_bX,
				'B', Blocks.field_150339_S};
		// The centre 'G' slot takes the computational grid, so a player must craft that item
		// before the manager.
		ItemStack netManagerO = new ItemStack(ModBlocks.networkManager);
		GameRegistry.addRecipe(netManagerO, netManagerR);

	}
	
	private static void registerShapelessRecipes() 
	{
		
	}
}
