package com.torrovex.cmvideo.chat.gift.bag;

public class GiftBagItemBean {

}
