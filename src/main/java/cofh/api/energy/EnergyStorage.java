/*
 * A bounded energy counter: receive and extract clamp each request to the room or stock left, and
 * simulate returns the clamped amount without changing the store.
 */
package cofh.api.energy;

import net.minecraft.nbt.NBTTagCompound;

/**
 * One plain buffer whose capacity is fixed when it is made. The stored amount is saved under
 * "Energy".
 */
public class EnergyStorage implements IEnergyStorage {

	protected int energy;
	protected int capacity;

	public EnergyStorage(int capacity) {

		this.capacity = capacity;
	}

	public EnergyStorage readFromNBT(NBTTagCompound nbt) {

		// Only the amount is restored; capacity stays what the constructor set.
		this.energy = nbt.func_74762_e("Energy");
		return this;
	}

	public NBTTagCompound writeToNBT(NBTTagCompound nbt) {

		nbt.func_74768_a("Energy", energy);
		return nbt;
	}

	@Override
	public int receiveEnergy(int maxReceive, boolean simulate) {

		// With capacity 1000 and 900 stored, an offer of 300 yields 100.
		int energyReceived = Math.min(capacity - energy, maxReceive);
		if (!simulate) {
			energy += energyReceived;
		}
		return energyReceived;
	}

	@Override
	public int extractEnergy(int maxExtract, boolean simulate) {

		// Never takes more than is stored.
		int energyExtracted = Math.min(energy, maxExtract);
		if (!simulate) {
			energy -= energyExtracted;
		}
		return energyExtracted;
	}

	@Override
	public int getEnergyStored() {

		return energy;
	}

	@Override
	public int getMaxEnergyStored() {

		return capacity;
	}

}
