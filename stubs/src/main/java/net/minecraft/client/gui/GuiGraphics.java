// Stand-in for Minecraft's GUI renderer: it keeps what is drawn, as text.
package net.minecraft.client.gui;

import java.util.ArrayList;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics extends ArrayList<String> {
    public void drawString(Object font, Component text, int x, int y, int color, boolean dropShadow) {
        add((text.style() == null ? "" : text.style() + " ") + text.getString());
    }

    public void renderItem(ItemStack stack, int x, int y) { add("[" + stack.block().getName().getString() + "]"); }
}
