/*
 * Mod entry point: the loader constructs it once, it loads the config, and only on the client
 * registers the settings screen, so client-only screen classes stay off dedicated servers.
 */
package awa.Aether_254.create_goggles_plus;

import awa.Aether_254.create_goggles_plus.client.GogglesPlusConfigScreen;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.loading.FMLEnvironment;

@Mod(CreateGogglesPlus.MOD_ID)
public final class CreateGogglesPlus {
    public static final String MOD_ID = "create_goggles_plus";

    public CreateGogglesPlus(ModContainer container) {
        GogglesPlusConfig.load();
        if (FMLEnvironment.dist == Dist.CLIENT) {
            GogglesPlusConfigScreen.register(container);
        }
    }
}
