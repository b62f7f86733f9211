/*
 * Drives each item through func_77648_a via use and checks the world, the player's chat and
 * written files: the wrench turning the manager's faces, the debug item's block list and reach
 * search, debug2's network report, the DOT grapher's file and its tooltip. JUnit makes a new
 * instance for each test, so the player field and its chat start empty every time.
 */
package com.jaldaro.conduits.item;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jaldaro.conduits.Conduits;
import com.jaldaro.conduits.ConduitsTestBase;
import com.jaldaro.conduits.block.ModBlocks;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

import org.junit.Test;
import org.lwjgl.input.Keyboard;

public class ItemsTest extends ConduitsTestBase {

    private final EntityPlayer player = new EntityPlayer();

    private String face(World world, int side) {
        // Reads the icon name of the manager at (0, 64, 0) on one side; valid only after icons
        // were registered.
        return ModBlocks.networkManager.func_149673_e(world, 0, 64, 0, side).func_94215_i();
    }

    @Test
    public void theWrenchTurnsTheManagersFront() {
        // The lambda register hands back an icon whose name is the string it was asked for, so
        // faces can be compared by name.
        ModBlocks.networkManager.func_149651_a(name -> () -> name);
        // With no blocks, line gives a manager alone at the origin.
        World world = line();
        assertEquals("tnkconduit:networkManager_front", face(world, 4));
        assertEquals("tnkconduit:networkManager_back", face(world, 5));
        assertEquals("tnkconduit:networkManager_side", face(world, 0));

        // One turn moves the front from side 4 to side 5 and the back to side 4.
        assertTrue(use(ModItems.wrench, player, world, 0, 64, 0));
        assertEquals("tnkconduit:networkManager_front", face(world, 5));
        assertEquals("tnkconduit:networkManager_back", face(world, 4));
        assertTrue(use(ModItems.wrench, player, world, 0, 64, 0));
        // After 5 the front wraps to 0, with the back on the opposite face.
        assertEquals("tnkconduit:networkManager_front", face(world, 0));
        assertEquals("tnkconduit:networkManager_back", face(world, 1));
        assertEquals("tnkconduit:networkManager_side", face(world, 5));
        // Nothing stands at (5, 64, 0), so the wrench reports false.
        assertFalse(use(ModItems.wrench, player, world, 5, 64, 0));
    }

    @Test
    public void theDebugItemMeasuresTheListedBlocksReach() {
        World world = line(ModBlocks.conduitBasic, ModBlocks.conduitBasic, ModBlocks.conduitBasic);
        // Sneaking (func_70095_a true) toggles the clicked block's type in the list; a plain click
        // searches from the clicked block.
        player.func_70095_a(true);
        use(ModItems.debug, player, world, 1, 64, 0);
        player.func_70095_a(false);
        use(ModItems.debug, player, world, 1, 64, 0);
        use(ModItems.debug, player, world, 0, 64, 0);
        player.func_70095_a(true);
        use(ModItems.debug, player, world, 1, 64, 0);
        player.func_70095_a(false);
        use(ModItems.debug, player, world, 1, 64, 0);
        // From x=1 the three basic conduits are found, the furthest at x=3, two steps away both in
        // a line and by path; the search from the manager finds nothing, and after removal neither
        // does x=1.
        assertEquals(Arrays.asList("Added tile.tnkconduit:conduit80.name to blockList",
                "Connected Block Count: 3", "Furthest Euclidean Block: 2.0", "Furthest Path Block: 2.0",
                "Search returned no results",
                "Removed tile.tnkconduit:conduit80.name from blockList",
                "Search returned no results"), player.chat);
    }

    @Test
    public void debug2RebuildsThenReportsANode() {
        World world = line(ModBlocks.conduitHardened, ModBlocks.conduitBasic);
        // One tick lets the manager build its graph before debug2 reads it.
        tick(world, 1);
        player.func_70095_a(true);
        // A sneaking click on the manager reports the network; a plain click on a conduit reports
        // its node.
        assertTrue(use(ModItems.debug2, player, world, 0, 64, 0));
        player.func_70095_a(false);
        assertTrue(use(ModItems.debug2, player, world, 2, 64, 0));
        // 920 is 840 for the hardened conduit plus 80 for the basic one; the basic conduit's max
        // flow is its own 80, two steps from the manager.
        assertEquals(Arrays.asList("Network @ \"0 64 0\", storing 0/920", "Node [id = 3, label = null]",
                "Max Flow Rate = 80", "Node Path Distance = 2", "Network Power = 0/920"), player.chat);
    }

    @Test
    public void theDotGrapherWritesTheManagersGraph() throws Exception {
        World world = line(ModBlocks.conduitBasic);
        tick(world, 1);
        // The grapher writes under the configuration directory recorded in preInit.
        File folder = new File(Conduits.mcDir, "DOTGraphs");
        assertTrue(use(ModItems.dotGrapher, player, world, 0, 64, 0));
        File[] files = folder.listFiles();
        assertEquals(1, files.length);
        // Names are eight digits, an underscore, six digits and .gv.
        assertTrue(files[0].getName().matches("\\d{8}_\\d{6}\\.gv"));
        assertEquals(Arrays.asList("Created graph : " + files[0]), player.chat);
        List<String> lines = Files.readAllLines(files[0].toPath());
        // Each node line carries its block's coordinates as comment, and edges run both ways
        // between manager and conduit.
        assertTrue(lines.contains("\t0 [label = 80 shape=box comment=\"0 64 0\"];"));
        assertTrue(lines.contains("\t1 [label = 0 shape=box comment=\"1 64 0\"];"));
        assertTrue(lines.contains("\t0 -> 1 [headlabel=0 fontcolor=red fontsize=10];"));
        assertTrue(lines.contains("\t1 -> 0 [headlabel=80 fontcolor=red fontsize=10];"));
        world.func_147449_b(0, 70, 0, Blocks.field_150348_b);
        // Stone has no network tile and a conduit is not a manager, so both clicks are refused and
        // write no file.
        assertFalse(use(ModItems.dotGrapher, player, world, 0, 70, 0));
        assertFalse(use(ModItems.dotGrapher, player, world, 1, 64, 0));
        assertEquals(1, folder.listFiles().length);
    }

    @Test
    public void theDotGraphersTooltipExpandsWithLeftShift() {
        List<String> info = new ArrayList<String>();
        // Without left shift only the short two-line tooltip is added.
        ModItems.dotGrapher.func_77624_a(null, player, info, false);
        assertEquals(Arrays.asList("CREATIVE ONLY", "hold shift for info"), info);
        Keyboard.setKeyDown(Keyboard.KEY_LSHIFT, true);
        info.clear();
        ModItems.dotGrapher.func_77624_a(null, player, info, false);
        // Released before any assertion so a failing check cannot leave the key held for other
        // tests.
        Keyboard.setKeyDown(Keyboard.KEY_LSHIFT, false);
        assertEquals(5, info.size());
        assertEquals("Used to create a DOT representation", info.get(1));
    }
}
