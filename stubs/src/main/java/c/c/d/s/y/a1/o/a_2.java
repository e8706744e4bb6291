// Stand-in for the database's CustomClassMapper, written from this app's calls: a(value) turns what the app
// writes (beans, maps, lists, boxed numbers, ServerValue.TIMESTAMP) into stored plain values; b(value, Class)
// maps a stored value back to the app's class (beans by their public fields and setters).
package c.c.d.s.y.a1.o;

import c.c.d.s.d_2;
import c.c.d.s.y.p;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.Map;
import java.util.TreeMap;

public class a_2 {
    public static Object a(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Character || value instanceof Enum) {
            return value instanceof Enum ? ((Enum<?>) value).name() : value.toString();
        }
        if (value instanceof Double || value instanceof Float) {
            double d = ((Number) value).doubleValue();
            return d == Math.rint(d) && Math.abs(d) < 1e15 ? (Object) (long) d : (Object) d;
        }
        // Short, Byte and every other Number type become a long here, while the real mapper
        // accepts only int, long, float and double and throws on the rest.
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        TreeMap<String, Object> map = p.newMap();
        try {
            if (value instanceof Map) {
                Map<?, ?> in = (Map<?, ?>) value;
                // A ServerValue timestamp map becomes the device clock at once, not the server's
                // time that the real database writes.
                if (in.size() == 1 && "timestamp".equals(in.get(".sv"))) {
                    return System.currentTimeMillis();
                }
                for (Map.Entry<?, ?> e : in.entrySet()) {
                    if (!(e.getKey() instanceof String)) {
                        throw new d_2("Maps with non-string keys are not supported");
                    }
                    map.put((String) e.getKey(), a(e.getValue()));
                }
            } else if (value instanceof Collection) {
                int i = 0;
                for (Object item : (Collection<?>) value) {
                    map.put(String.valueOf(i++), a(item));
                }
            } else {
                for (Field f : value.getClass().getFields()) {
                    if (!Modifier.isStatic(f.getModifiers())) {
                        map.put(f.getName(), a(f.get(value)));
                    }
                }
                for (Method m : value.getClass().getMethods()) {
                    String name = m.getName();
                    int start = name.startsWith("get") ? 3 : name.startsWith("is") && m.getReturnType() == boolean.class ? 2 : 0;
                    if (start == 0 || name.length() == start || m.getParameterCount() != 0
                            || Modifier.isStatic(m.getModifiers()) || m.getDeclaringClass() == Object.class) {
                        continue;
                    }
                    String property = Character.toLowerCase(name.charAt(start)) + name.substring(start + 1);
                    if (!map.containsKey(property)) {
                        map.put(property, a(m.invoke(value)));
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new d_2("Could not serialize object: " + e);
        }
        map.values().removeIf(v -> v == null);
        return map.isEmpty() ? null : map;
    }

    @SuppressWarnings("unchecked")
    public static <T> T b(Object value, Class<T> type) {
        return (T) convert(value, type);
    }

    private static Object convert(Object value, Class<?> type) {
        if (value == null || type == Object.class) {
            return value;
        }
        if (type.isPrimitive()) {
            type = java.lang.invoke.MethodType.methodType(type).wrap().returnType();
        }
        if (value instanceof Number) {
            Number n = (Number) value;
            if (type == Integer.class) {
                // Out-of-range values wrap silently through intValue, whereas the real mapper
                // throws for numbers outside the 32-bit range.
                return n.intValue();
            } else if (type == Long.class) {
                return n.longValue();
            } else if (type == Double.class) {
                return n.doubleValue();
            } else if (type == Float.class) {
                return n.floatValue();
            }
        }
        if (type.isInstance(value)) {
            return value;
        }
        if (type.isEnum() && value instanceof String) {
            // An unknown name raises IllegalArgumentException from Enum.valueOf, and the catch
            // below does not turn it into d_2; the real mapper throws its database exception here.
            return enumValue(type, (String) value);
        }
        if (!(value instanceof Map) || type == String.class || type == Boolean.class) {
            throw new d_2("Failed to convert value of type " + value.getClass().getName() + " to " + type.getSimpleName());
        }
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            Object bean = constructor.newInstance();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                String key = (String) e.getKey();
                String setter = "set" + Character.toUpperCase(key.charAt(0)) + key.substring(1);
                Method method = null;
                for (Method m : type.getMethods()) {
                    if (m.getName().equals(setter) && m.getParameterCount() == 1) {
                        method = m;
                    }
                }
                if (method != null) {
                    Object v = convert(e.getValue(), method.getParameterTypes()[0]);
                    if (v != null) {
                        method.invoke(bean, v);
                    }
                    continue;
                }
                Field field;
                try {
                    field = type.getField(key);
                } catch (NoSuchFieldException ignored) {
                    // Keys with no setter and no public field are skipped silently, where the real
                    // mapper logs a warning.
                    continue;
                }
                Object v = convert(e.getValue(), field.getType());
                if (v != null && !Modifier.isStatic(field.getModifiers())) {
                    field.set(bean, v);
                }
            }
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new d_2("Could not deserialize object. Class " + type.getName() + ": " + e);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object enumValue(Class<?> type, String name) {
        return Enum.valueOf((Class<? extends Enum>) type, name);
    }
}
