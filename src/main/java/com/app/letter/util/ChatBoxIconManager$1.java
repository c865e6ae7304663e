/*
 * Collects icon bitmaps on a Handler, one 1001 message per requested icon. When the number of
 * messages reaches the queue's iconCount, it composes them into one square bitmap. A runnable
 * posted to ThreadHandlers' first handler writes that bitmap as a JPEG and then sends 1002 to the
 * queue's handler. Handling 1002 notifies the chat box manager. The queue's status, iconList and
 * updating fields carry progress between messages and are reset when a set completes.
 */
package com.app.letter.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.app.common.resource.BitmapUtils;
import com.app.common.util.ThreadHandlers;
import com.app.letter.Presenter.MsgPresenter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

class ChatBoxIconManager$1 extends Handler {
    final ChatBoxIconQueue queue;

    public ChatBoxIconManager$1(ChatBoxIconQueue chatBoxIconQueue, Looper mainLooper) {
        super(mainLooper);
        this.queue = chatBoxIconQueue;
    }

    /**
     * Lays out two to four icons on one square canvas; returns null for any other count.
     */
    private Bitmap createBitmap(List<Bitmap> bitmaps) {
        if (bitmaps == null || bitmaps.size() < 2 || bitmaps.size() > 4) {
            return null;
        }
        int size = bitmaps.size();
        int spacing = this.queue.borderWidth;
        int canvasSize = this.queue.iconSize;
        // Example with iconSize 100 and borderWidth 4: cellWidth is 50 - 2 = 48, so two cells plus
        // one gap fill 48 + 4 + 48 = 100, with cells starting at 0 and 52.
        int cellWidth = canvasSize / 2 - spacing / 2;
        // With two icons each cell is a full-height column; otherwise cells are square.
        int cellHeight = size == 2 ? canvasSize : cellWidth;
        // RGB_565 has no alpha, and the borderColor fill painted first stays visible in the gaps
        // between cells.
        Bitmap result = Bitmap.createBitmap(canvasSize, canvasSize, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(this.queue.borderColor);
        for (int i = 0; i < size; i++) {
            Bitmap item = bitmaps.get(i);
            // One missing bitmap abandons the whole composition and yields null.
            if (item == null) {
                return null;
            }
            // In the example each icon is scaled to 100 by 100, and the strip from x 24 to 72 is
            // cut out and drawn at x 0 or x 52.
            if (size == 2) {
                // two icons side by side, each the middle strip of a full-size copy
                canvas.drawBitmap(BitmapUtils.cropBitmap(Bitmap.createScaledBitmap(item, canvasSize, canvasSize, true),
                        cellWidth / 2, 0, cellWidth, cellHeight), spacing * i + i * cellWidth, 0.0F, null);
            } else if (size == 3) {
                // first icon fills the top row, the other two share the bottom row
                if (i == 0) {
                    // In the example rows 24 to 72 of a 100-pixel copy form the 100 by 48 top row.
                    canvas.drawBitmap(BitmapUtils.cropBitmap(Bitmap.createScaledBitmap(item, canvasSize, canvasSize, true),
                            0, cellHeight / 2, canvasSize, cellHeight), 0.0F, 0.0F, null);
                } else {
                    // Icons 1 and 2 map to columns 0 and 1 of the bottom row, which starts one gap
                    // below the top row, at 52 in the example.
                    int column = (i - 1) % 2;
                    float left = column * spacing + cellWidth * column;
                    float top = cellHeight + spacing;
                    canvas.drawBitmap(Bitmap.createScaledBitmap(item, cellWidth, cellHeight, true), left, top, null);
                }
            } else {
                // two by two grid
                int column = i % 2;
                // Indexes 0 and 1 fill the top row and 2 and 3 the bottom, giving corners (0,0),
                // (52,0), (0,52) and (52,52) in the example.
                float left = column * spacing + column * cellWidth;
                float top = i < 2 ? 0.0F : cellHeight + spacing;
                canvas.drawBitmap(Bitmap.createScaledBitmap(item, cellWidth, cellHeight, true), left, top, null);
            }
        }
        return result;
    }

    @Override // android.os.Handler
    public void handleMessage(@NonNull Message msg) {
        // Every 1001 counts toward status even when its object is not a Bitmap. A set therefore
        // finishes after iconCount messages while iconList may hold fewer entries, and
        // createBitmap returns null unless it holds two to four.
        if (msg.what == 1001) {
            if (this.queue.iconList == null) {
                this.queue.iconList = new ArrayList<>();
            }
            this.queue.status++;
            Object obj = msg.obj;
            if (obj instanceof Bitmap) {
                this.queue.iconList.add((Bitmap) obj);
            }
            if (this.queue.status == this.queue.iconCount) {
                // Composition runs here on this handler's looper; only the file write is handed
                // off.
                final Bitmap retMap = createBitmap(this.queue.iconList);
                ThreadHandlers.getFirstHandler().post(new Runnable() {
                    @Override // java.lang.Runnable
                    public void run() {
                        // When composition failed, nothing is written and no 1002 is sent, so the
                        // existing icon file is left untouched.
                        if (retMap == null) {
                            return;
                        }
                        File desFile = ChatBoxIconQueue.getIconFile();
                        try {
                            // The old file is deleted and recreated so the new JPEG fully replaces
                            // it.
                            if (desFile.exists()) {
                                desFile.delete();
                            }
                            desFile.createNewFile();
                            FileOutputStream fos = new FileOutputStream(desFile);
                            try {
                                // JPEG at quality 100; 1002 is sent only after the stream is
                                // flushed and closed, so the receiver sees a finished file.
                                retMap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                                fos.flush();
                                fos.close();
                                Message finishMsg = Message.obtain();
                                finishMsg.what = 1002;
                                ChatBoxIconManager$1.this.queue.handler.sendMessage(finishMsg);
                            } catch (IOException e) {
                                e.printStackTrace();
                                fos.close();
                            }
                        } catch (IOException e2) {
                            e2.printStackTrace();
                        }
                    }
                });
                // Progress resets right after posting, before the write runs; retMap is already
                // built, so clearing iconList does not affect the pending write.
                this.queue.updating = false;
                ChatBoxIconQueue chatBoxIconQueue = this.queue;
                chatBoxIconQueue.status = 0;
                chatBoxIconQueue.iconList.clear();
            }
        } else if (msg.what == 1002) {
            // Forwards the change with arguments 0 and an empty string.
            MsgPresenter.getInstance().chatBoxManager.notifyChatBoxIconChanged(0, "");
        }
    }
}
