// Stand-in for Minecraft's text: plain text with a colour.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public record Component(String getString, ChatFormatting style) {
    public static Component literal(String text) { return new Component(text, null); }

    public Component withStyle(ChatFormatting style) { return new Component(getString, style); }
}
