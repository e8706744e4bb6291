/*
 * An immutable record of one exchange: the received NtpMessage, the local return time in ms, and
 * whether details were computed, all fixed at construction.
 */
package net.caldero.client;

// the server's answer and the local time (ms) it came back
public class NtpResponse {
    public final NtpMessage message;
    public final long returnTime;
    public final boolean detailsComputed;

    public NtpResponse(NtpMessage message, long returnTime, boolean detailsComputed) {
        this.message = message;
        this.returnTime = returnTime;
        this.detailsComputed = detailsComputed;
    }
}
