/*
 * Base tile whose markForUpdate passes this tile's own coordinates to field_145850_b's
 * func_147471_g.
 */
package com.jaldaro.conduits.tileentities;

import net.minecraft.tileentity.TileEntity;

public class TileGeneric extends TileEntity {

    public void markForUpdate() {
        this.field_145850_b.func_147471_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
    }
}
