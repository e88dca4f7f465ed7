// Stand-in for Forge's event bus: @SubscribeEvent methods (static ones when a Class is registered, else instance ones) and listeners.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    // type null: a plain addListener consumer, whose event type is not known (see post)
    private record Listener(Class<?> type, Type generic, Consumer<Event> call) {
    }

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    @Override
    public void register(Object target) {
        boolean statics = target instanceof Class;
        for (Method m : (statics ? (Class<?>) target : target.getClass()).getMethods()) {
            if (!m.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(m.getModifiers()) != statics) continue;
            // a handler of AttachCapabilitiesEvent<Level> gets only the events whose generic type is Level
            Type generic = m.getGenericParameterTypes()[0] instanceof ParameterizedType p ? p.getActualTypeArguments()[0] : null;
            Type exact = generic instanceof ParameterizedType g ? g.getRawType() : generic instanceof Class ? generic : null;
            listeners.add(new Listener(m.getParameterTypes()[0], exact, e -> {
                try {
                    m.invoke(statics ? null : target, e);
                } catch (InvocationTargetException x) {
                    throw x.getCause() instanceof RuntimeException r ? r : new IllegalStateException(x.getCause());
                } catch (IllegalAccessException x) {
                    throw new IllegalStateException(x);
                }
            }));
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> consumer) { listeners.add(new Listener(null, null, (Consumer<Event>) consumer)); }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(EventPriority priority, boolean receiveCancelled, Class<T> eventType, Consumer<T> consumer) {
        listeners.add(new Listener(eventType, null, (Consumer<Event>) consumer));
    }

    @Override
    public boolean post(Event event) {
        for (Listener l : listeners) {
            if (l.type == null) {
                // A plain consumer gets every event; one declared for another type fails its cast before its body
                // runs, so a ClassCastException with no frame of the handler's code on top (or, once the JIT
                // throws it fast, no trace at all) means "not for this listener".
                try {
                    l.call.accept(event);
                } catch (ClassCastException x) {
                    StackTraceElement[] st = x.getStackTrace();
                    if (st.length > 0 && !st[0].getClassName().equals(EventBus.class.getName()) && !st[0].getClassName().contains("$$Lambda")) throw x;
                }
            } else if (l.type.isInstance(event) && (l.generic == null || event instanceof GenericEvent<?> g && g.getGenericType() == l.generic)) {
                l.call.accept(event);
            }
        }
        return false;
    }
}
