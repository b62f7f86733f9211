/*
 * Declares energy operations on an ItemStack: receive and extract, each with a simulate flag, plus
 * queries for the stored and maximum amounts.
 */
package cofh.api.energy;

import net.minecraft.item.ItemStack;

public interface IEnergyContainerItem {

	int receiveEnergy(ItemStack container, int maxReceive, boolean simulate);

	int extractEnergy(ItemStack container, int maxExtract, boolean simulate);

	int getEnergyStored(ItemStack container);

	int getMaxEnergyStored(ItemStack container);

}
