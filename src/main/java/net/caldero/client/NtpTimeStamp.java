/*
 * Holds an immutable 64-bit NTP timestamp: the high 32 bits are seconds and the low 32 bits are a
 * binary fraction of a second. Ordering, equality and hashing all use the raw value. toMillis
 * converts through rawToMillis, and toString prints both halves as hexadecimal separated by a dot.
 */
package net.caldero.client;

import java.io.Serializable;
import java.text.DateFormat;

public class NtpTimeStamp
implements Serializable, Comparable
{
    public final long rawValue;
    public DateFormat dateFormat;


    public NtpTimeStamp(long value)
    {
        rawValue = value;
    }

    /**
     * Left-pads to at least eight hex digits. For example, 0x1a becomes "0000001a".
     */
    public static void appendHex(StringBuilder builder, long value)
    {
        String s = Long.toHexString(value);
        for (int i = s.length(); i < 8; i++) {
            builder.append('0');
        }
        builder.append(s);
    }

    // converts a 64-bit NTP timestamp (32-bit seconds, 32-bit fraction) to Java milliseconds
    public static long rawToMillis(long value)
    {
        // When the top seconds bit is set, seconds count from the -2208988800000 ms base; when it
        // is clear, they count from 2085978496000 ms.
        long base = (value >>> 32 & 0x80000000L) != 0L ? -2208988800000L : 2085978496000L;
        // The fraction is rounded to whole milliseconds. For example, 0x80000000 / 2^32 * 1000 =
        // 500 ms.
        return (value >>> 32 & 4294967295L) * 1000L + base + Math.round((value & 4294967295L) * 1000.0D / 4294967296.0D);
    }

    public int compareTo(Object other)
    {
        NtpTimeStamp timeStamp = (NtpTimeStamp)other;
        // Compares raw values as signed longs, so values with the top bit set sort before those
        // without.
        return rawValue == timeStamp.rawValue ? 0 : rawValue < timeStamp.rawValue ? -1 : 1;
    }

    public long toMillis()
    {
        return rawToMillis(rawValue);
    }

    public boolean equals(Object other)
    {
        return ((other instanceof NtpTimeStamp)) && (rawValue == ((NtpTimeStamp)other).rawValue);
    }

    public int hashCode()
    {
        // Folds the high half into the low half, the same way as Long.hashCode, so values that are
        // equal hash alike.
        return (int)(rawValue ^ rawValue >>> 32);
    }

    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        appendHex(builder, rawValue >>> 32 & 4294967295L);
        builder.append('.');
        appendHex(builder, rawValue & 4294967295L);
        return builder.toString();
    }
}
