// Stand-in for the game's start and Fabric Loader; args[0]: seconds to run.
package net.minecraft.client.main;

import java.io.InputStreamReader;
import com.google.gson.JsonParser;
import net.fabricmc.api.ClientModInitializer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.EntityHitResult;

public final class Main {
    public static void main(String[] args) throws Exception {
        Minecraft client = start();
        for (int tick = Integer.parseInt(args[0]) * 20; tick > 0; tick--) {
            client.tick();
            Thread.sleep(50);
        }
    }

    /**
     * Runs only the first client entrypoint, where Fabric Loader runs each one, then builds a
     * fixed world with the player at x 0.9 over five blocks.
     */
    public static Minecraft start() throws Exception {
        String entrypoint = JsonParser.parseReader(new InputStreamReader(Main.class.getResourceAsStream(
                "/fabric.mod.json"))).getAsJsonObject().getAsJsonObject("entrypoints")
                .getAsJsonArray("client").get(0).getAsString();
        ((ClientModInitializer) Class.forName(entrypoint).getConstructor().newInstance()).onInitializeClient();
        Minecraft client = new Minecraft();
        client.level = new ClientLevel();
        for (int z = -2; z <= 2; z++) client.level.blocks.add(new BlockPos(0, 0, z));
        client.player = new Player();
        client.player.x = 0.9;
        client.player.y = 1;
        client.player.onGround = true;
        client.hitResult = new EntityHitResult(new Monster());
        return client;
    }
}
