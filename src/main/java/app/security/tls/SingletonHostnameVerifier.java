package app.security.tls;

import org.conscrypt.ConscryptHostnameVerifier;

public final class SingletonHostnameVerifier implements ConscryptHostnameVerifier
{



    /**
     * The class declares no state, so this single shared instance serves every caller.
     */
    public static final SingletonHostnameVerifier INSTANCE = new SingletonHostnameVerifier();



}
