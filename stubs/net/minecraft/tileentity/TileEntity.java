package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.world.World;

/**
 * Stand-in for Minecraft's TileEntity: a block's data and behaviour at one position. Saved tiles
 * carry the id their class was registered under, and are recreated from it.
 */
public class TileEntity {

    private static final Map<String, Class<? extends TileEntity>> classesById = new HashMap<String, Class<? extends TileEntity>>();
    private static final Map<Class<? extends TileEntity>, String> idsByClass = new HashMap<Class<? extends TileEntity>, String>();

    protected World field_145850_b;
    public int field_145851_c;
    public int field_145848_d;
    public int field_145849_e;

    /** Registers a tile class under the id its saves carry. */
    public static void func_145826_a(Class<? extends TileEntity> tileClass, String id) {
        if (classesById.containsKey(id)) {
            throw new IllegalArgumentException("Duplicate id: " + id);
        }
        classesById.put(id, tileClass);
        idsByClass.put(tileClass, id);
    }

    public void func_145834_a(World world) {
        field_145850_b = world;
    }

    public void func_145839_a(NBTTagCompound tagCompound) {
        field_145851_c = tagCompound.func_74762_e("x");
        field_145848_d = tagCompound.func_74762_e("y");
        field_145849_e = tagCompound.func_74762_e("z");
    }

    public void func_145841_b(NBTTagCompound tagCompound) {
        String id = idsByClass.get(getClass());
        if (id == null) {
            throw new RuntimeException(getClass() + " is missing a mapping! This is a bug!");
        }
        tagCompound.func_74778_a("id", id);
        tagCompound.func_74768_a("x", field_145851_c);
        tagCompound.func_74768_a("y", field_145848_d);
        tagCompound.func_74768_a("z", field_145849_e);
    }

    /** Recreates a saved tile from its id, or gives null where that can't be done. */
    public static TileEntity func_145827_c(NBTTagCompound tagCompound) {
        Class<? extends TileEntity> tileClass = classesById.get(tagCompound.func_74779_i("id"));
        if (tileClass == null) {
            return null;
        }
        try {
            TileEntity tile = tileClass.newInstance();
            tile.func_145839_a(tagCompound);
            return tile;
        } catch (Exception e) {
            return null;
        }
    }

    /** Called every tick while the tile is in a world. */
    public void func_145845_h() {
    }

    /** Called once the tile's block is gone. */
    public void func_145843_s() {
    }

    public Packet func_145844_m() {
        return null;
    }

    public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt) {
    }
}
