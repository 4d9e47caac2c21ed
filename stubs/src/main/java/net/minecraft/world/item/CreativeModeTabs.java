// Host stand-in: the key of a vanilla creative tab that mods place theirs after.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceKey;

public class CreativeModeTabs {
    public static final ResourceKey<CreativeModeTab> f_256797_ = new ResourceKey<>("f_256797_");
}
