/*
 * Parses a URL, absolute or relative, into its parts and an ordered multimap of query parameters,
 * lets callers replace parameter values, and rebuilds the text in toString. The constructor tells
 * absolute from relative by a pattern match, parses relative input with extra text in front and
 * trims the path back afterwards. It then splits the query itself, so repeated names keep their
 * order. Parsed values are stored as they appear, while values set through setParam or setParams
 * are URL-encoded with the charset, so toString writes both kinds without further encoding. The
 * static appendParam and normalize helpers each parse and rebuild through one or more instances.
 */
package com.app.live.utils;

import android.text.TextUtils;

import com.app.anchor.subscription.bean.AppendHelper;
import com.app.live.StringDecryptor;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import codec.TextDecoder;

public final class UrlBuilder {
    /**
     * Fixed at construction and checked with Charset.isSupported; encodeValue uses it for new
     * values, and appendParam uses it to decode a nested URL.
     */
    public final String charset;
    /**
     * Maps each name to its values in first-seen order, which toString follows; a name that occurs
     * twice gets a two-element list.
     */
    public LinkedHashMap<String, List<String>> queryParams;
    public final String path;
    /**
     * Raw query as reported by java.net.URL, kept for reading only; toString rebuilds the query
     * from queryParams instead.
     */
    public final String query;
    public String protocol;
    public String host;
    /**
     * Null when the URL gives no explicit port, so toString writes no port part.
     */
    public Integer port;
    public String userInfo;
    /**
     * False for input that fails the absolute-URL pattern; then protocol, host, port and userInfo
     * stay null, and toString writes only path and query.
     */
    public boolean absolute;

    public UrlBuilder(final String url) throws MalformedURLException {
        String input = TextDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        this.queryParams = new LinkedHashMap<String, List<String>>();
        this.absolute = true;
        // A null url throws IllegalArgumentException here, before any parsing.
        requireNotNull(url, TextDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")));
        // An unsupported charset name throws IllegalArgumentException with the name appended to
        // the message.
        if (!Charset.isSupported(input)) {
            throw new IllegalArgumentException(TextDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")).concat(input));
        }
        URL urlObj;
        if (url.matches(TextDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")))) {
            absolute = true;
            urlObj = new URL(url);
        } else {
            absolute = false;
            // relative input gets a placeholder prefix so java.net.URL can parse it
            StringBuilder builder = new StringBuilder();
            AppendHelper.appendDecoded("", "", StringDecryptor.decrypt("", ""), builder);
            // The extra text is prepended only when the input does not already start with it, so
            // it is never doubled.
            urlObj = new URL(builder.append(url.startsWith(TextDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))) ? url
                    : TextDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")).concat(url)).toString());
        }
        charset = input;
        if (absolute) {
            protocol = urlObj.getProtocol();
            host = urlObj.getHost();
            int port = urlObj.getPort();
            // java.net.URL reports -1 for a missing port, which is stored as null.
            this.port = ((port == -1) ? null : Integer.valueOf(port));
            path = urlObj.getPath();
            userInfo = urlObj.getUserInfo();
        } else {
            // Whether the input began with the prepended text decides if the parsed path is kept
            // whole or loses its first character.
            if (url.startsWith(TextDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")))) {
                path = urlObj.getPath();
            } else {
                path = urlObj.getPath().substring(1);
            }
        }
        query = urlObj.getQuery();
        // The query text comes from the original url, not from urlObj, starting one character
        // after the first match of the delimiter; no match gives an empty string and no
        // parameters.
        final String queryString = substringAfter(url, TextDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")));
        final LinkedHashMap<String, List<String>> queryParams = new LinkedHashMap<String, List<String>>();
        // Whitespace-only query text is treated as empty.
        if (queryString != null && queryString.trim().length() != 0) {
            for (final String param : queryString.split(TextDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")))) {
                final int indexOfEquals = param.indexOf(TextDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                String name;
                // A piece without the name-value separator gets the empty name and, because
                // substringAfter returns an empty string on no match, an empty value; e.g. a bare
                // piece adds "" to the list under "".
                if (indexOfEquals == -1) {
                    name = "";
                } else {
                    name = param.substring(0, indexOfEquals);
                }
                String value = substringAfter(param, TextDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                // Values are added in order without decoding, so repeated names accumulate in one
                // list.
                getOrCreateValues(name, queryParams).add(value);
            }
        }
        // The map is built locally and assigned only once parsing is done, replacing the one
        // created at the start.
        this.queryParams = queryParams;
    }

    /**
     * Sets key to defaultString and returns the rebuilt URL, or an empty string for null or empty
     * input or on any exception, which is printed. When a particular parameter holds a nested URL,
     * that value is decoded with the outer charset, parsed, given the key and rebuilt. It is then
     * written back, encoded again, as that parameter's single value; otherwise the key is set on
     * the outer URL itself.
     */
    public static String appendParam(String path, final String key, final String defaultString) {
        String result = "";
        if (path != null && !path.isEmpty()) {
            try {
                final UrlBuilder pathBuilder = new UrlBuilder(path);
                final String nestedUrl = pathBuilder.getFirstParam(TextDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                if (!TextUtils.isEmpty(nestedUrl)) {
                    requireNotNull(nestedUrl, TextDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                    String variableStr = nestedUrl;
                    try {
                        if (pathBuilder.charset != null) {
                            variableStr = URLDecoder.decode(variableStr, pathBuilder.charset);
                        }
                    } catch (UnsupportedEncodingException e) {
                        // The wrapping RuntimeException is caught by the outer catch, so the
                        // caller gets an empty string.
                        throw new RuntimeException(e);
                    }
                    final UrlBuilder variableBuilder = new UrlBuilder(variableStr);
                    variableBuilder.setParam(key, defaultString);
                    path = variableBuilder.toString();
                    pathBuilder.setParams(TextDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), path);
                } else {
                    pathBuilder.setParam(key, defaultString);
                }
                result = pathBuilder.toString();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Returns normally for a non-null object; otherwise throws IllegalArgumentException with
     * message plus a fixed suffix.
     */
    public static void requireNotNull(Object object, String message) {
        if (object == null) {
            throw new IllegalArgumentException(message.concat(TextDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))));
        }
    }


    /**
     * Returns the existing values for {@code key} in {@code map} or creates a new list, puts it in
     * {@code map}, and returns it, if there are no existing values.
     *
     * @param key the non-{@code null} map key.
     * @param map the map from which to get the values.
     * @return the list of values for {@code key} in {@code map}.
     */
    public static List<String> getOrCreateValues(String key, Map<String, List<String>> map) {
        requireNotNull(key, TextDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")));
        List<String> values = map.get(key);
        // The new list is stored in the map before it is returned, so clearing or adding to the
        // returned list changes the map directly; setParam and setParams rely on this.
        if (values == null) {
            values = new ArrayList<String>();
            map.put(key, values);
        }
        return values;
    }

    /**
     * Round-trips a URL through the parser and toString; null, empty or unparsable input gives an
     * empty string. Parameter order and parsed values are kept as they were.
     */
    public static String normalize(String url) {
        String normalizeUrl = "";
        if (url != null && !url.isEmpty()) {
            try {
                normalizeUrl = new UrlBuilder(url).toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return normalizeUrl;
    }

    /**
     * Returns the text starting one character past the first match of delim, so it begins right
     * after a one-character delimiter; e.g. "a?b?c" with "?" gives "b?c". No match gives an empty
     * string, not null.
     */
    public static String substringAfter(String str, String delim) {
        final int delimImplIndex = str.indexOf(delim);
        if (delimImplIndex == -1) {
            return "";
        }
        return str.substring(delimImplIndex + 1);
    }

    /**
     * Replaces every value under key with the single encoded value, creating the entry if absent;
     * a new key goes last in the order, while an existing key keeps its place. A null value throws
     * from encodeValue after the list has already been cleared.
     */
    public final void setParam(final String key, final String value) {
        final List<String> values = Arrays.asList(value);
        final List<String> list = getOrCreateValues(key, queryParams);
        list.clear();
        for (final String v : values) {
            list.add(encodeValue(v));
        }
    }

    public final String encodeValue(final String value) {
        requireNotNull(value, TextDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")));
        try {
            // With a null charset the value is returned unencoded.
            return (charset != null) ? URLEncoder.encode(value, charset) : value;
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the first value of the query parameter named {@code key}.
     *
     * @param key the name of the query parameter. Case matters.
     * @return the first value or {@code null}.
     */
    public final String getFirstParam(final String key) {
        TextDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        // A missing name gives null; a name whose list is empty makes list.get(0) throw
        // IndexOutOfBoundsException.
        final List<String> list = queryParams.get(key);
        final String s = (list == null) ? null : list.get(0);
        return (s != null) ? s : null;
    }

    public final void setParams(final String key, final String... values) {
        TextDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        // An empty values array throws before anything is changed, so the existing values survive.
        if (values.length == 0) {
            throw new IllegalArgumentException(TextDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
        }
        final List<String> list = getOrCreateValues(key, queryParams);
        list.clear();
        for (final String s : values) {
            list.add(encodeValue(s));
        }
    }

    @Override
    public final String toString() {
        // Each leading part is written only when set, so a relative URL comes out as path plus
        // query.
        final StringBuilder builder = new StringBuilder();
        if (protocol != null) {
            builder.append(protocol);
            AppendHelper.appendDecoded("", "", StringDecryptor.decrypt("", ""), builder);
        }
        if (userInfo != null) {
            builder.append(userInfo);
            AppendHelper.appendDecoded("", "", StringDecryptor.decrypt("", ""), builder);
        }
        if (host != null) {
            builder.append(host);
        }
        if (port != null) {
            builder.append(TextDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            builder.append(port);
        }
        builder.append(path);
        String queryString;
        if (queryParams.isEmpty()) {
            queryString = "";
        } else {
            final StringBuilder b = new StringBuilder();
            // Pairs follow queryParams insertion order, with a separator between pairs but not
            // before the first, and each value is written as stored.
            for (final String name : queryParams.keySet()) {
                for (final String value : queryParams.get(name)) {
                    if (b.length() > 0) {
                        AppendHelper.appendDecoded("", "", StringDecryptor.decrypt("", ""), b);
                    }
                    b.append(name);
                    AppendHelper.appendDecodedWith("", "", StringDecryptor.decrypt("", ""), b, value);
                }
            }
            queryString = b.toString();
        }
        // Whitespace-only query text is not written, so a URL without parameters gets no query
        // part.
        if (queryString != null && queryString.trim().length() > 0) {
            AppendHelper.appendDecodedWith("", "", StringDecryptor.decrypt("", ""), builder, queryString);
        }
        return builder.toString();
    }
}
