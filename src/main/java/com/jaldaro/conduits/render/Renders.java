/*
 * Draws a list of coloured 3D line segments each time RenderWorldLastEvent fires; callers add or
 * remove RenderLine objects, and since the constructor registers the instance on the Forge event
 * bus, drawing starts as soon as one is built.
 */
package com.jaldaro.conduits.render;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.util.ArrayList;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.MinecraftForge;

import org.lwjgl.opengl.GL11;

public class Renders {

    private ArrayList<RenderLine> lines = new ArrayList<>();

    public Renders() {
        MinecraftForge.EVENT_BUS.register(this);
    }

    public void addLineToRender(RenderLine line) {
        lines.add(line);
    }

    public boolean removeLineFromRender(RenderLine line) {
        // Only the first equal entry is removed; false means nothing matched.
        if (lines.contains(line)) {
            lines.remove(line);
            return true;
        }
        return false;
    }

    @SubscribeEvent
    public void renderWorldLastEvent(RenderWorldLastEvent event) {
        Minecraft mc = Minecraft.func_71410_x();
        // Vertices are drawn relative to field_71439_g's position shifted by -0.5, +0.1 and -0.5:
        // with field_70165_t at 10.0, posX is 9.5, so a vertex at x = 10 is drawn at 0.5.
        double posX = mc.field_71439_g.field_70165_t - 0.5;
        double posY = mc.field_71439_g.field_70163_u + 0.1;
        double posZ = mc.field_71439_g.field_70161_v - 0.5;
        for (RenderLine line : lines) {
            GL11.glPushMatrix();
            GL11.glTranslated(-posX, -posY, -posZ);
            byte[] color = line.getColour();
            GL11.glColor3b(color[0], color[1], color[2]);
            GL11.glBegin(GL11.GL_LINES);
                GL11.glVertex3d(line.getX1(), line.getY1(), line.getZ1());
                GL11.glVertex3d(line.getX2(), line.getY2(), line.getZ2());
            GL11.glEnd();
            GL11.glPopMatrix();
        }
    }
}
