/*
 * Plain mutable data bean for one GIF media entry; every accessor reads or writes its field
 * directly, with no checks or defaults.
 */
package com.app.letter.view.emoji.msg.entity;

public class GifEntity$GifTrendingMediaNanoGifBean {
    private String cell;
    /**
     * The array is stored and returned by reference, so a caller's later changes to it show up in
     * the bean.
     */
    private int[] dims;
    /**
     * Fields that are never set read as Java defaults: zero for the numbers and null for the
     * strings and the array.
     */
    private double next;
    private String preview;
    private int size;
    private String tenor_id;
    private String url;

    public String getCell() {
        return cell;
    }

    public void setCell(String cell) {
        this.cell = cell;
    }

    public int[] getDims() {
        return dims;
    }

    public void setDims(int[] dims) {
        this.dims = dims;
    }

    public double getNext() {
        return next;
    }

    public void setNext(double next) {
        this.next = next;
    }

    public String getPreview() {
        return preview;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getTenorId() {
        return tenor_id;
    }

    public void setTenorId(String tenor_id) {
        this.tenor_id = tenor_id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
