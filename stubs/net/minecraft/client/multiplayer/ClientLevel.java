// Stand-in for Minecraft: air wherever no block is placed.
package net.minecraft.client.multiplayer;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class ClientLevel {
    public final Set<BlockPos> blocks = new HashSet<>();

    public BlockState getBlockState(BlockPos pos) { return new BlockState(!blocks.contains(pos)); }
}
