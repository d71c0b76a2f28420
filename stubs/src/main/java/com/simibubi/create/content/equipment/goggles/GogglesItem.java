// Stand-in for Create's goggles.
package com.simibubi.create.content.equipment.goggles;

import net.minecraft.world.entity.player.Player;

public class GogglesItem {
    /**
     * Create also counts items that its registered wearing predicates accept; this stub checks
     * only for a GogglesItem.
     */
    public static boolean isWearingGoggles(Player player) { return player.head instanceof GogglesItem; }
}
