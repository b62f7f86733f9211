/*
 * Client side fills in the Renders instance the common proxy leaves unset.
 */
package com.jaldaro.conduits.proxies;

import com.jaldaro.conduits.render.Renders;

public class ClientProxy extends CommonProxy {
	
	@Override
	public void registerRenderers() {	
	    renders = new Renders();
	}
	
}
