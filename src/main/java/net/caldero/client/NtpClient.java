/*
 * Sends one NTP client request over UDP and wraps the reply together with the local time it
 * arrived. The first call to requestTime opens a DatagramSocket with the configured timeout, and
 * later calls reuse it. Each call builds a 48-byte request with the version and client mode,
 * writes the current time as the transmit timestamp, sends it to port 123, and blocks until the
 * reply fills the packet that NtpMessage supplies.
 */
package net.caldero.client;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

import net.caldero.NtpDefaults;

public final class NtpClient
{
    public static final NtpDefaults defaults = new NtpDefaults();

    public DatagramSocket socket;
    public NtpDefaults options;
    public boolean connected;
    public int timeout;
    public int version;


    /**
     * Timeout 0 means receive waits indefinitely. version 3 goes into the header bits.
     */
    public NtpClient() {
        connected  = false;
        timeout = 0;
        socket = null;
        options = defaults;
        version = 3;
    }

    public NtpResponse requestTime(InetAddress inetaddress) throws IOException {
        int i;
        if(connected) {
        } else  {
            if(options == null)
                throw null;
            socket = new DatagramSocket();
            socket.setSoTimeout(timeout);
            connected = true;
        }
        byte buffer[] = new byte[48];

        // version and mode bits of the first header byte
        buffer[0] = (byte)((buffer[0] & 199) + ((version & 7) << 3));
        // The low three bits are set to mode 3, client. With the default version 3 the first byte
        // becomes (3 << 3) + 3 = 27.
        buffer[0] = (byte)((buffer[0] & 248) + 3);
        DatagramPacket request = new DatagramPacket(buffer, 48);
        request.setAddress(inetaddress);
        request.setPort(123);
        NtpMessage ntpmessage = new NtpMessage();
        DatagramPacket response = ntpmessage.getDatagramPacket();
        // encode the current time as a 64-bit NTP timestamp into bytes 40-47
        long now = System.currentTimeMillis();
        // Times before 2085978496000 ms are counted from the -2208988800000 ms base and get the
        // top seconds bit set. Later times use the second base. For example, a 500 ms remainder
        // gives a fraction of 500 * 4294967296 / 1000 = 2147483648.
        long baseTime = now < 2085978496000L ? -2208988800000L : 2085978496000L;
        long offset = now - baseTime;
        long seconds = offset / 1000L;
        long fraction = offset % 1000L * 4294967296L / 1000L;
        long ntpTime = (seconds | (baseTime == -2208988800000L ? -2147483648L : 0)) << 32 | fraction;
        // Written big-endian: the lowest byte of ntpTime lands in byte 47.
        for(i = 7;i >= 0;i--) {
           buffer[40 + i] = (byte) ntpTime;
           ntpTime >>>= 8;
        }

        // request wraps buffer, so the timestamp written above is what is sent.
        socket.send(request);
        // receive blocks until a reply arrives or the timeout passes, in which case it throws
        // SocketTimeoutException, an IOException.
        socket.receive(response);
        // connected stays true, so the next call reuses this socket and its timeout.
        return new NtpResponse(ntpmessage, System.currentTimeMillis(), false);
    }
}
