package com.jaldaro.conduits;

import com.jaldaro.conduits.block.ModBlocks;

import cpw.mods.fml.common.Loader;

import java.nio.file.Files;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.junit.BeforeClass;

/**
 * Starts the mod once, as FML does on the client, and builds server worlds for the tests.
 */
public abstract class ConduitsTestBase {

    private static boolean started;

    @BeforeClass
    public static void start() throws Exception {
        if (!started) {
            Loader.loadMod(Conduits.class, true, Files.createTempDirectory("config").toFile());
            started = true;
        }
    }

    /** A server world with a network manager at (0, 64, 0) and the given blocks east of it. */
    protected static World line(Block... blocks) {
        World world = new World();
        world.func_147449_b(0, 64, 0, ModBlocks.networkManager);
        for (int i = 0; i < blocks.length; i++) {
            world.func_147449_b(i + 1, 64, 0, blocks[i]);
        }
        return world;
    }

    protected static void tick(World world, int ticks) {
        for (int i = 0; i < ticks; i++) {
            world.func_72939_s();
        }
    }

    protected static boolean use(Item item, EntityPlayer player, World world, int x, int y, int z) {
        return item.func_77648_a(new ItemStack(item), player, world, x, y, z, 1, 0.5f, 0.5f, 0.5f);
    }
}
