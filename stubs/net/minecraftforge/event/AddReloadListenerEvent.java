// Forge stand-in.
package net.minecraftforge.event;

import java.util.*;

import net.minecraft.server.ReloadableServerResources;
import net.minecraft.server.packs.resources.PreparableReloadListener;
import net.minecraftforge.eventbus.api.Event;

public class AddReloadListenerEvent extends Event {
  public final List<PreparableReloadListener> listeners = new ArrayList<>();
  private final ReloadableServerResources serverResources;

  public AddReloadListenerEvent(ReloadableServerResources serverResources) {
    this.serverResources = serverResources;
  }
  public ReloadableServerResources getServerResources() { return serverResources; }
  public void addListener(PreparableReloadListener listener) { listeners.add(listener); }
}
