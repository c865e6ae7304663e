package com.torrovex.video.chat.presenter.norvilor.bean;

/**
 * One award of the weekly list (WeeklyAwardList.parseAwards): its type, id, the tab it belongs to,
 * image, name and count; the observers pick the awards by type and open them by id and tab.
 */
public class WeeklyAwardBean$Result {
    private int type;
    private String id;
    private int tab;
    private String img;
    private String name;
    private int num;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getTab() {
        return tab;
    }

    public void setTab(int tab) {
        this.tab = tab;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
