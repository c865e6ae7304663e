package app.feed;

/**
 * The answer to the host's single-boost update (BagHttpMessage type 19): the server's code and the value its data
 * carries (1 when the update took).
 */
public final class BoostResponse {
    public int code;
    public int value;
}
