// Stand-in for Minecraft's NBT compound.
package net.minecraft.nbt;

import java.util.HashMap;

public class CompoundTag extends HashMap<String, Number> {
}
