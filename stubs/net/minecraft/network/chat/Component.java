// Stand-in: MC 1.20.1
package net.minecraft.network.chat;
// No language is loaded here: a translatable text reads as its key.
public interface Component {
	String getString();
	static Component m_237113_(String text) { return () -> text; }
	static Component m_237115_(String key) { return () -> key; }
	static Component m_237110_(String key, Object... args) { return () -> key; }
}
