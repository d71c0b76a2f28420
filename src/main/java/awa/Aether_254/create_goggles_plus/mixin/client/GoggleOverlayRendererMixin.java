/*
 * Draws an extra network HUD after Create's goggle overlay: speed, network stress against capacity
 * with a usage percentage, rotation direction, and for an overstressed network its heaviest
 * consumers. Totals come from ClientKineticNetworkCache.statsOf and the consumer list from
 * membersOf, both keyed on the kinetic block entity under the crosshair; config flags gate the HUD
 * and the list.
 */
package awa.Aether_254.create_goggles_plus.mixin.client;

import awa.Aether_254.create_goggles_plus.GogglesPlusConfig;
import awa.Aether_254.create_goggles_plus.client.ClientKineticNetworkCache;

import com.simibubi.create.content.equipment.goggles.GoggleOverlayRenderer;
import com.simibubi.create.content.equipment.goggles.GogglesItem;
import com.simibubi.create.content.kinetics.base.KineticBlockEntity;

import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import net.minecraft.ChatFormatting;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.BlockHitResult;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(GoggleOverlayRenderer.class)
abstract class GoggleOverlayRendererMixin {
    /**
     * Injected at each return of renderOverlay, so it draws on top of whatever Create's overlay
     * drew.
     */
    @Inject(method = "renderOverlay", at = @At("RETURN"), remap = false)
    private static void gogglesPlus$renderNetwork(GuiGraphics graphics, DeltaTracker delta, CallbackInfo ci) {
        GogglesPlusConfig.Data config = GogglesPlusConfig.get();
        Minecraft minecraft = Minecraft.getInstance();
        // Bails out unless the HUD is enabled, the player wears goggles and is looking at a block
        // whose block entity is kinetic.
        if (!config.enabled
            || minecraft.player == null
            || minecraft.level == null
            || !GogglesItem.isWearingGoggles(minecraft.player)
            || !(minecraft.hitResult instanceof BlockHitResult hit)
            || !(minecraft.level.getBlockEntity(hit.getBlockPos()) instanceof KineticBlockEntity kinetic)) {
            return;
        }

        ClientKineticNetworkCache.NetworkStats stats = ClientKineticNetworkCache.statsOf(kinetic);
        float capacity = stats.capacity();
        float stress = stats.stress();
        // Zero capacity gives 100% if anything draws stress, else 0%; otherwise, e.g., stress 512
        // on capacity 256 gives 200%.
        float usage = capacity <= 0.0F ? (stress > 0.0F ? 100 : 0) : stress / capacity * 100.0F;
        float speed = kinetic.getTheoreticalSpeed();
        // Fixed top-left anchor; each text line advances y by 11, with a larger gap of 14 before
        // the consumer rows.
        int x = 8;
        int y = 8;

        graphics.drawString(minecraft.font,
            Component.literal(String.format(Locale.ROOT, "RPM: %.1f", Math.abs(speed)))
                .withStyle(ChatFormatting.AQUA),
            x, y, 0xFFFFFF, true);
        y += 11;
        // Red when Create flags the looked-at block as overstressed, gold otherwise.
        graphics.drawString(minecraft.font,
            Component.literal(String.format(Locale.ROOT, "Stress: %.1f / %.1f SU (%.1f%%)", stress, capacity, usage))
                .withStyle(kinetic.isOverStressed() ? ChatFormatting.RED : ChatFormatting.GOLD),
            x, y, 0xFFFFFF, true);
        y += 11;
        // A speed of zero gets the same arrow as positive speeds.
        graphics.drawString(minecraft.font,
            Component.literal("Direction: " + (speed < 0.0F ? "\u21ba" : "\u21bb"))
                .withStyle(ChatFormatting.GREEN),
            x, y, 0xFFFFFF, true);
        y += 14;

        // List the heaviest consumers of an overstressed network
        if (kinetic.isOverStressed() && config.showTopConsumersWhenOverstressed) {
            // Keeps members with positive stress applied, highest speed-scaled stress first, cut
            // to the configured count.
            List<KineticBlockEntity> consumers = ClientKineticNetworkCache.membersOf(kinetic).stream()
                .filter(member -> member.calculateStressApplied() > 0.0F)
                .sorted(Comparator
                    .comparingDouble(GoggleOverlayRendererMixin::stressOf)
                    .reversed())
                .limit(config.topConsumerCount)
                .toList();
            for (KineticBlockEntity consumer : consumers) {
                float componentStress = stressOf(consumer);
                // Share of network capacity; with zero capacity each row shows 100%. Example: 128
                // SU on capacity 512 is 25%.
                float percent = capacity <= 0.0F ? 100.0F : componentStress / capacity * 100.0F;
                ItemStack icon = new ItemStack(consumer.getBlockState().getBlock());
                // The icon sits 4 pixels above the text baseline and rows step 18, leaving room
                // for the 16-pixel item.
                graphics.renderItem(icon, x, y - 4);
                graphics.drawString(minecraft.font,
                    Component.literal(String.format(Locale.ROOT, "%s  %.1f SU  %.1f%%",
                        consumer.getBlockState().getBlock().getName().getString(),
                        componentStress,
                        percent)),
                    x + 20, y, 0xFFFFFF, true);
                y += 18;
            }
        }
    }

    /**
     * Same speed-scaled stress the cache sums, so rows and totals use one unit.
     */
    private static float stressOf(KineticBlockEntity blockEntity) {
        return blockEntity.calculateStressApplied() * Math.abs(blockEntity.getTheoreticalSpeed());
    }
}
