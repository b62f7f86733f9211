package cpw.mods.fml.common.eventhandler;

/**
 * Stand-in for FML's Event: something posted on an event bus.
 */
public class Event {
}
