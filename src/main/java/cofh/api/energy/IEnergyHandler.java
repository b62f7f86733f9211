/*
 * Adds side-aware energy transfer and storage queries to the connection check. Each method takes a
 * ForgeDirection argument, and the transfers also take a simulate flag.
 */
package cofh.api.energy;

import net.minecraftforge.common.util.ForgeDirection;

public interface IEnergyHandler extends IEnergyConnection {

	int receiveEnergy(ForgeDirection from, int maxReceive, boolean simulate);

	int extractEnergy(ForgeDirection from, int maxExtract, boolean simulate);

	int getEnergyStored(ForgeDirection from);

	int getMaxEnergyStored(ForgeDirection from);

}
