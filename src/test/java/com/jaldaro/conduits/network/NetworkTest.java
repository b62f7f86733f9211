/*
 * Runs whole networks in a world built by line along x at y = 64. The first tick builds the
 * manager's graph and gives each node a share from max flow; energy put into any conduit lands in
 * the manager's one store and leaves through devices; signs above the manager and an output meter
 * show averages; breaking a conduit prunes the live graph until the next tick rebuilds it; and
 * equal nodes and vectors hash alike.
 */
package com.jaldaro.conduits.network;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cofh.api.energy.IEnergyHandler;

import com.jaldaro.conduits.ConduitsTestBase;
import com.jaldaro.conduits.block.ModBlocks;
import com.jaldaro.conduits.example.ConduitsExample.Battery;
import com.jaldaro.conduits.network.algorithms.constructs.Graph;
import com.jaldaro.conduits.network.algorithms.constructs.Node;
import com.jaldaro.conduits.tileentities.TileConduit;
import com.jaldaro.conduits.tileentities.TileNetManager;
import com.jaldaro.conduits.util.vector.Vector3;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.tileentity.TileEntitySign;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

import org.junit.Test;

public class NetworkTest extends ConduitsTestBase {

    private static final ForgeDirection UP = ForgeDirection.UP;

    /**
     * Returns null when no node sits at that x, which the broken-conduit test relies on.
     */
    private static Node nodeAt(Graph graph, int x) {
        for (Node node : graph.getNodes()) {
            if (node.getLocation().equals(new Vector3(x, 64, 0))) {
                return node;
            }
        }
        return null;
    }

    private static IEnergyHandler handler(World world, int x) {
        return (IEnergyHandler) world.func_147438_o(x, 64, 0);
    }

    @Test
    public void firstTickBuildsTheGraphWithMaxFlowShares() {
        World world = line(ModBlocks.conduitResonant, ModBlocks.conduitBasic, ModBlocks.conduitHardened);
        tick(world, 1);
        // The manager at the origin owns the network and its graph.
        Network network = ((TileNetManager) world.func_147438_o(0, 64, 0)).getNetwork();
        Graph graph = network.getGraph();
        // The manager plus three conduits.
        assertEquals(4, graph.numNodes());
        assertEquals(0, nodeAt(graph, 0).getId());
        // The resonant conduit next to the manager gets its full rate, 55560, as its share.
        assertEquals(55560, nodeAt(graph, 1).getPowerAvailable());
        assertEquals(80, nodeAt(graph, 2).getPowerAvailable());
        // Behind the basic conduit, the hardened one gets no more than the basic one carries.
        assertEquals(80, nodeAt(graph, 3).getPowerAvailable());
        // Capacity adds each conduit's own rate, 840 for the hardened one, not its 80 share.
        assertEquals(55560 + 80 + 840, network.getMaxEnergyStored(UP));
        for (int x = 1; x <= 3; x++) {
            // Each conduit learns the manager's position during that first tick.
            assertEquals(new Vector3(0, 64, 0), ((TileConduit) world.func_147438_o(x, 64, 0)).getNetworkLocation());
        }
    }

    @Test
    public void energyGoesThroughConduitsIntoTheStoreAndOutToDevices() {
        World world = line(ModBlocks.conduitBasic, ModBlocks.conduitHardened);
        Battery battery = new Battery();
        world.func_147455_a(3, 64, 0, battery);
        world.func_147449_b(5, 64, 0, ModBlocks.conduitBasic);
        // Before the first tick no conduit knows its manager.
        assertEquals(0, handler(world, 1).receiveEnergy(UP, 100, false));
        tick(world, 1);

        // All 500 are taken, well under the 80 + 840 = 920 capacity, and any conduit then reports
        // the same shared store.
        assertEquals(500, handler(world, 1).receiveEnergy(UP, 500, false));
        assertEquals(500, handler(world, 2).getEnergyStored(UP));
        assertEquals(500, handler(world, 0).getEnergyStored(UP));
        // Pulling 100 from one conduit lowers what every conduit and the manager report.
        assertEquals(100, handler(world, 2).extractEnergy(UP, 100, false));
        assertEquals(400, handler(world, 1).getEnergyStored(UP));
        // A conduit with no manager moves nothing.
        assertEquals(0, handler(world, 5).receiveEnergy(UP, 100, false));
        // A conduit outside any network also reports no capacity.
        assertEquals(0, handler(world, 5).getMaxEnergyStored(UP));

        // The device is beside the hardened conduit, whose share is 80 behind the basic one.
        tick(world, 1);
        // One tick pushes 80 into the battery, limited by the hardened conduit's share, leaving
        // 400 - 80 = 320.
        assertEquals(80, battery.getEnergyStored(UP));
        assertEquals(320, handler(world, 0).getEnergyStored(UP));
        tick(world, 10);
        // Ten more ticks would allow 800, but only the remaining 320 were there, so the battery
        // ends at 400 and the store empty.
        assertEquals(400, battery.getEnergyStored(UP));
        assertEquals(0, handler(world, 0).getEnergyStored(UP));
    }

    @Test
    public void signsShowTheAveragesOfEnergyUsed() {
        World world = line(ModBlocks.conduitBasic);
        TileEntitySign managerSign = new TileEntitySign();
        world.func_147455_a(0, 65, 0, managerSign);
        // The meter sits above the basic conduit, with its own sign above it.
        world.func_147449_b(1, 65, 0, ModBlocks.outputMeter);
        TileEntitySign meterSign = new TileEntitySign();
        world.func_147455_a(1, 66, 0, meterSign);
        // A battery beside the conduit gives the energy somewhere to go each tick.
        world.func_147455_a(2, 64, 0, new Battery());

        tick(world, 1);
        for (int i = 1; i < 40; i++) {
            // 80 a tick is the basic conduit's share, so the whole amount can leave each tick.
            handler(world, 1).receiveEnergy(UP, 80, false);
            tick(world, 1);
        }
        // 39 ticks of 80 after a first tick that used nothing.
        String[] expected = {"1s : 80", "10s : 78", "1m : 78", "5m : 78"};
        // 39 ticks of 80 over the 40 ticks run is 3120 / 40 = 78; the 1s line covers only the last
        // 20 ticks, all at 80.
        assertArrayEquals(expected, managerSign.field_145915_a);
        // With one conduit, the meter's sign shows the same averages as the manager's.
        assertArrayEquals(expected, meterSign.field_145915_a);
    }

    @Test
    public void aBrokenConduitLeavesTheGraphAndTheManagerRebuilds() {
        World world = line(ModBlocks.conduitBasic, ModBlocks.conduitBasic, ModBlocks.conduitBasic);
        tick(world, 1);
        TileNetManager manager = (TileNetManager) world.func_147438_o(0, 64, 0);
        Graph before = manager.getNetwork().getGraph();

        // Breaking the middle conduit removes its node and its edges from the live graph at once.
        world.func_147468_f(2, 64, 0);
        assertNull(nodeAt(before, 2));
        // x=1 keeps one outgoing edge, the one toward the manager.
        assertEquals(1, before.adjacent(nodeAt(before, 1)).size());
        assertTrue(before.isRefreshPending());

        tick(world, 1);
        Graph after = manager.getNetwork().getGraph();
        // The next tick replaces the graph with a fresh one holding only the manager and x=1; x=3
        // is cut off.
        assertFalse(after.isRefreshPending());
        assertEquals(2, after.numNodes());
        // Capacity drops to the one remaining basic conduit's 80.
        assertEquals(80, manager.getMaxEnergyStored(UP));
    }

    @Test
    public void nodesAndVectorsThatAreEqualHashAlike() {
        Set<Vector3> locations = new HashSet<Vector3>();
        locations.add(new Vector3(1, 64, 0));
        assertTrue(locations.contains(new Vector3(1, 64, 0)));
        // The same conduit found twice under two ids, as the graph's BFS does.
        Set<Node> nodes = new HashSet<Node>();
        // Ids, constructors and the last argument differ, yet the set keeps one node, so none of
        // them takes part in equality or hash.
        nodes.add(new Node(1, null, ModBlocks.conduitBasic, 1, 64, 0, 1));
        nodes.add(new Node(7, null, ModBlocks.conduitBasic, new Vector3(1, 64, 0), 2));
        assertEquals(1, nodes.size());
    }
}
