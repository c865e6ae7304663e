package giftshow;

/** The outcome of one gift show: code 0 when it played to its end. */
public class ShowResult {
    public int code;
}
