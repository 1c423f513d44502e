// Stand-in for Realm (io.realm), which runs only on a phone: see Realm.java.
package io.realm;

/**
 * Base of the stored models.
 */
public abstract class RealmObject {
    Realm realm;

    public final void deleteFromRealm() {
        // An object not kept in a realm is ignored here, whereas Realm throws.
        if (realm != null) {
            realm.objects.remove(this);
            realm = null;
        }
    }
}
