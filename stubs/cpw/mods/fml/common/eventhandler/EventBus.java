package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for FML's EventBus: posts each event to the @SubscribeEvent methods, of the registered
 * objects, whose one parameter takes it.
 */
public class EventBus {

    private final List<Object> listeners = new ArrayList<Object>();

    public void register(Object listener) {
        listeners.add(listener);
    }

    public boolean post(Event event) {
        for (Object listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.invoke(listener, event);
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }
        return false;
    }
}
