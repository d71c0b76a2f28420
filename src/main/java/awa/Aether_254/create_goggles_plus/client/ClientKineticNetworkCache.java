/*
 * Client-side registry that rebuilds whole-network stress totals for the goggles HUD. The read
 * hook feeds observe, which keeps weak, identity-unique references; membersOf filters them to live
 * members of one network; statsOf sums their speed-scaled values. All state is static and shared
 * by every caller.
 */
package awa.Aether_254.create_goggles_plus.client;

import awa.Aether_254.create_goggles_plus.KineticStatsAccess;

import com.simibubi.create.content.kinetics.base.KineticBlockEntity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.level.block.entity.BlockEntity;

public final class ClientKineticNetworkCache {
    /**
     * Weak so unloaded block entities can be collected; dead entries are pruned in observe and
     * membersOf.
     */
    private static final List<WeakReference<KineticBlockEntity>> MEMBERS = new ArrayList<>();
    /**
     * Latest stats per network id, written by observe and statsOf.
     */
    private static final Map<Long, NetworkStats> NETWORK_STATS = new HashMap<>();

    private ClientKineticNetworkCache() {
    }

    public static void observe(KineticBlockEntity blockEntity) {
        if (blockEntity.network != null) {
            KineticStatsAccess stats = (KineticStatsAccess) blockEntity;
            NETWORK_STATS.put(blockEntity.network,
                new NetworkStats(stats.gogglesPlus$getCapacity(), stats.gogglesPlus$getStress()));
        }
        // Drop collected entries, then track this block entity once
        MEMBERS.removeIf(reference -> reference.get() == null);
        // Identity check, so repeated sync packets for the same object never add a duplicate.
        for (WeakReference<KineticBlockEntity> reference : MEMBERS) {
            if (reference.get() == blockEntity) return;
        }
        MEMBERS.add(new WeakReference<>(blockEntity));
    }

    public static NetworkStats statsOf(KineticBlockEntity blockEntity) {
        List<KineticBlockEntity> members = membersOf(blockEntity);
        // Empty only when the entity has a network but no live tracked member is on it; then its
        // own synced totals are used.
        if (!members.isEmpty()) {
            // Sum the speed-scaled contributions of every known member
            float capacity = 0.0F;
            float stress = 0.0F;
            for (KineticBlockEntity member : members) {
                // Example: a member at -64 RPM with stress applied 4 adds 4 * 64 = 256 to stress;
                // negative speeds count the same as positive.
                float speed = Math.abs(member.getTheoreticalSpeed());
                capacity += member.calculateAddedStressCapacity() * speed;
                stress += member.calculateStressApplied() * speed;
            }
            NetworkStats current = new NetworkStats(capacity, stress);
            if (blockEntity.network != null) NETWORK_STATS.put(blockEntity.network, current);
            return current;
        }
        KineticStatsAccess stats = (KineticStatsAccess) blockEntity;
        return new NetworkStats(stats.gogglesPlus$getCapacity(), stats.gogglesPlus$getStress());
    }

    public static List<KineticBlockEntity> membersOf(KineticBlockEntity origin) {
        // With no network the origin is its only member, so statsOf sums that entity alone.
        if (origin.network == null) return List.of(origin);
        List<KineticBlockEntity> result = new ArrayList<>();
        MEMBERS.removeIf(reference -> reference.get() == null);
        for (WeakReference<KineticBlockEntity> reference : MEMBERS) {
            KineticBlockEntity member = reference.get();
            // Only live block entities of the same level and network count
            if (member != null
                && member.getLevel() == origin.getLevel()
                && origin.network.equals(member.network)
                && member.getLevel().getBlockEntity(member.getBlockPos()) == member) {
                result.add(member);
            }
        }
        result.sort(Comparator.comparing(BlockEntity::getBlockPos));
        return result;
    }

    public record NetworkStats(float capacity, float stress) {
    }
}
