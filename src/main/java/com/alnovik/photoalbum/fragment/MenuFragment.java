/*
 * Routes its three menu rows by view id: to the email screen in update mode, to the password
 * change screen, or to saving the guest password typed in the field. The two screens are started
 * as new activities, while the guest password is stored directly from this fragment.
 */
package com.alnovik.photoalbum.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alnovik.photoalbum.R;
import com.alnovik.photoalbum.activity.AlertPwdActivity;
import com.alnovik.photoalbum.activity.PwdSafeEmailActivity;
import com.alnovik.photoalbum.prefs.PrefsStore;
import com.alnovik.photoalbum.util.Toaster;

// The left menu: safe email, change password, and the guest password
public class MenuFragment extends Fragment implements View.OnClickListener {
	private EditText guestPwdInput;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_menu, container, false);
		guestPwdInput = (EditText) view.findViewById(R.id.et_guest_pwd);
		view.findViewById(R.id.tv_menu_email).setOnClickListener(this);
		view.findViewById(R.id.tv_menu_pwd).setOnClickListener(this);
		view.findViewById(R.id.tv_guest_pwd).setOnClickListener(this);
		return view;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tv_menu_email:
				Intent intent = new Intent(getActivity(), PwdSafeEmailActivity.class);
				intent.putExtra("updateEmail", true);
				startActivity(intent);
				break;
			case R.id.tv_menu_pwd:
				startActivity(new Intent(getActivity(), AlertPwdActivity.class));
				break;
			case R.id.tv_guest_pwd:
				String guestPwd = guestPwdInput.getText().toString().trim();
				// The password needs at least four characters after trimming: "12 3" keeps its
				// inner space and counts as 4, while "123" is refused with a toast and nothing is
				// stored.
				if (guestPwd.length() < 4) {
					Toaster.show("请完成密码");
					return;
				}
				// Saved under the key "grpwd", after which the field is emptied for the next
				// entry.
				PrefsStore.put("grpwd", guestPwd);
				guestPwdInput.setText("");
				Toaster.show("访客密码设置成功");
				break;
			default:
				break;
		}
	}
}
