package net.fabricmc.loader.launch;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.service.MixinService;

/**
 * Stand-in for Fabric Loader's start of the game: applies the mod's mixin configs with the real Mixin,
 * loads the game and the mod through the mixin transformer, creates the client, calls the mod's client
 * entrypoints and hands standard input to the client as the player's input.
 */
public final class StandInLauncher {
    public static void main(String[] args) throws Exception {
        MixinBootstrap.init();
        JsonObject mod;
        try (Reader reader = new InputStreamReader(
                StandInLauncher.class.getClassLoader().getResourceAsStream("fabric.mod.json"), StandardCharsets.UTF_8)) {
            mod = JsonParser.parseReader(reader).getAsJsonObject();
        }
        for (JsonElement config : mod.getAsJsonArray("mixins")) Mixins.addConfiguration(config.getAsString());
        StandInMixinService service = (StandInMixinService) MixinService.getService();
        service.phaseSetter.accept(MixinEnvironment.Phase.DEFAULT);
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);

        Class<?> clientClass = service.gameLoader.loadClass("net.minecraft.class_310");
        Object client = clientClass.getConstructor().newInstance();
        for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("client")) {
            Class<?> initializer = service.gameLoader.loadClass(entrypoint.getAsString());
            initializer.getMethod("onInitializeClient").invoke(initializer.getConstructor().newInstance());
        }
        clientClass.getMethod("run", InputStream.class).invoke(client, System.in);
    }
}
