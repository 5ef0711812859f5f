// Minecraft stand-in.
package net.minecraft.server.packs.resources;

import java.util.concurrent.*;

public interface PreparableReloadListener {
  CompletableFuture<Void> reload(PreparationBarrier barrier, Object resourceManager, Object preparationsProfiler,
      Object reloadProfiler, Executor backgroundExecutor, Executor gameExecutor);

  interface PreparationBarrier {
    <T> CompletableFuture<T> m_6769_(T value);
  }
}
