/*
 * Splits a URL string into scheme, host, port and path, and rebuilds a URL string from those
 * parts. The constructor fills the public fields. toUrl gives null whenever hasNoHost holds, so a
 * null, empty or unparsable input ends in null.
 */
package com.im.imhttp;

import com.app.live.StringDecryptor;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;

public final class ParsedUrl{

    public String scheme = null;
    public String host = null;
    public int port = 0;
    public String path = null;

    public ParsedUrl(String url){
        if(null == url || url.isEmpty()){
            return;
        }
        // Any failure from the URL parse or the URI conversion is only printed, which leaves uri
        // null and every field at its initial value.
        URI uri = null;
        try{
            uri = new URL(url).toURI();
        }catch(MalformedURLException e){
            e.printStackTrace();
        }catch(URISyntaxException e){
            e.printStackTrace();
        }catch(Exception e){
            e.printStackTrace();
        }catch(Throwable e){
            e.printStackTrace();
        }
        if(null != uri){
            scheme = uri.getScheme();
            host = uri.getHost();
            // URI reports -1 when the URL names no port, so toUrl leaves it out. A URL ending in
            // host:8080 keeps 8080 and gets ":8080" back.
            port = uri.getPort();
            path = uri.getPath();
            url.split(StringDecryptor.decrypt("", ""));
        }
    }

    public final String toUrl(){
        if(hasNoHost()){
            return null;
        }
        StringBuilder urlSB = new StringBuilder();
        // A null scheme, or one that does not equal the StringDecryptor string ignoring case,
        // takes the first prefix. Only a match takes the second.
        if(null == scheme || !StringDecryptor.decrypt("", "").equalsIgnoreCase(scheme)){
            urlSB.append(StringDecryptor.decrypt("", ""));
        }else{
            urlSB.append(StringDecryptor.decrypt("", ""));
        }
        urlSB.append(host);
        // the default port 80 is left out
        if(port > 0 && 80 != port){
            urlSB.append(':');
            urlSB.append("" + port);
        }
        if(null != path){
            urlSB.append(path);
        }
        return urlSB.toString();
    }

    public final boolean hasNoHost(){
        return (null == host || host.isEmpty());
    }

}
