// Stand-in for Minecraft's block.
package net.minecraft.world.level.block;

import net.minecraft.network.chat.Component;

public record Block(String name) {
    /**
     * Minecraft gives a translatable name; this returns the stored text literally.
     */
    public Component getName() { return Component.literal(name); }
}
