/*
 * Receives the album names found by AlbumLoadThread and shows them in the activity's list, on the
 * thread of the handler's looper.
 */
package com.alnovik.photoalbum.activity;

import android.os.Handler;
import android.os.Message;

import com.alnovik.photoalbum.adapter.SelectAlbumAdapter;

import java.util.List;

final class AlbumHandler extends Handler {
    final SelectAlbumActivity activity;

    AlbumHandler(SelectAlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // The names are appended, not replaced, and the new adapter then wraps that same list.
        activity.albumNames.addAll((List) msg.obj);
        activity.albumAdapter = new SelectAlbumAdapter(activity, activity.albumNames);
        activity.albumList.setAdapter(activity.albumAdapter);
    }
}
