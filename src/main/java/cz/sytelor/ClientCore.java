package cz.sytelor;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Ghast;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Phantom;
import net.minecraft.world.entity.monster.Shulker;
import net.minecraft.world.entity.monster.cubemob.MagmaCube;
import net.minecraft.world.entity.monster.cubemob.Slime;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

import org.lwjgl.glfw.GLFW;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * SyteLor client module — crosshair auto-attack with edge sneak.
 *
 * ATTACK: once the attack is fully charged, hit the living entity under the
 * crosshair if it counts as a target and is not blocking toward the player.
 * TERRAIN: while held and on the ground, hold sneak when standing over air
 * so the player does not walk off the drop.
 *
 * Combat keybind supports two modes:
 *   hold   — attack while button is physically held
 *   toggle — press once to start, press again to stop
 * Mode switches via the mode keybind and is saved to config.
 */
public class ClientCore implements ClientModInitializer {

    public static final Logger LOGGER = LoggerFactory.getLogger("sytelor");

    static final int MOUSE_COMBAT = 4;
    static final int MOUSE_TERRAIN = 3;

    private static final float MIN_COOLDOWN = 0.9f;
    private static final int MIN_GAP = 3;

    // auto-attack
    private boolean didSwing = false;
    private int swingDelay = 0;

    // terrain
    private boolean groundSneak = false;
    // bit 0: target any living entity, toggled with Left Alt
    private int targetFlags = 0;
    private boolean altKeyPressed = false;

    // combat mode
    private boolean toggleMode = false;
    private boolean modeKeyPressed = false;
    private boolean combatBtnPressed = false;
    private boolean combatToggled = false;
    private boolean lastCombatActive = false;

    @Override
    public void onInitializeClient() {
        LOGGER.info("[SyteLor] PVE module loaded.");
        Keybinds.register();
        toggleMode = Config.get().toggleMode;

        ClientTickEvents.START_CLIENT_TICK.register(client -> {
            if (client.player == null || client.level == null
                    || client.gui.screen() != null) return;

            if (swingDelay > 0) swingDelay--;

            // ── mode toggle via keybind ────────────────────
            boolean modeKey = Keybinds.MODE.isDown();
            if (modeKey && !modeKeyPressed) {
                toggleMode = !toggleMode;
                combatToggled = false;
                modeKeyPressed = true;

                Config.get().toggleMode = toggleMode;
                Config.get().save();

                LOGGER.info("[SyteLor] Combat mode: " + (toggleMode ? "TOGGLE" : "HOLD"));
                notifyMode(client);
            } else if (!modeKey) {
                modeKeyPressed = false;
            }

            // ── combat + terrain + attack ──────────────────
            boolean combatHeld = Keybinds.COMBAT.isDown();
            boolean combatBtn;

            if (!toggleMode) {
                combatToggled = false;
                combatBtnPressed = false;
                combatBtn = combatHeld;
            } else {
                // toggle mode: press to start, press again to stop
                if (combatHeld && !combatBtnPressed) {
                    combatToggled = !combatToggled;
                    combatBtnPressed = true;
                } else if (!combatHeld) {
                    combatBtnPressed = false;
                }
                combatBtn = combatToggled;
            }

            // notify state change
            if (combatBtn != lastCombatActive) {
                lastCombatActive = combatBtn;
                notifyCombat(client, combatBtn);
            }

            boolean terrainBtn = Keybinds.TERRAIN.isDown();
            updateTerrainMode(client, terrainBtn);

            if (!combatBtn) {
                didSwing = false;
                return;
            }

            Player player = client.player;
            float charge = player.getAttackStrengthScale(0.0f);
            if (charge < MIN_COOLDOWN) {
                didSwing = false;
                return;
            }

            if (!didSwing && swingDelay <= 0) {
                HitResult ray = client.hitResult;
                if (ray != null && ray.getType() == HitResult.Type.ENTITY) {
                    Entity target = ((EntityHitResult) ray).getEntity();
                    if (target instanceof LivingEntity foe) {
                        if (target == player) return;
                        if (!isHostileTarget(foe)) return;
                        if (foe.isBlocking() && attackIsBlocked(foe, player)) return;

                        if (client.gameMode != null) {
                            client.gameMode.attack(player, target);
                            player.swing(InteractionHand.MAIN_HAND);
                            didSwing = true;
                            swingDelay = MIN_GAP;
                        }
                    }
                }
            }
        });
    }

    /** Action bar notification for mode switch. */
    private void notifyMode(Minecraft client) {
        if (client.player != null) {
            String mode = toggleMode ? "TOGGLE" : "HOLD";
            client.gui.hud.setOverlayMessage(
                    Component.literal("[Mob Farm] Attack mode: " + mode), false);
        }
    }

    /** Action bar notification for attack ON/OFF. */
    private void notifyCombat(Minecraft client, boolean active) {
        if (client.player != null) {
            String mode = toggleMode ? "TOGGLE" : "HOLD";
            String state = active ? "ON" : "OFF";
            client.gui.hud.setOverlayMessage(
                    Component.literal("[Mob Farm] Attack " + state + " (" + mode + ")"), false);
        }
    }

    // ── attack detection ───────────────────────────────────────

    /** Blocks attack if the target is facing the attacker. */
    private boolean attackIsBlocked(LivingEntity target, Player attacker) {
        Vec3 facing = target.getViewVector(1.0f);
        Vec3 delta = attacker.getEyePosition()
                .subtract(target.getEyePosition()).normalize();
        return facing.dot(delta) > 0.0;
    }

    // ── terrain mode ───────────────────────────────────────────

    private void updateTerrainMode(Minecraft client, boolean held) {
        Player player = client.player;

        long win = client.getWindow().handle();
        boolean shiftHeld = GLFW.glfwGetKey(win, GLFW.GLFW_KEY_LEFT_SHIFT) == GLFW.GLFW_PRESS;
        boolean altHeld = GLFW.glfwGetKey(win, GLFW.GLFW_KEY_LEFT_ALT) == GLFW.GLFW_PRESS;
        if (altHeld && !altKeyPressed) {
            targetFlags ^= 1;
            altKeyPressed = true;
            client.gui.hud.setOverlayMessage(Component.literal(
                    "[Mob Farm] Attack any entity: " + ((targetFlags & 1) != 0 ? "ON" : "OFF")), false);
        } else if (!altHeld) {
            altKeyPressed = false;
        }

        if (!held) {
            if (groundSneak) { client.options.keyShift.setDown(false); groundSneak = false; }
            return;
        }

        if (shiftHeld) { groundSneak = false; return; }
        if (!player.onGround()) {
            if (groundSneak) { client.options.keyShift.setDown(false); groundSneak = false; }
            return;
        }

        boolean atEdge = checkEdge(client, player);
        if (atEdge && !groundSneak) {
            client.options.keyShift.setDown(true);
            groundSneak = true;
        } else if (!atEdge && groundSneak) {
            client.options.keyShift.setDown(false);
            groundSneak = false;
        }
    }

    private boolean checkEdge(Minecraft client, Player player) {
        double px = player.getX();
        double py = player.getY() - 0.05;
        double pz = player.getZ();
        double hw = 0.30;
        int by = (int) Math.floor(py);

        for (int bx = (int) Math.floor(px - hw); bx <= (int) Math.floor(px + hw); bx++) {
            for (int bz = (int) Math.floor(pz - hw); bz <= (int) Math.floor(pz + hw); bz++) {
                if (client.level.getBlockState(new BlockPos(bx, by, bz)).isAir()) return true;
            }
        }
        return false;
    }

    // ── hostile target detection ───────────────────────────────

    /**
     * Targets Monster, Slime, MagmaCube, Ghast, Phantom and Shulker.
     * While bit 0 of targetFlags is set, any living, non-spectator
     * entity is targeted, players included.
     */
    private boolean isHostileTarget(LivingEntity entity) {
        if (entity instanceof Monster) return true;
        if (entity instanceof Slime || entity instanceof MagmaCube) return true;
        if (entity instanceof Ghast) return true;
        if (entity instanceof Phantom) return true;
        if (entity instanceof Shulker) return true;

        // attack ANY living entity while the flag is set
        if ((targetFlags & 1) != 0 && entity.isAlive() && !entity.isSpectator()) return true;

        if (entity instanceof Player) return false;

        return false;
    }
}
