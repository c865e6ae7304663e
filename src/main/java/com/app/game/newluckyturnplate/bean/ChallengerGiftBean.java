package com.app.game.newluckyturnplate.bean;

import java.util.List;

/** The challenger gift of the lucky turntable, as its spin answer gives it (MultiTypeResponseMessage kind 5). */
public class ChallengerGiftBean {
    public List<String> tips;
    public int currentCount;
    public int targetCount;
    public String title;
    public String iconUrl;
    public String description;
}
