/*
 * Tests AndroidSocketAdapter with three fake classes that stand in for a platform's socket, socket
 * factory and SSL parameters. Params holds two trust-manager fields, and Factory only carries a
 * Params in its sslParameters field. The tests expect trustManager(factory) to return the
 * x509TrustManager field when it is set, to fall back to the trustManager field when it is null,
 * and to throw NullPointerException when the factory has no Params. matchesSocketFactory must
 * accept a Factory and reject the JDK's default factory.
 */
package platform;

import static org.junit.Assert.*;

import java.net.InetAddress;
import java.net.Socket;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;
import okhttp3.internal.platform.Platform;
import org.junit.Test;

public class AndroidSocketAdapterTest {
    /** The methods that okhttp's adapter looks up on the socket class. */
    public abstract static class PlatformSocket extends SSLSocket {
        protected abstract void setUseSessionTickets(boolean on);
        public abstract void setHostname(String hostname);
        public abstract byte[] getAlpnSelectedProtocol();
        public abstract void setAlpnProtocols(byte[] protocols);
    }

    /**
     * The tests expect x509TrustManager to be preferred and trustManager to be used only when
     * x509TrustManager is null.
     */
    static class Params {
        X509TrustManager x509TrustManager;
        X509TrustManager trustManager;
    }

    /**
     * Every socket and cipher-suite method returns null. None of them is called here, because the
     * factory is only handed to the adapter.
     */
    static class Factory extends SSLSocketFactory {
        Params sslParameters;

        Factory(Params sslParameters) {
            this.sslParameters = sslParameters;
        }

        public String[] getDefaultCipherSuites() { return null; }
        public String[] getSupportedCipherSuites() { return null; }
        public Socket createSocket(Socket s, String host, int port, boolean autoClose) { return null; }
        public Socket createSocket(String host, int port) { return null; }
        public Socket createSocket(String host, int port, InetAddress local, int localPort) { return null; }
        public Socket createSocket(InetAddress host, int port) { return null; }
        public Socket createSocket(InetAddress host, int port, InetAddress local, int localPort) { return null; }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private AndroidSocketAdapter adapter() throws Exception {
        // Casting to raw Class lets these test classes be passed where the constructor's generic
        // parameters name other types, at the cost of an unchecked warning.
        return new AndroidSocketAdapter((Class) PlatformSocket.class, (Class) Factory.class, Params.class);
    }

    private Params params(X509TrustManager x509TrustManager, X509TrustManager trustManager) {
        Params params = new Params();
        params.x509TrustManager = x509TrustManager;
        params.trustManager = trustManager;
        return params;
    }

    @Test
    public void readsTrustManagerAndMatchesItsFactory() throws Exception {
        X509TrustManager x509 = Platform.get().platformTrustManager();
        Factory factory = new Factory(params(x509, Platform.get().platformTrustManager()));
        // assertSame checks identity, so the adapter must return the very object stored in
        // x509TrustManager.
        assertSame(x509, adapter().trustManager(factory));
        assertTrue(adapter().matchesSocketFactory(factory));
        // The JDK's default factory is not a Factory, so it must not match.
        assertFalse(adapter().matchesSocketFactory((SSLSocketFactory) SSLSocketFactory.getDefault()));
    }

    @Test
    public void fallsBackToTrustManagerAndNeedsSslParameters() throws Exception {
        X509TrustManager trustManager = Platform.get().platformTrustManager();
        // With x509TrustManager null, the object in the trustManager field must come back.
        assertSame(trustManager, adapter().trustManager(new Factory(params(null, trustManager))));
        // A Factory built with null has no sslParameters, and the adapter is expected to throw
        // rather than return null.
        assertThrows(NullPointerException.class, () -> adapter().trustManager(new Factory(null)));
    }
}
