/*
 * Keeps one app id in a static field guarded by the class lock; null means none is stored yet or
 * it was cleared.
 */
package util;

/**
 * Sigmob SDK 上次启动时的 app id
 */
public final class AppIdStore {

    private static String storedAppId;

    private AppIdStore() {
    }

    public static synchronized String getStoredAppId() {
        return storedAppId;
    }

    public static synchronized void store(String appId) {
        storedAppId = appId;
    }

    public static synchronized void clear() {
        storedAppId = null;
    }
}
