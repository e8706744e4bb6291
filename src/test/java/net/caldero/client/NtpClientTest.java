/*
 * Tests NtpClient against a one-shot UDP responder on loopback port 123. responder() runs on its
 * own thread, reads one request into the caller's array so the test can inspect it after join, and
 * answers with a fixed 48-byte reply. The tests then compare the request, the parsed reply and the
 * client's return time, check that one client keeps its socket between calls, and check timestamp
 * conversion for both eras.
 */
package net.caldero.client;

import static org.junit.Assert.*;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import org.junit.Test;

public class NtpClientTest {
    static final InetAddress LOCAL = InetAddress.getLoopbackAddress();

    // Answers one request on 127.0.0.1:123 with transmit time 83aa7e80.80000000 (1970 + 500 ms).
    static Thread responder(DatagramSocket server, byte[] request) {
        Thread t = new Thread(() -> {
            try {
                DatagramPacket in = new DatagramPacket(request, 48);
                server.receive(in);
                // A request of any length but 48 has its first byte cleared, so the 0x1B check in
                // the caller fails.
                if (in.getLength() != 48) request[0] = 0;
                byte[] out = new byte[48];
                out[0] = 0x1C;
                long ts = 0x83aa7e80_80000000L;
                // Bytes 40 to 47 take the transmit timestamp big-endian, filled from the last byte
                // backwards eight bits at a time.
                for (int i = 47; i >= 40; i--, ts >>>= 8) out[i] = (byte) ts;
                server.send(new DatagramPacket(out, 48, in.getSocketAddress()));
            } catch (Exception ignored) {
            }
        });
        t.start();
        return t;
    }

    // a v3 client request carrying the current time goes to port 123; the answer comes back timed.
    @Test
    public void requestTimeGetsServerAnswer() throws Exception {
        try (DatagramSocket server = new DatagramSocket(new InetSocketAddress(LOCAL, 123))) {
            server.setSoTimeout(5000);
            byte[] request = new byte[48];
            Thread t = responder(server, request);
            NtpClient client = new NtpClient();
            client.timeout = 5000;
            long before = System.currentTimeMillis();
            NtpResponse r = client.requestTime(LOCAL);
            long after = System.currentTimeMillis();
            t.join(5000);
            assertEquals(0x1B, request[0]);
            // An anonymous NtpMessage copies the captured request into its buffer, so its own
            // parsing reads the client's transmit time, which must fall between the clock readings
            // taken around the call.
            long sent = new NtpMessage() {{ System.arraycopy(request, 0, buffer, 0, 48); }}
                    .getTransmitTimeStamp().toMillis();
            assertTrue(sent >= before && sent <= after);
            assertEquals("83aa7e80.80000000", r.message.getTransmitTimeStamp().toString());
            assertEquals(500L, r.message.getTransmitTimeStamp().toMillis());
            assertTrue(r.returnTime >= before && r.returnTime <= after);
            client.socket.close();
        }
    }

    // Nobody answering times out; the same client reuses its socket on the next call; both eras decode.
    @Test
    public void timeoutThenReuseAndEras() throws Exception {
        NtpClient client = new NtpClient();
        client.timeout = 300;
        try {
            client.requestTime(LOCAL);
            fail("no timeout");
        } catch (SocketTimeoutException expected) {
        }
        // The timed-out call leaves its socket on the client; raising that socket's timeout lets
        // the second call wait for the responder, and assertSame proves it was reused.
        DatagramSocket first = client.socket;
        try (DatagramSocket server = new DatagramSocket(new InetSocketAddress(LOCAL, 123))) {
            server.setSoTimeout(5000);
            Thread t = responder(server, new byte[48]);
            first.setSoTimeout(5000);
            NtpResponse r = client.requestTime(LOCAL);
            t.join(5000);
            assertSame(first, client.socket);
            assertEquals(500L, r.message.getTransmitTimeStamp().toMillis());
        }
        first.close();
        // A zero seconds field decodes in the later era, and a fraction of 0x418937, just under a
        // thousandth of 2^32, still adds 1 ms, so the conversion does not simply truncate.
        assertEquals(2085978496000L, new NtpTimeStamp(0L).toMillis());
        assertEquals(2085978496001L, new NtpTimeStamp(0x418937L).toMillis());
    }
}
