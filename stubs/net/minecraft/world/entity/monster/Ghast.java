// Stand-in for Minecraft.
package net.minecraft.world.entity.monster;

public class Ghast extends net.minecraft.world.entity.LivingEntity {}
