// Stand-in for Minecraft's block position.
package net.minecraft.core;

import java.util.Comparator;

public record BlockPos(int x, int y, int z) implements Comparable<BlockPos> {
    public int compareTo(BlockPos other) {
        return Comparator.comparingInt(BlockPos::y).thenComparingInt(BlockPos::z).thenComparingInt(BlockPos::x)
            .compare(this, other);
    }
}
