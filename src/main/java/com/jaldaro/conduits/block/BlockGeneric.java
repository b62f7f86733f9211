/*
 * Base block that puts itself on the mod's creative tab. Both overridden setters prefix
 * "tnkconduit:", so subclasses pass bare names.
 */
package com.jaldaro.conduits.block;

import com.jaldaro.conduits.Conduits;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class BlockGeneric extends Block {

    protected BlockGeneric(Material material) {
        super(material);
        this.func_149647_a(Conduits.creativeTab);
        // Placeholder name; subclass constructors call this setter again and replace it.
        this.func_149663_c("default");
    }

    @Override
    public Block func_149663_c(String name) {
        // For example, "rfOutputMeter" becomes "tnkconduit:rfOutputMeter".
        return super.func_149663_c("tnkconduit:" + name);
    }

    @Override
    public Block func_149658_d(String name) {
        return super.func_149658_d("tnkconduit:" + name);
    }
}
