// Stand-in for Realm (io.realm), which runs only on a phone: see Realm.java.
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
