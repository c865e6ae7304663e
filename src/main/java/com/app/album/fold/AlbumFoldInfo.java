package com.app.album.fold;

import java.util.ArrayList;

/** A folder of the device's media that the album lists: its id, its name and its items. */
public class AlbumFoldInfo {
    private String folderId;
    private String folderName;
    private ArrayList<Object> albumFileItemInfosList = new ArrayList<>();
    private int fileCount;

    public String getFolderId() {
        return folderId;
    }

    public void setFolderId(String folderId) {
        this.folderId = folderId;
    }

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public ArrayList<Object> getAlbumFileItemInfosList() {
        return albumFileItemInfosList;
    }

    public void setAlbumFileItemInfosList(ArrayList<Object> albumFileItemInfosList) {
        this.albumFileItemInfosList = albumFileItemInfosList;
    }

    /** How many items the folder holds, as the media query counted them. */
    public int getFileCount() {
        return fileCount;
    }

    public void setFileCount(int fileCount) {
        this.fileCount = fileCount;
    }
}
