/*
 * Declares the deferred register for recipe serializers in the noarmor namespace.
 */
package com.example.noarmor.recipe;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.registries.*;

public class ModRecipes {
	public static final DeferredRegister<RecipeSerializer<?>> RECIPES = DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, "noarmor");
}
