// Forge stand-in.
package net.minecraftforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.Event;

public class PlayerInteractEvent extends Event {
  public static class RightClickBlock extends PlayerInteractEvent {
    private final Player player;
    private final Level level;
    private final BlockPos pos;
    private final InteractionHand hand;
    /**
     * Starts null here; Forge starts it at PASS.
     */
    public InteractionResult cancellationResult;

    public RightClickBlock(Player player, Level level, BlockPos pos, InteractionHand hand) {
      this.player = player;
      this.level = level;
      this.pos = pos;
      this.hand = hand;
    }

    public Player getEntity() { return player; }
    /**
     * Forge reads this from the player instead.
     */
    public Level getLevel() { return level; }
    public BlockPos getPos() { return pos; }
    public InteractionHand getHand() { return hand; }
    public void setCancellationResult(InteractionResult result) { cancellationResult = result; }
  }
}
