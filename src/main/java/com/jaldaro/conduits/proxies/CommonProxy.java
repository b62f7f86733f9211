/*
 * Shared proxy base; renders stays null unless a subclass creates it.
 */
package com.jaldaro.conduits.proxies;

import com.jaldaro.conduits.render.Renders;

public class CommonProxy {
	
	public Renders renders;

	public void registerRenderers() {
	}
}
