// Stand-in for Create's goggle overlay, without its tooltip.
package com.simibubi.create.content.equipment.goggles;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.gui.GuiGraphics;

public class GoggleOverlayRenderer {
    public static void renderOverlay(GuiGraphics graphics, DeltaTracker delta) {
    }
}
