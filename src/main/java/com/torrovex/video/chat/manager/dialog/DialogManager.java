package com.torrovex.video.chat.manager.dialog;

import android.app.Dialog;

import com.app.common.run.MainThreadHandler;
import com.app.live.activity.dialog.NoPermissionDialog;
import com.app.live.activity.dialog.PrivateLivePasswordDialog;
import com.app.security.util.ManagedDialog;
import com.app.user.dialog.PaidLiveBroadcastDialog;
import com.torrovex.video.chat.manager.BaseChatTask;
import com.torrovex.video.chat.manager.ChatKeys;
import com.torrovex.video.chat.manager.LiveStateDispatcher;
import com.torrovex.video.chat.manager.entry.EntryHost;
import com.torrovex.video.chat.manager.entry.EntryManager;
import com.torrovex.video.chat.manager.keyboard.KeyboardManager;
import com.torrovex.video.chat.util.ExclusiveDialogBaseManager$ExclusiveDialogLock;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Owns the dialog list and one exclusive lock per IDialogManager$Priority. Changes to the dialog
 * list run on the main thread.
 */
public final class DialogManager extends BaseChatTask implements DialogHost {

  /** The room's open dialogs: managed dialogs add themselves on show; plain dialogs come through addDialogs. */
  public final ArrayList<Dialog> dialogs = new ArrayList<>();
  public final ConcurrentHashMap<IDialogManager$Priority, ExclusiveDialogBaseManager$ExclusiveDialogLock> exclusiveLocks = new ConcurrentHashMap<>();

  public DialogManager(ChatKeys keys) {
    super(keys);
    // Every priority gets a lock here, so exclusiveLocks.get(priority) never returns null for any
    // enum value.
    for (int i = 0; i < IDialogManager$Priority.values().length; ++i) {
      exclusiveLocks.put(IDialogManager$Priority.values()[i], new ExclusiveDialogBaseManager$ExclusiveDialogLock());
    }
  }

  @Override
  public final void execute() {
    // A null keep-list dismisses everything except the three exempt dialog types.
    dismissDialogsExcept(null);
  }

  public IDialogManager$OnBottomEntryDialogListener bottomEntryListener;

  public final void clearLocks() {
    for (IDialogManager$Priority priority : exclusiveLocks.keySet()) {
      if (priority == null) {
        continue;
      }

      exclusiveLocks.get(priority).clear();
    }
  }

  public final void resetEntries() {
    // The config is cast to LiveStateDispatcher, so a config of any other type throws
    // ClassCastException.
    ChatKeys config = this.config;
    if (null != config) {
      EntryHost entryHost = (EntryHost) ((LiveStateDispatcher) config).findHandler(ChatKeys.ENTRY_MANAGER_KEY);
      if (entryHost != null) {
        EntryManager entryManager = (EntryManager) entryHost;
        // Closes the pages of ids FOLD (1), SHARE (10), WATCH_FOLD (101), WATCH_SHARE (1040),
        // WATCH_GIFT (103) and WATCH_VCALL (108) from ConfigEntry$Id.
        entryManager.closePage(1, 0);
        entryManager.closePage(10, 0);
        entryManager.closePage(101, 0);
        entryManager.closePage(1040, 0);
        entryManager.closePage(103, 0);
        entryManager.closePage(108, 0);
      }
      KeyboardManager kmanager = (KeyboardManager) ((LiveStateDispatcher) config).findHandler(ChatKeys.KEYBOARD_MANAGER_KEY);
      if (kmanager != null) {
        kmanager.execute();
      }
    }
  }

  public final void dismissDialogsExcept(final ArrayList<ManagedDialog> dialogsToKeep) {
    // Posted to the main thread, so the dialogs may still be open when this method returns.
    MainThreadHandler.runOnMainThread(new Runnable() {
      @Override
      public void run() {
        if (dialogs.size() == 0) {
          return;
        }
        ListIterator<Dialog> iterator = dialogs.listIterator();
        while (iterator.hasNext()) {
          Dialog dialog = iterator.next();
          // these dialogs are never dismissed in bulk
          if ((dialog instanceof PrivateLivePasswordDialog) || (dialog instanceof PaidLiveBroadcastDialog)
              || (dialog instanceof NoPermissionDialog)) {
            continue;
          }
          // A null or empty keep-list removes every non-exempt dialog. Removing through the
          // iterator avoids ConcurrentModificationException.
          if (dialogsToKeep == null || dialogsToKeep.size() == 0 || !dialogsToKeep.contains(dialog)) {
            iterator.remove();
            // A dialog that is not showing is still dropped from the list, just not dismissed.
            if (dialog != null && dialog.isShowing()) {
              dialog.dismiss();
            }
          }
        }
      }
    });
  }

  /**
   * Takes dialogs that are not managed dialogs (a plain sheet of the room) into the room's list, so that the room's
   * bulk dismissal closes them too and the keyboard can be hidden from their windows.
   */
  public final void addDialogs(List<Dialog> list) {
    if (list == null) {
      return;
    }
    for (Dialog dialog : list) {
      if (dialog != null && !dialogs.contains(dialog)) {
        dialogs.add(dialog);
      }
    }
  }

  /**
   * Called by a managed dialog once it has shown and joined the list: while a dialog opened from the bottom entry bar
   * shows, the bar is hidden (dismissDialog shows it again when that dialog closes).
   */
  public final void updateDialogs() {
    for (Dialog dialog : dialogs) {
      if (dialog instanceof ManagedDialog && ((ManagedDialog) dialog).isBottomEntryDialog() && dialog.isShowing()) {
        ChatKeys config = this.config;
        if (config instanceof LiveStateDispatcher) {
          EntryHost manager = (EntryHost) ((LiveStateDispatcher) config).findHandler(ChatKeys.ENTRY_MANAGER_KEY);
          if (manager != null) {
            ((EntryManager) manager).setContainerVisible(false);
          }
        }
        return;
      }
    }
  }

  public final void dismissDialog(final ManagedDialog dialog) {
    // realDismiss runs on the caller's thread. Removing the dialog from the list is deferred to
    // the main thread.
    dialog.realDismiss();
    MainThreadHandler.runOnMainThread(new Runnable() {
      @Override
      public void run() {
        if (dialogs.contains(dialog)) {
          dialogs.remove(dialog);
        }
        // A bottom-entry listener, if one is set, replaces the default action of showing the entry
        // container again.
        if (dialog.isBottomEntryDialog()) {
          if (null != bottomEntryListener) {
            bottomEntryListener.onBottomEntryDialogDismiss();
          } else {
            EntryHost manager = (EntryHost) ((LiveStateDispatcher) config).findHandler(ChatKeys.ENTRY_MANAGER_KEY);
            if (manager != null) {
              ((EntryManager) manager).setContainerVisible(true);
            }
          }
        }
      }
    });
  }
}
