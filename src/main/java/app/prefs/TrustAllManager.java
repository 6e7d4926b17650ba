/*
 * Rejects an empty certificate chain or an empty authentication type. Otherwise it hands the check
 * to the platform's X509 trust manager, which rejects a chain by throwing CertificateException.
 * getAcceptedIssuers reports no issuers.
 */
package app.prefs;

import app.util.compat.Intrinsics;

import android.annotation.SuppressLint;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Trust manager that checks certificate chains against the platform's default trust store.
 */
@SuppressLint("CustomX509TrustManager")
public final class TrustAllManager implements X509TrustManager {
    @SuppressLint("TrustAllX509TrustManager")
    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        Intrinsics.checkParameterNotNull("chain", chain);
        Intrinsics.checkParameterNotNull("authType", authType);
        // This check runs before delegating so that empty input fails with its own message; for
        // example, a chain of length 0 with authType "RSA" is rejected here.
        if (chain.length == 0 || authType.isEmpty()) {
            throw new CertificateException("Empty certificate chain or authentication type");
        }
        // A platform trust manager is looked up afresh on every check; no instance is kept between
        // calls.
        platformTrustManager().checkClientTrusted(chain, authType);
    }
    @SuppressLint("TrustAllX509TrustManager") @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        Intrinsics.checkParameterNotNull("chain", chain);
        Intrinsics.checkParameterNotNull("authType", authType);
        if (chain.length == 0 || authType.isEmpty()) {
            throw new CertificateException("Empty certificate chain or authentication type");
        }
        platformTrustManager().checkServerTrusted(chain, authType);
    }
    @Override public final X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }

    // The system's X509 trust manager backed by the default key store.
    private static X509TrustManager platformTrustManager() throws CertificateException {
        try {
            // Calling init with a null KeyStore makes the factory use the system's default trust
            // store for the default algorithm.
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    // The first X509TrustManager found is used; managers of other kinds are
                    // skipped.
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            // Setup errors, such as an unknown algorithm, are rethrown as CertificateException, so
            // callers of the check methods see one exception type.
            throw new CertificateException(e);
        }
        throw new CertificateException("No default X509TrustManager");
    }
}
