// Minecraft stand-in.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public record Level(boolean m_5776_, Map<BlockPos, BlockState> blocks, List<ItemEntity> entities, List<String> sounds) {
  public static final BlockState AIR = new BlockState(ForgeRegistries.BLOCKS.register(new ResourceLocation("air"), new Block()));

  public Level(boolean clientSide) {
    this(clientSide, new HashMap<>(), new ArrayList<>(), new ArrayList<>());
  }
  public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, AIR); }
  public void m_7471_(BlockPos pos, boolean isMoving) { blocks.remove(pos); }
  public void m_7967_(ItemEntity entity) { entities.add(entity); }
  /**
   * Ignores the player, volume and pitch and only records the sound, where Minecraft plays it to
   * players nearby.
   */
  public void m_6263_(Object player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
    sounds.add(sound.location() + " " + source + " at " + x + " " + y + " " + z);
  }
}
