package net.minecraft.item.crafting;

import net.minecraft.item.ItemStack;

/**
 * Stand-in for Minecraft's ShapedRecipes: a crafting grid, row by row (null for an empty slot),
 * and what it makes.
 */
public class ShapedRecipes {

    public final int recipeWidth;
    public final ItemStack[] recipeItems;
    public final ItemStack recipeOutput;

    public ShapedRecipes(int width, ItemStack[] items, ItemStack output) {
        recipeWidth = width;
        recipeItems = items;
        recipeOutput = output;
    }
}
