// Stand-in for Forge's event bus.
package net.minecraftforge.eventbus;

import java.lang.reflect.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.*;
import net.minecraftforge.eventbus.api.*;

public class EventBus implements IEventBus {
    private record Listener(Class<?> type, Type generic, Consumer<Event> call) { }
    /**
     * Runs in registration order, with no priorities, unlike Forge.
     */
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    public void register(Object target) {
        boolean statics = target instanceof Class;
        for (Method m : (statics ? (Class<?>) target : target.getClass()).getMethods())
            if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers()) == statics)
                listeners.add(new Listener(m.getParameterTypes()[0], m.getGenericParameterTypes()[0] instanceof ParameterizedType p ? p.getActualTypeArguments()[0] : null, e -> {
                    try { m.invoke(statics ? null : target, e); } catch (ReflectiveOperationException x) {
                        throw x.getCause() instanceof RuntimeException r ? r : new IllegalStateException(x);
                    }
                }));
    }
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> consumer) { listeners.add(new Listener(null, null, (Consumer<Event>) consumer)); }
    public boolean post(Event event) {
        for (Listener l : listeners)
            if (l.type == null) try { l.call.accept(event); } catch (ClassCastException x) {
                // An addListener consumer of another event type fails its cast right here.
                StackTraceElement[] st = x.getStackTrace();
                if (st.length > 0 && !st[0].getClassName().equals(EventBus.class.getName())) throw x;
            }
            else if (l.type.isInstance(event) && (l.generic == null || event instanceof GenericEvent<?> g && g.getGenericType() == l.generic)) l.call.accept(event);
        // No cancellation: always false.
        return false;
    }
}
