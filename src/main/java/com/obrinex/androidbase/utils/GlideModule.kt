/*
 * Registers an app-wide Glide module that loads image URLs through an OkHttp client. The client
 * gets a TLS socket factory built from the platform's default trust managers. If that setup
 * throws, the exception is swallowed and the builder is left without a custom socket factory. The
 * built client's loader then replaces Glide's default GlideUrl-to-InputStream loader.
 */
package com.obrinex.androidbase.utils

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import okhttp3.OkHttpClient
import java.io.InputStream
import java.security.KeyStore
import java.security.SecureRandom
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

@com.bumptech.glide.annotation.GlideModule
class GlideModule : AppGlideModule() {
    override fun registerComponents(
        context: Context,
        glide: Glide,
        registry: Registry
    ) {
        // Creating the client
        val okHttpBuilder = OkHttpClient.Builder()
        okHttpBuilder.apply {
            try {
                // Platform default trust managers
                val trustManagerFactory: TrustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                // A null KeyStore initialises the factory with the system's default trusted
                // certificates.
                trustManagerFactory.init(null as KeyStore?)
                val trustManagers: Array<TrustManager> = trustManagerFactory.trustManagers

                val sslContext: SSLContext = SSLContext.getInstance("TLS")
                sslContext.init(null, trustManagers, java.security.SecureRandom())
                val socketFactory: SSLSocketFactory = sslContext.socketFactory

                // The first trust manager is cast to X509TrustManager; if the cast fails, it
                // throws and is caught below.
                sslSocketFactory(socketFactory, trustManagers[0] as X509TrustManager)
            } catch (_: Exception) {
            }
        }

        val okHttpClient: OkHttpClient =
            okHttpBuilder.build()

        registry.replace(
            GlideUrl::class.java,
            InputStream::class.java,
            OkHttpUrlLoader.Factory(okHttpClient)
        )
    }
}
