/*
 * Enforces the mod's protection rules through Forge event handlers, which GriefProtectionMod adds
 * to the Forge bus during common setup. Players carrying one of the grief protection effects
 * cannot break or place blocks. Explosions can be kept from damaging blocks by config, and
 * configured items are stripped from inventories at the end of every player tick. The three combat
 * handlers see the attack, hurt and damage stages of one hit, each can cancel it, and all of them
 * use PVPManager's per-UUID flag.
 */
package com.drarivex.grief_protection;

import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundContainerSetSlotPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.event.level.ExplosionEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class EventRegistry {

    /**
     * BreakSpeed fires while a block is being mined, so a speed of 0 means mining makes no
     * progress. Only the BREAK and BOTH effects are checked here, not PLACE.
     */
    public static void onBlockBreak(PlayerEvent.BreakSpeed event) {
        // Zero the break speed if the player has the prevent effect
        if (event.getEntity().m_21023_(GriefProtectionMod.GRIEF_PROTECTION_BREAK.get()) || event.getEntity().m_21023_(GriefProtectionMod.GRIEF_PROTECTION_BOTH.get())) {
            event.setNewSpeed(0.0f);
        }
    }

    // Cancel if the player has the prevent effect
    public static void onBlockPlaced(BlockEvent.EntityPlaceEvent event) {
        // Only placements by players are handled; placements by other entities pass through
        // unchanged.
        if (event.getEntity() instanceof Player player) {
            // Players for whom m_36337_ returns true are exempt, the same test that
            // removeBannedItems and GriefBlockerBlock use.
            if (player.m_36337_()) return;
            if (player.m_21023_(GriefProtectionMod.GRIEF_PROTECTION_PLACE.get()) || player.m_21023_(GriefProtectionMod.GRIEF_PROTECTION_BOTH.get())) {
                event.setCanceled(true);
                // Resync the selected hotbar slot to the client
                if (!player.m_9236_().f_46443_ && event.getEntity() instanceof ServerPlayer serverPlayer) {
                    int selectedSlot = player.m_150109_().f_35977_;
                    AbstractContainerMenu container = serverPlayer.f_36096_;
                    serverPlayer.f_8906_.m_9829_(new ClientboundContainerSetSlotPacket(container.f_38840_, container.m_182425_(), selectedSlot + 36, player.m_150109_().m_8020_(selectedSlot)));
                }
            }
        }
    }

    public static void onExplosion(ExplosionEvent.Detonate event) {
        // The config value is read on every detonation, so a reload applies from the next
        // explosion.
        if (Config.DISABLE_EXPLOSION_BLOCK_DAMAGE.get()) {
            event.getExplosion().m_46080_();
        }
    }

    public static void removeBannedItems(TickEvent.PlayerTickEvent event) {
        // Ensure we are on the server side and at the end of a player tick
        if (event.phase != TickEvent.Phase.END || event.player.m_9236_().m_5776_()) {
            return;
        }
        if (Config.items.isEmpty()) return;
        // Get the player and their inventory
        Player player = event.player;
        if (player.m_36337_()) return;

        // Iterate through the player's inventory
        for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
            ItemStack stack = player.m_150109_().m_8020_(i);

            // If the item is in the list of items to remove, remove it
            if (!stack.m_41619_() && Config.items.contains(stack.m_41720_())) {
                player.m_150109_().m_6836_(i, ItemStack.f_41583_);
            }
        }
    }

    public static void onPlayerHurt(LivingHurtEvent event) {
        if (!(event.getEntity() instanceof ServerPlayer)) return;

        DamageSource source = event.getSource();
        Entity attackerEntity = source.m_7639_();
        Entity directEntity = source.m_7640_();

        // The attacker comes from m_7639_ first, and from m_7640_ only when that is not a
        // ServerPlayer.
        ServerPlayer attacker = null;

        if (attackerEntity instanceof ServerPlayer p) {
            attacker = p;
        } else if (directEntity != null && directEntity instanceof ServerPlayer p) {
            attacker = p;
        }

        // Only the attacker's flag is read at this stage. A non-player attacker leaves attacker
        // null, and the event then goes on untouched.
        if (attacker != null && !PVPManager.isPvpEnabled(attacker.m_20148_())) {
            event.setCanceled(true);
        }
    }
    public static void onPlayerDamage(LivingDamageEvent event) {
        if (!(event.getEntity() instanceof ServerPlayer)) return;

        DamageSource source = event.getSource();
        Entity attackerEntity = source.m_7639_();

        // At the damage stage only m_7639_ is checked for a player attacker.
        if (attackerEntity instanceof ServerPlayer attacker) {
            if (!PVPManager.isPvpEnabled(attacker.m_20148_())) {
                event.setCanceled(true);
            }
        }
    }
    public static void onPlayerAttack(LivingAttackEvent event) {
        if (!(event.getSource().m_7639_() instanceof ServerPlayer attacker)) return;
        if (!(event.getEntity() instanceof ServerPlayer target)) return;

        boolean attackerPvP = PVPManager.isPvpEnabled(attacker.m_20148_());
        boolean targetPvP = PVPManager.isPvpEnabled(target.m_20148_());

        // Both players need PvP enabled. For example, if the attacker's flag is on and the
        // target's is off, the hit is cancelled and the attacker gets the message.
        if (!attackerPvP || !targetPvP) {
            attacker.m_213846_(Component.m_237113_("❌ PvP is disabled for you or the target."));
            event.setCanceled(true);
        }
    }

}
