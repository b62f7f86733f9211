/**
 * Marks the cofh.api package as a shared API that CoFHLib owns.
 */
@API(apiVersion = "1.7.10R1.0.0", owner = "CoFHLib", provides = "CoFHAPI")
package cofh.api;

import cpw.mods.fml.common.API;
