package net.minecraft.client.renderer.texture;

import net.minecraft.util.IIcon;

/**
 * Stand-in for Minecraft's IIconRegister: the texture map that blocks register their icons with.
 */
public interface IIconRegister {

    IIcon func_94245_a(String name);
}
