/*
 * Declares the mod's common settings on one ForgeConfigSpec builder, and keeps a set of Item
 * objects resolved from the configured item ids. Each value is chained onto BUILDER in declaration
 * order, and SPEC is built only after all of them, so any new setting must be declared above SPEC.
 * When Forge fires a config event on the mod bus, onLoad turns the id strings into registry items.
 * EventRegistry reads the resulting items set and never reads the raw list.
 */
package com.drarivex.grief_protection;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = "grief_protection", bus = Mod.EventBusSubscriber.Bus.MOD)
public class Config
{
    /**
     * Static fields initialise top to bottom, so this builder must be declared before every define
     * call that adds a key to it.
     */
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    /**
     * Rebuilt by reloadItemList from itemListRaw at each load and reload.
     */
    public static final Set<Item> items = new HashSet<>();
    public static final ForgeConfigSpec.ConfigValue<String> WEBHOOK_URL = BUILDER
            .comment("The Discord Webhook URL used for /report command")
            .define("webhook_url", "");

    public static final ForgeConfigSpec.ConfigValue<String> RULES = BUILDER
            .comment("The Server Rules")
            .define("rules", "The server has no set rules");

    /**
     * The value is a plain Integer with no range given, so any integer stored in the file is
     * accepted, including zero or a negative number.
     */
    public static final ForgeConfigSpec.ConfigValue<Integer> GRIEF_PROTECTION_RADIUS = BUILDER
            .comment("Radius of Grief Protection")
            .define("grief_protection_radius", 128);

    /**
     * When true, EventRegistry.onExplosion calls m_46080_ on each detonating explosion. With the
     * default of true, that call runs unless the file changes it.
     */
    public static final ForgeConfigSpec.ConfigValue<Boolean> DISABLE_EXPLOSION_BLOCK_DAMAGE = BUILDER
            .comment("Does Explosions (TNT, Creepers etc) Destroy Blocks")
            .define("disable_explosion_block_damage", true);

    /**
     * The validator accepts any String, so entries that do not resolve to an item pass here and
     * are only filtered in reloadItemList.
     */
    public static ForgeConfigSpec.ConfigValue<List<? extends String>> itemListRaw = BUILDER
            .comment("List of items to remove from Survival players")
            .defineListAllowEmpty(List.of("itemsToRemove"), List.of(
                    "minecraft:command_block",
                    "minecraft:chain_command_block",
                    "minecraft:repeating_command_block",
                    "minecraft:command_block_minecart",
                    "minecraft:jigsaw",
                    "minecraft:structure_block",
                    "minecraft:structure_void",
                    "minecraft:barrier",
                    "minecraft:debug_stick",
                    "minecraft:light",
                    "minecraft:bedrock",
                    "minecraft:end_portal_frame",
                    "minecraft:reinforced_deepslate",
                    "minecraft:spawner"
            ), entry -> entry instanceof String);
    
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> SPECIAL_PLAYERS = BUILDER
            .comment("List of player usernames to apply the Mod render layer")
            .defineListAllowEmpty(List.of("admin_players"), List.of(
                    "ThisAddsModTextAbovePlayersHead",
                    "Dev"
            ), entry -> entry instanceof String);

    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> CUSTOM_PLAYER_SUFFIX = BUILDER
            .comment("List of player usernames to apply the Custom Suffix text")
            .defineListAllowEmpty(List.of("custom_suffix_players"), List.of(
                    "ThisAddsCustomTextAbovePlayersHead",
                    "Dev"
            ), entry -> entry instanceof String);
    
    
    

    /**
     * This must follow every define, because build takes the entries the builder holds at that
     * moment. GriefProtectionMod registers the result as the COMMON config.
     */
    static final ForgeConfigSpec SPEC = BUILDER.build();


    @SubscribeEvent
    static void onLoad(final ModConfigEvent event)
    {
        reloadItemList();
    }

    private static void reloadItemList()
    {
        // Clearing first makes a reload replace the set rather than merge into it. An empty list
        // leaves items empty, and removeBannedItems then returns early.
        items.clear();
        for (String id : itemListRaw.get()) {
            Item item =ForgeRegistries.ITEMS.getValue(ResourceLocation.m_135820_(id));
            // Ids whose lookup returns null are skipped, so one bad entry does not stop the rest
            // from loading.
            if(item !=null)
            items.add(item);
        }

    }
}
