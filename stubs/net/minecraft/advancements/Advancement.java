// Stand-in: MC 1.20.1
package net.minecraft.advancements;
public record Advancement(net.minecraft.resources.ResourceLocation id) {}
