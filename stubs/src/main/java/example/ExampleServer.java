// Example server, a stand-in for Forge on a dedicated server: loads the mod and drives it from a console.
package example;

import static java.lang.Integer.parseInt;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.*;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.*;
import net.minecraftforge.event.entity.living.*;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.level.*;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

public class ExampleServer {
    /** Vanilla blocks and items: diamond and the default itemsToRemove. */
    private static final String BLOCKS = "stone dirt", ITEMS = "diamond command_block chain_command_block repeating_command_block "
            + "command_block_minecart jigsaw structure_block structure_void barrier debug_stick light bedrock end_portal_frame reinforced_deepslate spawner";
    private final Path dir;
    private final String modId;
    private final FMLJavaModLoadingContext context = new FMLJavaModLoadingContext();
    private final IEventBus bus = MinecraftForge.EVENT_BUS;
    private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
    private final Level level = new Level();

    public ExampleServer(Path dir) throws Exception {
        this.dir = dir;
        for (String id : BLOCKS.split(" ")) {
            Block block = new Block(BlockBehaviour.Properties.m_284310_());
            ForgeRegistries.BLOCKS.entries.put(new ResourceLocation("minecraft", id), block);
            ForgeRegistries.ITEMS.entries.put(new ResourceLocation("minecraft", id), new BlockItem(block, null));
        }
        for (String id : ITEMS.split(" ")) ForgeRegistries.ITEMS.entries.put(new ResourceLocation("minecraft", id), new Item(null));
        var modsToml = getClass().getClassLoader().getResource("META-INF/mods.toml");
        // Only the first entry under mods is loaded, whereas Forge loads every mod listed in
        // mods.toml.
        modId = new TomlParser().parse(modsToml).<List<Config>>get("mods").get(0).get("modId");
        Path root = Path.of(modsToml.toURI()).getParent().getParent();
        for (Path file : Files.walk(root).filter(f -> f.toString().endsWith(".class")).toList()) {
            String name = root.relativize(file).toString().replace(File.separatorChar, '.');
            Class<?> type = Class.forName(name.substring(0, name.length() - 6), false, getClass().getClassLoader());
            Mod mod = type.getAnnotation(Mod.class);
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (mod != null && mod.value().equals(modId)) type.getConstructor(FMLJavaModLoadingContext.class).newInstance(context);
            if (subscriber != null && List.of(subscriber.value()).contains(Dist.DEDICATED_SERVER) && List.of("", modId).contains(subscriber.modid())) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? context.getModEventBus() : bus).register(type);
            }
        }
        List.copyOf(ForgeRegistry.ALL.values()).forEach(context.getModEventBus()::post); // blocks first
        Files.createDirectories(dir.resolve("config"));
        System.out.print(exec("reload"));
        FMLCommonSetupEvent setup = new FMLCommonSetupEvent();
        context.getModEventBus().post(setup);
        setup.work.forEach(Runnable::run);
        bus.post(new RegisterCommandsEvent(dispatcher));
        bus.post(new ServerStartingEvent());
    }

    /** Runs one console line; returns what happened, then what each player was sent. */
    public String exec(String line) {
        String out;
        try {
            out = step(line.strip().split("\\s+"), line);
        } catch (Exception e) {
            out = "error: " + e + "\n";
        }
        for (Player p : level.players) {
            for (String sent : ((ServerPlayer) p).sent) out += "[to " + p.m_7755_().getString() + "] " + sent + "\n";
            ((ServerPlayer) p).sent.clear();
        }
        return out;
    }

    private String step(String[] w, String line) throws Exception {
        boolean world = List.of("join", "tick", "reload", "block", "explode", "tabs", "show").contains(w[0]);
        ServerPlayer player = player(w[world && w.length > 1 ? 1 : 0]);
        int at = world ? 1 : 2;
        BlockPos pos = w.length > at + 2 && w[at].matches("-?\\d+") ? new BlockPos(parseInt(w[at]), parseInt(w[at + 1]), parseInt(w[at + 2])) : null;
        BlockState state = pos == null ? null : level.blocks.get(pos);
        Inventory inventory = player == null ? null : player.m_150109_();
        switch (world ? w[0] : w[1].startsWith("/") ? "/" : w[1]) {
            case "join" -> level.players.add(new ServerPlayer(level, w[1], List.of(w).contains("op") ? 4 : 0, List.of(w).contains("creative")));
            case "tick" -> {
                for (int i = w.length > 1 ? parseInt(w[1]) : 1; i > 0; i--) tick();
            }
            case "reload" -> {
                context.configs.forEach((type, spec) -> spec.load(dir.resolve("config/" + modId + "-" + type.name().toLowerCase() + ".toml")));
                // One plain ModConfigEvent serves both the first load and every reload. Forge
                // posts ModConfigEvent.Loading and ModConfigEvent.Reloading, and it reloads when
                // the file changes rather than on a command.
                context.getModEventBus().post(new ModConfigEvent());
            }
            case "block" -> {
                return Objects.toString(state, "air") + "\n";
            }
            case "explode" -> {
                double r = Double.parseDouble(w[4]);
                Explosion explosion = new Explosion(new ArrayList<>(level.blocks.keySet().stream()
                        .filter(p -> Math.hypot(Math.hypot(p.x() - pos.x(), p.y() - pos.y()), p.z() - pos.z()) <= r).toList()));
                // Only Detonate is posted, and every placed block within distance r counts as hit.
                // Forge first posts ExplosionEvent.Start, which can cancel the explosion, and
                // vanilla picks blocks by rays weighed against blast resistance.
                bus.post(new ExplosionEvent.Detonate(explosion));
                explosion.toBlow().forEach(level::removeBlock);
                return "destroyed " + explosion.toBlow() + "\n";
            }
            case "tabs" -> {
                StringBuilder out = new StringBuilder();
                ForgeRegistry.<CreativeModeTab>of(Registries.f_279569_).entries.forEach((id, tab) -> {
                    List<Object> items = new ArrayList<>();
                    tab.displayItems.accept(null, item -> items.add(ForgeRegistries.ITEMS.getKey(item)));
                    out.append(id + ": title '" + tab.title.getString() + "', after " + List.of(tab.tabsBefore) + ", icon " + tab.icon.get() + ", items " + items + "\n");
                });
                return out.toString();
            }
            case "show" -> {
                ForgeRegistry<Object> effects = ForgeRegistry.of(Registries.f_256929_);
                return w[1] + " at " + player.x + " " + player.y + " " + player.z + ", effects "
                        + player.effects.keySet().stream().map(e -> effects.getKey(e) + " " + player.effects.get(e)).toList()
                        + ", inventory " + inventory + ", ender chest " + player.m_36327_() + "\n";
            }
            case "/" -> {
                try {
                    dispatcher.execute(line.substring(line.indexOf('/') + 1), new CommandSourceStack(player));
                } catch (CommandSyntaxException e) {
                    player.sent.add("error " + e.getMessage());
                }
            }
            case "tp" -> {
                player.x = pos.x();
                player.y = pos.y();
                player.z = pos.z();
            }
            case "give", "enderchest" -> {
                Inventory to = w[1].equals("give") ? inventory : player.m_36327_();
                int slot = 0;
                while (!to.m_8020_(slot).m_41619_()) slot++;
                to.m_6836_(slot, new ItemStack(Objects.requireNonNull(ForgeRegistries.ITEMS.getValue(ResourceLocation.m_135820_(w[2]))), w.length > 3 ? parseInt(w[3]) : 1));
            }
            case "place" -> {
                ItemStack stack = inventory.m_8020_(inventory.f_35977_);
                if (!(stack.m_41720_() instanceof BlockItem item) || bus.post(new BlockEvent.EntityPlaceEvent(player))) return "not placed\n";
                level.m_7731_(pos, item.block.m_5573_(null), 3);
                inventory.m_6836_(inventory.f_35977_, new ItemStack(item, stack.count() - 1));
                return "placed " + level.blocks.get(pos) + "\n";
            }
            case "mine" -> {
                PlayerEvent.BreakSpeed speed = new PlayerEvent.BreakSpeed(player, 1.0F);
                // Only BreakSpeed is posted. Forge also posts BlockEvent.BreakEvent when a player
                // breaks a block, and a cancel there keeps the block.
                if (bus.post(speed) || speed.getNewSpeed() <= 0 || state.getBlock().properties.destroyTime < 0) return "not mined " + state + "\n";
                level.removeBlock(pos);
                return "mined " + state + "\n";
            }
            case "use" -> {
                return state.getBlock().m_6227_(state, level, pos, player, InteractionHand.MAIN_HAND, null) + ", now " + level.blocks.get(pos) + "\n";
            }
            case "attack" -> {
                DamageSource source = new DamageSource(player, player);
                Player target = player(w[2]);
                for (LivingEvent event : List.of(new LivingAttackEvent(target, source), new LivingHurtEvent(target, source), new LivingDamageEvent(target, source))) {
                    if (bus.post(event)) return "cancelled at " + event.getClass().getSimpleName() + "\n";
                }
                return w[2] + " was hurt\n";
            }
            default -> throw new IllegalArgumentException(line);
        }
        return "";
    }

    /** Block entity tickers, then each player's tick, then effects count down. */
    private void tick() {
        level.tickers.values().forEach(Runnable::run);
        for (Player player : level.players) {
            bus.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
            bus.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
            player.effects.replaceAll((effect, ticks) -> ticks - 1);
            player.effects.values().removeIf(ticks -> ticks <= 0);
        }
    }

    private ServerPlayer player(String name) {
        return (ServerPlayer) level.players.stream().filter(p -> p.m_7755_().getString().equals(name)).findFirst().orElse(null);
    }

    public static void main(String[] args) throws Exception {
        ExampleServer server = new ExampleServer(Path.of(args.length > 0 ? args[0] : "."));
        ForgeRegistry.ALL.forEach((name, registry) -> System.out.println(name + " " + registry.entries.keySet()));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            if (!line.isBlank()) System.out.print(server.exec(line));
        }
    }
}
