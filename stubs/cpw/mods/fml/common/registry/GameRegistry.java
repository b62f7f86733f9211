package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraft.tileentity.TileEntity;

/**
 * Stand-in for FML's GameRegistry: blocks and items by name, tile classes by id, and the crafting
 * recipes. The stand-in loads one mod, so a name is not kept apart by mod id. A name given twice
 * is refused, as in the host.
 */
public class GameRegistry {

    private static final Map<String, Block> blocks = new HashMap<String, Block>();
    private static final Map<String, Item> items = new HashMap<String, Item>();
    public static final List<ShapedRecipes> recipes = new ArrayList<ShapedRecipes>();

    public static Block registerBlock(Block block, String name) {
        if (blocks.put(name, block) != null) {
            throw new IllegalArgumentException("Duplicate block name: " + name);
        }
        return block;
    }

    public static void registerItem(Item item, String name) {
        if (items.put(name, item) != null) {
            throw new IllegalArgumentException("Duplicate item name: " + name);
        }
    }

    public static void registerTileEntity(Class<? extends TileEntity> tileClass, String id) {
        TileEntity.func_145826_a(tileClass, id);
    }

    public static Block findBlock(String modId, String name) {
        return blocks.get(name);
    }

    public static Item findItem(String modId, String name) {
        return items.get(name);
    }

    /**
     * A shaped recipe: the grid's rows as strings, then each letter followed by its block, item or
     * stack. A space is an empty slot.
     */
    public static ShapedRecipes addRecipe(ItemStack output, Object... params) {
        List<String> rows = new ArrayList<String>();
        int i = 0;
        while (params[i] instanceof String) {
            rows.add((String) params[i++]);
        }
        Map<Character, ItemStack> keys = new HashMap<Character, ItemStack>();
        for (; i < params.length; i += 2) {
            Object ingredient = params[i + 1];
            keys.put((Character) params[i], ingredient instanceof Block ? new ItemStack((Block) ingredient)
                    : ingredient instanceof Item ? new ItemStack((Item) ingredient) : (ItemStack) ingredient);
        }
        int width = rows.get(0).length();
        ItemStack[] grid = new ItemStack[width * rows.size()];
        for (int slot = 0; slot < grid.length; slot++) {
            grid[slot] = keys.get(rows.get(slot / width).charAt(slot % width));
        }
        ShapedRecipes recipe = new ShapedRecipes(width, grid, output);
        recipes.add(recipe);
        return recipe;
    }
}
