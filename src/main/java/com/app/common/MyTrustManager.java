/*
 * Wraps a platform X509TrustManager, forwarding client checks and accepted issuers to it and
 * adding extra steps to server checks. The two-argument server check rejects a null or empty
 * chain, or any certificate outside its validity period, with IllegalArgumentException. It then
 * accepts the chain as soon as any chain certificate verifies against the public key of an entry
 * in pinnedCertificates, and otherwise defers to the delegate. The three-argument variant takes a
 * host, skips those extra steps and calls a matching three-argument method on the delegate by
 * reflection, falling back to the delegate's two-argument check.
 */
package com.app.common;

import app.codec.CryptoHelper;

import com.app.live.StringDecryptor;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.PublicKey;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import javax.net.ssl.X509TrustManager;

/**
 * 证书信任管理器
 */
public class MyTrustManager implements X509TrustManager {

    public final X509TrustManager delegate;
    /**
     * Raw list whose elements are cast to X509Certificate when read; the constructor creates it
     * empty.
     */
    public final ArrayList pinnedCertificates;

    public MyTrustManager(X509TrustManager defaultTrustManager) {
        this.pinnedCertificates = new ArrayList();
        this.delegate = defaultTrustManager;
        try {
            CertificateFactory.getInstance(CryptoHelper.decrypt(StringDecryptor.decode("", ""), StringDecryptor.decode("", "")));
        } catch (CertificateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        this.delegate.checkClientTrusted(chain, authType);
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        return this.delegate.getAcceptedIssuers();
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // These checks throw IllegalArgumentException, not CertificateException, so callers that
        // catch only CertificateException will not handle them.
        if (chain == null) {
            throw new IllegalArgumentException(CryptoHelper.decrypt(StringDecryptor.decode("", ""), StringDecryptor.decode("", "")));
        }
        if (chain.length <= 0) {
            throw new IllegalArgumentException(CryptoHelper.decrypt(StringDecryptor.decode("", ""), StringDecryptor.decode("", "")));
        }
        for (X509Certificate x509Certificate : chain) {
            try {
                // checkValidity compares against the current time. Any failure, expired or not yet
                // valid, is rethrown as IllegalArgumentException, so one bad certificate rejects
                // the whole chain before pinning is checked.
                x509Certificate.checkValidity();
            } catch (Exception e) {
                throw new IllegalArgumentException(CryptoHelper.decrypt(StringDecryptor.decode("", ""), StringDecryptor.decode("", "")));
            }
        }
        // Each chain certificate is tried against each pinned key, and the first successful verify
        // returns at once without consulting the delegate. Verify failures are printed and the
        // search continues; with an empty pinned list both loops do nothing.
        for (X509Certificate x509Certificate2 : chain) {
            Iterator it = this.pinnedCertificates.iterator();
            while (it.hasNext()) {
                PublicKey publicKey = ((X509Certificate) it.next()).getPublicKey();
                try {
                    x509Certificate2.verify(publicKey);
                    CryptoHelper.decrypt(StringDecryptor.decode("", ""), StringDecryptor.decode("", ""));
                    CryptoHelper.decrypt(StringDecryptor.decode("", ""), StringDecryptor.decode("", ""));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        try {
            // Reached only when no pinned key verified any chain certificate; the delegate's
            // exception is rethrown unchanged.
            this.delegate.checkServerTrusted(chain, authType);
        } catch (Exception exc) {
            CryptoHelper.decrypt(StringDecryptor.decode("", ""), StringDecryptor.decode("", ""));
            CryptoHelper.decrypt(StringDecryptor.decode("", ""), StringDecryptor.decode("", ""));
            throw exc;
        }
    }

    public void checkServerTrusted(X509Certificate[] chain, String authType, String host) throws CertificateException {
        try {
            CryptoHelper.decrypt(StringDecryptor.decode("", ""), StringDecryptor.decode("", ""));
            CryptoHelper.decrypt(StringDecryptor.decode("", ""), StringDecryptor.decode("", ""));
            Objects.toString(this.delegate);
            // 优先调用委托对象的三参数校验方法，不存在时回退到两参数版本
            Method checkServerTrusted = this.delegate.getClass().getMethod(CryptoHelper.decrypt(StringDecryptor.decode("", ""), StringDecryptor.decode("", "")), X509Certificate[].class, String.class, String.class);
            Object[] objArr = new Object[3];
            objArr[0] = chain;
            objArr[1] = authType;
            objArr[2] = host;
            // invoke wraps anything the delegate throws in InvocationTargetException, which is
            // unwrapped below.
            checkServerTrusted.invoke(this.delegate, objArr);
        } catch (NoSuchMethodException e) {
            // With no three-argument method on the delegate, the host is dropped and the standard
            // two-argument check runs.
            this.delegate.checkServerTrusted(chain, authType);
        } catch (IllegalAccessException e) {
            throw new CertificateException(e);
        } catch (InvocationTargetException e) {
            // The cause is unwrapped so a CertificateException from the delegate reaches the
            // caller as it is. Any other cause is wrapped in a new CertificateException.
            Throwable cause = e.getCause();
            CryptoHelper.decrypt(StringDecryptor.decode("", ""), StringDecryptor.decode("", ""));
            CryptoHelper.decrypt(StringDecryptor.decode("", ""), StringDecryptor.decode("", ""));
            CryptoHelper.decrypt(StringDecryptor.decode("", ""), StringDecryptor.decode("", ""));
            CryptoHelper.decrypt(StringDecryptor.decode("", ""), StringDecryptor.decode("", ""));
            Objects.toString(cause);
            cause.printStackTrace();
            if (cause instanceof CertificateException) {
                throw ((CertificateException) cause);
            }
            throw new CertificateException(cause);
        }
    }

}
