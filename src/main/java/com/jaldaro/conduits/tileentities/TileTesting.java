/*
 * Tile entity with nothing beyond what TileGeneric provides.
 */
package com.jaldaro.conduits.tileentities;

public class TileTesting extends TileGeneric { }
