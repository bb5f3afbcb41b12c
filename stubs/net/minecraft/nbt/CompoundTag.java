// Stand-in: MC 1.20.1
package net.minecraft.nbt;
import java.util.*;
public class CompoundTag {
	private final Map<String, Object> map = new LinkedHashMap<>();
	@SuppressWarnings("unchecked")
	private <T> T get(String k, T orElse) { return (T) map.getOrDefault(k, orElse); }
	public boolean m_128471_(String k) { return get(k, false); }
	public void m_128379_(String k, boolean v) { map.put(k, v); }
	public int m_128451_(String k) { return get(k, 0); }
	public void m_128405_(String k, int v) { map.put(k, v); }
	public String m_128461_(String k) { return get(k, ""); }
	public void m_128359_(String k, String v) { map.put(k, v); }
	public CompoundTag m_128469_(String k) { return get(k, new CompoundTag()); }
	public CompoundTag m_128365_(String k, CompoundTag v) { return (CompoundTag) map.put(k, v); } // the mod only puts compounds
	public void m_128362_(String k, UUID v) { map.put(k, v); }
	public UUID m_128342_(String k) { return get(k, null); }
	public boolean m_128441_(String k) { return map.containsKey(k); }
	public void m_128473_(String k) { map.remove(k); }
	public Set<String> m_128431_() { return map.keySet(); }
	public CompoundTag m_6426_() {
		CompoundTag copy = new CompoundTag();
		map.forEach((k, v) -> copy.map.put(k, v instanceof CompoundTag t ? t.m_6426_() : v));
		return copy;
	}
}
