/*
 * Turns a keypad tap into a message for SetPwdActivity's handler, based on the tapped cell's num
 * text.
 */
package com.alnovik.photoalbum.activity;

import android.view.View;
import android.widget.AdapterView;

import com.alnovik.photoalbum.domain.NumDes;

final class KeypadItemClickListener implements AdapterView.OnItemClickListener {
    final SetPwdActivity activity;

    KeypadItemClickListener(SetPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        String num = ((NumDes) parent.getItemAtPosition(position)).getNum();
        if (num.equals("删除")) {
            // This key sends message 1, which removes the last digit.
            activity.handler.sendEmptyMessage(1);
        } else if (!num.equals("+*#")) {
            activity.handler.obtainMessage(0, num).sendToTarget();
        }
    }
}
