// Stand-in: MC 1.20.1
package net.minecraft.resources;
public record ResourceLocation(String id) {
	/**
	 * No validation, unlike game.
	 */
	public ResourceLocation { id = id.contains(":") ? id : "minecraft:" + id; }
	public ResourceLocation(String namespace, String path) { this(namespace + ":" + path); }
	public String toString() { return id; }
}
