/*
 * Message and code pair that defaults to an empty string and 0.
 */
package app.share2;

public final class StatusInfo {
    public String message = "";
    public int code = 0;
}
