package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;

/**
 * Stand-in for Minecraft's Block: a kind of block, with its name, texture and creative tab. The
 * stand-in has no language files, so a block's localized name is its untranslated key.
 */
public class Block {

    protected IIcon field_149761_L;
    private CreativeTabs creativeTab;
    private String unlocalizedName;
    private String textureName;

    protected Block(Material material) {
    }

    public Block func_149647_a(CreativeTabs tab) {
        creativeTab = tab;
        return this;
    }

    public CreativeTabs func_149708_J() {
        return creativeTab;
    }

    public Block func_149663_c(String name) {
        unlocalizedName = name;
        return this;
    }

    public String func_149732_F() {
        return "tile." + unlocalizedName + ".name";
    }

    public Block func_149658_d(String name) {
        textureName = name;
        return this;
    }

    public String func_149641_N() {
        return textureName;
    }

    public void func_149651_a(IIconRegister register) {
        field_149761_L = register.func_94245_a(func_149641_N());
    }

    /** The icon of one side of the block at a position. */
    public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side) {
        return field_149761_L;
    }
}
