/*
 * A block with its own block entity, whose TYPE state selects placing, breaking or both. A newly
 * placed block starts at BOTH. When a player for whom m_36337_ is true uses it, the server writes
 * the next TYPE state and emits a game event; other players get the parent's behaviour. The block
 * renders as invisible, and ticking of its GrieferBlockEntity is handed to
 * GrieferBlockEntity.tick.
 */
package com.drarivex.grief_protection;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.BlockHitResult;

public class GriefBlockerBlock extends BaseEntityBlock {

    /**
     * This is the same instance as GriefProtectionMod.GRIEF_TYPE, so both classes work with one
     * property.
     */
    public static final EnumProperty<GriefType> TYPE = GriefProtectionMod.GRIEF_TYPE;

    public GriefBlockerBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // The default state's TYPE is BOTH, the same value m_5573_ returns for placement.
        this.m_49959_(this.m_49966_().m_61124_(TYPE, GriefType.BOTH));
    }


    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // TYPE must be added to the state definition here, or the m_61124_ calls on TYPE in this
        // class would fail.
        builder.m_61104_(TYPE);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level worldIn, BlockPos pos, Player player, InteractionHand handIn, BlockHitResult hit) {
        // Do not allow other players to cycle through types
        if (player.m_36337_()) {
            // The client only returns SUCCESS; the state change itself is made on the server.
            if (worldIn.f_46443_) {
                return InteractionResult.SUCCESS;
            } else {
                // The new state is written with flags 3, and the game event carries the player and
                // that same new state as context.
                BlockState newState = state.m_61122_(TYPE);
                worldIn.m_7731_(pos, newState, 3);
                worldIn.m_220407_(GameEvent.f_157792_, pos, GameEvent.Context.m_223719_(player, newState));
                return InteractionResult.CONSUME;
            }
        } else {
            return super.m_6227_(state, worldIn, pos, player, handIn, hit);
        }
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        return this.m_49966_().m_61124_(TYPE, GriefType.BOTH);
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        // INVISIBLE means no block model is drawn for any state of this block.
        return RenderShape.INVISIBLE;
    }


    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // Each placed block gets a new GrieferBlockEntity bound to its own position and state.
        return new GrieferBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> blockEntityType) {
        // A ticker is returned only when the type matches GRIEF_BLOCK_ENTITY. The lambda calls
        // tick for any level it is given, with no side check in this method.
        return m_152132_(blockEntityType, GriefProtectionMod.GRIEF_BLOCK_ENTITY.get(),
                (level1, pos, state1, grieferBlockEntity) -> GrieferBlockEntity
                        .tick(level1, pos, state1, grieferBlockEntity));
    }

    @Override
    public float m_7749_(BlockState state, BlockGetter level, BlockPos pos) {
        // Returns 1.0F for every state and position.
        return 1.0F;
    }

    @Override
    public boolean m_7420_(BlockState state, BlockGetter level, BlockPos pos) {
        return true;
    }
}
