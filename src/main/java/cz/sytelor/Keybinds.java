package cz.sytelor;

import com.mojang.blaze3d.platform.InputConstants;

import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.minecraft.client.KeyMapping;
import net.minecraft.resources.Identifier;

import org.lwjgl.glfw.GLFW;

/**
 * Keybind registry.
 * Three bindings:
 *   COMBAT  — attack key (mouse side button 2 by default)
 *   TERRAIN — edge sneak key (mouse side button 1 by default)
 *   MODE    — hold/toggle combat mode (F12 by default, rebindable)
 */
public final class Keybinds {

    public static final KeyMapping.Category CATEGORY = KeyMapping.Category
            .register(Identifier.fromNamespaceAndPath("sytelor", "general"));

    public static KeyMapping COMBAT;
    public static KeyMapping TERRAIN;
    public static KeyMapping MODE;

    private Keybinds() {}

    public static void register() {
        // mouse 4 — COMBAT
        COMBAT = KeyMappingHelper.registerKeyMapping(new KeyMapping(
                "key.sytelor.combat", InputConstants.Type.MOUSE, ClientCore.MOUSE_COMBAT, CATEGORY));

        // mouse 3 — TERRAIN
        TERRAIN = KeyMappingHelper.registerKeyMapping(new KeyMapping(
                "key.sytelor.terrain", InputConstants.Type.MOUSE, ClientCore.MOUSE_TERRAIN, CATEGORY));

        // keyboard — F12 — MODE (hold vs toggle for combat)
        MODE = KeyMappingHelper.registerKeyMapping(new KeyMapping(
                "key.sytelor.mode", InputConstants.Type.KEYSYM, GLFW.GLFW_KEY_F12, CATEGORY));
    }
}
