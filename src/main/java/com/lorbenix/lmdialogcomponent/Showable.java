package com.lorbenix.lmdialogcomponent;

/**
 * 可显示接口
 */
public interface Showable extends Comparable {
    /**
     * 显示
     */
    void show();

    /**
     * 比较大小
     *
     * @param o 对象
     * @return 0:相等 大于0：大 小于0:小
     */
    @Override
    default int compareTo(Object o) {
        return ((DialogCore) this).themeRes - ((DialogCore) o).themeRes;
    }
}
