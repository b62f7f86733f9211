/*
 * Static helpers: a one-based bit test on a byte, and two distance helpers that delegate to
 * Vector3.
 */
package com.jaldaro.conduits.util;

import com.jaldaro.conduits.util.vector.Vector3;

public class Util {

	public static boolean isBitSetInByte(byte byteToCheck, int position)
	{
		// One-based, so position 3 tests mask 1 << 2 = 4.
		position = position - 1;
		return ((byteToCheck & (1 << position)) != 0);
	}
	
	public static double euclideanDistSquared(Vector3 loc1, Vector3 loc2)
	{
		return loc1.func_72436_e(loc2);
	}
	
	public static double euclideanDist(Vector3 loc1, Vector3 loc2)
	{
		return loc1.func_72438_d(loc2);
	}

}
