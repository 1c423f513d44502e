// Stand-in for Realm (io.realm), which runs only on a phone: see ../Realm.java. Realm's
// generated proxy classes implement this; the stand-in makes none.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
