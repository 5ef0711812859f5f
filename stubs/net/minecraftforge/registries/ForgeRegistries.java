// Forge stand-in.
package net.minecraftforge.registries;

import java.util.HashMap;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

/**
 * Start empty, unlike Forge's vanilla-filled registries.
 */
public class ForgeRegistries {
  public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new IForgeRegistry<>(new HashMap<>());
  public static final IForgeRegistry<Item> ITEMS = new IForgeRegistry<>(new HashMap<>());
  public static final IForgeRegistry<Block> BLOCKS = new IForgeRegistry<>(new HashMap<>());
}
