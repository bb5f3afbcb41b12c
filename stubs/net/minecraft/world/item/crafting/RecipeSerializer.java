// Stand-in: MC 1.20.1
package net.minecraft.world.item.crafting;
public interface RecipeSerializer<T> {}
