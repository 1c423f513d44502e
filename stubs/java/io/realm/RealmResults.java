// Stand-in for Realm (io.realm), which runs only on a phone: see Realm.java.
package io.realm;

import java.util.AbstractList;

/**
 * The live result of a query: each read runs the query again, so it follows later writes.
 */
public class RealmResults<E extends RealmObject> extends AbstractList<E> {
    private final RealmQuery<E> query;

    RealmResults(RealmQuery<E> query) {
        this.query = query;
    }

    @Override
    public E get(int location) {
        return query.run().get(location);
    }

    @Override
    public int size() {
        return query.run().size();
    }

    public E first() {
        return get(0);
    }
}
