// Stand-in: Curios API 5
package top.theillusivec4.curios.api.type.capability;
public interface ICuriosItemHandler { java.util.Map<String, top.theillusivec4.curios.api.type.inventory.ICurioStacksHandler> getCurios(); }
