// Stand-in for Cloth Config's field builders and entries.
package me.shedaniel.clothconfig2.api;

import java.util.function.Consumer;

import net.minecraft.network.chat.Component;

public class AbstractConfigListEntry<T> {
    final String name;
    T value;
    Consumer<T> saveConsumer;
    private int min = Integer.MIN_VALUE;
    private int max = Integer.MAX_VALUE;

    AbstractConfigListEntry(Component name, T value) {
        this.name = name.getString();
        this.value = value;
    }

    /**
     * Dropped here; Cloth Config keeps the default for the entry's reset button.
     */
    public AbstractConfigListEntry<T> setDefaultValue(T defaultValue) { return this; }

    public AbstractConfigListEntry<T> setMin(int min) { this.min = min; return this; }

    public AbstractConfigListEntry<T> setMax(int max) { this.max = max; return this; }

    public AbstractConfigListEntry<T> setSaveConsumer(Consumer<T> saveConsumer) {
        this.saveConsumer = saveConsumer;
        return this;
    }

    public AbstractConfigListEntry<T> build() { return this; }

    boolean outOfRange() { return value instanceof Integer number && (number < min || number > max); }

    public String toString() { return name + ": " + value; }
}
