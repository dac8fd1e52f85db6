/*
 * Runs off the UI thread, so the folder listing does not block it; the result reaches the UI
 * through the activity's handler.
 */
package com.alnovik.photoalbum.activity;

import com.alnovik.photoalbum.FrameApp;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

// Lists the album folders under albumDir and hands their names to the activity's handler
final class AlbumLoadThread extends Thread {
    final SelectAlbumActivity activity;

    AlbumLoadThread(SelectAlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        List names = new ArrayList();
        File[] dirs = new File(FrameApp.instance.albumDir).listFiles();
        // listFiles gives null when albumDir is missing or unreadable, so the loop ends at once
        // and an empty list is sent.
        for (int i = 0; dirs != null && i < dirs.length; i++) {
            // Plain files in albumDir are skipped.
            if (dirs[i].isDirectory()) {
                names.add(dirs[i].getName());
            }
        }
        activity.handler.obtainMessage(0, names).sendToTarget();
    }
}
