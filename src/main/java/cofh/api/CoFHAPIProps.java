/*
 * Holds a fixed version string; the private constructor blocks instantiation.
 */
package cofh.api;

public class CoFHAPIProps {

	public static final String VERSION = "1.7.10R1.0.0";

	private CoFHAPIProps() {

	}

}
