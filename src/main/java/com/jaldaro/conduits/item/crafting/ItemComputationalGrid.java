/*
 * Defines a crafting item whose constructor passes "computationalGrid" to two inherited setters.
 */
package com.jaldaro.conduits.item.crafting;

import com.jaldaro.conduits.item.ItemGeneric;

public class ItemComputationalGrid extends ItemGeneric
{
    public ItemComputationalGrid()
    {
        this.func_77655_b("computationalGrid");
        this.func_111206_d("computationalGrid");
    }
}
