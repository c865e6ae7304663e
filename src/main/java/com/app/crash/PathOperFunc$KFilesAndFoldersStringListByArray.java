/*
 * Name list for one parent folder that splits its names into files and folders lazily. The first
 * getter call checks each name with File.isDirectory under the parent path and caches both lists;
 * each getter hands its list over and clears the field, so the caller then owns it. When only one
 * cached list is left, the other is rebuilt as the complement of all names without touching the
 * disk.
 */
package com.app.crash;

import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

class PathOperFunc$KFilesAndFoldersStringListByArray extends PathOperFunc$KStringListByArray implements PathOperFunc$IFilesAndFoldersStringList {
   private PathOperFunc$KStringListByArray mFileList = null;
   private PathOperFunc$KStringListByArray mFolderList = null;
   /**
    * Must be non-empty; every name is resolved against it when checking for directories.
    */
   private String mParentPath = null;


   /**
    * super runs first, so null names throw NullPointerException before a null or empty parent
    * throws IllegalArgumentException.
    */
   public PathOperFunc$KFilesAndFoldersStringListByArray(String parentPath, String[] names) {
      super(names);
      if(TextUtils.isEmpty(parentPath)) {
         throw new IllegalArgumentException();
      } else {
         this.mParentPath = parentPath;
      }
   }

   /**
    * Linear scan with equals, so a null element in the array would throw; rebuilding a complement
    * of n names against m names costs up to n times m comparisons.
    */
   private boolean containsInArray(String[] array, String target) {
      String[] items = array;
      int count = array.length;

      for(int index = 0; index < count; ++index) {
         if(items[index].equals(target)) {
            return true;
         }
      }

      return false;
   }

   /**
    * Does nothing once the base array is released, so the getters then return null. Example: names
    * a and b with a a directory give files b and folders a; after the caller takes the file list,
    * the next file request rebuilds b as the names not in folders a.
    */
   private void splitSubNamesIntoFilesAndFolders() {
      if(this.mFolderList == null) {
         if(this.mFileList == null) {
            if(this.mArray == null) {
               return;
            }

            ArrayList fileNames = new ArrayList();
            ArrayList folderNames = new ArrayList();
            String[] names = this.mArray;
            int count = names.length;

            for(int index = 0; index < count; ++index) {
               String name = names[index];
               File file = new File(this.mParentPath, name);
               if(file.isDirectory()) {
                  folderNames.add(name);
               } else {
                  fileNames.add(name);
               }
            }

            this.mFileList = new PathOperFunc$KStringListByArray((String[])fileNames.toArray(new String[fileNames.size()]));
            this.mFolderList = new PathOperFunc$KStringListByArray((String[])folderNames.toArray(new String[folderNames.size()]));
         } else {
            if(this.mArray == null) {
               return;
            }

            // An empty file list means every name counts as a folder.
            if(this.mFileList.mArray == null || this.mFileList.mArray.length == 0) {
               this.mFolderList = new PathOperFunc$KStringListByArray(Arrays.copyOf(this.mArray, this.mArray.length));
               return;
            }

            ArrayList folderNames = new ArrayList();
            String[] names = this.mArray;
            int count = names.length;

            for(int index = 0; index < count; ++index) {
               String name = names[index];
               if(!this.containsInArray(this.mFileList.mArray, name)) {
                  folderNames.add(name);
               }
            }

            this.mFolderList = new PathOperFunc$KStringListByArray((String[])folderNames.toArray(new String[folderNames.size()]));
         }
      } else if(this.mFileList == null) {
         if(this.mArray == null) {
            return;
         }

         // Mirror of the branch above: an empty folder list makes every name a file.
         if(this.mFolderList.mArray == null || this.mFolderList.mArray.length == 0) {
            this.mFileList = new PathOperFunc$KStringListByArray(Arrays.copyOf(this.mArray, this.mArray.length));
            return;
         }

         ArrayList fileNames = new ArrayList();
         String[] names = this.mArray;
         int count = names.length;

         for(int index = 0; index < count; ++index) {
            String name = names[index];
            if(!this.containsInArray(this.mFolderList.mArray, name)) {
               fileNames.add(name);
            }
         }

         this.mFileList = new PathOperFunc$KStringListByArray((String[])fileNames.toArray(new String[fileNames.size()]));
         return;
      }

   }

   /**
    * Returns the cached list and forgets it, splitting first when nothing is cached; it returns
    * null only when the base array was released.
    */
   public PathOperFunc$IKStringList getFileNameList() {
      PathOperFunc$KStringListByArray current = this.mFileList;
      PathOperFunc$KStringListByArray result = null;
      if(current != null) {
         result = this.mFileList;
         this.mFileList = null;
      } else {
         this.splitSubNamesIntoFilesAndFolders();
         if(this.mFileList != null) {
            result = this.mFileList;
            this.mFileList = null;
         }
      }

      return result;
   }

   /**
    * Folder counterpart of getFileNameList, with the same hand-over and null rule.
    */
   public PathOperFunc$IKStringList getFolderNameList() {
      PathOperFunc$KStringListByArray current = this.mFolderList;
      PathOperFunc$KStringListByArray result = null;
      if(current != null) {
         result = this.mFolderList;
         this.mFolderList = null;
      } else {
         this.splitSubNamesIntoFilesAndFolders();
         if(this.mFolderList != null) {
            result = this.mFolderList;
            this.mFolderList = null;
         }
      }

      return result;
   }

   /**
    * Releases only sub-lists still cached here; lists already handed out by the getters belong to
    * their callers and stay usable.
    */
   public void release() {
      if(this.mFolderList != null) {
         this.mFolderList.release();
         this.mFolderList = null;
      }

      if(this.mFileList != null) {
         this.mFileList.release();
         this.mFileList = null;
      }

      super.release();
   }
}
