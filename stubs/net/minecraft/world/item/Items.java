// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
  /**
   * Only these items exist here; Minecraft registers every vanilla item.
   */
  public static final Item f_41852_ = vanilla("air", 0),
      f_42647_ = vanilla("oak_planks", 0),
      f_42700_ = vanilla("spruce_planks", 0),
      f_42753_ = vanilla("birch_planks", 0),
      f_42794_ = vanilla("jungle_planks", 0),
      f_42795_ = vanilla("acacia_planks", 0),
      f_42796_ = vanilla("dark_oak_planks", 0),
      f_220174_ = vanilla("mangrove_planks", 0),
      f_271154_ = vanilla("cherry_planks", 0),
      f_42797_ = vanilla("crimson_planks", 0),
      f_42798_ = vanilla("warped_planks", 0),
      f_243694_ = vanilla("bamboo_planks", 0),
      f_42423_ = vanilla("wooden_axe", 59),
      f_42428_ = vanilla("stone_axe", 131),
      f_42386_ = vanilla("iron_axe", 250),
      f_42433_ = vanilla("golden_axe", 32),
      f_42391_ = vanilla("diamond_axe", 1561),
      f_42396_ = vanilla("netherite_axe", 2031);

  private static Item vanilla(String name, int durability) {
    return ForgeRegistries.ITEMS.register(new ResourceLocation(name), new Item(durability));
  }
}
