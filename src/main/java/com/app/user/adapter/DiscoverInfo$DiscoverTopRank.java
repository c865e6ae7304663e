/*
 * Plain holder of three public strings for follower, receiver and sender heads.
 */
package com.app.user.adapter;

public class DiscoverInfo$DiscoverTopRank {
    public String followerHead;
    public String receiverHead;
    public String senderHead;
}
