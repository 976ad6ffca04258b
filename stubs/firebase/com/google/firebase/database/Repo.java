// Stand-in for Firebase Realtime Database: the in-process tree and its listeners; not the vendor's
// code.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

/**
 * The database: one tree for the process. An inner node is a TreeMap (never empty) ordered as
 * Firebase orders keys; a leaf is a String, Long, Double or Boolean; an absent value is null.
 * Listener calls are posted to the main looper, each with a copy of the value at the time of the
 * change.
 */
final class Repo {
    /**
     * Keys that are 32-bit integers come first, in numeric order, then all others as strings.
     */
    static final Comparator<String> KEY_ORDER = new Comparator<String>() {
        @Override
        public int compare(String a, String b) {
            Integer ia = asIndex(a);
            Integer ib = asIndex(b);
            if (ia != null && ib != null) {
                return ia.compareTo(ib);
            }
            if (ia != null) {
                return -1;
            }
            if (ib != null) {
                return 1;
            }
            return a.compareTo(b);
        }
    };

    private static final Object lock = new Object();
    private static Object root;
    private static final List<Registration> registrations = new ArrayList<>();

    private Repo() {
    }

    static Integer asIndex(String key) {
        try {
            int index = Integer.parseInt(key);
            return String.valueOf(index).equals(key) ? index : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static Map<String, Object> newNode() {
        return new TreeMap<>(KEY_ORDER);
    }

    static List<String> parsePath(String path) {
        List<String> keys = new ArrayList<>();
        for (String key : path.split("/")) {
            if (!key.isEmpty()) {
                keys.add(key);
            }
        }
        return Collections.unmodifiableList(keys);
    }

    static void addListener(List<String> path, ValueEventListener listener, boolean once) {
        Object value;
        Registration registration = null;
        synchronized (lock) {
            if (!once) {
                registration = new Registration(path, listener, currentApplication());
                registrations.add(registration);
            }
            value = read(path);
        }
        post(path, listener, value, registration);
    }

    static void removeListener(List<String> path, ValueEventListener listener) {
        synchronized (lock) {
            for (Iterator<Registration> it = registrations.iterator(); it.hasNext(); ) {
                Registration registration = it.next();
                if (registration.listener == listener && registration.path.equals(path)) {
                    it.remove();
                }
            }
        }
    }

    /**
     * Applies all writes (path -> tree value, null deletes), then tells every listener whose value
     * changed.
     */
    static void write(Map<List<String>, Object> writes) {
        Map<Registration, Object> before = new IdentityHashMap<>();
        List<Registration> changed = new ArrayList<>();
        List<Object> values = new ArrayList<>();
        synchronized (lock) {
            Object app = currentApplication();
            for (Iterator<Registration> it = registrations.iterator(); it.hasNext(); ) {
                Registration registration = it.next();
                // A listener left by an app process that has ended (a new Application has
                // started since) is gone with that process.
                if (registration.application != app) {
                    it.remove();
                    continue;
                }
                for (List<String> path : writes.keySet()) {
                    if (related(path, registration.path)) {
                        before.put(registration, read(registration.path));
                        break;
                    }
                }
            }
            for (Map.Entry<List<String>, Object> entry : writes.entrySet()) {
                root = put(root, entry.getKey(), 0, entry.getValue());
            }
            for (Registration registration : registrations) {
                if (before.containsKey(registration)) {
                    Object after = read(registration.path);
                    if (!Objects.equals(before.get(registration), after)) {
                        changed.add(registration);
                        values.add(after);
                    }
                }
            }
        }
        for (int i = 0; i < changed.size(); i++) {
            post(changed.get(i).path, changed.get(i).listener, values.get(i), changed.get(i));
        }
    }

    /**
     * A copy of the value at the path, or null.
     */
    private static Object read(List<String> path) {
        Object node = root;
        for (String key : path) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(key);
        }
        return copy(node);
    }

    @SuppressWarnings("unchecked")
    private static Object put(Object node, List<String> path, int depth, Object value) {
        if (depth == path.size()) {
            return value;
        }
        Map<String, Object> map = node instanceof Map ? (Map<String, Object>) node : newNode();
        String key = path.get(depth);
        Object child = put(map.get(key), path, depth + 1, value);
        if (child == null) {
            map.remove(key);
        } else {
            map.put(key, child);
        }
        return map.isEmpty() ? null : map;
    }

    @SuppressWarnings("unchecked")
    private static Object copy(Object value) {
        if (!(value instanceof Map)) {
            return value;
        }
        Map<String, Object> copy = newNode();
        for (Map.Entry<String, Object> entry : ((Map<String, Object>) value).entrySet()) {
            copy.put(entry.getKey(), copy(entry.getValue()));
        }
        return copy;
    }

    /**
     * True when one path lies under the other (or they are equal).
     */
    private static boolean related(List<String> a, List<String> b) {
        int n = Math.min(a.size(), b.size());
        return a.subList(0, n).equals(b.subList(0, n));
    }

    /**
     * A call for a persistent registration is dropped if the listener has been removed by the
     * time it runs, as Firebase does.
     */
    private static void post(List<String> path, final ValueEventListener listener, Object value,
            final Registration registration) {
        final DataSnapshot snapshot =
                new DataSnapshot(path.isEmpty() ? null : path.get(path.size() - 1), value);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                synchronized (lock) {
                    if (registration != null && !registrations.contains(registration)) {
                        return;
                    }
                }
                listener.onDataChange(snapshot);
            }
        });
    }

    /**
     * The running Application (null off Android), used to tell one app process from the next.
     */
    private static Object currentApplication() {
        try {
            return Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }

    private static final class Registration {
        final List<String> path;
        final ValueEventListener listener;
        final Object application;

        Registration(List<String> path, ValueEventListener listener, Object application) {
            this.path = path;
            this.listener = listener;
            this.application = application;
        }
    }
}
