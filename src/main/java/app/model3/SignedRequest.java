/*
 * Mutable holder pairing a nonce, signature and token with an int timestamp, without any behaviour
 * of its own.
 */
package app.model3;

public final class SignedRequest {
    public String nonce;
    public String signature;
    public String token;
    public int timestamp;
}
