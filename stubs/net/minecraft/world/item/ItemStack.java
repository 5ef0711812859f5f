// Minecraft stand-in.
package net.minecraft.world.item;

import java.util.function.Consumer;

import net.minecraft.world.entity.player.Player;

public class ItemStack {
  public final Item item;
  public int count;
  public int damage;

  public ItemStack(Item item, int count) {
    this.item = item;
    this.count = count;
  }

  public ItemStack m_41777_() {
    ItemStack copy = new ItemStack(item, count);
    copy.damage = damage;
    return copy;
  }

  public boolean m_150930_(Item other) { return item == other; }
  /**
   * Unlike Minecraft, no Unbreaking, creative-mode or client-side check.
   */
  public void m_41622_(int amount, Player entity, Consumer<Player> onBroken) {
    if (item.durability > 0 && (damage += amount) >= item.durability) {
      count = 0;
      onBroken.accept(entity);
    }
  }
}
