// Stand-in for the game's world: the blocks the host placed.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class Level {

    private final Map<BlockPos, BlockState> states = new HashMap<>();

    public void place(BlockPos pos, Block block) {
        states.put(pos, new BlockState(block));
    }

    public BlockState m_8055_(BlockPos pos) {
        // Empty positions give null here, not the game's air state.
        return states.get(pos);
    }
}
