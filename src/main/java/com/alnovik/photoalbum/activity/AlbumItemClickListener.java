/*
 * Records which album name the user tapped, in SelectAlbumActivity.selectedAlbum.
 */
package com.alnovik.photoalbum.activity;

import android.view.View;
import android.widget.AdapterView;

final class AlbumItemClickListener implements AdapterView.OnItemClickListener {
    final SelectAlbumActivity activity;

    AlbumItemClickListener(SelectAlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // The footer is below the album names
        if (position < activity.albumNames.size()) {
            // With three albums, positions 0 to 2 pick a name, while position 3 is the footer and
            // leaves the choice as it was.
            activity.selectedAlbum = (String) activity.albumNames.get(position);
        }
    }
}
