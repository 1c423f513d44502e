// Stand-in for Realm (io.realm:realm-android-library), which runs only on a phone (native code):
// an in-memory store with the calls the app makes. Realm.init starts an empty store, as a new
// process starts with an in-memory realm.
package io.realm;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The default realm: a list of the objects created in it, queried with where().
 */
public class Realm {
    private static Realm defaultRealm;
    final List<RealmObject> objects = new ArrayList<>();
    /** getDefaultInstance calls not yet matched by a close. */
    private int openCount;

    public static synchronized void init(Context context) {
        defaultRealm = new Realm();
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultRealm == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        defaultRealm.openCount++;
        return defaultRealm;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    /**
     * Does nothing, and writes outside a transaction are not refused here, unlike Realm, which
     * throws an IllegalStateException for them.
     */
    public void beginTransaction() {
    }

    public void commitTransaction() {
    }

    /**
     * A new object of the class, already kept in this realm.
     */
    public <E extends RealmObject> E createObject(Class<E> clazz) {
        try {
            E object = clazz.getDeclaredConstructor().newInstance();
            return copyToRealm(object);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Keeps the object in this realm; an object it already keeps is returned as it is.
     */
    public <E extends RealmObject> E copyToRealm(E object) {
        // Keeps the given object itself, whereas Realm's copyToRealm returns a separate managed
        // copy.
        if (object.realm != this) {
            object.realm = this;
            objects.add(object);
        }
        return object;
    }

    public void deleteAll() {
        for (RealmObject object : objects) {
            object.realm = null;
        }
        objects.clear();
    }

    public void close() {
        if (openCount > 0) {
            openCount--;
        }
    }

    public boolean isClosed() {
        return openCount == 0;
    }
}
