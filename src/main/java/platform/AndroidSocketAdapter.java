/*
 * Extends OkHttp's Android socket adapter so it recognizes SSL socket factories of a given class
 * and can pull the X509 trust manager out of them. trustManager reads a field named sslParameters,
 * of the configured parameters class, from the factory. It then looks inside that object for a
 * field named x509TrustManager and falls back to one named trustManager.
 */
package platform;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.internal.Util;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public final class AndroidSocketAdapter extends okhttp3.internal.platform.android.AndroidSocketAdapter {
    /**
     * matchesSocketFactory claims only factories that are instances of this class.
     */
    public final Class<? super SSLSocketFactory> sslSocketFactoryClass;
    public final Class<?> sslParametersClass;

    public AndroidSocketAdapter(Class<? super SSLSocket> sslSocketClass, Class<? super SSLSocketFactory> sslSocketFactoryClass, Class<?> sslParametersClass) throws NoSuchMethodException {
        super(sslSocketClass);
        this.sslSocketFactoryClass = sslSocketFactoryClass;
        this.sslParametersClass = sslParametersClass;
    }

    // Reads the trust manager out of the factory's SSL parameters by reflection.
    @Override
    public X509TrustManager trustManager(SSLSocketFactory sslSocketFactory) {
        Object sslParameters = Util.readFieldOrNull(sslSocketFactory, this.sslParametersClass, "sslParameters");
        // A missing sslParameters field ends in an exception; if throwNpe() returns, "throw null"
        // raises a NullPointerException.
        if (sslParameters == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        X509TrustManager x509TrustManager = Util.readFieldOrNull(sslParameters, X509TrustManager.class, "x509TrustManager");
        if (x509TrustManager != null) {
            return x509TrustManager;
        }
        // Returns null when neither field name holds an X509TrustManager.
        return Util.readFieldOrNull(sslParameters, X509TrustManager.class, "trustManager");
    }

    @Override
    public boolean matchesSocketFactory(SSLSocketFactory sslSocketFactory) {
        return this.sslSocketFactoryClass.isInstance(sslSocketFactory);
    }
}
