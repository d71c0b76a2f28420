/*
 * Hooks the end of KineticBlockEntity.read so each block entity updated by a client sync packet is
 * registered with ClientKineticNetworkCache.
 */
package awa.Aether_254.create_goggles_plus.mixin.client;

import awa.Aether_254.create_goggles_plus.client.ClientKineticNetworkCache;

import com.simibubi.create.content.kinetics.base.KineticBlockEntity;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(KineticBlockEntity.class)
abstract class KineticBlockEntityClientMixin {
    // Track block entities as they receive client sync data
    @Inject(method = "read", at = @At("TAIL"), remap = false)
    private void gogglesPlus$trackNetworkMember(CompoundTag tag, HolderLookup.Provider registries, boolean clientPacket,
                                                CallbackInfo ci) {
        // Reads that are not client packets are skipped, so only synced data feeds the cache.
        if (clientPacket) {
            // The double cast is needed because the mixin class is not a KineticBlockEntity at
            // compile time; at runtime this is the target instance.
            ClientKineticNetworkCache.observe((KineticBlockEntity) (Object) this);
        }
    }
}
