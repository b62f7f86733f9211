package net.minecraft.creativetab;

import net.minecraft.item.Item;

/**
 * Stand-in for Minecraft's CreativeTabs: a tab of the creative inventory, shown by its icon item.
 */
public abstract class CreativeTabs {

    public CreativeTabs(String label) {
    }

    public abstract Item func_78016_d();
}
