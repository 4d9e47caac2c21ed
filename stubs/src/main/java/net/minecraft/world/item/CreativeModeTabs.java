// Host stand-in.
package net.minecraft.world.item;

public class CreativeModeTabs {
    /**
     * A plain string, where the game's tab constants are registry keys.
     */
    public static final String f_256797_ = "f_256797_";
}
