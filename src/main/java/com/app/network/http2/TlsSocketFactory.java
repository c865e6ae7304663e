/*
 * Wraps an SSLSocketFactory built from an SSLContext with an Android SSLSessionCache attached, and
 * falls back to the platform default factory if that setup throws. Every createSocket overload
 * delegates to that factory and then passes the new socket to enableSocketFeature, which
 * reflectively calls a one-argument boolean method with true on SSLSocket instances. The protocol
 * name and the reflected method names are decrypted at run time, so a wrong name shows up only as
 * a logged or printed NoSuchMethodException, not as a compile error.
 */
package com.app.network.http2;

import android.content.Context;
import android.net.SSLSessionCache;

import app.codec.CryptoHelper;
import com.app.live.StringDecryptor;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public final class TlsSocketFactory extends SSLSocketFactory {

    public final SSLSocketFactory delegate;

    public TlsSocketFactory(final Context context) {
        CryptoHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        SSLContext sslContext;
        SSLSocketFactory factory;
        try {
            sslContext = SSLContext.getInstance(CryptoHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            enableSessionCache(new SSLSessionCache(context), sslContext);
            factory = sslContext.getSocketFactory();
        } catch (Exception e) {
            // enableSessionCache catches its own reflection errors, so this fallback mainly covers
            // getInstance rejecting the protocol name; either way delegate is never left unset.
            factory = (SSLSocketFactory) SSLSocketFactory.getDefault();
        }
        delegate = factory;
    }

    // Reflectively invokes a method on the session cache, passing the cache and the context
    public static void enableSessionCache(SSLSessionCache sSLSessionCache, SSLContext sSLContext) {
        Method method;
        Class cls = sSLSessionCache.getClass();
        try {
            final String feature = CryptoHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            // The method must be public and take (SSLSessionCache, SSLContext); it is invoked on
            // the cache object with that same cache passed again as its first argument.
            method = cls.getMethod(feature, SSLSessionCache.class, SSLContext.class);
            method.invoke(sSLSessionCache, new Object[]{sSLSessionCache, sSLContext});
        } catch (NoSuchMethodException e) {
            // Reflection failures are logged and swallowed, so the context is still used, just
            // without the cache attached.
            com.ralviria.recordlib.service.util.ModuleLog.error(e);
        } catch (InvocationTargetException e2) {
            com.ralviria.recordlib.service.util.ModuleLog.error(e2);
        } catch (IllegalAccessException e3) {
            com.ralviria.recordlib.service.util.ModuleLog.error(e3);
        }
    }

    // Reflectively invokes a boolean setter with true on SSL sockets
    public static void enableSocketFeature(Socket socket) {
        // Non-SSL sockets are returned untouched; getMethod searches the runtime class, so public
        // setters that an implementation class adds beyond SSLSocket are also found.
        if (socket instanceof SSLSocket) {
            Class cls = socket.getClass();
            Method method = null;
            try {
                final String feature = CryptoHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                // Boolean.TYPE matches a primitive boolean parameter; Boolean.class would not find
                // it.
                method = cls.getMethod(feature, new Class[]{Boolean.TYPE});
                method.invoke(socket, new Object[]{Boolean.valueOf(true)});
            } catch (NoSuchMethodException e) {
                // Each failure is printed and ignored, so the caller still gets the socket, just
                // without the feature set.
                e.printStackTrace();
            } catch (IllegalAccessException e2) {
                e2.printStackTrace();
            } catch (IllegalArgumentException e3) {
                e3.printStackTrace();
            } catch (InvocationTargetException e4) {
                e4.printStackTrace();
            }
        }
    }

    @Override
    public final String[] getDefaultCipherSuites() {
        // Cipher suite queries pass straight through to the delegate with no filtering.
        return this.delegate.getDefaultCipherSuites();
    }

    @Override
    public final String[] getSupportedCipherSuites() {
        return this.delegate.getSupportedCipherSuites();
    }

    @Override
    public final Socket createSocket(Socket socket, String str, int i, boolean z) throws IOException {
        // Layers TLS over an already connected socket for host str and port i; z is the autoClose
        // flag for the underlying socket.
        socket = this.delegate.createSocket(socket, str, i, z);
        enableSocketFeature(socket);
        return socket;
    }

    @Override
    public final Socket createSocket(String str, int i) throws IOException {
        Socket createSocket = this.delegate.createSocket(str, i);
        enableSocketFeature(createSocket);
        return createSocket;
    }

    @Override
    public final Socket createSocket(String str, int i, InetAddress inetAddress, int i2) throws IOException {
        Socket createSocket = this.delegate.createSocket(str, i, inetAddress, i2);
        enableSocketFeature(createSocket);
        return createSocket;
    }

    @Override
    public final Socket createSocket(InetAddress inetAddress, int i) throws IOException {
        Socket createSocket = this.delegate.createSocket(inetAddress, i);
        enableSocketFeature(createSocket);
        return createSocket;
    }

    @Override
    public final Socket createSocket(InetAddress inetAddress, int i, InetAddress inetAddress2, int i2) throws IOException {
        Socket createSocket = this.delegate.createSocket(inetAddress, i, inetAddress2, i2);
        enableSocketFeature(createSocket);
        return createSocket;
    }
}
