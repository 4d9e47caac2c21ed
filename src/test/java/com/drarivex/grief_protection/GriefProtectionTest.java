package com.drarivex.grief_protection;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonParser;
import example.*;
import java.nio.file.*;
import java.util.concurrent.*;
import java.util.stream.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraftforge.event.entity.living.*;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.*;

/** Each test drives the mod through the example server, in a region of the world of its own. */
class GriefProtectionTest {
    static final BlockingQueue<String> posts = new LinkedBlockingQueue<>();
    static ExampleServer server;
    static Path config;
    static String hook;

    @BeforeAll
    static void boot() throws Exception {
        Path dir = Files.createTempDirectory("server");
        config = Files.createDirectories(dir.resolve("config")).resolve("grief_protection-common.toml");
        hook = "webhook_url = \"http://127.0.0.1:" + WebhookReceiver.start(0, posts::add).getAddress().getPort() + "/\"\n";
        Files.writeString(config, hook);
        server = new ExampleServer(dir);
    }

    static String run(String... lines) {
        return Stream.of(lines).map(server::exec).collect(Collectors.joining());
    }

    static void reload(String toml) throws Exception {
        Files.writeString(config, toml);
        run("reload");
    }

    static String posted() throws Exception {
        return JsonParser.parseString(posts.poll(10, SECONDS)).getAsJsonObject().get("content").getAsString();
    }

    static boolean cancelled(LivingEvent event) {
        return net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(event);
    }

    @Test
    void loadRegistersTheModAndWritesItsConfig() throws Exception {
        assertInstanceOf(GriefBlockerBlock.class, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("grief_protection", "grief_protector")));
        assertTrue(Files.readString(config).contains("# Radius of Grief Protection\ngrief_protection_radius = 128"));
        assertTrue(Config.items.contains(ForgeRegistries.ITEMS.getValue(new ResourceLocation("minecraft", "spawner"))));
    }

    @Test
    void rulesGoBoldRedToTheSenderOnly() {
        assertEquals("[to Rae] chat The server has no set rules [BOLD, RED]\n", run("join Rae", "join Ros", "Rae /rules"));
    }

    @Test
    void bugReportIsPostedAndConfirmed() throws Exception {
        assertEquals("[to Bea] chat The Bug has been Reported.\n", run("join Bea", "Bea /report_bug the door is gone"));
        assertTrue(posted().matches("\\*\\*New Bug Report\\*\\*\n\\*\\*Reporter\\*\\*: Bea\n\\*\\*Reason\\*\\*: the door is gone\n\\*\\*Time\\*\\*: [-: \\d]{19}"));
    }

    @Test
    void playerReportNamesTheReportedPlayer() throws Exception {
        assertEquals("[to Ali] chat The Player has been Reported.\n", run("join Ali", "join Bob", "Ali /report_player Bob griefed my house"));
        assertTrue(posted().startsWith("**New Player Report**\n**Reporter**: Ali\n**Reported**: Bob\n**Reason**: griefed my house\n"));
        assertEquals("[to Ali] chat No player was found [RED]\n", run("Ali /report_player Nobody griefed"));
    }

    @Test
    void enderChestOpensOnlyFromPermissionLevelTwo() {
        run("join Eve op", "join Ed", "Ed enderchest diamond 3");
        assertEquals("[to Eve] menu 'Ed's Ender Chest' 3 rows [0: 3 minecraft:diamond]\n", run("Eve /view_echest Ed"));
        assertTrue(run("Ed /view_echest Eve").startsWith("[to Ed] chat Unknown or incomplete command"));
    }

    @Test
    void attackNeedsPvpOnForBoth() {
        run("join Pia", "join Pat");
        assertEquals("cancelled at LivingAttackEvent\n[to Pia] chat ❌ PvP is disabled for you or the target.\n", run("Pia attack Pat"));
        assertEquals("[to Pia] chat Your PvP is now §aENABLED\n", run("Pia /pvp toggle"));
        assertTrue(run("Pia attack Pat").startsWith("cancelled"));
        assertTrue(run("Pat /pvp toggle", "Pia attack Pat").endsWith("Pat was hurt\n"));
        assertEquals("[to Pia] chat Your PvP is now §cDISABLED\n", run("Pia /pvp toggle"));
    }

    @Test
    void hurtAndDamageAreCancelledForAnAttackerWithPvpOff() {
        ServerPlayer attacker = new ServerPlayer(null, "Hal", 0, false), target = new ServerPlayer(null, "Hob", 0, false);
        DamageSource direct = new DamageSource(null, attacker), caused = new DamageSource(attacker, attacker);
        assertTrue(cancelled(new LivingHurtEvent(target, direct)));
        assertFalse(cancelled(new LivingDamageEvent(target, direct)));
        assertTrue(cancelled(new LivingDamageEvent(target, caused)));
        PVPManager.setPvp(attacker.m_20148_(), true);
        assertFalse(cancelled(new LivingHurtEvent(target, caused)) || cancelled(new LivingDamageEvent(target, caused)));
    }

    @Test
    void protectorGivesItsEffectWithinTheRadiusAndOnlyCreativeOpsCycleIt() {
        run("join Ola op creative", "Ola tp 1000 64 0", "Ola give grief_protection:grief_protector", "Ola place 1000 64 0",
                "join Nia", "Nia tp 1128 64 -128", "join Far", "Far tp 1129 64 0", "tick");
        assertTrue(run("show Nia").contains("effects [grief_protection:grief_protection_both 119]"));
        assertTrue(run("show Far").contains("effects []"));
        assertEquals("PASS, now grief_protection:grief_protector{type=both}\n", run("Nia use 1000 64 0"));
        assertEquals("CONSUME, now grief_protection:grief_protector{type=placing}\n", run("Ola use 1000 64 0"));
        assertTrue(run("Ola use 1000 64 0", "tick", "show Nia").contains("grief_protection:grief_protection_break 119]"));
        assertEquals("not mined grief_protection:grief_protector{type=breaking}\n", run("Far mine 1000 64 0"));
    }

    @Test
    void breakGuardStopsMining() {
        run("join Bo op creative", "Bo tp 3000 64 0", "Bo give stone 2", "Bo place 3000 60 0", "Bo place 3000 61 0", "join Bu", "Bu tp 3000 64 0");
        assertEquals("mined minecraft:stone\n", run("Bu mine 3000 60 0"));
        run("Bo give grief_protection:grief_protector", "Bo place 3000 64 0", "tick");
        assertEquals("not mined minecraft:stone\n", run("Bu mine 3000 61 0"));
    }

    @Test
    void placeGuardCancelsAndResendsTheSlotButNotForCreativeOps() {
        run("join Po op creative", "Po tp 4000 64 0", "Po give grief_protection:grief_protector", "Po place 4000 64 0",
                "join Pu", "Pu tp 4000 64 0", "Pu give stone", "tick");
        assertEquals("not placed\n[to Pu] packet ClientboundContainerSetSlotPacket[containerId=0, stateId=1, slot=36, item=1 minecraft:stone]\n",
                run("Pu place 4000 60 0"));
        assertEquals("placed minecraft:stone\n", run("Po give stone", "Po place 4000 61 0"));
    }

    @Test
    void explosionsDestroyBlocksOnlyWhenAllowed() throws Exception {
        run("join Xo op creative", "Xo tp 5000 64 0", "Xo give stone", "Xo place 5000 64 0");
        assertEquals("destroyed []\n", run("explode 5000 64 0 2"));
        reload(hook + "disable_explosion_block_damage = false\n");
        assertEquals("destroyed [5000 64 0]\n", run("explode 5000 64 0 2"));
        reload(hook);
    }

    @Test
    void bannedItemsGoFromAllButCreativeOpsAndAReloadAddsTo() throws Exception {
        run("join Ian", "join Ivy op creative", "Ian give bedrock", "Ian give diamond", "Ivy give bedrock", "tick");
        assertTrue(run("show Ian").endsWith("inventory [1: 1 minecraft:diamond], ender chest []\n"));
        assertTrue(run("show Ivy").endsWith("inventory [0: 1 minecraft:bedrock], ender chest []\n"));
        reload(hook + "itemsToRemove = [\"minecraft:diamond\", \"minecraft:no_such_item\"]\n");
        assertTrue(run("tick", "show Ian").endsWith("inventory [], ender chest []\n"));
        reload(hook);
    }

    @Test
    void creativeTabHoldsTheProtector() {
        assertEquals("grief_protection:grief_protection: title 'grief_protection', after [f_256797_], icon 1 grief_protection:grief_protector, "
                + "items [grief_protection:grief_protector]\n", run("tabs"));
    }

    @Test
    void emptyWebhookSendsNothingAndStillConfirms() throws Exception {
        reload("webhook_url = \"\"\n");
        assertEquals("[to Wes] chat The Bug has been Reported.\n", run("join Wes", "Wes /report_bug lag"));
        assertNull(posts.poll(1, SECONDS));
        reload(hook);
    }
}
