/*
 * Declares energy receive and extract, plus stored and maximum queries, with no side argument.
 */
package cofh.api.energy;

public interface IEnergyStorage {

	int receiveEnergy(int maxReceive, boolean simulate);

	int extractEnergy(int maxExtract, boolean simulate);

	int getEnergyStored();

	int getMaxEnergyStored();

}
