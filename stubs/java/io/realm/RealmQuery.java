// Stand-in for Realm (io.realm), which runs only on a phone: see Realm.java.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

/**
 * The objects of one class, filtered by equalTo and ordered by sort; the model's fields are read
 * by name.
 */
public class RealmQuery<E extends RealmObject> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<String[]> equalTo = new ArrayList<>();
    private String sortField;
    private Sort sortOrder;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        // The field name is not checked until the query runs, while Realm rejects an unknown field
        // at this call.
        equalTo.add(new String[]{fieldName, value});
        return this;
    }

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        this.sortField = fieldName;
        this.sortOrder = sortOrder;
        return this;
    }

    /**
     * Live results: they run this query again each time they are read.
     */
    public RealmResults<E> findAll() {
        return new RealmResults<>(this);
    }

    public E findFirst() {
        List<E> found = run();
        return found.isEmpty() ? null : found.get(0);
    }

    @SuppressWarnings("unchecked")
    List<E> run() {
        List<E> found = new ArrayList<>();
        for (RealmObject object : realm.objects) {
            if (clazz.isInstance(object) && matches(object)) {
                found.add((E) object);
            }
        }
        if (sortField != null) {
            Comparator<E> order = Comparator.comparing(object -> (Comparable) value(object, sortField),
                    Comparator.nullsFirst(Comparator.naturalOrder()));
            found.sort(sortOrder == Sort.DESCENDING ? order.reversed() : order);
        }
        return found;
    }

    private boolean matches(RealmObject object) {
        for (String[] condition : equalTo) {
            if (!Objects.equals(value(object, condition[0]), condition[1])) {
                return false;
            }
        }
        return true;
    }

    private static Object value(RealmObject object, String fieldName) {
        try {
            Field field = object.getClass().getDeclaredField(fieldName);
            field.setAccessible(true);
            return field.get(object);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No field " + fieldName + " in " + object.getClass().getName(), e);
        }
    }
}
