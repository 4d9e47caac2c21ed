/*
 * The three protection modes held in the block state TYPE. Each lower-case name serves as both
 * toString and the serialized value from m_7912_, so changing a string changes the stored state
 * value.
 */
package com.drarivex.grief_protection;

import net.minecraft.util.StringRepresentable;

public enum GriefType implements StringRepresentable {

    PLACING("placing"), BREAKING("breaking"), BOTH("both");

    private final String name;

    GriefType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }

    @Override
    public String m_7912_() {
        return this.name;
    }
}
