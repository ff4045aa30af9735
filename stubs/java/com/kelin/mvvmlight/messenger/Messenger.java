// Stand-in for mvvmlight's com.kelin.mvvmlight.messenger.Messenger: an in-process message bus by token.
// register(recipient, token, action) receives sendNoMsg(token); register(recipient, token, Class, action) receives
// send(message, token) for messages of that class. Every registration under the token is called, on the main
// thread (at once when sent from it), until unregister(recipient) drops all of that recipient's registrations.
package com.kelin.mvvmlight.messenger;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action0;
import rx.functions.Action1;

public class Messenger {
    private static final Messenger DEFAULT = new Messenger();
    private final List<Registration> mRegistrations = new ArrayList<>();

    public static Messenger getDefault() {
        return DEFAULT;
    }

    public void register(Object recipient, Object token, Action0 action) {
        add(new Registration(recipient, token, null, message -> action.call()));
    }

    public <T> void register(Object recipient, Object token, Class<T> tClass, Action1<T> action) {
        add(new Registration(recipient, token, tClass, message -> action.call(tClass.cast(message))));
    }

    public void send(Object message, Object token) {
        deliver(message, token, true);
    }

    public void sendNoMsg(Object token) {
        deliver(null, token, false);
    }

    public synchronized void unregister(Object recipient) {
        for (int i = mRegistrations.size() - 1; i >= 0; i--) {
            if (mRegistrations.get(i).recipient == recipient) mRegistrations.remove(i);
        }
    }

    private synchronized void add(Registration registration) {
        mRegistrations.add(registration);
    }

    private synchronized boolean isRegistered(Registration registration) {
        return mRegistrations.contains(registration);
    }

    private void deliver(Object message, Object token, boolean withMessage) {
        List<Registration> targets = new ArrayList<>();
        synchronized (this) {
            for (Registration r : mRegistrations) {
                if (!r.token.equals(token)) continue;
                if (withMessage ? r.type != null && (message == null || r.type.isInstance(message)) : r.type == null)
                    targets.add(r);
            }
        }
        Runnable run = () -> {
            for (Registration r : targets) {
                // Skips a registration that an earlier receiver dropped.
                if (isRegistered(r)) r.action.call(message);
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) run.run();
        else new Handler(Looper.getMainLooper()).post(run);
    }

    private static final class Registration {
        final Object recipient;
        final Object token;
        final Class<?> type;
        final Action1<Object> action;

        Registration(Object recipient, Object token, Class<?> type, Action1<Object> action) {
            this.recipient = recipient;
            this.token = token;
            this.type = type;
            this.action = action;
        }
    }
}
