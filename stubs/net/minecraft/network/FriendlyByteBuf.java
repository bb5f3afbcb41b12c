// Stand-in: MC 1.20.1
package net.minecraft.network;
public class FriendlyByteBuf {
	/**
	 * Queues objects rather than encoding bytes.
	 */
	private final java.util.Deque<Object> values = new java.util.ArrayDeque<>();
	public FriendlyByteBuf m_130130_(int value) { values.add(value); return this; }
	public int m_130242_() { return (Integer) values.remove(); }
	public FriendlyByteBuf m_130070_(String text) { values.add(text); return this; }
	public String m_130277_() { return (String) values.remove(); }
}
