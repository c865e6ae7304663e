/*
 * Rebuilds CountryInfoCache.countries by parsing an XML asset into StringFieldHolder entries, then
 * hands the caller a copy. The work runs under a lock on CountryInfoCache.class, and the shared
 * list is replaced before parsing starts. Any parse or I/O failure is printed and swallowed, so
 * the callback still fires with whatever entries were added before the failure, possibly none.
 */
package com.app.user.login.presenter;

import com.app.common.common.ResultCallback;
import com.app.common.resource.AssetLoader;
import com.app.live.StringDecryptor;
import payment.data.StringFieldHolder;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

class CountryInfoPresenter$1 implements Runnable {
    /**
     * Receives the copied list; it may be null, in which case the list is rebuilt but nobody is
     * told.
     */
    final /* synthetic */ ResultCallback val$asyncActionCallback;

    public CountryInfoPresenter$1(ResultCallback resultCallback) {
        this.val$asyncActionCallback = resultCallback;
    }

    @Override // java.lang.Runnable
    public void run() {
        ResultCallback resultCallback = this.val$asyncActionCallback;
        String str = CountryInfoCache.countryInfoPath;
        // Runs on the posted thread; two queued runs take turns here, and each one rebuilds the
        // list from scratch.
        synchronized (CountryInfoCache.class) {
            // Fresh list first, so entries from an earlier run are never mixed into this one.
            CountryInfoCache.countries = new ArrayList();
            InputStream iSOpen = AssetLoader.openAsset(CountryInfoCache.countryInfoPath);
            try {
                DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                // Keep external entities out of the parsed document where the parser supports it
                try {
                    factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                    factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                } catch (ParserConfigurationException ignored) {
                    // feature not supported by this parser
                }
                Element documentElement = factory.newDocumentBuilder().parse(iSOpen).getDocumentElement();
                // Takes only the first matching outer element and collects every matching child
                // beneath it; if the outer element is missing, item(0) is null and the resulting
                // exception lands in the last catch.
                NodeList elementsByTagName = ((Element) documentElement.getElementsByTagName(StringDecryptor.decrypt("", "")).item(0)).getElementsByTagName(StringDecryptor.decrypt("", ""));
                for (int i = 0; i < elementsByTagName.getLength(); i++) {
                    Element element = (Element) elementsByTagName.item(i);
                    StringFieldHolder stringFieldHolder = new StringFieldHolder();
                    // Each entry needs at least four matching children; the first four fill
                    // second, first, third and fourth in that order, and a shorter entry ends the
                    // loop through an exception.
                    stringFieldHolder.second = element.getElementsByTagName(StringDecryptor.decrypt("", "")).item(0).getTextContent();
                    stringFieldHolder.first = element.getElementsByTagName(StringDecryptor.decrypt("", "")).item(1).getTextContent();
                    stringFieldHolder.third = element.getElementsByTagName(StringDecryptor.decrypt("", "")).item(2).getTextContent();
                    stringFieldHolder.fourth = element.getElementsByTagName(StringDecryptor.decrypt("", "")).item(3).getTextContent();
                    CountryInfoCache.countries.add(stringFieldHolder);
                }
            } catch (ParserConfigurationException e) {
                e.printStackTrace();
            } catch (SAXException e2) {
                e2.printStackTrace();
            } catch (IOException e3) {
                e3.printStackTrace();
            } catch (Exception e4) {
                // Broad catch also covers the null-element and short-entry cases, which leaves the
                // list partly filled.
                e4.printStackTrace();
            }
            // The stream is closed after parsing whether or not parsing succeeded.
            if (iSOpen != null) {
                try {
                    iSOpen.close();
                } catch (IOException e5) {
                    e5.printStackTrace();
                }
            }
            if (resultCallback != null) {
                // Result code is 1 even after a failure; the clone keeps later rebuilds from
                // changing the list the caller holds.
                resultCallback.onResult(1, CountryInfoCache.countries.clone());
            }
        }
    }
}
