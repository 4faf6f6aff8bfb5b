package app.security.tls;

import java.security.cert.X509Certificate;
import javax.net.ssl.SSLSession;
import okhttp3.internal.tls.OkHostnameVerifier;
import org.conscrypt.ConscryptHostnameVerifier;

public final class SingletonHostnameVerifier implements ConscryptHostnameVerifier
{



    /**
     * The class declares no state, so this single shared instance serves every caller.
     */
    public static final SingletonHostnameVerifier INSTANCE = new SingletonHostnameVerifier();

    /**
     * The host must match the peer's leaf certificate, as OkHttp's own verifier checks it.
     */
    @Override
    public boolean verify(X509Certificate[] certs, String hostname, SSLSession session) {
        return certs != null && certs.length > 0 && OkHostnameVerifier.INSTANCE.verify(hostname, certs[0]);
    }

}
