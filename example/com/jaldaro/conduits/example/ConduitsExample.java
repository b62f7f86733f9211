package com.jaldaro.conduits.example;

import cofh.api.energy.IEnergyHandler;

import com.jaldaro.conduits.Conduits;
import com.jaldaro.conduits.block.ModBlocks;
import com.jaldaro.conduits.item.ModItems;

import cpw.mods.fml.common.Loader;

import java.io.File;
import java.nio.file.Files;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntitySign;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * Does the host's part: FML starts the mod on the client, then a server world runs a network
 * manager, a line of conduits, a sign and another mod's energy device for ten seconds.
 */
public class ConduitsExample {

    /** Another mod's energy device: keeps all it is given. */
    public static class Battery extends TileEntity implements IEnergyHandler {
        int stored;

        @Override
        public int receiveEnergy(ForgeDirection from, int maxReceive, boolean simulate) {
            if (!simulate) {
                stored += maxReceive;
            }
            return maxReceive;
        }

        @Override
        public int extractEnergy(ForgeDirection from, int maxExtract, boolean simulate) { return 0; }

        @Override
        public int getEnergyStored(ForgeDirection from) { return stored; }

        @Override
        public int getMaxEnergyStored(ForgeDirection from) { return Integer.MAX_VALUE; }

        @Override
        public boolean canConnectEnergy(ForgeDirection from) { return true; }
    }

    public static void main(String[] args) throws Exception {
        File config = Files.createTempDirectory("config").toFile();
        Loader.loadMod(Conduits.class, true, config);

        World world = new World();
        world.func_147449_b(0, 64, 0, ModBlocks.networkManager);
        world.func_147449_b(1, 64, 0, ModBlocks.conduitHardened);
        world.func_147449_b(2, 64, 0, ModBlocks.conduitBasic);
        world.func_147449_b(3, 64, 0, ModBlocks.conduitHardened);
        TileEntitySign sign = new TileEntitySign();
        world.func_147455_a(0, 65, 0, sign);
        Battery battery = new Battery();
        world.func_147455_a(4, 64, 0, battery);

        // A generator beside the first conduit offers 100 RF a tick; 200 ticks are ten seconds.
        for (int tick = 0; tick < 200; tick++) {
            ((IEnergyHandler) world.func_147438_o(1, 64, 0)).receiveEnergy(ForgeDirection.DOWN, 100, false);
            world.func_72939_s();
        }
        for (String line : sign.field_145915_a) {
            System.out.println("Sign: " + line);
        }
        System.out.println("Battery: " + battery.stored + " RF");

        EntityPlayer player = new EntityPlayer();
        ModItems.debug2.func_77648_a(new ItemStack(ModItems.debug2), player, world, 3, 64, 0, 1, 0.5f, 0.5f, 0.5f);
        for (String line : player.chat) {
            System.out.println("Chat: " + line);
        }
    }
}
