/*
 * Boots one ExampleServer for all tests in a temporary directory whose config points webhook_url
 * at a local WebhookReceiver. Each test drives the mod with console lines and compares the
 * returned transcript. The server, the config file and the posts queue are static and shared, so a
 * test that rewrites the config must write the hook line back before it ends. Webhook bodies
 * arrive on the receiver's thread, so tests wait on the queue with a timeout.
 */
package com.drarivex.grief_protection;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.jupiter.api.Assertions.*;

import example.*;
import java.nio.file.*;
import java.util.concurrent.*;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.*;
import org.junit.jupiter.api.*;

/** Each test has players and a region of the world of its own. */
class GriefProtectionTest {
    static final String P = "grief_protection:grief_protector";
    static final BlockingQueue<String> posts = new LinkedBlockingQueue<>();
    static ExampleServer server;
    static Path config;
    static String hook;

    @BeforeAll
    static void boot() throws Exception {
        Path dir = Files.createTempDirectory("server");
        config = Files.createDirectories(dir.resolve("config")).resolve("grief_protection-common.toml");
        // Port 0 lets the system pick a free port. The resulting toml line is kept in hook so
        // tests can write it back after changing the config.
        hook = "webhook_url = \"http://127.0.0.1:" + WebhookReceiver.start(0, posts::add).getAddress().getPort() + "/\"\n";
        // The file is written before the server starts, so the first load already sees the
        // receiver's URL.
        Files.writeString(config, hook);
        server = new ExampleServer(dir);
    }

    static String run(String... lines) {
        String out = "";
        for (String line : lines) out += server.exec(line);
        return out;
    }

    static void reload(String toml) throws Exception {
        // The whole file is replaced, and the tests rely on every setting left out returning to
        // its default.
        Files.writeString(config, toml);
        run("reload");
    }

    @Test
    void loadWritesTheConfig() throws Exception {
        // The file first held only webhook_url, so the radius line and its comment must have been
        // written back by the load.
        assertTrue(Files.readString(config).contains("# Radius of Grief Protection\ngrief_protection_radius = 128"));
    }

    @Test
    void rulesGoBoldRedToTheSenderOnly() {
        // Ros joins but receives nothing: only Rae's line appears.
        assertEquals("[to Rae] chat The server has no set rules [BOLD, RED]\n", run("join Rae", "join Ros", "Rae /rules"));
    }

    @Test
    void bugReportIsPosted() throws Exception {
        assertEquals("[to Bea] chat The Bug has been Reported.\n", run("join Bea", "Bea /report_bug the door is gone"));
        // The body is compared only up to the start of the time field, because the time changes on
        // each run.
        assertTrue(posts.poll(10, SECONDS).startsWith("{\"content\":\"**New Bug Report**\\n**Reporter**: Bea\\n**Reason**: the door is gone\\n**Time**: 20"));
    }

    @Test
    void playerReportNamesTheReportedPlayer() throws Exception {
        assertEquals("[to Ali] chat The Player has been Reported.\n", run("join Ali", "join Bob", "Ali /report_player Bob griefed my house"));
        assertTrue(posts.poll(10, SECONDS).contains("Report**\\n**Reporter**: Ali\\n**Reported**: Bob\\n**Reason**: griefed my house\\n"));
        assertEquals("[to Ali] error No player was found\n", run("Ali /report_player Nobody griefed"));
    }

    @Test
    void enderChestOpensFromPermissionLevelTwo() {
        run("join Eve op", "join Ed", "Ed enderchest diamond 3");
        assertEquals("[to Eve] menu 'Ed's Ender Chest' 3 rows [0: 3 minecraft:diamond]\n", run("Eve /view_echest Ed"));
        // Ed lacks the required permission level, so the command stays hidden and the dispatcher
        // reports it as unknown rather than denied.
        assertTrue(run("Ed /view_echest Eve").startsWith("[to Ed] error Unknown or incomplete command"));
    }

    @Test
    void attackNeedsPvpOnForBothAndHurtAndDamageForTheAttacker() {
        run("join Pia", "join Pat");
        // Neither player has PvP on, so the first stage already cancels.
        assertEquals("cancelled at LivingAttackEvent\n[to Pia] chat ❌ PvP is disabled for you or the target.\n", run("Pia attack Pat"));
        assertEquals("[to Pia] chat Your PvP is now §aENABLED\n", run("Pia /pvp toggle"));
        // Only the attacker has PvP on, which is not enough: the target must have it too.
        assertTrue(run("Pia attack Pat").startsWith("cancelled"));
        assertTrue(run("Pat /pvp toggle", "Pia attack Pat").endsWith("Pat was hurt\n"));
        // The hurt and damage stages, which an attack reaches only once both have PvP on.
        ServerPlayer hal = new ServerPlayer(null, "Hal", 0, false);
        // direct has only its second entity set, while caused has both. Hal never joins, so these
        // events go straight to the bus.
        DamageSource direct = new DamageSource(null, hal), caused = new DamageSource(hal, hal);
        // The test expects the hurt stage to cancel on the second entity alone. The damage stage
        // should let through a source whose first entity is null and cancel one where it is set.
        assertTrue(MinecraftForge.EVENT_BUS.post(new LivingHurtEvent(hal, direct)));
        assertFalse(MinecraftForge.EVENT_BUS.post(new LivingDamageEvent(hal, direct)));
        assertTrue(MinecraftForge.EVENT_BUS.post(new LivingDamageEvent(hal, caused)));
        // PvP state is keyed by UUID, which for this player is derived from its name.
        PVPManager.setPvp(hal.m_20148_(), true);
        assertFalse(MinecraftForge.EVENT_BUS.post(new LivingHurtEvent(hal, caused)));
    }

    @Test
    void protectorGivesItsEffectInTheRadiusAndCreativeOpsCycleIt() {
        // Nia is 128 blocks off on both x and z, and Far is 129 off on x only. Nia's straight-line
        // distance is about 181, yet she is expected inside and Far outside, so the radius bound
        // holds per axis.
        run("join Ola op creative", "Ola tp 1000 64 0", "Ola give " + P, "Ola place 1000 64 0",
                "join Nia", "Nia tp 1128 64 -128", "join Far", "Far tp 1129 64 0", "tick");
        // Nia had no effects before this tick, and tick() counts effects down once at the end. So
        // 119 means the effect was applied with 120 during this tick.
        assertTrue(run("show Nia").contains("effects [grief_protection:grief_protection_both 119]"));
        assertTrue(run("show Far").contains("effects []"));
        // A player who is not a creative op gets PASS, and the type stays unchanged.
        assertEquals("PASS, now " + P + "{type=both}\n", run("Nia use 1000 64 0"));
        assertEquals("CONSUME, now " + P + "{type=placing}\n", run("Ola use 1000 64 0"));
        // A second use by the op moves the type from placing on to break.
        assertTrue(run("Ola use 1000 64 0", "tick", "show Nia").contains("grief_protection_break 119]"));
        // The protector itself is refused even to a player outside its radius.
        assertTrue(run("Far mine 1000 64 0").startsWith("not mined"));
    }

    @Test
    void breakGuardStopsMining() {
        run("join Bo op creative", "Bo tp 3000 64 0", "Bo give stone 2", "Bo place 3000 60 0", "Bo place 3000 61 0", "join Bu", "Bu tp 3000 64 0");
        // Before any protector exists, Bu can mine the first stone.
        assertEquals("mined minecraft:stone\n", run("Bu mine 3000 60 0"));
        assertTrue(run("Bo give " + P, "Bo place 3000 64 0", "tick", "Bu mine 3000 61 0").endsWith("not mined minecraft:stone\n"));
    }

    @Test
    void placeGuardCancelsAndResendsTheSlotButNotForCreativeOps() {
        run("join Po op creative", "Po tp 4000 64 0", "Po give " + P, "Po place 4000 64 0", "join Pu", "Pu tp 4000 64 0", "Pu give stone", "tick");
        // The refused place resends the held slot. containerId 0 is the player's inventory menu,
        // where hotbar slot 0 is slot 36.
        assertEquals("not placed\n[to Pu] packet ClientboundContainerSetSlotPacket[containerId=0, stateId=1, slot=36, item=1 minecraft:stone]\n",
                run("Pu place 4000 60 0"));
        assertEquals("placed minecraft:stone\n", run("Po give stone", "Po place 4000 61 0"));
    }

    @Test
    void explosionsDestroyBlocksOnlyWhenAllowed() throws Exception {
        run("join Xo op creative", "Xo give stone", "Xo place 5000 64 0");
        // With the default settings, a radius-2 explosion at the stone destroys nothing.
        assertEquals("destroyed []\n", run("explode 5000 64 0 2"));
        reload(hook + "disable_explosion_block_damage = false\n");
        assertEquals("destroyed [5000 64 0]\n", run("explode 5000 64 0 2"));
        reload(hook);
    }

    @Test
    void bannedItemsGoFromAllButCreativeOpsAndAReloadReplacesThem() throws Exception {
        run("join Ian", "join Ivy op creative", "Ian give bedrock", "Ian give diamond", "Ivy give bedrock", "tick");
        // Bedrock left slot 0 after one tick, while diamond is not on the default list and stays.
        assertTrue(run("show Ian").contains("inventory [1: 1 minecraft:diamond]"));
        assertTrue(run("show Ivy").contains("inventory [0: 1 minecraft:bedrock]"));
        reload(hook + "itemsToRemove = [\"minecraft:diamond\", \"minecraft:no_such_item\"]\n");
        // The new list names diamond and an unknown id, and the unknown id does not break the
        // reload. Bedrock is now kept in the empty slot 0, and the closing bracket shows the
        // diamond in slot 1 is gone.
        assertTrue(run("Ian give bedrock", "tick", "show Ian").contains("inventory [0: 1 minecraft:bedrock]"));
        reload(hook);
    }

    @Test
    void creativeTabHoldsTheProtector() {
        // The mod's single tab lists only the protector and uses it as its icon.
        assertEquals("grief_protection:grief_protection: title 'grief_protection', after [f_256797_], icon 1 " + P + ", items [" + P + "]\n", run("tabs"));
    }

    @Test
    void emptyWebhookSendsNothingAndStillConfirms() throws Exception {
        reload("webhook_url = \"\"\n");
        assertEquals("[to Wes] chat The Bug has been Reported.\n", run("join Wes", "Wes /report_bug lag"));
        // The queue stays empty for one second, showing that nothing was posted.
        assertNull(posts.poll(1, SECONDS));
        reload(hook);
    }
}
