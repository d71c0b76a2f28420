// Stand-in for NeoForge's mod class marker.
package net.neoforged.fml.common;

public @interface Mod {
    String value();
}
