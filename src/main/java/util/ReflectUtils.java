/*
 * Calls a no-argument method by name through reflection and returns its result.
 */
package util;

import java.lang.reflect.Method;

public final class ReflectUtils {

    private ReflectUtils() {
    }

    /**
     * 按名字调用无参方法
     *
     * @param declared true 时也查找非公开的方法
     */
    public static Object invoke(Object target, String name, boolean declared) throws Exception {
        // With declared true, a miss moves up to the superclass until some class declares the
        // name; with false, getMethod already sees inherited public methods, so its miss is
        // rethrown at once.
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Method method = declared ? type.getDeclaredMethod(name) : type.getMethod(name);
                method.setAccessible(true);
                return method.invoke(target);
            } catch (NoSuchMethodException e) {
                if (!declared) {
                    throw e;
                }
            }
        }
        throw new NoSuchMethodException(name);
    }
}
