// Stand-in for Minecraft's player: what it wears on its head.
package net.minecraft.world.entity.player;

public class Player {
    public Object head;
}
