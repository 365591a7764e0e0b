// Stand-in for Minecraft: a sword's fixed attack charge delay.
package net.minecraft.world.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;

public class Player extends LivingEntity {
    private int attackStrengthTicker;
    public boolean onGround;
    public InteractionHand swung;

    /**
     * Fixed 12.5-tick delay; Minecraft takes it from attack speed.
     */
    public float getAttackStrengthScale(float partialTick) { return Math.min(1, (attackStrengthTicker + partialTick) / 12.5f); }

    public void resetAttackStrengthTicker() { attackStrengthTicker = 0; }
    public boolean onGround() { return onGround; }
    public void swing(InteractionHand hand) { swung = hand; }
    public void tick() { attackStrengthTicker++; }
}
