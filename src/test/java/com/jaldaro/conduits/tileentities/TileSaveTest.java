/*
 * Checks that a network manager and a conduit keep their state across a save to NBT and across an
 * update packet applied to a new client tile. saveAndLoad writes a tile into a tag and rebuilds it
 * from the id its class was registered under, so both tile classes need registering before these
 * tests run, or the save throws. Each test takes the world from line for one conduit block, calls
 * its update, then reads the manager at (0, 64, 0) and the conduit at (1, 64, 0).
 */
package com.jaldaro.conduits.tileentities;

import static org.junit.Assert.assertEquals;

import com.jaldaro.conduits.ConduitsTestBase;
import com.jaldaro.conduits.block.ModBlocks;
import com.jaldaro.conduits.util.vector.Vector3;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

import org.junit.Test;

public class TileSaveTest extends ConduitsTestBase {

    private static TileEntity saveAndLoad(TileEntity tile) {
        NBTTagCompound tag = new NBTTagCompound();
        tile.func_145841_b(tag);
        return TileEntity.func_145827_c(tag);
    }

    @Test
    public void managerAndConduitComeBackFromASave() {
        World world = line(ModBlocks.conduitHardened);
        world.func_72939_s();
        TileNetManager manager = (TileNetManager) world.func_147438_o(0, 64, 0);
        manager.receiveEnergy(ForgeDirection.UP, 300, false);
        manager.rotateNext();

        TileNetManager loadedManager = (TileNetManager) saveAndLoad(manager);
        // One rotateNext leaves rotation at 5 here, while in the next test two steps leave it at
        // 0.
        assertEquals(5, loadedManager.getRotation());
        assertEquals(300, loadedManager.getEnergyStored(ForgeDirection.UP));
        assertEquals(new Vector3(0, 64, 0), loadedManager.getNetworkLocation());
        // y comes back through the base tile's read of the saved coordinates.
        assertEquals(64, loadedManager.field_145848_d);

        TileConduit loadedConduit = (TileConduit) saveAndLoad(world.func_147438_o(1, 64, 0));
        assertEquals(840, loadedConduit.getTransferAmount());
        // The conduit reports the manager's position as its network location.
        assertEquals(new Vector3(0, 64, 0), loadedConduit.getNetworkLocation());
        assertEquals(1, loadedConduit.field_145851_c);
    }

    @Test
    public void updatePacketsBringRotationAndConduitData() {
        World world = line(ModBlocks.conduitResonant);
        world.func_72939_s();
        TileNetManager manager = (TileNetManager) world.func_147438_o(0, 64, 0);
        manager.rotateNext();
        manager.rotateNext();
        TileNetManager clientManager = new TileNetManager();
        // The connection is passed as null and the client tile is new, with no world, so the
        // asserted rotation can come only from the packet.
        clientManager.onDataPacket(null, (S35PacketUpdateTileEntity) manager.func_145844_m());
        assertEquals(0, clientManager.getRotation());

        TileConduit clientConduit = new TileConduit();
        clientConduit.onDataPacket(null, (S35PacketUpdateTileEntity) world.func_147438_o(1, 64, 0).func_145844_m());
        // Transfer amount and network location both reach the new tile through the conduit's
        // packet.
        assertEquals(55560, clientConduit.getTransferAmount());
        assertEquals(new Vector3(0, 64, 0), clientConduit.getNetworkLocation());
    }
}
