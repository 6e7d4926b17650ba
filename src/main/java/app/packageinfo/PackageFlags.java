/*
 * Builds the PackageInfoFlags value that asks PackageManager to include signing certificate
 * information.
 */
package app.packageinfo;

import android.content.pm.PackageManager;

public final class PackageFlags {
    public static PackageManager.PackageInfoFlags signingCertificateFlags() {
        return PackageManager.PackageInfoFlags.of(PackageManager.GET_SIGNING_CERTIFICATES);
    }
}
