/*
 * Process-wide registry of LiveData channels keyed by string. Each Channel counts its setValue
 * calls. On observe, it records the current count and forwards only values whose count is higher.
 * Both posters and observers obtain a channel through with(key), and the same key always yields
 * the same Channel.
 */
package com.Valmetor.LMTram.conversation.livedatas;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * Named channels between screens. An observer gets only the values posted after it started
 * observing, so a screen opened later does not act on an old event.
 */
public class LiveDataBus {
    private static final LiveDataBus INSTANCE = new LiveDataBus();
    /**
     * Plain HashMap; every access goes through the synchronized with(String).
     */
    private final Map<String, Channel<Object>> channels = new HashMap<>();

    public static LiveDataBus get() {
        return INSTANCE;
    }

    /**
     * Creates the channel on first use and never removes it, so later lookups share one instance.
     */
    public synchronized Channel<Object> with(String key) {
        Channel<Object> channel = channels.get(key);
        if (channel == null) {
            channel = new Channel<>();
            channels.put(key, channel);
        }
        return channel;
    }

    @SuppressWarnings("unchecked")
    public <T> Channel<T> with(String key, Class<T> type) {
        // Unchecked cast: asking for a type that differs from what was posted compiles but throws
        // ClassCastException in the observer.
        return (Channel<T>) (Channel<?>) with(key);
    }

    public static class Channel<T> extends MutableLiveData<T> {
        private int version;

        @Override
        public void setValue(T value) {
            // postValue in MutableLiveData finally calls setValue on the main thread, so posted
            // values raise the version too.
            version++;
            super.setValue(value);
        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
            // Example: observing at version 3, LiveData redelivers the stored value while the
            // version is still 3, and it is dropped; the next setValue makes it 4, and that value
            // is delivered.
            int start = version;
            super.observe(owner, value -> {
                if (version > start) {
                    observer.onChanged(value);
                }
            });
        }
    }
}
