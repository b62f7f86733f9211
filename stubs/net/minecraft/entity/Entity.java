package net.minecraft.entity;

/**
 * Stand-in for Minecraft's Entity: a position and whether it sneaks.
 */
public class Entity {

    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    private boolean sneaking;

    public boolean func_70093_af() {
        return sneaking;
    }

    public void func_70095_a(boolean sneaking) {
        this.sneaking = sneaking;
    }
}
