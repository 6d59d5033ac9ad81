/*
 * Hands out ids as decimal strings from one atomic counter, starting at "1"; concurrent callers
 * each get a distinct value.
 */
package util;

import java.util.concurrent.atomic.AtomicLong;

/**
 * 广告条目id
 */
public final class IdGenerator {

    private static final AtomicLong NEXT = new AtomicLong();

    private IdGenerator() {
    }

    public static String generateId() {
        return String.valueOf(NEXT.incrementAndGet());
    }
}
