/*
 * A Serializable response holder for sticker data: a status code, a message and the list of
 * StickerBean entries.
 */
package com.cm.show.pages.photo.camera.face;

import com.app.show.pages.photo.camera.face.StickerBean;
import com.cm.show.pages.photo.camera.KeepBase;

import java.io.Serializable;
import java.util.ArrayList;

public class StickerConfig implements KeepBase, Serializable {

    public int status;

    public String msg;

    public ArrayList<StickerBean> data;
}
