// Stand-in for Cloth Config's entry builder.
package me.shedaniel.clothconfig2.api;

import net.minecraft.network.chat.Component;

public class ConfigEntryBuilder {
    /**
     * Gives the entry directly, not a Cloth Config builder.
     */
    public AbstractConfigListEntry<Boolean> startBooleanToggle(Component name, boolean value) {
        return new AbstractConfigListEntry<>(name, value);
    }

    public AbstractConfigListEntry<Integer> startIntField(Component name, int value) {
        return new AbstractConfigListEntry<>(name, value);
    }
}
