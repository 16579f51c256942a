package app.base.apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TimeUtilTest {
    private static final long DAY = 86_400_000L;

    @Test
    public void addDaysMovesByWholeDays() {
        assertEquals(1_000L + 2 * DAY, TimeUtil.addDays(1_000L, 2));
    }

    @Test
    public void daysFromNowCountsFromTheCurrentTime() {
        long before = System.currentTimeMillis();
        long result = TimeUtil.daysFromNow(7);
        long after = System.currentTimeMillis();
        assertTrue(result >= before + 7 * DAY && result <= after + 7 * DAY);
    }
}
