/*
 * String list of names that can also be split into file and folder names.
 */
package com.app.crash;

public interface PathOperFunc$IFilesAndFoldersStringList extends PathOperFunc$IKStringList {
   PathOperFunc$IKStringList getFileNameList();
   PathOperFunc$IKStringList getFolderNameList();
}
