/*
 * Stand-in for MVPArms' EventBusManager (com.jess.arms.integration): the app's door to the event
 * bus (org.simple.eventbus). register(subscriber), unregister(subscriber), and post(event, tag),
 * which posts the event to the subscribers of that tag.
 */
package com.jess.arms.integration;

import org.simple.eventbus.EventBus;

public final class EventBusManager {
    private static final EventBusManager INSTANCE = new EventBusManager();

    public static EventBusManager getInstance() {
        return INSTANCE;
    }

    public void register(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public void post(Object event, String tag) {
        EventBus.getDefault().post(event, tag);
    }
}
