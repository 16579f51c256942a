/*
 * Adds whole days to a millisecond timestamp, counting each day as exactly 86,400,000 ms.
 */
package app.base.apps;

public final class TimeUtil {
    public static final TimeUtil instance = new TimeUtil();

    public static long daysFromNow(int days) {
        return addDays(System.currentTimeMillis(), days);
    }

    public static long addDays(long time, int days) {
        return time + days * 24 * 60 * 60 * 1000L;
    }
}
