// Minecraft stand-in.
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

public record Player(Map<InteractionHand, ItemStack> hands, List<InteractionHand> brokenHands) {
  /**
   * Null for an unheld hand, not Minecraft's empty stack.
   */
  public ItemStack m_21120_(InteractionHand hand) { return hands.get(hand); }
  public void m_21190_(InteractionHand hand) { brokenHands.add(hand); }
}
