/*
 * Lets an implementer say whether energy may connect on a given ForgeDirection side.
 */
package cofh.api.energy;

import net.minecraftforge.common.util.ForgeDirection;

public interface IEnergyConnection {

	boolean canConnectEnergy(ForgeDirection from);
}
