package net.minecraft.entity;

/**
 * Stand-in for Minecraft's EntityLivingBase.
 */
public class EntityLivingBase extends Entity {
}
