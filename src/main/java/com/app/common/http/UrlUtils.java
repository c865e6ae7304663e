/*
 * Classifies a URL's scheme by its leading letters and resolves a relative URL against a base.
 * schemeType yields the code that resolveUrl takes as relative_url_type: 0 for relative, 1 and 5
 * for http and https, and 2 to 4 for other schemes. resolveUrl returns absolute URLs trimmed and
 * passes codes 2 to 4 and unknown codes through unchanged. For relative URLs it builds a directory
 * from the base and joins the two with one slash.
 */
package com.app.common.http;

import app.codec.CryptoHelper;
import com.app.live.StringDecryptor;

public final class UrlUtils {
    /**
     * Returns null for an empty relative_url, and the untouched input when either the URL or the
     * base is only whitespace. Any exception, including one from a null relative_url, makes it
     * return an empty string.
     */
    public static String resolveUrl(String relative_url, short relative_url_type, String base_url) {
        boolean is_absolute;
        if (relative_url_type == 0) {
            is_absolute = false;
        } else if (relative_url_type == 1 || relative_url_type == 5) {
            // http or https
            is_absolute = true;
        } else {
            // other schemes are returned unchanged
            return relative_url;
        }

        try {
            if (relative_url.length() > 0) {
                String url = relative_url.trim();
                if (url != null && url.length() > 0) {
                    // cut query string from base url
                    String base;
                    if (base_url != null && base_url.length() > 0) {
                        base = base_url.trim();
                        if (base == null || base.length() <= 0) {
                            return relative_url;
                        }
                        // A '?' at index 0 is kept, since only idx_q > 0 cuts the base.
                        int idx_q = base.indexOf('?');
                        if (idx_q > 0) {
                            base = base.substring(0, idx_q);
                        }
                    } else {
                        base = "";
                    }

                    if (!is_absolute) {
                        int idx_host_start = 0;
                        // base.substring(0, 4) throws for a base shorter than four characters,
                        // including the empty one set above, so such calls return an empty string.
                        // A match starts the host search at index 8.
                        if (base.substring(0, 4).toLowerCase().compareTo(CryptoHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 0) {
                            idx_host_start = 8;
                        }

                        // find the end of the domain name
                        int idx_dom_end = 0;
                        // With idx_host_start 0 and base 'a.com/x/y.html', the domain ends at the
                        // '/' at index 5 and the last '/' is at 7, giving 'a.com' and the
                        // directory 'a.com/x'. No slash, or a slash only at index 0, makes the
                        // whole base the domain.
                        if (idx_host_start > 0)
                            idx_dom_end = base.indexOf('/', idx_host_start);
                        else
                            idx_dom_end = base.indexOf('/', 0);
                        if (idx_dom_end <= 0)
                            idx_dom_end = base.length();

                        // end of the directory part of the base path
                        int idx_path_end = base.lastIndexOf('/');
                        // A last slash that lies before the host start, such as one of the
                        // scheme's own slashes, makes the whole base the directory.
                        if (idx_path_end < idx_host_start)
                            idx_path_end = base.length();

                        String url_dir = "";
                        if (url.length() > 0 && url.charAt(0) == '/') {
                            // absolute path on same host
                            url_dir = base.substring(0, idx_dom_end);
                        } else if (url.length() <= 0 || url.charAt(0) == '.') {
                            // count and strip matching three-character prefixes
                            int cross_dir = -1;
                            int cmp = 0;
                            // Only a url longer than three characters is compared, so a url that
                            // is just the three-character prefix is never stripped. Each strip
                            // adds one to cross_dir.
                            while (cmp == 0) {
                                cross_dir++;
                                if (url.length() > 3) {
                                    cmp = url.substring(0, 3).compareTo(CryptoHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                    if (cmp == 0) {
                                        url = url.substring(3, url.length());
                                    }
                                } else {
                                    cmp = -1;
                                }
                            }

                            url_dir = base.substring(0, idx_path_end);
                            // go back up one directory per stripped prefix
                            while (cross_dir > 0) {
                                int idx_this_dir_end = url_dir.lastIndexOf('/');
                                if (idx_this_dir_end > 0) {
                                    String last_dir = url_dir.substring(0, idx_this_dir_end);
                                    url_dir = last_dir;
                                }
                                cross_dir--;
                            }
                        } else {
                            // base directory up to the last slash
                            url_dir = base.substring(0, idx_path_end);
                        }

                        // Joins with exactly one slash: 'a.com/x' plus 'b.png' gives
                        // 'a.com/x/b.png', and a directory ending in '/' joined with '/b.png'
                        // loses the doubled slash.
                        if (url.charAt(0) != '/' && url_dir.charAt(url_dir.length() - 1) != '/') {
                            return url_dir + "/" + url;
                        } else if (url.charAt(0) == '/' && url_dir.charAt(url_dir.length() - 1) == '/') {
                            // we don't like double slash
                            return url_dir + url.substring(1, url.length());
                        } else {
                            return url_dir + url;
                        }
                    } else {
                        // Absolute URLs come back trimmed, and the base is not used.
                        return url;
                    }
                } else {
                    return relative_url;
                }
            } else {
                return null;
            }
        } catch (Exception e) {
            return "";
        }
    }

    public static short schemeType(String url){
        char t[] = url.trim().toCharArray();
        if( (t[0]=='h'||t[0]=='H') && (t[1]=='t'||t[1]=='T') && (t[2]=='t'||t[2]=='T') && (t[3]=='p'||t[3]=='P') ){
            // http or https
            if(t[4]== 's'||t[4]== 'S'){
                // is https
                return 5;
            }else{
                // http
                return 1;
            }
        }else if((t[0]=='w'||t[0]=='W' ) && (t[1]=='t'||t[1]=='T') && (t[2]=='a'||t[2]=='A') && (t[3]=='i'||t[3]=='I')){
            return 2;
        }else if((t[0]=='m'||t[0]=='M' ) && (t[1]=='a'||t[1]=='A') && (t[2]=='i'||t[2]=='I') && (t[3]=='l'||t[3]=='L') && (t[4]=='t'||t[4]=='T') && (t[5]=='o'||t[5]=='O')){
            return 3;
        }else if((t[0]=='j'||t[0]=='J' ) && (t[1]=='a'||t[1]=='A') && (t[2]=='v'||t[2]=='V') && (t[3]=='a'||t[3]=='A')&& (t[4]=='s'||t[4]=='S')&& (t[5]=='c'||t[5]=='C')&& (t[6]=='r'||t[6]=='R')&& (t[7]=='i'||t[7]=='I')&& (t[8]=='p'||t[8]=='P')&& (t[9]=='t'||t[9]=='T')){
            return 4;
        }else{
            return 0;
        }
    }
}
