// Forge stand-in.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.util.*;
import java.util.function.Consumer;

public class IEventBus {
  private final List<Consumer<Event>> listeners = new ArrayList<>();

  /** Takes every event: a mod's bus carries common setup alone here. */
  public <T extends Event> void addListener(Consumer<T> listener) {
    listeners.add((Consumer<Event>) listener);
  }

  /** Subscribes each public @SubscribeEvent method by its parameter type. */
  public void register(Object target) {
    for (Method method : target.getClass().getMethods()) {
      if (method.isAnnotationPresent(SubscribeEvent.class)) {
        Class<?> type = method.getParameterTypes()[0];
        listeners.add(event -> {
          try {
            if (type.isInstance(event)) {
              method.invoke(target, event);
            }
          } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
          }
        });
      }
    }
  }

  public void post(Event event) {
    // Listeners still get cancelled events here, unlike Forge by default.
    listeners.forEach(listener -> listener.accept(event));
  }
}
