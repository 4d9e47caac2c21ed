/*
 * Entry point of the mod. Its constructor attaches the deferred registers for blocks, items,
 * effects, block entity types and creative tabs to the mod bus, registers this instance on the
 * Forge bus, and registers Config.SPEC. The static registry holders are filled in later by Forge.
 * Suppliers that read other holders call get() only when their own registry fires. Common setup
 * then adds EventRegistry's handlers, and onCommandsRegister builds the report, rules, view_echest
 * and pvp commands.
 */
package com.drarivex.grief_protection;

import com.drarivex.grief_protection.report.ReportCommand;
import com.mojang.logging.LogUtils;

import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.MessageArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.material.PushReaction;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.slf4j.Logger;

// The value here should match an entry in the META-INF/mods.toml file
@Mod(GriefProtectionMod.MODID)
public class GriefProtectionMod
{
    public static final String MODID = "grief_protection";

    public static final Logger LOGGER = LogUtils.getLogger();

    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, MODID);

    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MODID);

    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.f_279569_, MODID);
    public static final DeferredRegister<MobEffect> EFFECT = DeferredRegister.create(Registries.f_256929_, MODID);
    public static final DeferredRegister<BlockEntityType<?>> BE = DeferredRegister.create(Registries.f_256922_, MODID);

    /**
     * A block state property named "type" that covers every GriefType value;
     * GriefBlockerBlock.TYPE points at this same instance.
     */
    public static final EnumProperty<GriefType> GRIEF_TYPE = EnumProperty.m_61587_("type", GriefType.class);
    /**
     * The block is built inside the supplier during block registration, not when the class loads.
     * PushReaction.BLOCK keeps pistons from pushing it.
     */
    public static final RegistryObject<Block> GRIEF_PROTECTOR = BLOCKS.register("grief_protector", () -> new GriefBlockerBlock(BlockBehaviour.Properties.m_284310_()
            .m_60913_(-1.0F, 3.6000008E06F)
            .m_222994_()
            .m_60955_()
            .m_246721_()
            .m_278166_(PushReaction.BLOCK)));
    /**
     * GRIEF_PROTECTOR.get() must stay inside the supplier. The block only exists once the block
     * registry has run, so reading it during class initialisation would fail.
     */
    public static final RegistryObject<Item> GRIEF_PROTECTOR_ITEM = ITEMS.register("grief_protector", () -> new GriefBlockItem(GRIEF_PROTECTOR.get(), new Item.Properties()));
    /**
     * All three effects use the GriefProtection class with colour 0 and differ only by id;
     * EventRegistry counts BOTH for breaking and for placing.
     */
    public static final RegistryObject<MobEffect> GRIEF_PROTECTION_BREAK = EFFECT.register("grief_protection_break", () -> new GriefProtection(MobEffectCategory.HARMFUL, 0));
    public static final RegistryObject<MobEffect> GRIEF_PROTECTION_PLACE = EFFECT.register("grief_protection_place", () -> new GriefProtection(MobEffectCategory.HARMFUL, 0));
    public static final RegistryObject<MobEffect> GRIEF_PROTECTION_BOTH = EFFECT.register("grief_protection_both", () -> new GriefProtection(MobEffectCategory.HARMFUL, 0));
    /**
     * The type is bound only to GRIEF_PROTECTOR. GriefBlockerBlock's ticker compares against this
     * registered type.
     */
    public static final RegistryObject<BlockEntityType<GrieferBlockEntity>> GRIEF_BLOCK_ENTITY =
            BE.register("grief_protection", () -> BlockEntityType.Builder.m_155273_(GrieferBlockEntity::new,
                    GRIEF_PROTECTOR.get()).m_58966_(null));

    /**
     * The tab sits after CreativeModeTabs.f_256797_ and lists only the grief protector item, which
     * is also its icon. Both reads happen inside lambdas, so the item holder is resolved only
     * after item registration.
     */
    public static final RegistryObject<CreativeModeTab> GRIEF_PROTECTION_TAB = CREATIVE_MODE_TABS.register("grief_protection", () -> CreativeModeTab.builder()
            .withTabsBefore(CreativeModeTabs.f_256797_)
            .m_257941_(Component.m_237115_("grief_protection"))
            .m_257737_(() -> GRIEF_PROTECTOR_ITEM.get().m_7968_())
            .m_257501_((parameters, output) -> {
                output.m_246326_(GRIEF_PROTECTOR_ITEM.get());
            }).m_257652_());

    public GriefProtectionMod(FMLJavaModLoadingContext context)
    {
        IEventBus modEventBus = context.getModEventBus();

        modEventBus.addListener(this::commonSetup);

        // Each DeferredRegister must be attached to the mod bus in the constructor, or none of its
        // entries are registered.
        BLOCKS.register(modEventBus);
        ITEMS.register(modEventBus);
        EFFECT.register(modEventBus);
        BE.register(modEventBus);

        CREATIVE_MODE_TABS.register(modEventBus);

        // This registration is what lets the instance methods marked @SubscribeEvent,
        // onCommandsRegister and onServerStarting, receive Forge bus events.
        MinecraftForge.EVENT_BUS.register(this);

        context.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }

    private void commonSetup(final FMLCommonSetupEvent event)
    {
        // enqueueWork runs the body later on the main thread. The handlers are added by hand here
        // because the EventRegistry methods carry no @SubscribeEvent.
        event.enqueueWork(() -> {
            MinecraftForge.EVENT_BUS.addListener(EventRegistry::onBlockBreak);
            MinecraftForge.EVENT_BUS.addListener(EventRegistry::removeBannedItems);
            MinecraftForge.EVENT_BUS.addListener(EventRegistry::onExplosion);
            MinecraftForge.EVENT_BUS.addListener(EventRegistry::onBlockPlaced);
            MinecraftForge.EVENT_BUS.addListener(EventRegistry::onPlayerAttack);
            MinecraftForge.EVENT_BUS.addListener(EventRegistry::onPlayerDamage);
            MinecraftForge.EVENT_BUS.addListener(EventRegistry::onPlayerHurt);
        });
    }

    private static Boolean never(BlockState state, BlockGetter level, BlockPos pos, EntityType<?> entityType) {
        return false;
    }

    @SubscribeEvent
    public void onCommandsRegister(RegisterCommandsEvent event) {
        // Each command is a literal followed by arguments, with executes only on the last
        // argument, so report_bug with no text reaches no executing node.
        event.getDispatcher().register(Commands.m_82127_("report_bug")
                .then(Commands.m_82129_("bug_to_report", MessageArgument.m_96832_())
                        .executes(ReportCommand::execute)));
        event.getDispatcher().register(Commands.m_82127_("report_player")
                .then(Commands.m_82129_("player", EntityArgument.m_91466_())
                        .then(Commands.m_82129_("information_on_what_the_player_did", MessageArgument.m_96832_())
                                .executes(ReportCommand::executePlayer))));
        event.getDispatcher().register(Commands.m_82127_("rules")
                .executes(ReportCommand::executeRules));
        // The requires predicate, m_6761_(2), sits on the root literal, so it guards the whole
        // view_echest command.
        event.getDispatcher().register(Commands.m_82127_("view_echest")
                        .then(Commands.m_82129_("player", EntityArgument.m_91466_())
                        .executes(ReportCommand::openEnderChest))
                .requires(source -> source.m_6761_(2))
        );
        event.getDispatcher().register(Commands.m_82127_("pvp")
                .then(Commands.m_82127_("toggle")
                        .executes((ctx) -> {
                            ServerPlayer player = ctx.getSource().m_81375_();
                            // Toggle the player's PvP status
                            PVPManager.togglePvp(player.m_20148_());
                            // The status is read back after the toggle, so the message shows the
                            // value PVPManager now holds.
                            boolean enabled = PVPManager.isPvpEnabled(player.m_20148_());
                            // §a and §c are Minecraft formatting codes for green and red text.
                            ctx.getSource().m_288197_(() -> Component.m_237113_("Your PvP is now " + (enabled ? "§aENABLED" : "§cDISABLED")), false);
                            // Returning 1 reports one success to the command dispatcher.
                            return 1;
                        }))
        );
    }

    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event)
    {
    }


    /**
     * This subscriber is loaded only on the client dist, and its setup handler does nothing.
     */
    @Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents
    {
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event)
        {

        }
    }
}
