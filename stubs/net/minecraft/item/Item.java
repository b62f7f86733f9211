package net.minecraft.item;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * Stand-in for Minecraft's Item: a kind of item, with its name, texture and creative tab, and
 * what happens when a player uses it.
 */
public class Item {

    private CreativeTabs creativeTab;
    private String unlocalizedName;
    private String textureName;

    public Item func_77655_b(String name) {
        unlocalizedName = name;
        return this;
    }

    public Item func_111206_d(String name) {
        textureName = name;
        return this;
    }

    public Item func_77637_a(CreativeTabs tab) {
        creativeTab = tab;
        return this;
    }

    public CreativeTabs func_77640_w() {
        return creativeTab;
    }

    /** Use on a block; true when the use was handled. */
    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        return false;
    }

    /** Hit on an entity. */
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
        return false;
    }

    /** Adds the tooltip's lines. */
    public void func_77624_a(ItemStack stack, EntityPlayer player, List info, boolean advanced) {
    }
}
