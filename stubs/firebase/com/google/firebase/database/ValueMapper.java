// Stand-in for Firebase Realtime Database: converts app values and beans to and from the tree;
// not the vendor's code.
package com.google.firebase.database;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Beans map as Firebase maps them: each public getter (getX/isX, named "x" with its leading
 * capitals lowered) and public field is a property when writing; reading needs a no-argument
 * constructor and sets each stored key through a public setter or public field of that name.
 * Stored keys the bean lacks are skipped.
 */
final class ValueMapper {

    private ValueMapper() {
    }

    /**
     * The tree form of an app value: null, a leaf (String, Long, Double, Boolean) or a non-empty
     * node.
     */
    @SuppressWarnings("unchecked")
    static Object toTree(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Integer || value instanceof Long || value instanceof Short
                || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Double || value instanceof Float) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        Map<String, Object> node = Repo.newNode();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                if (!(entry.getKey() instanceof String)) {
                    throw new IllegalArgumentException("Only String keys are supported in maps");
                }
                putChild(node, (String) entry.getKey(), entry.getValue());
            }
        } else if (value instanceof List) {
            List<Object> list = (List<Object>) value;
            for (int i = 0; i < list.size(); i++) {
                putChild(node, String.valueOf(i), list.get(i));
            }
        } else if (value instanceof Collection || value.getClass().isArray()) {
            throw new IllegalArgumentException("Only Lists are supported, not "
                    + value.getClass().getName());
        } else {
            // Annotations such as @Exclude and @PropertyName are not read here, so each public
            // getter and field is written under its plain name, unlike Firebase, which honours
            // them.
            beanToNode(value, node);
        }
        return node.isEmpty() ? null : node;
    }

    private static void putChild(Map<String, Object> node, String key, Object value) {
        Object child = toTree(value);
        if (child != null) {
            node.put(key, child);
        }
    }

    private static void beanToNode(Object bean, Map<String, Object> node) {
        try {
            for (Method method : bean.getClass().getMethods()) {
                String property = getterProperty(method);
                if (property != null) {
                    putChild(node, property, method.invoke(bean));
                }
            }
            for (Field field : bean.getClass().getFields()) {
                int modifiers = field.getModifiers();
                if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers)
                        && !node.containsKey(field.getName())) {
                    putChild(node, field.getName(), field.get(bean));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Could not serialize " + bean.getClass().getName(), e);
        }
    }

    private static String getterProperty(Method method) {
        if (Modifier.isStatic(method.getModifiers()) || method.getParameterTypes().length != 0
                || method.getDeclaringClass() == Object.class) {
            return null;
        }
        String name = method.getName();
        if (name.startsWith("get") && name.length() > 3) {
            return propertyName(name.substring(3));
        }
        if (name.startsWith("is") && name.length() > 2
                && (method.getReturnType() == boolean.class || method.getReturnType() == Boolean.class)) {
            return propertyName(name.substring(2));
        }
        return null;
    }

    private static String propertyName(String suffix) {
        char[] chars = suffix.toCharArray();
        for (int i = 0; i < chars.length && Character.isUpperCase(chars[i]); i++) {
            chars[i] = Character.toLowerCase(chars[i]);
        }
        return new String(chars);
    }

    /**
     * The tree value as plain Java: leaves as they are, nodes as HashMaps, or ArrayLists when all
     * keys are array indexes and at least half the slots are used.
     */
    @SuppressWarnings("unchecked")
    static Object toPlain(Object value) {
        if (!(value instanceof Map)) {
            return value;
        }
        Map<String, Object> node = (Map<String, Object>) value;
        int max = -1;
        for (String key : node.keySet()) {
            Integer index = Repo.asIndex(key);
            if (index == null || index < 0) {
                max = Integer.MAX_VALUE;
                break;
            }
            max = Math.max(max, index);
        }
        if (max < 2 * node.size()) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i <= max; i++) {
                list.add(toPlain(node.get(String.valueOf(i))));
            }
            return list;
        }
        Map<String, Object> map = new HashMap<>();
        for (Map.Entry<String, Object> entry : node.entrySet()) {
            map.put(entry.getKey(), toPlain(entry.getValue()));
        }
        return map;
    }

    /**
     * The tree value converted to the given type.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static Object convert(Object value, Type type) {
        if (value == null) {
            return null;
        }
        Class<?> raw = rawClass(type);
        if (raw == Object.class) {
            return toPlain(value);
        }
        if (raw == String.class) {
            return expect(value, String.class, raw);
        }
        if (raw == Boolean.class || raw == boolean.class) {
            return expect(value, Boolean.class, raw);
        }
        if (raw.isPrimitive() || Number.class.isAssignableFrom(raw)) {
            Number number = (Number) expect(value, Number.class, raw);
            if (raw == Integer.class || raw == int.class) {
                // intValue() wraps a Long outside the 32-bit range and truncates a Double, unlike
                // Firebase, which throws for a value out of int range.
                return number.intValue();
            } else if (raw == Long.class || raw == long.class) {
                return number.longValue();
            } else if (raw == Double.class || raw == double.class) {
                return number.doubleValue();
            } else if (raw == Float.class || raw == float.class) {
                return number.floatValue();
            } else if (raw == Short.class || raw == short.class) {
                return number.shortValue();
            } else if (raw == Byte.class || raw == byte.class) {
                return number.byteValue();
            }
            throw cannotConvert(value, raw);
        }
        if (raw.isEnum()) {
            return Enum.valueOf((Class<Enum>) raw, (String) expect(value, String.class, raw));
        }
        Map<String, Object> node = (Map<String, Object>) expect(value, Map.class, raw);
        // Children are taken in key order whatever their keys, so a node with gaps gives a shorter
        // list and a node with non-index keys still converts; Firebase reads the list from the
        // plain value instead, filling gaps with null and throwing when that value is a map.
        if (raw.isAssignableFrom(ArrayList.class)) {
            List<Object> list = new ArrayList<>();
            for (Object child : node.values()) {
                list.add(convert(child, typeArgument(type, 0)));
            }
            return list;
        }
        if (raw.isAssignableFrom(HashMap.class)) {
            Map<String, Object> map = new HashMap<>();
            for (Map.Entry<String, Object> entry : node.entrySet()) {
                map.put(entry.getKey(), convert(entry.getValue(), typeArgument(type, 1)));
            }
            return map;
        }
        return nodeToBean(node, raw);
    }

    private static Object nodeToBean(Map<String, Object> node, Class<?> beanClass) {
        try {
            Constructor<?> constructor = beanClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            Object bean = constructor.newInstance();
            for (Map.Entry<String, Object> entry : node.entrySet()) {
                Method setter = setterFor(beanClass, entry.getKey());
                if (setter != null) {
                    Object converted = convert(entry.getValue(), setter.getGenericParameterTypes()[0]);
                    if (converted != null || !setter.getParameterTypes()[0].isPrimitive()) {
                        setter.invoke(bean, converted);
                    }
                    continue;
                }
                // A stored key with neither a setter nor a field is skipped silently here, where
                // Firebase logs a warning.
                Field field = fieldFor(beanClass, entry.getKey());
                if (field != null) {
                    Object converted = convert(entry.getValue(), field.getGenericType());
                    if (converted != null || !field.getType().isPrimitive()) {
                        field.set(bean, converted);
                    }
                }
            }
            return bean;
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException("Class " + beanClass.getName()
                    + " does not define a no-argument constructor.", e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Could not deserialize " + beanClass.getName(), e);
        }
    }

    private static Method setterFor(Class<?> beanClass, String property) {
        for (Method method : beanClass.getMethods()) {
            String name = method.getName();
            if (!Modifier.isStatic(method.getModifiers()) && method.getParameterTypes().length == 1
                    && name.startsWith("set") && name.length() > 3
                    && propertyName(name.substring(3)).equals(property)) {
                return method;
            }
        }
        return null;
    }

    private static Field fieldFor(Class<?> beanClass, String property) {
        try {
            Field field = beanClass.getField(property);
            int modifiers = field.getModifiers();
            return Modifier.isStatic(modifiers) || Modifier.isFinal(modifiers) ? null : field;
        } catch (NoSuchFieldException e) {
            return null;
        }
    }

    private static Object expect(Object value, Class<?> kind, Class<?> target) {
        if (!kind.isInstance(value)) {
            throw cannotConvert(value, target);
        }
        return value;
    }

    private static RuntimeException cannotConvert(Object value, Class<?> target) {
        String from = value instanceof Map ? "java.util.HashMap" : value.getClass().getName();
        return new IllegalArgumentException("Can't convert object of type " + from + " to type "
                + target.getName());
    }

    private static Class<?> rawClass(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) type).getRawType();
        }
        return Object.class;
    }

    private static Type typeArgument(Type type, int index) {
        if (type instanceof ParameterizedType) {
            Type[] arguments = ((ParameterizedType) type).getActualTypeArguments();
            if (index < arguments.length) {
                return arguments[index];
            }
        }
        return Object.class;
    }
}
