package net.minecraft.world;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;

/**
 * Stand-in for Minecraft's World: blocks and tiles by position. An empty position holds air.
 * The stand-in has no clients, so a block marked for update sends nothing.
 */
public class World implements IBlockAccess {

    public boolean field_72995_K;

    private final Map<List<Integer>, Block> blocks = new HashMap<List<Integer>, Block>();
    private final Map<List<Integer>, TileEntity> tiles = new LinkedHashMap<List<Integer>, TileEntity>();

    public Block func_147439_a(int x, int y, int z) {
        Block block = blocks.get(Arrays.asList(x, y, z));
        return block == null ? Blocks.field_150350_a : block;
    }

    @Override
    public TileEntity func_147438_o(int x, int y, int z) {
        return tiles.get(Arrays.asList(x, y, z));
    }

    /** Places a block, replacing what was there; a block with a tile gets a new one. */
    public boolean func_147449_b(int x, int y, int z, Block block) {
        List<Integer> pos = Arrays.asList(x, y, z);
        blocks.put(pos, block);
        TileEntity old = tiles.remove(pos);
        if (old != null) {
            old.func_145843_s();
        }
        if (block instanceof ITileEntityProvider) {
            func_147455_a(x, y, z, ((ITileEntityProvider) block).func_149915_a(this, 0));
        }
        return true;
    }

    /** Puts a tile at a position. */
    public void func_147455_a(int x, int y, int z, TileEntity tile) {
        tile.func_145834_a(this);
        tile.field_145851_c = x;
        tile.field_145848_d = y;
        tile.field_145849_e = z;
        tiles.put(Arrays.asList(x, y, z), tile);
    }

    public boolean func_147468_f(int x, int y, int z) {
        return func_147449_b(x, y, z, Blocks.field_150350_a);
    }

    public void func_147471_g(int x, int y, int z) {
    }

    /** One tick of every tile. */
    public void func_72939_s() {
        for (TileEntity tile : new ArrayList<TileEntity>(tiles.values())) {
            tile.func_145845_h();
        }
    }
}
