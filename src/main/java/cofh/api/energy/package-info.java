/**
 * Marks the energy package as a shared API that CoFHAPI owns.
 */
@API(apiVersion = "1.7.10R1.0.0", owner = "CoFHAPI", provides = "CoFHAPI|energy")
package cofh.api.energy;

import cpw.mods.fml.common.API;
