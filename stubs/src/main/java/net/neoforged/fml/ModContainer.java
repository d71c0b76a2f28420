// Stand-in for NeoForge's mod container: its extension points by type.
package net.neoforged.fml;

import java.util.HashMap;
import java.util.Optional;

public class ModContainer extends HashMap<Class<?>, Object> {
    public <T> void registerExtensionPoint(Class<T> point, T extension) { put(point, extension); }

    public <T> Optional<T> getCustomExtension(Class<T> point) { return Optional.ofNullable(point.cast(get(point))); }
}
