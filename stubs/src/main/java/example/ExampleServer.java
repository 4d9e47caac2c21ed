// Example server: a stand-in for Forge's part on a dedicated server. It loads the mod as Forge does
// and drives it from a console, one line a step; see the README for the lines it reads.
package example;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.stream.Stream;
import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.event.level.ExplosionEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class ExampleServer {
    private static final String VANILLA_BLOCKS = "stone dirt";
    private static final String VANILLA_ITEMS = "diamond command_block chain_command_block repeating_command_block "
            + "command_block_minecart jigsaw structure_block structure_void barrier debug_stick light bedrock "
            + "end_portal_frame reinforced_deepslate spawner";

    private final Path dir;
    private final String modId;
    private final FMLJavaModLoadingContext context = new FMLJavaModLoadingContext();
    private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
    private final Level level = new Level();

    public ExampleServer(Path dir) throws Exception {
        this.dir = dir;
        for (String id : VANILLA_BLOCKS.split(" ")) {
            Block block = new Block(BlockBehaviour.Properties.m_284310_());
            ForgeRegistries.BLOCKS.register(new ResourceLocation("minecraft", id), block);
            ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft", id), new BlockItem(block, new Item.Properties()));
        }
        for (String id : VANILLA_ITEMS.split(" ")) {
            ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft", id), new Item(new Item.Properties()));
        }
        URL modsToml = ExampleServer.class.getClassLoader().getResource("META-INF/mods.toml");
        modId = new TomlParser().parse(modsToml).<List<Config>>get("mods").get(0).get("modId");
        List<Class<?>> classes = new ArrayList<>();
        Path root = Path.of(modsToml.toURI()).getParent().getParent();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString().replace(File.separatorChar, '.');
                classes.add(Class.forName(name.substring(0, name.length() - 6), false, ExampleServer.class.getClassLoader()));
            }
        }
        for (Class<?> type : classes) {
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(modId)) {
                type.getConstructor(FMLJavaModLoadingContext.class).newInstance(context);
            }
        }
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && List.of(subscriber.value()).contains(Dist.DEDICATED_SERVER)
                    && (subscriber.modid().isEmpty() || subscriber.modid().equals(modId))) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? context.getModEventBus() : MinecraftForge.EVENT_BUS).register(type);
            }
        }
        // Blocks first: their registry is the first one made.
        for (ForgeRegistry<?> registry : List.copyOf(ForgeRegistry.ALL.values())) {
            context.getModEventBus().post(new RegisterEvent(registry));
        }
        Files.createDirectories(dir.resolve("config"));
        loadConfigs();
        FMLCommonSetupEvent setup = new FMLCommonSetupEvent();
        context.getModEventBus().post(setup);
        setup.work.forEach(Runnable::run);
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
        MinecraftForge.EVENT_BUS.post(new ServerStartingEvent());
    }

    private void loadConfigs() {
        context.configs.forEach((type, spec) -> spec.load(dir.resolve("config/" + modId + "-" + type.name().toLowerCase(Locale.ROOT) + ".toml")));
        context.getModEventBus().post(new ModConfigEvent());
    }

    /** The mod's entries, a line each: registry and id. */
    public String registered() {
        StringBuilder out = new StringBuilder();
        ForgeRegistry.ALL.forEach((key, registry) -> registry.entries.keySet().stream().filter(id -> id.namespace().equals(modId))
                .forEach(id -> out.append("registered ").append(key.name()).append(' ').append(id).append('\n')));
        return out.toString();
    }

    /** Runs one console line; returns what happened, then what each player was sent. */
    public String exec(String line) {
        String[] w = line.strip().split("\\s+");
        StringBuilder out = new StringBuilder();
        try {
            switch (w[0]) {
                case "join" -> {
                    List<String> flags = List.of(w).subList(2, w.length);
                    level.players.add(new ServerPlayer(level, w[1], flags.contains("op") ? 4 : 0, flags.contains("creative")));
                    out.append(w[1]).append(" joined at 0 64 0\n");
                }
                case "explode" -> {
                    BlockPos c = pos(w, 1);
                    double r = Double.parseDouble(w[4]);
                    Explosion explosion = new Explosion(new ArrayList<>(level.blocks.keySet().stream()
                            .filter(p -> Math.pow(p.x() - c.x(), 2) + Math.pow(p.y() - c.y(), 2) + Math.pow(p.z() - c.z(), 2) <= r * r).toList()));
                    MinecraftForge.EVENT_BUS.post(new ExplosionEvent.Detonate(explosion));
                    explosion.toBlow().forEach(level::removeBlock);
                    out.append("explosion destroyed ").append(explosion.toBlow().size()).append(" blocks\n");
                }
                case "tick" -> {
                    for (int i = w.length > 1 ? Integer.parseInt(w[1]) : 1; i > 0; i--) {
                        tick();
                    }
                }
                case "reload" -> {
                    loadConfigs();
                    out.append("config reloaded\n");
                }
                case "show" -> show(player(w[1]), out);
                case "block" -> out.append(Objects.toString(level.blocks.get(pos(w, 1)), "air")).append('\n');
                case "tabs" -> ForgeRegistry.<CreativeModeTab>of(Registries.f_279569_).entries.forEach((id, tab) -> {
                    List<ItemStack> items = new ArrayList<>();
                    tab.displayItems.accept(null, item -> items.add(new ItemStack(item, 1)));
                    out.append(id).append(": title '").append(tab.title.getString()).append("', after ")
                            .append(tab.tabsBefore.stream().map(ResourceKey::name).toList()).append(", icon ")
                            .append(tab.icon.get()).append(", items ").append(items).append('\n');
                });
                default -> act(player(w[0]), w, line, out);
            }
        } catch (Exception e) {
            out.append("error: ").append(e).append('\n');
        }
        for (Player player : level.players) {
            List<String> sent = ((ServerPlayer) player).sent;
            sent.forEach(s -> out.append("[to ").append(player.m_7755_().getString()).append("] ").append(s).append('\n'));
            sent.clear();
        }
        return out.toString();
    }

    private void act(ServerPlayer player, String[] w, String line, StringBuilder out) {
        if (w[1].startsWith("/")) {
            try {
                dispatcher.execute(line.substring(line.indexOf('/') + 1), new CommandSourceStack(player));
            } catch (CommandSyntaxException e) {
                player.m_213846_(Component.m_237113_(e.getMessage()).m_130944_(ChatFormatting.RED));
            }
            return;
        }
        Inventory inventory = player.m_150109_();
        BlockPos pos = w.length > 4 ? pos(w, 2) : null;
        BlockState state = pos == null ? null : level.blocks.get(pos);
        switch (w[1]) {
            case "tp" -> {
                player.x = pos.x();
                player.y = pos.y();
                player.z = pos.z();
                out.append(w[0]).append(" is at ").append(pos).append('\n');
            }
            case "give" -> out.append(give(inventory, w));
            case "enderchest" -> out.append(give(player.m_36327_(), w));
            case "place" -> {
                ItemStack stack = inventory.m_8020_(inventory.f_35977_);
                if (!(stack.m_41720_() instanceof BlockItem item)) {
                    out.append("nothing to place\n");
                } else if (MinecraftForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(player))) {
                    out.append("placing was cancelled\n");
                } else {
                    level.m_7731_(pos, item.getBlock().m_5573_(new BlockPlaceContext()), 3);
                    inventory.m_6836_(inventory.f_35977_, new ItemStack(item, stack.count() - 1));
                    out.append("placed ").append(level.blocks.get(pos)).append(" at ").append(pos).append('\n');
                }
            }
            case "mine" -> {
                PlayerEvent.BreakSpeed speed = new PlayerEvent.BreakSpeed(player, 1.0F);
                if (state != null && !MinecraftForge.EVENT_BUS.post(speed) && speed.getNewSpeed() > 0 && state.getBlock().properties.destroyTime >= 0) {
                    level.removeBlock(pos);
                    out.append("mined ").append(state).append('\n');
                } else {
                    out.append("cannot mine ").append(Objects.toString(state, "air")).append('\n');
                }
            }
            case "use" -> out.append("use: ").append(state.getBlock().m_6227_(state, level, pos, player, InteractionHand.MAIN_HAND, new BlockHitResult()))
                    .append(", now ").append(level.blocks.get(pos)).append('\n');
            case "attack" -> {
                ServerPlayer target = player(w[2]);
                DamageSource source = new DamageSource(player, player);
                for (LivingEvent event : List.of(new LivingAttackEvent(target, source), new LivingHurtEvent(target, source), new LivingDamageEvent(target, source))) {
                    if (MinecraftForge.EVENT_BUS.post(event)) {
                        out.append("attack cancelled at ").append(event.getClass().getSimpleName()).append('\n');
                        return;
                    }
                }
                out.append(w[2]).append(" was hurt\n");
            }
            default -> throw new IllegalArgumentException("unknown line: " + line);
        }
    }

    private void tick() {
        level.tickers.forEach((pos, ticker) -> ticker.tick(level, pos, level.blocks.get(pos), level.blockEntities.get(pos)));
        for (Player player : level.players) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
            player.effects.replaceAll((effect, ticks) -> ticks - 1);
            player.effects.values().removeIf(ticks -> ticks <= 0);
        }
    }

    private void show(Player player, StringBuilder out) {
        ForgeRegistry<MobEffect> effects = ForgeRegistry.of(Registries.f_256929_);
        out.append(player.m_7755_().getString()).append(" at ").append(player.x).append(' ').append(player.y).append(' ').append(player.z)
                .append(", effects ").append(player.effects.entrySet().stream().map(e -> effects.getKey(e.getKey()) + " " + e.getValue()).toList())
                .append(", inventory ").append(player.m_150109_()).append(", ender chest ").append(player.m_36327_()).append('\n');
    }

    private static String give(SimpleContainer container, String[] w) {
        Item item = ForgeRegistries.ITEMS.getValue(ResourceLocation.m_135820_(w[2]));
        ItemStack stack = new ItemStack(Objects.requireNonNull(item, "unknown item"), w.length > 3 ? Integer.parseInt(w[3]) : 1);
        for (int i = 0; i < container.m_6643_(); i++) {
            if (container.m_8020_(i).m_41619_()) {
                container.m_6836_(i, stack);
                return "slot " + i + ": " + stack + "\n";
            }
        }
        return "no empty slot\n";
    }

    private ServerPlayer player(String name) {
        return (ServerPlayer) level.players.stream().filter(p -> p.m_7755_().getString().equals(name)).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("no player " + name));
    }

    private static BlockPos pos(String[] w, int i) {
        return new BlockPos(Integer.parseInt(w[i]), Integer.parseInt(w[i + 1]), Integer.parseInt(w[i + 2]));
    }

    public static void main(String[] args) throws Exception {
        ExampleServer server = new ExampleServer(Path.of(args.length > 0 ? args[0] : "."));
        System.out.print(server.registered());
        System.out.println("Server started");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            if (!line.isBlank()) {
                System.out.print(server.exec(line));
            }
        }
    }
}
