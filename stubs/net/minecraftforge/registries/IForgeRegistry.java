// Forge stand-in.
package net.minecraftforge.registries;

import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public record IForgeRegistry<V>(Map<ResourceLocation, V> values) {
  public <T extends V> T register(ResourceLocation key, T value) {
    values.put(key, value);
    return value;
  }

  public V getValue(ResourceLocation key) { return values.get(key); }
  public ResourceLocation getKey(V value) {
    return values.keySet().stream().filter(key -> values.get(key) == value).findFirst().orElse(null);
  }
}
