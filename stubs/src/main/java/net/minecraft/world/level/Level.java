// Host stand-in.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.AABB;

public class Level implements BlockGetter {
    public final boolean f_46443_ = false;
    public final List<Player> players = new ArrayList<>();
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    /** Each block entity's ticker, run with its block's current state. */
    public final Map<BlockPos, Runnable> tickers = new LinkedHashMap<>();

    public boolean m_5776_() { return f_46443_; }

    /** A new block of a BaseEntityBlock gets its block entity and ticker. */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        BlockState old = blocks.put(pos, state);
        if (old != null && old.getBlock() == state.getBlock()) return true;
        tickers.remove(pos);
        if (state.getBlock() instanceof BaseEntityBlock block) {
            BlockEntity entity = block.m_142194_(pos, state);
            BlockEntityTicker<BlockEntity> ticker = block.m_142354_(this, state, entity.type());
            if (ticker != null) tickers.put(pos, () -> ticker.tick(this, pos, blocks.get(pos), entity));
        }
        return true;
    }

    public void removeBlock(BlockPos pos) {
        blocks.remove(pos);
        tickers.remove(pos);
    }

    /**
     * Does nothing with the event, where Minecraft notifies the game event listeners near the
     * position.
     */
    public void m_220407_(GameEvent event, BlockPos pos, GameEvent.Context context) {
    }

    /**
     * Searches only the players list, where Minecraft's level checks every entity in the area.
     */
    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB area) {
        return players.stream().filter(p -> type.isInstance(p) && area.contains(p.x, p.y, p.z)).map(type::cast).toList();
    }
}
