/*
 * Builds a Cloth Config screen with one HUD category that edits the shared config object, and
 * registers it as this mod's config screen factory. Entries start from current values; their save
 * consumers write into that object, which the saving runnable then persists.
 */
package awa.Aether_254.create_goggles_plus.client;

import awa.Aether_254.create_goggles_plus.GogglesPlusConfig;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

public final class GogglesPlusConfigScreen {
    private GogglesPlusConfigScreen() {
    }

    public static void register(ModContainer container) {
        // The mod argument is ignored and a fresh screen is built on each open, so it reads the
        // values current at that moment.
        container.registerExtensionPoint(IConfigScreenFactory.class, (mod, parent) -> create(parent));
    }

    private static Screen create(Screen parent) {
        GogglesPlusConfig.Data config = GogglesPlusConfig.get();
        ConfigBuilder builder = ConfigBuilder.create()
            .setParentScreen(parent)
            .setTitle(Component.literal("Create: Goggles Plus"));
        ConfigCategory category = builder.getOrCreateCategory(Component.literal("HUD"));
        ConfigEntryBuilder entries = builder.entryBuilder();

        // The default is what the entry's reset button restores; it does not change the stored
        // config by itself.
        category.addEntry(entries.startBooleanToggle(Component.literal("Enable network HUD"), config.enabled)
            .setDefaultValue(true)
            .setSaveConsumer(value -> config.enabled = value)
            .build());
        category.addEntry(entries.startBooleanToggle(Component.literal("Show consumers when overstressed"),
                config.showTopConsumersWhenOverstressed)
            .setDefaultValue(true)
            .setSaveConsumer(value -> config.showTopConsumersWhenOverstressed = value)
            .build());
        // Values outside 1 to 20 are rejected by the field, bounding how many consumer rows the
        // HUD lists.
        category.addEntry(entries.startIntField(Component.literal("Consumer count"), config.topConsumerCount)
            .setDefaultValue(5)
            .setMin(1)
            .setMax(20)
            .setSaveConsumer(value -> config.topConsumerCount = value)
            .build());
        // Runs once the entries' save consumers have written their values.
        builder.setSavingRunnable(GogglesPlusConfig::save);
        return builder.build();
    }
}
