/*
 * Request and reply share one 48-byte buffer, and the single cached DatagramPacket wraps it, so a
 * received answer overwrites the request.
 */
package net.caldero.client;

import java.net.DatagramPacket;

/**
 * One 48-byte NTP packet. A new message is a version-3 client request (first byte 0x1B); the
 * server's answer is received into it through getDatagramPacket.
 */
public class NtpMessage {
    public final byte[] buffer = new byte[48];
    public DatagramPacket packet;

    public NtpMessage() {
        buffer[0] = (byte) ((3 << 3) | 3);
    }

    public DatagramPacket getDatagramPacket() {
        if (packet == null) packet = new DatagramPacket(buffer, buffer.length);
        return packet;
    }

    // the server's transmit time, bytes 40-47
    public NtpTimeStamp getTransmitTimeStamp() {
        long value = 0;
        // Bytes are joined high byte first, and & 0xFF keeps a negative byte from sign-extending
        // into the upper bits.
        for (int i = 40; i < 48; i++) value = (value << 8) | (buffer[i] & 0xFF);
        return new NtpTimeStamp(value);
    }
}
