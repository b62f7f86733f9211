package net.minecraft.network.play.server;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.Packet;

/**
 * Stand-in for Minecraft's S35PacketUpdateTileEntity: a tile's data sent from server to client.
 */
public class S35PacketUpdateTileEntity extends Packet {

    private final NBTTagCompound data;

    public S35PacketUpdateTileEntity(int x, int y, int z, int action, NBTTagCompound data) {
        this.data = data;
    }

    public NBTTagCompound func_148857_g() {
        return data;
    }
}
