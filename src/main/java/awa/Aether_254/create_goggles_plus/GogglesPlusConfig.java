/*
 * Keeps the mod's settings in one shared Data object, read from and written to a JSON file in the
 * config folder with Gson. get returns that live object, so field changes apply at once but reach
 * the file only through save, which rethrows I/O failures unchecked.
 */
package awa.Aether_254.create_goggles_plus;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.neoforged.fml.loading.FMLPaths;

public final class GogglesPlusConfig {
    private static Data data = new Data();

    private GogglesPlusConfig() {
    }

    public static Data get() {
        return data;
    }

    public static void load() {
        // Reset first, so a failed read falls back to defaults rather than to values from an
        // earlier load.
        data = new Data();
        try {
            // Gson builds Data through its no-argument constructor, so keys absent from the file
            // keep their field defaults; empty input gives null.
            Data loaded = new Gson().fromJson(Files.readString(file()), Data.class);
            if (loaded != null) data = loaded;
        } catch (IOException | JsonParseException e) {
            // without a readable file, the defaults stay
        }
    }

    public static void save() {
        try {
            Files.createDirectories(file().getParent());
            Files.writeString(file(), new Gson().toJson(data));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static Path file() {
        return FMLPaths.CONFIGDIR.get().resolve(CreateGogglesPlus.MOD_ID + ".json");
    }

    public static final class Data {
        public boolean enabled = true;
        public boolean showTopConsumersWhenOverstressed = true;
        public int topConsumerCount = 5;
    }
}
