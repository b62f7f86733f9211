/*
 * Base item that joins the mod's creative tab. The two overridden setters prefix "tnkconduit:", so
 * "debug" becomes "tnkconduit:debug".
 */
package com.jaldaro.conduits.item;

import com.jaldaro.conduits.Conduits;

import net.minecraft.item.Item;

public class ItemGeneric extends Item {
    public ItemGeneric()
    {
        this.func_77637_a(Conduits.creativeTab);
    }

    @Override
    public Item func_77655_b(String name) {
        return super.func_77655_b("tnkconduit:" + name);
    }

    @Override
    public Item func_111206_d(String texture) {
        return super.func_111206_d("tnkconduit:" + texture);
    }
}
