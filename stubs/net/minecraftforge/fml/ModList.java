// Forge stand-in.
package net.minecraftforge.fml;

import java.util.*;

public record ModList(Set<String> modIds) {
  private static final ModList LOADED = new ModList(new HashSet<>());

  public static ModList get() { return LOADED; }
  public boolean isLoaded(String modId) { return modIds.contains(modId); }
}
