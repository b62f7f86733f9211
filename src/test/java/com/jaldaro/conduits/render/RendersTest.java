/*
 * Checks that a RenderLine added to the proxy's Renders is drawn when a RenderWorldLastEvent is
 * posted, placed relative to the player, and is no longer drawn once removed.
 */
package com.jaldaro.conduits.render;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jaldaro.conduits.Conduits;
import com.jaldaro.conduits.ConduitsTestBase;
import com.jaldaro.conduits.util.vector.Vector3;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.MinecraftForge;

import org.junit.Test;
import org.lwjgl.opengl.GL11;

public class RendersTest extends ConduitsTestBase {

    @Test
    public void aLineIsDrawnOffsetByThePlayerUntilRemoved() {
        EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
        player.field_70165_t = 10.5;
        player.field_70163_u = 63.9;
        player.field_70161_v = 0.5;
        RenderLine line = new RenderLine(new Vector3(12, 64, 0), new Vector3(12, 70, 3), new byte[] {127, 0, 0});
        Renders renders = Conduits.proxy.renders;
        renders.addLineToRender(line);
        // Clearing the recorded draws first means the asserts count only what this post draws.
        GL11.drawn.clear();
        MinecraftForge.EVENT_BUS.post(new RenderWorldLastEvent(0));
        assertEquals(2, GL11.drawn.size());
        // Each recorded row gives a vertex's coordinates, then GL_LINES and the colour bytes; both
        // ends of the line move by the same (-10, -64, 0), so the span (0, 6, 3) is kept.
        assertArrayEquals(new double[] {2, 0, 0, GL11.GL_LINES, 127, 0, 0}, GL11.drawn.get(0), 1e-9);
        assertArrayEquals(new double[] {2, 6, 3, GL11.GL_LINES, 127, 0, 0}, GL11.drawn.get(1), 1e-9);

        // Removal returns true for a line that was added.
        assertTrue(renders.removeLineFromRender(line));
        GL11.drawn.clear();
        MinecraftForge.EVENT_BUS.post(new RenderWorldLastEvent(0));
        assertEquals(0, GL11.drawn.size());
    }
}
