// Stand-in for Cloth Config's screen: it lists, changes and saves its entries.
package me.shedaniel.clothconfig2.api;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.gui.screens.Screen;

public class ConfigScreen extends Screen {
    final Map<String, ConfigCategory> categories = new LinkedHashMap<>();
    Screen parent;
    Runnable savingRunnable;

    ConfigScreen() { super(null); }

    private List<AbstractConfigListEntry<Object>> entries() {
        return categories.values().stream().flatMap(List::stream).toList();
    }

    public void set(String name, Object value) {
        entries().stream().filter(entry -> entry.name.equals(name)).forEach(entry -> entry.value = value);
    }

    // Back to the parent once saved; stays open while a value is out of bounds.
    public Screen save() {
        if (entries().stream().anyMatch(AbstractConfigListEntry::outOfRange)) return this;
        entries().forEach(entry -> entry.saveConsumer.accept(entry.value));
        savingRunnable.run();
        return parent;
    }

    public String toString() { return title.getString() + " " + categories; }
}
