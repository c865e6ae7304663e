package com.app.user.World.bean;

import java.util.ArrayList;

public final class ListPageInfo {
    public int pageNum;
    public int pageSize;
    public int total;
    public ArrayList items = new ArrayList();
    public ArrayList recent = new ArrayList();
    public ArrayList saved = new ArrayList();
}
