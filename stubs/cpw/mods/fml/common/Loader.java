package cpw.mods.fml.common;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Stand-in for FML's Loader: starts one @Mod class as FML does. It creates the class, fills its
 * @SidedProxy fields for the side, then calls its @Mod.EventHandler methods with the
 * pre-initialization event and then the initialization event.
 */
public class Loader {

    public static Object loadMod(Class<?> modClass, boolean client, File configDirectory) throws Exception {
        Object mod = modClass.newInstance();
        for (Field field : modClass.getFields()) {
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if (proxy != null) {
                field.set(mod, Class.forName(client ? proxy.clientSide() : proxy.serverSide()).newInstance());
            }
        }
        for (Object event : new Object[] {new FMLPreInitializationEvent(configDirectory), new FMLInitializationEvent()}) {
            for (Method method : modClass.getMethods()) {
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(mod, event);
                }
            }
        }
        return mod;
    }
}
