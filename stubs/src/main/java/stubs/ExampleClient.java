// Stand-in for the game: an example client that starts the mod named by its argument and uses it.
package stubs;

import com.simibubi.create.content.equipment.goggles.*;
import com.simibubi.create.content.kinetics.base.KineticBlockEntity;

import java.nio.file.*;
import java.util.*;

import me.shedaniel.clothconfig2.api.ConfigScreen;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.loading.FMLPaths;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

public class ExampleClient {
    public static void main(String[] args) throws Exception {
        Path settings = FMLPaths.CONFIGDIR.get().resolve("create_goggles_plus.json");
        Files.deleteIfExists(settings);
        ModContainer container = new ModContainer();
        // Only a constructor taking exactly one ModContainer is found; NeoForge can also inject
        // the mod event bus and the side into mod constructors.
        Class.forName(args[0]).getConstructor(ModContainer.class).newInstance(container);
        lookAt(network());
        System.out.println(String.join("\n", renderFrame()));

        ConfigScreen screen = (ConfigScreen) container.getCustomExtension(IConfigScreenFactory.class).get()
            .createScreen(container, new Screen(Component.literal("Mods")));
        screen.set("Consumer count", 3);
        System.out.println(screen + ", saved, back to " + screen.save().title.getString() + ": "
            + Files.readString(settings));
        System.out.println(String.join("\n", renderFrame()));
    }

    // At 32 RPM, six blocks draw 496 SU of a water wheel's 256. Returns the press.
    public static KineticBlockEntity network() {
        String[] names = {"Water Wheel", "Press", "Fan", "Saw", "Mixer", "Millstone", "Cogwheel"};
        float[] impacts = {0, 8, 2, 0.5F, 4, 1, 0};
        Level level = new Level();
        for (int x = 0; x < names.length; x++) {
            sync(place(level, x, names[x], impacts[x], x == 0 ? 8 : 0), x % 2 == 0 ? 32 : -32, 1, 256, 496, true);
        }
        return (KineticBlockEntity) level.getBlockEntity(new BlockPos(1, 0, 0));
    }

    public static KineticBlockEntity place(Level level, int x, String name, float impact, float addedCapacity) {
        KineticBlockEntity kinetic = new KineticBlockEntity(new BlockPos(x, 0, 0), name, impact, addedCapacity);
        level.setBlockEntity(kinetic);
        return kinetic;
    }

    public static void sync(KineticBlockEntity kinetic, float speed, long network, float capacity, float stress,
                            boolean clientPacket) {
        CompoundTag tag = new CompoundTag();
        tag.putAll(Map.of("Speed", speed, "Network", network, "Capacity", capacity, "Stress", stress));
        kinetic.read(tag, null, clientPacket);
    }

    public static void lookAt(KineticBlockEntity target) {
        Minecraft minecraft = Minecraft.getInstance();
        minecraft.level = target.getLevel();
        minecraft.player = new Player();
        minecraft.player.head = new GogglesItem();
        minecraft.hitResult = new BlockHitResult(target.getBlockPos());
    }

    public static List<String> renderFrame() {
        GuiGraphics graphics = new GuiGraphics();
        GoggleOverlayRenderer.renderOverlay(graphics, null);
        return graphics;
    }
}
