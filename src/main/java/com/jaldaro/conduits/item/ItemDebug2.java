/*
 * Debug item for inspecting built networks. Sneak-using a TileNetManager forces its network to
 * renew and prints the network as text. A plain use on a networkable block or output meter follows
 * the tile's stored network location to its TileNetManager. It then finds the graph node whose
 * location equals the clicked position and prints that node's details along with the network's
 * energy. Any break in that chain returns false, and at most one message explains why.
 */
package com.jaldaro.conduits.item;

import com.jaldaro.conduits.block.BlockNetworkRFOutput;
import com.jaldaro.conduits.block.ModBlocks;
import com.jaldaro.conduits.network.Network;
import com.jaldaro.conduits.network.algorithms.constructs.Graph;
import com.jaldaro.conduits.network.algorithms.constructs.Node;
import com.jaldaro.conduits.tileentities.TileNetManager;
import com.jaldaro.conduits.util.utilInterfaces.INetworkable;
import com.jaldaro.conduits.util.vector.Vector3;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class ItemDebug2 extends ItemGeneric {

    public ItemDebug2()
    {
        this.func_77655_b("debug2");
        // Shares the debug texture with ItemDebug; only the item name differs.
        this.func_111206_d("debug");

    }

    @Override
    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        if(world.field_72995_K)
            return true;

        if(player.func_70093_af()){

            // Other tile types are ignored silently, but the sneak branch still returns true.
            if(world.func_147438_o(x, y, z) instanceof  TileNetManager){
                TileNetManager tileNetManager = (TileNetManager) world.func_147438_o(x, y, z);
                // Renewal runs before printing, so the message shows the network as it stands
                // after forceNetworkRenewal.
                tileNetManager.forceNetworkRenewal();
                player.func_145747_a(new ChatComponentText(tileNetManager.getNetwork().toString()));
            }
            return true;

        }else {
            Block bl = world.func_147439_a(x, y, z);
            // The output meter is not in networkableBlocks, hence the separate instanceof check.
            if(ModBlocks.networkableBlocks.contains(bl)||bl instanceof BlockNetworkRFOutput) {

                Vector3 loc = new Vector3(x, y, z);

                TileEntity te = world.func_147438_o(x, y, z);

                // Tiles that do not implement INetworkable fall through to the final return false.
                if (te instanceof INetworkable) {
                    Vector3 netLoc = ((INetworkable) te).getNetworkLocation();
                    // A null location is the only failure here that sends the player a message.
                    if (netLoc == null) {
                        player.func_145747_a(new ChatComponentText("No Network Connectivity"));
                        return false;
                    }

                    TileEntity netMan = world.func_147438_o(netLoc.x(), netLoc.y(), netLoc.z());

                    // If the stored location no longer holds a TileNetManager, the use fails
                    // silently.
                    if (!(netMan instanceof TileNetManager)) {
                        return false;
                    }

                    Network network = ((TileNetManager) netMan).getNetwork();
                    Graph graph = network.getGraph();

                    Node node = null;
                    // Linear scan comparing locations with Vector3.equals; the first matching node
                    // wins, and the cost grows with graph size.
                    for (Node n : graph.getNodes()) {
                        if (n.getLocation().equals(loc)) {
                            node = n;
                            break;
                        }
                    }

                    if (node == null) {
                        return false;
                    }

                    player.func_145747_a(new ChatComponentText(node.toString()));
                    player.func_145747_a(new ChatComponentText("Max Flow Rate = " + node.getPowerAvailable()));
                    player.func_145747_a(new ChatComponentText("Node Path Distance = " + node.getPathMinimum()));
                    // Both energy values are requested with ForgeDirection.UP and printed as
                    // stored/max, for example "400/1000".
                    player.func_145747_a(new ChatComponentText("Network Power = " + network.getEnergyStored(ForgeDirection.UP) + "/" + network.getMaxEnergyStored(ForgeDirection.UP)));

                    return true;
                }
            }
        }

        return false;
    }
}
