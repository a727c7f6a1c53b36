/*
 * Stand-in for MVPArms' EventBusManager (com.jess.arms.integration, shrunk to h): the app's door
 * to the event bus (org.simple.eventbus). a(subscriber) registers, b(subscriber) unregisters,
 * a(event, tag) posts the event to the subscribers of that tag.
 */
package com.jess.arms.integration;

import org.simple.eventbus.EventBus;

public final class h {
    private static final h INSTANCE = new h();

    public static h a() {
        return INSTANCE;
    }

    public void a(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public void b(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public void a(Object event, String tag) {
        EventBus.getDefault().post(event, tag);
    }
}
