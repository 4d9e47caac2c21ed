/*
 * Gives players near the block a status effect matching the block's grief type. The static tick
 * method reads the radius from Config and collects the players in a box around the block position.
 * For each player, it picks the place, break or combined effect from the state's TYPE property;
 * any other value applies nothing.
 */
package com.drarivex.grief_protection;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class GrieferBlockEntity extends BlockEntity {
    public GrieferBlockEntity(BlockPos pos, BlockState blockState) {
        super(GriefProtectionMod.GRIEF_BLOCK_ENTITY.get(), pos, blockState);
    }

    public static void tick(Level level, BlockPos pos, BlockState state, GrieferBlockEntity blockEntity) {
        // The configured radius is read once per axis and passed three times, so every axis uses
        // the same value.
        AABB area = new AABB(pos).m_82377_(Config.GRIEF_PROTECTION_RADIUS.get(), Config.GRIEF_PROTECTION_RADIUS.get(), Config.GRIEF_PROTECTION_RADIUS.get());
        List<Player> players = level.m_45976_(Player.class, area);
        for (Player player : players) {
            if (state.m_61143_(GriefBlockerBlock.TYPE) == GriefType.PLACING) {
                // Each effect lasts 120 ticks at amplifier 0 and is flagged ambient and visible;
                // the three branches differ only in which effect they apply.
                player.m_7292_(new MobEffectInstance(GriefProtectionMod.GRIEF_PROTECTION_PLACE.get(), 120, 0, true, true));
            } else if (state.m_61143_(GriefBlockerBlock.TYPE) == GriefType.BREAKING) {
                player.m_7292_(new MobEffectInstance(GriefProtectionMod.GRIEF_PROTECTION_BREAK.get(), 120, 0, true, true));
            } else if (state.m_61143_(GriefBlockerBlock.TYPE) == GriefType.BOTH) {
                player.m_7292_(new MobEffectInstance(GriefProtectionMod.GRIEF_PROTECTION_BOTH.get(), 120, 0, true, true));
            }
        }
    }
}
