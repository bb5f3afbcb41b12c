// Stand-in: MC 1.20.1
package net.minecraft.server;
import net.minecraft.advancements.*;
public class PlayerAdvancements {
	public AdvancementProgress m_135996_(Advancement advancement) { return new AdvancementProgress(false); } // nothing is crafted here
}
