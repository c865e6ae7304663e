/*
 * Immutable record of a user's uid, nickname, face, price, source, free type and free seconds,
 * each set once in the constructor.
 */
package com.misatec.net;

public class VirtualCallMessage$VirtualCallResult{
    public final String uid;
    public final String nickname;
    public final String face;
    public final int price;
    public final int userSource;
    public final int freeSecond;
    public final String freeType;

    /**
     * The arguments put freeType before freeSecond, the reverse of the field order, so callers
     * must pass the string sixth and the int seventh.
     */
    public VirtualCallMessage$VirtualCallResult(String uid, String nickname, String face, int price, int userSource, String freeType, int freeSecond) {
        this.uid = uid;
        this.nickname = nickname;
        this.face = face;
        this.price = price;
        this.userSource = userSource;
        this.freeType = freeType;
        this.freeSecond = freeSecond;
    }
}
