/*
 * Keeps each player's PvP flag in a static map keyed by UUID, shared by all callers and held only
 * in memory.
 */
package com.drarivex.grief_protection;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class PVPManager {
    private static final Map<UUID, Boolean> pvpStates = new HashMap<>();

    public static boolean isPvpEnabled(UUID playerUUID) {
        return pvpStates.getOrDefault(playerUUID, false);
    }

    /**
     * An unseen UUID reads as false, so its first toggle stores true.
     */
    public static void togglePvp(UUID playerUUID) {
        boolean currentState = isPvpEnabled(playerUUID);
        pvpStates.put(playerUUID, !currentState);
    }

    public static void setPvp(UUID playerUUID, boolean state) {
        pvpStates.put(playerUUID, state);
    }
}
