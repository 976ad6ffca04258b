// Stand-in for Firebase Realtime Database's DataSnapshot; not the vendor's code.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The value at one location when a listener was called: a copy that later writes do not change.
 */
public class DataSnapshot {
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public boolean exists() {
        return value != null;
    }

    /**
     * The children in key order (integer keys first, numerically; push keys by time).
     */
    @SuppressWarnings("unchecked")
    public Iterable<DataSnapshot> getChildren() {
        if (!(value instanceof Map)) {
            return Collections.emptyList();
        }
        List<DataSnapshot> children = new ArrayList<>();
        for (Map.Entry<String, Object> entry : ((Map<String, Object>) value).entrySet()) {
            children.add(new DataSnapshot(entry.getKey(), entry.getValue()));
        }
        return children;
    }

    public long getChildrenCount() {
        return value instanceof Map ? ((Map<?, ?>) value).size() : 0;
    }

    public String getKey() {
        return key;
    }

    /**
     * A String, Long, Double or Boolean for a leaf; a Map, or a List when the keys are array
     * indexes, for a node; null when nothing is stored here.
     */
    public Object getValue() {
        return ValueMapper.toPlain(value);
    }

    /**
     * The value converted to the class: a String, number or Boolean for a leaf, a bean (no-arg
     * constructor, public setters or fields) for a node. A value that does not fit throws.
     */
    @SuppressWarnings("unchecked")
    public <T> T getValue(Class<T> valueType) {
        return (T) ValueMapper.convert(value, valueType);
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + key + ", value = " + getValue() + " }";
    }
}
