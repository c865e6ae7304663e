package com.app.user.World.bean;

import java.util.ArrayList;

public final class ListPageInfo {
    public int pageNum;
    public int pageSize;
    public int total;
    public ArrayList items = new ArrayList();
    public ArrayList recent = new ArrayList();
    public ArrayList saved = new ArrayList();
    /** Paging state the world list answer carries; WorldListLoader keeps it for the next request. */
    public int currentNum;
    public int supplement;
    public int originalPage;
}
