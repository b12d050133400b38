package platform;

import platform.a_2;
import i2.g_2;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Adapter for the platform SSL classes passed in; it only accepts factories of
 * sslSocketFactoryClass, and reads the trust manager through reflection.
 */
public final class AndroidSocketAdapter extends a_2 {
    public final Class<? super SSLSocketFactory> sslSocketFactoryClass;
    public final Class<?> sslParametersClass;

    public AndroidSocketAdapter(Class<? super SSLSocket> sslSocketClass, Class<? super SSLSocketFactory> sslSocketFactoryClass, Class<?> sslParametersClass) throws NoSuchMethodException {
        super(sslSocketClass);
        this.sslSocketFactoryClass = sslSocketFactoryClass;
        this.sslParametersClass = sslParametersClass;
    }

    // Reads the trust manager out of the factory's SSL parameters by reflection.
    @Override
    public X509TrustManager c(SSLSocketFactory sslSocketFactory) {
        Object sslParameters = w2.c_2.t(sslSocketFactory, this.sslParametersClass, "sslParameters");
        // A missing sslParameters field ends in an exception; if g_2.o() returns, "throw null"
        // raises a NullPointerException.
        if (sslParameters == null) {
            g_2.o();
            throw null;
        }
        // The field "x509TrustManager" is tried first, then "trustManager"; the second lookup's
        // result is returned as it is.
        X509TrustManager x509TrustManager = w2.c_2.t(sslParameters, X509TrustManager.class, "x509TrustManager");
        if (x509TrustManager != null) {
            return x509TrustManager;
        }
        return w2.c_2.t(sslParameters, X509TrustManager.class, "trustManager");
    }

    @Override
    public boolean d(SSLSocketFactory sslSocketFactory) {
        return this.sslSocketFactoryClass.isInstance(sslSocketFactory);
    }
}
