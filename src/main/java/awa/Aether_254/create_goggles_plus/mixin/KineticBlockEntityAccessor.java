/*
 * Mixin accessor that exposes the capacity and stress fields of KineticBlockEntity through
 * KineticStatsAccess, so code can cast any such block entity to that interface.
 */
package awa.Aether_254.create_goggles_plus.mixin;

import awa.Aether_254.create_goggles_plus.KineticStatsAccess;

import com.simibubi.create.content.kinetics.base.KineticBlockEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(KineticBlockEntity.class)
public interface KineticBlockEntityAccessor extends KineticStatsAccess {
    @Override
    @Accessor("capacity")
    float gogglesPlus$getCapacity();

    @Override
    @Accessor("stress")
    float gogglesPlus$getStress();
}
