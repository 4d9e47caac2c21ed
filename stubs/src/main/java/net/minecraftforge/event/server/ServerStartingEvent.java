// Host stand-in.
package net.minecraftforge.event.server;

/**
 * No server here, unlike Forge's event, which gives it.
 */
public class ServerStartingEvent extends net.minecraftforge.eventbus.api.Event {
}
