package cpw.mods.fml.common.event;

import java.io.File;

/**
 * Stand-in for FML's FMLPreInitializationEvent: the first loading step, with the config folder.
 */
public class FMLPreInitializationEvent {

    private final File configDirectory;

    public FMLPreInitializationEvent(File configDirectory) {
        this.configDirectory = configDirectory;
    }

    public File getModConfigurationDirectory() {
        return configDirectory;
    }
}
