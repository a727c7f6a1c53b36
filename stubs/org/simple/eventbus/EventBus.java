/*
 * Stand-in for AndroidEventBus (org.simple.eventbus.EventBus): register(subscriber) finds its
 * @Subscriber methods (its class and superclasses); post(event, tag) calls each method of that tag
 * whose parameter takes the event, on the main thread (at once when posted there, else queued
 * to the main looper). A subscriber registered twice is called once; unregister stops all of it.
 */
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class EventBus {
    private static final EventBus DEFAULT = new EventBus();
    private final Map<Object, List<Method>> subscribers = new LinkedHashMap<>();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public synchronized void register(Object subscriber) {
        if (subscribers.containsKey(subscriber)) {
            return;
        }
        List<Method> methods = new ArrayList<>();
        for (Class<?> cls = subscriber.getClass(); cls != null && cls != Object.class; cls = cls.getSuperclass()) {
            for (Method method : cls.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscriber.class) && method.getParameterTypes().length == 1) {
                    method.setAccessible(true);
                    methods.add(method);
                }
            }
        }
        subscribers.put(subscriber, methods);
    }

    public synchronized void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    public void post(Object event, String tag) {
        List<Runnable> deliveries = new ArrayList<>();
        synchronized (this) {
            for (Map.Entry<Object, List<Method>> entry : subscribers.entrySet()) {
                for (Method method : entry.getValue()) {
                    if (method.getAnnotation(Subscriber.class).tag().equals(tag)
                            && method.getParameterTypes()[0].isInstance(event)) {
                        Object subscriber = entry.getKey();
                        deliveries.add(() -> deliver(subscriber, method, event));
                    }
                }
            }
        }
        for (Runnable delivery : deliveries) {
            // Every delivery goes to the main thread, whatever mode the @Subscriber annotation
            // asks for. AndroidEventBus, unlike this stub, runs POST-mode methods on the posting
            // thread and ASYNC ones off the main thread.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                delivery.run();
            } else {
                new Handler(Looper.getMainLooper()).post(delivery);
            }
        }
    }

    private void deliver(Object subscriber, Method method, Object event) {
        try {
            method.invoke(subscriber, event);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw new RuntimeException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
