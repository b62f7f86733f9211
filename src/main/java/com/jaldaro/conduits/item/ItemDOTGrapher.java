/*
 * Creative tool item. When used on a BlockNetworkManager, it dumps that manager's network graph to
 * a timestamped .gv file through TranslateGraphToDOT and tells the player the file path. Its
 * tooltip always shows a creative-only notice, and shows usage lines while left shift is held.
 */
package com.jaldaro.conduits.item;

import com.jaldaro.conduits.Conduits;
import com.jaldaro.conduits.block.conduits.BlockNetworkManager;
import com.jaldaro.conduits.external.TranslateGraphToDOT;
import com.jaldaro.conduits.tileentities.TileNetManager;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

import org.lwjgl.input.Keyboard;

public class ItemDOTGrapher extends ItemGeneric {


    public ItemDOTGrapher() {
        this.func_111206_d("dotGrapher");
        this.func_77655_b("dotGrapher");
    }

    /**
     * Passes straight through to the superclass, so hitting an entity behaves as it would for a
     * plain item.
     */
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
        return super.func_77644_a(stack, target, attacker);
    }

    @Override
    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        // Works only when world.field_72995_K is false, where the manager's network is built.
        // Otherwise the use is just reported as handled.
        if(world.field_72995_K)
            return true;
        Block block = world.func_147439_a(x, y, z);
        if (block instanceof BlockNetworkManager) {
            try {
                // The pattern yyyyMMdd_HHmmss is precise to the second. Two uses within the same
                // second target the same name, and the constructor deletes the earlier file.
                SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd_HHmmss");
                String time = df.format(Calendar.getInstance().getTime());
                // Files land in a DOTGraphs folder under Conduits.mcDir, which TranslateGraphToDOT
                // creates if it is missing.
                File outputFile = new File(Conduits.mcDir + "/DOTGraphs/" + time + ".gv");
                // The cast expects a TileNetManager at the manager block. A ClassCastException
                // here, like any other failure in this block, goes to the catch.
                TileNetManager tileNetworkManager = (TileNetManager) world.func_147438_o(x, y, z);
                TranslateGraphToDOT translateGraphToDOT = new TranslateGraphToDOT(outputFile, tileNetworkManager.getNetwork().getGraph());
                translateGraphToDOT.writeDOTFile();
                player.func_145747_a(new ChatComponentText("Created graph : " + outputFile.toString()));
            }catch (Exception e){
                e.printStackTrace();
            }
            return true;
        }
        // Any block other than a network manager reports the use as not handled.
        return false;
    }

    @Override
    public void func_77624_a(ItemStack itemStack, EntityPlayer player, List info, boolean advanced) {
        info.add("CREATIVE ONLY");
        // Reads the live LWJGL key state, so the long text shows only while left shift is down;
        // right shift is not checked.
        if (Keyboard.isKeyDown(Keyboard.KEY_LSHIFT)){
            info.add("Used to create a DOT representation");
            info.add("of a conduit network. Use on the ");
            info.add("Network Manager. Saves to the Minecraft");
            info.add("config Directory with the Date/Time as filename");
        }else{
            info.add("hold shift for info");
        }
    }

}
