// Stand-in for Cloth Config's category.
package me.shedaniel.clothconfig2.api;

import java.util.ArrayList;

public class ConfigCategory extends ArrayList<AbstractConfigListEntry<Object>> {
    @SuppressWarnings("unchecked")
    public void addEntry(AbstractConfigListEntry<?> entry) { add((AbstractConfigListEntry<Object>) entry); }
}
