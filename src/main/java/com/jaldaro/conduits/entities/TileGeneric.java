/*
 * Tile entity base whose markForUpdate passes this tile's three coordinate fields to func_147471_g
 * on its world.
 */
package com.jaldaro.conduits.entities;

import net.minecraft.tileentity.TileEntity;

public class TileGeneric extends TileEntity {
    public void markForUpdate() {
        this.field_145850_b.func_147471_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
    }
}
