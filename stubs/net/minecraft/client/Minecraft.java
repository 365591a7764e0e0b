// Stand-in for Minecraft's client.
package net.minecraft.client;

import static com.mojang.blaze3d.platform.InputConstants.Type.*;
import static org.lwjgl.glfw.GLFW.*;
import com.mojang.blaze3d.platform.Window;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.HitResult;

public class Minecraft {
    public Player player;
    public ClientLevel level;
    public HitResult hitResult;
    public final MultiPlayerGameMode gameMode = new MultiPlayerGameMode();
    public final Options options = new Options();
    public final Gui gui = new Gui();
    private final Window window = new Window();

    public Minecraft() {
        glfwSetKeyCallback(window.handle(), (win, key, scancode, action, mods) ->
                KeyMapping.set(KEYSYM, key, action != GLFW_RELEASE));
        glfwSetMouseButtonCallback(window.handle(), (win, button, action, mods) ->
                KeyMapping.set(MOUSE, button, action != GLFW_RELEASE));
    }

    public Window getWindow() { return window; }

    /**
     * Much less than Minecraft's tick: polls input, runs start-tick handlers, then only ticks the
     * player.
     */
    public void tick() {
        glfwPollEvents();
        ClientTickEvents.START_CLIENT_TICK.forEach(handler -> handler.accept(this));
        if (player != null) player.tick();
    }
}
