/*
 * Callback for copy operations: decision hooks for an existing target or a failed step return a
 * control code, and start and end hooks report each file and folder copied.
 */
package com.app.crash;

import java.io.File;

public interface PathOperFunc$ICopyCallback {
   /**
    * Decision hooks answer with one of these codes.
    */
   int COPY_CALLBACK_CTRL_CONTINUE = 0;
   int COPY_CALLBACK_CTRL_OVER_WRITE = 2;
   int COPY_CALLBACK_CTRL_STOP = 1;

   int onExistFile(File file);
   int onCreateFolderFailed(File folder);
   int onDeleteFileFailed(File file);
   int onListFolderFailed(File folder);
   int onCopyFileFailed(File source, File target);
   void onEndCopyFile(String source, String target);
   void onEndCopyFolder(String source, String target);
   void onStartCopyFile(String source, String target);
   void onStartCopyFolder(String source, String target);
   /**
    * Base whose every decision hook returns 0, which is COPY_CALLBACK_CTRL_CONTINUE, and whose
    * notifications do nothing, so a subclass overrides only the hooks it needs.
    */
   abstract class Stub implements PathOperFunc$ICopyCallback {
      public int onExistFile(File file) {
         return 0;
      }

      public int onCreateFolderFailed(File folder) {
         return 0;
      }

      public int onDeleteFileFailed(File file) {
         return 0;
      }

      public int onListFolderFailed(File folder) {
         return 0;
      }

      public int onCopyFileFailed(File source, File target) {
         return 0;
      }

      public void onEndCopyFile(String source, String target) {}

      public void onEndCopyFolder(String source, String target) {}

      public void onStartCopyFile(String source, String target) {}

      public void onStartCopyFolder(String source, String target) {}
   }
}
