/*
 * Debug item that explores the blocks connected to the one clicked. Sneak-using a block toggles
 * its type in validBlocks. A plain use runs a BFS from the clicked position over those block types
 * and reports the vertex count, the largest func_72438_d distance and the largest path minimum.
 * ModItems creates a single instance, so every player and stack shares one selection list.
 */
package com.jaldaro.conduits.item;

import com.jaldaro.conduits.network.algorithms.BFS;
import com.jaldaro.conduits.network.algorithms.constructs.Vertex;
import com.jaldaro.conduits.util.vector.Vector3;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

public class ItemDebug extends ItemGeneric {

    /**
     * Block types the search may follow; held only in this field, not saved with any stack.
     */
    List<Block> validBlocks = new ArrayList<Block>();

    public ItemDebug()
    {
        this.func_77655_b("debug");
        this.func_111206_d("debug");

    }

    @Override
    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        // Returns early while field_72995_K is true, so toggles and searches run only when it is
        // false.
        if(world.field_72995_K)
            return true;

        if(player.func_70093_af()){
            Block target = world.func_147439_a(x, y, z);
            // Toggle: a first sneak-use on a block type adds it and a second removes it, so
            // sneak-clicking the same conduit twice leaves the list unchanged.
            if(!validBlocks.contains(target)){
                validBlocks.add(target);
                player.func_145747_a(new ChatComponentText("Added " + target.func_149732_F() + " to blockList"));
            }else{
                validBlocks.remove(target);
                player.func_145747_a(new ChatComponentText("Removed " + target.func_149732_F() + " from blockList"));
            }

        }else {

            // Starts at the clicked coordinates and passes the current validBlocks list object to
            // the search.
            BFS search = new BFS(validBlocks, x, y, z, world);

            List<Vertex> vertexes = search.breadthFirstSearch();

            // Only a null result gives this message; an empty list instead reports a count of 0
            // and zero distances.
            if (vertexes == null) {
                player.func_145747_a(new ChatComponentText("Search returned no results"));
                return true;
            }

            Vector3 origin = new Vector3(x, y, z);
            // Both maxima start at 0, so a vertex counts only if its value is greater than 0.
            double furthestEuclidean = 0;
            double furthestPath = 0;
            for (Vertex vertex : vertexes) {
                // The straight distance comes from func_72438_d and the path value from
                // getPathMinimum, so the two maxima can belong to different vertices.
                double dist = origin.func_72438_d(vertex.getLocation());
                if (dist > furthestEuclidean) {
                    furthestEuclidean = dist;
                }

                if (vertex.getPathMinimum() > furthestPath) {
                    furthestPath = vertex.getPathMinimum();
                }
            }

            player.func_145747_a(new ChatComponentText("Connected Block Count: " + vertexes.size()));
            player.func_145747_a(new ChatComponentText("Furthest Euclidean Block: " + furthestEuclidean));
            player.func_145747_a(new ChatComponentText("Furthest Path Block: " + furthestPath));

        }

        // Every path that reaches here reports the use as handled, whether or not a search ran.
        return true;
    }


}
