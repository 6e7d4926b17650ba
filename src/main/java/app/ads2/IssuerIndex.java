/*
 * Indexes CA certificates by subject name so that a certificate's issuer can be found by name and
 * then confirmed by signature. The constructor groups the certificates into insertion-ordered sets
 * keyed by subject principal. findByIssuerAndSignature looks up the set for the certificate's
 * issuer principal and returns the first member whose public key verifies the certificate, or
 * null. Equality and hash code depend only on that map.
 */
package app.ads2;

import app.util.compat.Intrinsics;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

import okhttp3.internal.tls.TrustRootIndex;

public final class IssuerIndex implements TrustRootIndex {
    public final LinkedHashMap issuers;

    public IssuerIndex(X509Certificate... certificates) {
        Intrinsics.requireParameter("caCerts", certificates);
        LinkedHashMap map = new LinkedHashMap<>();
        for (X509Certificate certificate : certificates) {
            X500Principal principal = certificate.getSubjectX500Principal();
            Intrinsics.checkValue("getSubjectX500Principal(...)", principal);
            // Several certificates can share one subject, so each key holds a set; an equal
            // certificate given twice is stored once.
            Set set = (Set) map.get(principal);
            if (set == null) {
                set = new LinkedHashSet();
                map.put(principal, set);
            }
            set.add(certificate);
        }
        this.issuers = map;
    }

    @Override // TrustRootIndex
    public final X509Certificate findByIssuerAndSignature(X509Certificate cert) {
        X500Principal issuer = cert.getIssuerX500Principal();
        Object next = null;
        Set set = (Set) this.issuers.get(issuer);
        if (set == null) {
            return null;
        }
        for (Object object : set) {
            Object candidate = object;
            try {
                // verify throws when the signature does not match the candidate key, so the first
                // key that passes wins, in constructor argument order.
                cert.verify(((X509Certificate) object).getPublicKey());
                next = candidate;
                break;
            } catch (Exception e) {
                // not signed by this candidate; try the next one
            }
        }
        return (X509Certificate) next;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this || ((obj instanceof IssuerIndex) && Intrinsics.areEqual(((IssuerIndex) obj).issuers, this.issuers));
    }

    @Override
    public final int hashCode() {
        return this.issuers.hashCode();
    }
}
