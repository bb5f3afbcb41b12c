// Stand-in: Curios API 5
package top.theillusivec4.curios.api.type.inventory;
public interface ICurioStacksHandler {
	void grow(int amount);
	int getSlots();
}
