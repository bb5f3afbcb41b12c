// Stand-in: MC 1.20.1
package net.minecraft.world.level.saveddata;
public abstract class SavedData {
	public abstract net.minecraft.nbt.CompoundTag m_7176_(net.minecraft.nbt.CompoundTag tag);
	public void m_77762_() {} // nothing is saved to disk here
}
