/*
 * Supplies the TLS pieces for network requests: one shared hostname verifier for every caller, and
 * a socket factory whose trust manager is built from a keystore asset chosen by the app's brand
 * string.
 */
package com.huawei.hms.framework.network.grs.ssl;

import android.content.Context;

import com.huawei.hms.framework.network.grs.GrsApp;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

import hostname.SslHostnameVerifier;
import ssl.KeyStoreTrustManager;
import ssl.TrustManagerSocketFactory;

public class GrsSslFactory {
    private static final HostnameVerifier HOSTNAME_VERIFIER = new SslHostnameVerifier();

    public static HostnameVerifier getHostnameVerifier() {
        return HOSTNAME_VERIFIER;
    }

    public static SSLSocketFactory getSslSocketFactory(Context context) {
        try {
            // The asset path is the brand string followed by grs_sp.bks; any I/O or TLS setup
            // failure is rethrown as AssertionError, so callers get an Error rather than a checked
            // exception.
            CharSequence brand = GrsApp.getInstance().getBrand("/");
            InputStream open = context.getAssets().open(brand + "grs_sp.bks");
            return new TrustManagerSocketFactory(new KeyStoreTrustManager(open, ""));
        } catch (IOException | NoSuchAlgorithmException | KeyManagementException e) {
            throw new AssertionError(e);
        }
    }
}
