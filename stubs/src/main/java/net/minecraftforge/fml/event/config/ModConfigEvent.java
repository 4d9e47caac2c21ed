// Host stand-in.
package net.minecraftforge.fml.event.config;

/**
 * No config here, unlike Forge's event, which gives it.
 */
public class ModConfigEvent extends net.minecraftforge.eventbus.api.Event {
}
