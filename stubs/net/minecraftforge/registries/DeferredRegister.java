// Forge stand-in.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public record DeferredRegister<T>(IForgeRegistry<T> registry, String modId, List<Runnable> entries) {
  public static <T> DeferredRegister<T> create(IForgeRegistry<T> registry, String modId) {
    return new DeferredRegister<>(registry, modId, new ArrayList<>());
  }
  public RegistryObject<T> register(String name, Supplier<? extends T> supplier) {
    var id = new ResourceLocation(modId, name);
    entries.add(() -> registry.register(id, supplier.get()));
    return new RegistryObject<>(registry, id);
  }

  /**
   * Registers at once, ignoring the bus; Forge waits for the registry event.
   */
  public void register(IEventBus modEventBus) { entries.forEach(Runnable::run); }
}
