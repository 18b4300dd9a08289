/*
 * Decodes notifications from a reader's BLE connection by their first byte, the opcode, and drives
 * the reader's connection and TLS session from them. The 0x02 branch applies the reported MTU and,
 * while the reader is not yet ready, writes an 8-byte request. The 0x04 branch stores the source
 * port in lastZone and either reuses an established session or creates a new SSLEngine and sends
 * its first handshake record. The 0x14 branch feeds TLS bytes into that engine. It finishes the
 * handshake with a hostname check, or else decodes an HTTP response and hands it to an
 * ApiResponseTask. All branches share state on the reader, reached through the owning BLE
 * manager's callbacks, so 0x14 relies on lastZone and the engine having been set by 0x04.
 */
package com.norvevik.mobileaccesscore;

import android.bluetooth.BluetoothDevice;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Random;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngineResult;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLPeerUnverifiedException;

import no.nordicsemi.android.ble.callback.DataReceivedCallback;
import no.nordicsemi.android.ble.data.Data;

public class ReaderDataReceivedHandler implements DataReceivedCallback {
    /**
     * Gives access to the owning BLE manager, whose callbacks object is cast to ReaderCallbacks in
     * every branch.
     */
    public final ReaderBleManager.GattCallback gattCallback;

    public ReaderDataReceivedHandler(ReaderBleManager.GattCallback gattCallback) {
        this.gattCallback = gattCallback;
    }

    @Override
    public void onDataReceived(@NonNull BluetoothDevice bluetoothDevice, @NonNull Data data) {
        // Opcodes with no matching case fall through the switch and are ignored.
        switch (data.getByte(0)) {
            // mtu response
            case 0x02: {
                // The MTU is one unsigned byte after the opcode. It is raised by 3 before the
                // override, so a reported 244 becomes 247.
                int mtu = data.getIntValue(Data.FORMAT_UINT8, 1);
                this.gattCallback.getOwner().overrideMtu(mtu + 3);
                ReaderCallbacks callbacks = (ReaderCallbacks) this.gattCallback.getOwner().callbacks;
                if (callbacks.reader.isConnected()) {
                    // Once the reader is ready, a later MTU response only updates the MTU and does
                    // not send the request again.
                    if (!callbacks.reader.ready) {
                        OpenpathLogging.v("reader " + callbacks.reader.readerId + " received mtu size " + mtu);
                        byte[] request = new byte[8];
                        request[0] = 0x03;
                        // Byte 1 carries 1 if a TLS session is already up and 0 if not. Bytes 2
                        // and 3 are fixed.
                        request[1] = (callbacks.reader.bleReady ? (byte) 0x01 : (byte) 0x00);
                        request[2] = 0x01;
                        request[3] = 0x70;
                        // big-endian int in bytes 4..7
                        System.arraycopy(ByteBuffer.allocate(4)
                                .putInt(((SettingsProvider) callbacks.reader.settings).config.temporalResolution)
                                .array(), 0, request, 4, 4);
                        // The reader's temporalResolution sits big-endian in bytes 4 to 7, so a
                        // value of 1000 is written as 00 00 03 E8.
                        callbacks.reader.bleManager.writeCharacteristic(
                                callbacks.reader.bleManager.writeChar, new Data(request)).enqueue();
                    }
                } else {
                    OpenpathLogging.e("reader " + callbacks.reader.readerId + " got mtu response but is disconnected");
                }
                break;
            }
            // disconnect request from the reader
            case 0x05: {
                ReaderCallbacks callbacks = (ReaderCallbacks) gattCallback.getOwner().callbacks;
                OpenpathLogging.d("reader " + callbacks.reader.readerId + " requested disconnect");
                // The flag is set before the disconnect is posted, so the disconnect logic can
                // tell this disconnect was asked for by the reader.
                callbacks.reader.disconnectRequested = true;
                callbacks.reader.postDisconnect();
                break;
            }
            case 0x0a: {
                // Masking with Integer.MAX_VALUE clears the sign bit, so the fallback zone is
                // never negative: -5 becomes 2147483643.
                int randomZone = new Random().nextInt() & Integer.MAX_VALUE;
                // A zone is read only when a full UINT32 follows the opcode, which takes at least
                // 5 bytes. A shorter packet gets the random fallback.
                int zone = data.size() >= 5 ? data.getIntValue(Data.FORMAT_UINT32, 1) : randomZone;
                ReaderCallbacks callbacks = (ReaderCallbacks) gattCallback.getOwner().callbacks;
                callbacks.onZoneChanged(zone, true);
                break;
            }
            // tls data
            case 0x14: {
                // The source port is a UINT16 in bytes 1 and 2. The TLS payload starts at byte 3.
                int srcPort = data.getIntValue(Data.FORMAT_UINT16, 1);
                byte[] buf = new byte[data.size() - 3];
                for (int i = 0; i < buf.length; i++)
                    buf[i] = data.getByte(3 + i);

                ReaderCallbacks callbacks = (ReaderCallbacks) gattCallback.getOwner().callbacks;
                if (callbacks.reader.isConnected()) {
                    // Only packets from the port saved by the 0x04 handshake response are
                    // accepted. Anything else is logged and dropped.
                    if (srcPort == callbacks.reader.lastZone) {
                        OpenpathLogging.v("reader " + callbacks.reader.readerId + " received partial data " + buf.length);
                        for (byte b : buf)
                            callbacks.reader.pendingBytes.add(b);
                        // Any accepted packet counts as a sign of life by refreshing lastRssiTime.
                        callbacks.reader.lastRssiTime = System.currentTimeMillis();
                        if (callbacks.reader.sslEngine != null) {
                            try {
                                ByteBuffer inApp = ByteBuffer.allocate(callbacks.reader.sslEngine.getSession().getApplicationBufferSize());
                                ByteBuffer inNet = ByteBuffer.allocate(callbacks.reader.sslEngine.getSession().getPacketBufferSize());
                                SSLEngineResult result;
                                // Each pass copies all pending bytes, lets the engine unwrap as
                                // much as it can into inNet, and removes the consumed bytes from
                                // the front. The loop stops when nothing is left or nothing was
                                // consumed. A partial TLS record therefore stays in pendingBytes
                                // until later notifications complete it.
                                do {
                                    byte[] out = new byte[callbacks.reader.pendingBytes.size()];
                                    for (int i = 0; i < callbacks.reader.pendingBytes.size(); i++) {
                                        out[i] = callbacks.reader.pendingBytes.get(i);
                                    }
                                    ByteBuffer inNetBytes = ByteBuffer.wrap(out);
                                    result = callbacks.reader.sslEngine.unwrap(inNetBytes, inNet);
                                    OpenpathLogging.v("reader " + callbacks.reader.readerId + " consumed " + result.bytesConsumed() + " bytes");
                                    for (int i = 0, l = result.bytesConsumed(); i < l; i++)
                                        callbacks.reader.pendingBytes.remove(0);
                                } while (callbacks.reader.pendingBytes.size() > 0 && result.bytesConsumed() != 0);
                                // Once the handshake is done, any plaintext decoded into inNet, up
                                // to its position, is treated as one HTTP response.
                                if (callbacks.reader.sslEngine.getHandshakeStatus() == SSLEngineResult.HandshakeStatus.NOT_HANDSHAKING) {
                                    if (inNet.position() > 0) {
                                        String httpResponse = new String(inNet.array(), 0, inNet.position());
                                        String[] headers = httpResponse.split("\r\n");
                                        int requestId = -1;
                                        for (String header : headers) {
                                            if (header.startsWith("X-OP-Request-Id: ")) {
                                                // The header value is parsed as a long and cast to
                                                // int, so "X-OP-Request-Id: 42" gives 42. Without
                                                // the header, requestId stays -1.
                                                requestId = (int) Long.parseLong(header.replace("X-OP-Request-Id: ", ""));
                                            }
                                        }
                                        OpenpathLogging.v("reader " + callbacks.reader.readerId + " received http response for request " + callbacks.reader.apiRequestId + ":");
                                        for (String line : httpResponse.split("\n")) {
                                            OpenpathLogging.v(line);
                                        }
                                        // A response is delivered only while a request is
                                        // outstanding. It must either carry no id or carry the
                                        // current apiRequestId. Clearing apiBusy and cancelling
                                        // the timeout first keeps the timeout from firing for a
                                        // request that was answered.
                                        if (callbacks.reader.apiBusy && (requestId == -1 || requestId == callbacks.reader.apiRequestId)) {
                                            callbacks.reader.apiBusy = false;
                                            callbacks.reader.handler.removeCallbacks(callbacks.reader.apiTimeout);
                                            ((TaskDispatcher) callbacks.reader.taskHost).owner.mainHandler.post(
                                                    new ApiResponseTask(callbacks.reader.taskHost, callbacks.reader, callbacks.reader.apiRequestId, httpResponse));
                                        }
                                    }
                                } else {
                                    // While the engine still has handshake records to send,
                                    // wrapping an empty buffer produces them. Each non-empty
                                    // record is sent in chunks to lastZone.
                                    while (callbacks.reader.sslEngine.getHandshakeStatus() == SSLEngineResult.HandshakeStatus.NEED_WRAP) {
                                        ByteBuffer out = ByteBuffer.allocate(0);
                                        ByteBuffer inNetBytes = ByteBuffer.allocate(callbacks.reader.sslEngine.getSession().getPacketBufferSize());
                                        SSLEngineResult result1 = callbacks.reader.sslEngine.wrap(out, inNetBytes);
                                        OpenpathLogging.v("reader " + callbacks.reader.readerId + " produced " + result1.bytesProduced() + " bytes");
                                        if (result1.bytesProduced() > 0) {
                                            byte[] data2 = new byte[result1.bytesProduced()];
                                            for (int i = 0; i < result1.bytesProduced(); i++)
                                                data2[i] = inNetBytes.get(i);
                                            callbacks.reader.bleManager.writeChunked(callbacks.reader.lastZone, data2, (device, chunk, index) -> {});
                                        }
                                    }
                                }
                                // The check on bleReady makes this run only once per handshake,
                                // right after it completes.
                                if (callbacks.reader.sslEngine.getHandshakeStatus() == SSLEngineResult.HandshakeStatus.NOT_HANDSHAKING && !callbacks.reader.bleReady) {
                                    String hostname = "";
                                    // the certificate's common name must match the expected host
                                    for (String part : callbacks.reader.sslEngine.getSession().getPeerCertificateChain()[0].getSubjectDN().getName().split(","))
                                        if (part.toLowerCase().startsWith("cn="))
                                            hostname = part.split("=")[1];
                                    // The CN is taken from the subject of the first peer
                                    // certificate. For a subject "CN=host-a,O=x" that is "host-a".
                                    // It is compared with the host given when the engine was
                                    // created. A mismatch throws an SSLException subclass, which
                                    // the catch below turns into a reset and a disconnect.
                                    if (!hostname.equals(callbacks.reader.sslEngine.getPeerHost())) {
                                        OpenpathLogging.e("reader " + callbacks.reader.readerId + " hostname verification failed got \"" + hostname + "\" expected \"" + callbacks.reader.sslEngine.getPeerHost() + "\"");
                                        throw new SSLPeerUnverifiedException("Hostname Verification Failed");
                                    }
                                    OpenpathLogging.d("reader " + callbacks.reader.readerId + " tls handshake complete");
                                    // bleReady is set only after the hostname check passes, so a
                                    // failed check never marks the reader connected.
                                    callbacks.reader.bleReady = true;
                                    ((TaskDispatcher) callbacks.reader.taskHost).owner.mainHandler.post(
                                            new ReaderConnectedTask(callbacks.reader.taskHost, callbacks.reader));
                                }
                            } catch (SSLException exc) {
                                // Any TLS failure in this branch resets the reader and posts a
                                // disconnect, rather than leaving a half-open session.
                                OpenpathLogging.e("reader " + callbacks.reader.readerId + " ssl exception", exc);
                                callbacks.reader.reset();
                                callbacks.reader.postDisconnect();
                            }
                        } else {
                            OpenpathLogging.e("reader " + callbacks.reader.readerId + " ssl engine is null");
                            callbacks.reader.reset();
                            callbacks.reader.postDisconnect();
                        }
                    } else {
                        OpenpathLogging.e("reader " + callbacks.reader.readerId + " received data with missmatched source port " + srcPort + " expected " + callbacks.reader.lastZone);
                    }
                } else {
                    OpenpathLogging.e("reader " + callbacks.reader.readerId + " got tls data but is disconnected");
                }
                break;
            }
            // handshake response
            case 0x04: {
                // Bytes 1 and 2 hold the source port as a UINT16. Byte 3 is 1 when the reader
                // reports it is on an access point.
                int zoneId = data.getIntValue(Data.FORMAT_UINT16, 1);
                ReaderCallbacks callbacks = (ReaderCallbacks) gattCallback.getOwner().callbacks;
                boolean onAccessPoint = data.getByte(3) == 1;
                if (callbacks.reader.isConnected()) {
                    OpenpathLogging.v("reader " + callbacks.reader.readerId + " received source port " + zoneId);
                    // Storing the port here sets the value that later TLS packets must match and
                    // that outgoing chunks are sent to.
                    callbacks.reader.lastZone = zoneId;
                    callbacks.reader.ready = true;
                    // An existing session is reused only if TLS is already up and the reader is
                    // not on an access point. Otherwise the session is dropped and a new handshake
                    // begins.
                    if (callbacks.reader.bleReady && !onAccessPoint) {
                        ((TaskDispatcher) callbacks.reader.taskHost).owner.mainHandler.post(
                                new ReaderConnectedTask(callbacks.reader.taskHost, callbacks.reader));
                    } else {
                        callbacks.reader.bleReady = false;
                        OpenpathLogging.d("reader " + callbacks.reader.readerId + " starting tls handshake");
                        callbacks.reader.postQueue.handshakeCount++;
                        try {
                            callbacks.reader.bleReady = false;
                            // Bytes left over from an earlier session are discarded so they are
                            // not fed to the new engine.
                            callbacks.reader.pendingBytes = new ArrayList<>();
                            SSLContext sslContext = ((SettingsProvider) callbacks.reader.settings).getSslContext();
                            if (sslContext != null) {
                                // The session timeout is in seconds, so cached client sessions
                                // last 86400 seconds, one day.
                                sslContext.getClientSessionContext().setSessionTimeout(86400);
                                // The reader's hostname given here is later returned by
                                // getPeerHost for the CN comparison in the 0x14 branch.
                                callbacks.reader.sslEngine = sslContext.createSSLEngine(((SettingsProvider) callbacks.reader.settings).getReaderHostname(callbacks.reader.readerId), 443);
                                callbacks.reader.sslEngine.setEnabledProtocols(new String[]{"TLSv1.2"});
                                callbacks.reader.sslEngine.setUseClientMode(true);
                                callbacks.reader.sslEngine.beginHandshake();
                                ByteBuffer out = ByteBuffer.allocate(callbacks.reader.sslEngine.getSession().getApplicationBufferSize());
                                ByteBuffer inNet = ByteBuffer.allocate(callbacks.reader.sslEngine.getSession().getPacketBufferSize());
                                // In client mode, the first wrap after beginHandshake produces the
                                // opening handshake record, which is sent to the reader in chunks.
                                SSLEngineResult result = callbacks.reader.sslEngine.wrap(out, inNet);
                                byte[] data2 = new byte[result.bytesProduced()];
                                for (int i = 0; i < result.bytesProduced(); i++)
                                    data2[i] = inNet.get(i);
                                callbacks.reader.bleManager.writeChunked(callbacks.reader.lastZone, data2, (device, chunk, index) -> {});
                            } else {
                                OpenpathLogging.e("ssl context is null");
                                // Without an SSL context no handshake can start, so the reader is
                                // reset and disconnected.
                                callbacks.reader.reset();
                                callbacks.reader.postDisconnect();
                            }
                        } catch (SSLException exc) {
                            OpenpathLogging.e("ssl exception", exc);
                            callbacks.reader.reset();
                            callbacks.reader.postDisconnect();
                        }
                    }
                } else {
                    OpenpathLogging.e("reader " + callbacks.reader.readerId + " got handshake response but is disconnected");
                }
                break;
            }
        }
    }
}
