package net.minecraft.client;

import net.minecraft.entity.player.EntityPlayer;

/**
 * Stand-in for Minecraft's client: the one instance and its player.
 */
public class Minecraft {

    private static final Minecraft instance = new Minecraft();

    public EntityPlayer field_71439_g = new EntityPlayer();

    public static Minecraft func_71410_x() {
        return instance;
    }
}
