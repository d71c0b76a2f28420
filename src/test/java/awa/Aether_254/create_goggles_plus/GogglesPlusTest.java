/*
 * Drives the mod through the example client's helpers and the stub game classes, checking startup,
 * the config screen and the goggle HUD. Settings, the physical side and the client singleton are
 * static and shared, so each test first deletes the settings file and constructs the mod again to
 * get defaults back.
 */
package awa.Aether_254.create_goggles_plus;

import static org.junit.jupiter.api.Assertions.*;
import static stubs.ExampleClient.*;

import com.simibubi.create.content.kinetics.base.KineticBlockEntity;

import java.nio.file.*;
import java.util.*;

import me.shedaniel.clothconfig2.api.ConfigScreen;
import net.minecraft.client.Minecraft;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.loading.*;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

import org.junit.jupiter.api.*;

class GogglesPlusTest {
    private final Path settings = FMLPaths.CONFIGDIR.get().resolve("create_goggles_plus.json");
    private final ModContainer container = new ModContainer();

    @BeforeEach
    void start() throws Exception {
        Files.deleteIfExists(settings);
        new CreateGogglesPlus(container);
    }

    @Test
    void startKeepsDefaultsForUnreadableSettingsAndRegistersNoScreenOnServer() throws Exception {
        // Saving 7 first makes the later 5 show a fallback to defaults, not the value still held
        // in memory.
        GogglesPlusConfig.get().topConsumerCount = 7;
        GogglesPlusConfig.save();
        Files.writeString(settings, "{");
        FMLEnvironment.dist = Dist.DEDICATED_SERVER;
        ModContainer server = new ModContainer();
        new CreateGogglesPlus(server);
        // Restored before asserting, so a failing check cannot leave later tests on the server
        // side.
        FMLEnvironment.dist = Dist.CLIENT;
        assertEquals(5, GogglesPlusConfig.get().topConsumerCount);
        assertEquals(Optional.empty(), server.getCustomExtension(IConfigScreenFactory.class));
    }

    @Test
    void configScreenFromModListSavesSettingsThatLoadAtStartAndRefusesCountOutOfRange() throws Exception {
        ConfigScreen screen = (ConfigScreen) container.getCustomExtension(IConfigScreenFactory.class).get()
            .createScreen(container, null);
        // With a null parent, 0 and 21 are refused, so save returns the screen and no file exists
        // yet; 20 is kept, so save returns the null parent and writes the file.
        for (int count : new int[] {0, 21, 20}) {
            screen.set("Consumer count", count);
            assertEquals(count == 20 ? null : screen, screen.save());
            assertEquals(count == 20, Files.exists(settings));
        }
        // Loading from disk again shows that 20 was written to the file, not just held in memory.
        new CreateGogglesPlus(container);
        assertEquals(20, GogglesPlusConfig.get().topConsumerCount);
    }

    @Test
    void hudShowsTotalsOfLiveClientSyncedMembersOfTheAimedNetworkOnceAndItsHeaviestConsumers() {
        KineticBlockEntity press = network();
        Level level = press.getLevel();
        // A second identical sync must not count the press twice.
        sync(press, -32, 1, 256, 496, true);
        // Each decoy misses one condition: the network id, the level, the client packet, or still
        // being in the level.
        sync(place(level, 7, "Other network", 1, 0), 32, 2, 0, 0, true);
        sync(place(new Level(), 8, "Other level", 1, 0), 32, 1, 0, 0, true);
        sync(place(level, 9, "Not a client packet", 1, 0), 32, 1, 0, 0, false);
        KineticBlockEntity removed = place(level, 10, "Removed", 1, 0);
        sync(removed, 32, 1, 0, 0, true);
        level.removeBlockEntity(removed.getBlockPos());
        lookAt(press);
        GogglesPlusConfig.get().topConsumerCount = 2;
        // 496 SU is 32 RPM times the impacts 8+2+0.5+4+1, 256 SU is the water wheel's 8 times 32,
        // and 496/256 gives 193.8%; a count of 2 keeps the press (256) and the mixer (128) ahead
        // of the fan's 64.
        assertEquals(List.of("AQUA RPM: 32.0", "RED Stress: 496.0 / 256.0 SU (193.8%)", "GREEN Direction: \u21ba",
            "[Press]", "Press  256.0 SU  100.0%", "[Mixer]", "Mixer  128.0 SU  50.0%"), renderFrame());
        GogglesPlusConfig.get().showTopConsumersWhenOverstressed = false;
        assertEquals(3, renderFrame().size());
        Minecraft.getInstance().player.head = null;
        assertEquals(List.of(), renderFrame());
        lookAt(press);
        GogglesPlusConfig.get().enabled = false;
        assertEquals(List.of(), renderFrame());
    }
}
