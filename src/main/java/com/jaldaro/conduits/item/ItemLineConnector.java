/*
 * Item that only sets a debug texture and the LineConnector name.
 */
package com.jaldaro.conduits.item;

public class ItemLineConnector extends ItemGeneric {

    public ItemLineConnector(){
        this.func_111206_d("debug");
        this.func_77655_b("LineConnector");
    }
}
