/*
 * Configures TLS sockets and related platform checks on newer Android. Socket setup and protocol
 * reading go to the first entry of c whose b(socket) check accepts the socket. Cleartext policy,
 * close-leak warnings and trust-manager wrapping use platform APIs, and fall back to the m_2
 * versions when the API level or the trust manager rules them out.
 */
package Da

import android.annotation.SuppressLint
import android.net.http.X509TrustManagerExtensions
import android.os.Build
import android.security.NetworkSecurityPolicy
import android.util.CloseGuard
import javax.net.ssl.SSLSocket
import javax.net.ssl.X509TrustManager
import ta.B_2

class e_2 : m_2() {
    /**
     * Entries are tried in this order, and only those whose a() check passes are kept. The first
     * entry exists only on API 29+ when m_2.a_2.c() holds.
     */
    @JvmField
    val c: ArrayList<Ea.l_2> = listOfNotNull<Ea.l_2>(
        if (m_2.a_2.c() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) Ea.c_2() else null,
        Ea.k_2(Ea.h_2.e),
        Ea.k_2(Ea.j_2.a),
        Ea.k_2(Ea.i_2.a)
    ).filterTo(ArrayList()) { it.a() }

    companion object {
        @JvmField
        val d: Boolean = m_2.a_2.c() && Build.VERSION.SDK_INT >= 29
    }


    override fun d(
        socket: SSLSocket,
        hostname: String?,
        protocols: List<B_2>,
    ) {
        // No TLS extensions if the socket class is custom.
        c.find { it.b(socket) }?.d(socket, hostname, protocols)
    }

    override fun f(socket: SSLSocket): String? {
        // Returns null when no entry accepts the socket.
        return c.find { it.b(socket) }?.c(socket)
    }


    override fun g(): Any? {
        // On API 30+ the result is a d_2.b() object already passed to Da.a_2.c; the value is later
        // handed back to j as closeGuard.
        return if (Build.VERSION.SDK_INT >= 30) {
            d_2.b().apply { Da.a_2.c(this) }
        } else {
            super.g()
        }
    }

    @SuppressLint("NewApi")
    override fun h(hostname: String): Boolean {
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname)
    }

    override fun j(message: String, closeGuard: Any?) {
        if (Build.VERSION.SDK_INT >= 30) {
            (closeGuard as CloseGuard).warnIfOpen()
        } else {
            super.j(message, closeGuard)
        }
    }

    override fun b(trustManager: X509TrustManager): Ha.c_2 {

        // The X509TrustManagerExtensions constructor throws IllegalArgumentException for a trust
        // manager it cannot wrap, and that case falls back to super.b.
        val extensions = try {
            X509TrustManagerExtensions(trustManager)
        } catch (_: IllegalArgumentException) {
            null
        }

        return extensions?.let { Ea.d_2(trustManager, it) }
            ?: super.b(trustManager)
    }


}
