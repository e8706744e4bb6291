/*
 * Wall-clock Date that, after the first call, moves only by elapsed real time, so system clock
 * changes between calls do not shift it.
 */
package app.util;

import android.os.SystemClock;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class MonotonicClock {
    public long lastElapsedTime;
    public Date lastDate;

    public static final MonotonicClock instance = new MonotonicClock();

    public Date now() {
        Date output;
        long elapsed = SystemClock.elapsedRealtime();
        if (lastDate == null) {
            Calendar cal = Calendar.getInstance(Locale.ENGLISH);
            output = cal.getTime();
        } else {
            output = new Date(lastDate.getTime() + elapsed - lastElapsedTime);
        }
        lastDate = output;
        lastElapsedTime = elapsed;
        return output;
    }
}
