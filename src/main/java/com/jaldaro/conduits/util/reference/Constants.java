/*
 * Holds the fixed RF/EU conversion pair, with EU_PER_RF the reciprocal of RF_PER_EU.
 */
package com.jaldaro.conduits.util.reference;

public class Constants
{
    public static final int RF_PER_EU = 4;
    public static final float EU_PER_RF = 0.25f;
}
