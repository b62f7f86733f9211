package net.minecraft.item;

import net.minecraft.block.Block;

/**
 * Stand-in for Minecraft's ItemStack: a number of one block or item. The stand-in keeps the block
 * itself rather than an item for it.
 */
public class ItemStack {

    public int field_77994_a;
    private final Object kind;

    public ItemStack(Block block) {
        this(block, 1);
    }

    public ItemStack(Block block, int size) {
        kind = block;
        field_77994_a = size;
    }

    public ItemStack(Item item) {
        kind = item;
        field_77994_a = 1;
    }

    /** Whether both stacks hold the same block or item, whatever their sizes. */
    public boolean func_77969_a(ItemStack other) {
        return other != null && kind == other.kind;
    }
}
