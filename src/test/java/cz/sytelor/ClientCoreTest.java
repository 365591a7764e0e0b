/*
 * Checks the mod's combat attacks and edge sneaking by ticking a client built by Main.start().
 * attacks() puts a target under the crosshair and counts new hits, and key() presses real keys
 * through the OS.
 */
package cz.sytelor;

import static java.awt.event.KeyEvent.*;
import static org.junit.jupiter.api.Assertions.*;
import static org.lwjgl.glfw.GLFW.*;

import java.awt.Robot;
import java.nio.file.*;
import java.util.List;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.*;
import net.minecraft.client.main.Main;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.entity.monster.cubemob.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ClientCoreTest {

    static final Path CONFIG = Path.of("config/sytelor.json");
    static Minecraft client;

    static void start(String config) throws Exception {
        Files.createDirectories(CONFIG.getParent());
        Files.writeString(CONFIG, config);
        // Both lists are static and the mod's entrypoint registers again on each start, so without
        // clearing, earlier handlers and mappings would stay active.
        ClientTickEvents.START_CLIENT_TICK.clear();
        KeyMapping.ALL.clear();
        client = Main.start();
    }

    static int attacks(Entity target, int ticks) {
        int before = client.gameMode.hits.size();
        client.hitResult = new EntityHitResult(target);
        for (int i = 0; i < ticks; i++) client.tick();
        return client.gameMode.hits.size() - before;
    }

    static String message() { return client.gui.hud.overlayMessage.getString(); }

    static void key(int awtKey, int glfwKey, boolean down) throws Exception {
        if (down) new Robot().keyPress(awtKey); else new Robot().keyRelease(awtKey);
        // Polls up to 200 times, 10 ms apart (about two seconds), until the GLFW window reports
        // the wanted state, and then returns either way.
        for (int i = 0; i < 200 && (glfwGetKey(client.getWindow().handle(), glfwKey) == GLFW_PRESS) != down; i++) {
            Thread.sleep(10);
            glfwPollEvents();
        }
    }

    @BeforeEach
    void setUp() throws Exception {
        start("{\"toggleMode\":");   // malformed: HOLD
        // The combat key is held from the start, so in HOLD mode each test attacks unless it
        // releases the key.
        Keybinds.COMBAT.setDown(true);
    }

    @Test
    void holdModeAttacksOncePerChargeOnlyWithPlayerAndNoScreen() {
        Monster monster = new Monster();
        // Any non-null screen counts as open.
        client.gui.screen = new Object();
        assertEquals(0, attacks(monster, 20));
        assertNull(client.gui.hud.overlayMessage);
        client.gui.screen = null;
        // The player ticked through those 20 ticks, so its charge is full.
        assertEquals(1, attacks(monster, 1));
        assertEquals("[Mob Farm] Attack ON (HOLD)", message());
        assertEquals(InteractionHand.MAIN_HAND, client.player.swung);
        // A hit resets the charge to 0, and the player tick that follows raises it to 1, so these
        // 11 ticks read at most 11/12.5 = 0.88 and the next reads 0.96.
        assertEquals(0, attacks(monster, 11));   // charge below 0.9
        assertEquals(1, attacks(monster, 1));
        Keybinds.COMBAT.setDown(false);
        assertEquals(0, attacks(monster, 30));
        assertEquals("[Mob Farm] Attack OFF (HOLD)", message());
        Keybinds.COMBAT.setDown(true);
        client.player = null;
        assertEquals(0, attacks(monster, 20));
    }

    @Test
    void targetsHostileMobsNotBlockingAndWithLeftAltAnyLivingEntity() throws Exception {
        // Thirteen ticks is one full charge cycle after a hit, so each mob gets one hit.
        List.of(new Slime(), new Ghast(), new Phantom(), new Shulker()).forEach(mob -> assertEquals(1, attacks(mob, 13)));
        Monster monster = new Monster();
        monster.blocking = true;
        monster.z = 2;
        // At z = 2, looking toward −z, it faces the player at z = 0 and is skipped while blocking;
        // turned away, it is hit at once.
        monster.lookAngle = new Vec3(0, 0, -1);   // facing the player
        assertEquals(0, attacks(monster, 13));
        monster.lookAngle = new Vec3(0, 0, 1);
        assertEquals(1, attacks(monster, 1));
        assertEquals(0, attacks(new Player(), 13));
        // Each press of Left Alt flips the any-entity setting: this press turns it on, the
        // spectator is still refused, and the next press turns it off.
        key(VK_ALT, GLFW_KEY_LEFT_ALT, true);
        assertEquals(1, attacks(new Player(), 1));
        assertEquals("[Mob Farm] Attack any entity: ON", message());
        key(VK_ALT, GLFW_KEY_LEFT_ALT, false);
        Player spectator = new Player();
        spectator.spectator = true;
        assertEquals(0, attacks(spectator, 13));
        key(VK_ALT, GLFW_KEY_LEFT_ALT, true);
        assertEquals(0, attacks(new LivingEntity(), 13));
        assertEquals("[Mob Farm] Attack any entity: OFF", message());
        key(VK_ALT, GLFW_KEY_LEFT_ALT, false);
    }

    @Test
    void edgeSneakHoldsSneakOverAirOnly() throws Exception {
        // Main.start() puts blocks only at x = 0, z −2 to 2, below the player at y = 1; the rest
        // is air.
        Keybinds.TERRAIN.setDown(true);
        assertTrue(sneaks(0.9));   // half over air
        assertFalse(sneaks(0.5));
        assertTrue(sneaks(0.9));
        Keybinds.TERRAIN.setDown(false);
        assertFalse(sneaks(0.9));
        Keybinds.TERRAIN.setDown(true);
        assertTrue(sneaks(0.9));
        client.player.onGround = false;
        assertFalse(sneaks(0.9));
        client.player.onGround = true;
        key(VK_SHIFT, GLFW_KEY_LEFT_SHIFT, true);
        // Real Shift sets the sneak mapping through the GLFW key callback.
        assertTrue(sneaks(0.9));
        assertTrue(sneaks(0.5));
        key(VK_SHIFT, GLFW_KEY_LEFT_SHIFT, false);
    }

    /**
     * Moves the player along x, runs one tick and reads the sneak mapping.
     */
    private static boolean sneaks(double x) {
        client.player.x = x;
        client.tick();
        return client.options.keyShift.isDown();
    }
}
