package cpw.mods.fml.common.event;

/**
 * Stand-in for FML's FMLInitializationEvent: the second loading step.
 */
public class FMLInitializationEvent {
}
