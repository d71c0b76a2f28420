// Stand-in for Minecraft's level: its block entities by position.
package net.minecraft.world.level;

import java.util.HashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;

public class Level extends HashMap<BlockPos, BlockEntity> {
    public BlockEntity getBlockEntity(BlockPos pos) { return get(pos); }

    public void setBlockEntity(BlockEntity blockEntity) {
        blockEntity.setLevel(this);
        put(blockEntity.getBlockPos(), blockEntity);
    }

    /**
     * Unlike Minecraft, this does not mark the entity removed.
     */
    public void removeBlockEntity(BlockPos pos) { remove(pos); }
}
