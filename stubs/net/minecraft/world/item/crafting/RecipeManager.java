// Minecraft stand-in.
package net.minecraft.world.item.crafting;

import java.util.Collection;

public record RecipeManager(Collection<Recipe<?>> m_44051_) {
}
