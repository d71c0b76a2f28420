// Stand-in for Create's kinetic block entity.
package com.simibubi.create.content.kinetics.base;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class KineticBlockEntity extends BlockEntity {
    public Long network;
    protected float capacity;
    protected float stress;
    protected float speed;
    private final float impact;
    private final float addedCapacity;

    public KineticBlockEntity(BlockPos pos, String name, float impact, float addedCapacity) {
        super(pos, new BlockState(new Block(name)));
        this.impact = impact;
        this.addedCapacity = addedCapacity;
    }

    public float getTheoreticalSpeed() { return speed; }

    /**
     * Fixed per instance here; Create derives stress impact and added capacity from its config for
     * the block.
     */
    public float calculateStressApplied() { return impact; }

    public float calculateAddedStressCapacity() { return addedCapacity; }

    public boolean isOverStressed() { return stress > capacity; }

    public void read(CompoundTag tag, HolderLookup.Provider registries, boolean clientPacket) {
        speed = tag.get("Speed").floatValue();
        network = (Long) tag.get("Network");
        capacity = tag.get("Capacity").floatValue();
        stress = tag.get("Stress").floatValue();
    }
}
