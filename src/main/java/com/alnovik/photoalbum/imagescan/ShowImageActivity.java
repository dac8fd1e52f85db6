/*
 * Grid of images from one folder, where the user checks images and copies them into a target
 * folder. The paths come from the "data" extra and the target folder from "fileName". The copy
 * button starts copyTask on a new thread, and copyImages does the file copying, with
 * CopyImagesHandler built around this activity.
 */
package com.alnovik.photoalbum.imagescan;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.alnovik.photoalbum.R;
import com.alnovik.photoalbum.activity.BaseActivity;
import com.alnovik.photoalbum.config.AppConfig;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class ShowImageActivity extends BaseActivity {

	CopyImagesHandler handler = new CopyImagesHandler(this);

	private GridView gridView;

	List imagePaths;

	String folderName;

	ChildAdapter adapter;

	private TextView copyButton;

	Runnable copyTask = new CopyImagesTask(this);

	// 把选中的图片复制到目标文件夹，文件名为当前时间毫秒数加序号
	static void copyImages(ShowImageActivity activity, List paths) {

		// The flag is set before any copy runs, so it is true even if every copy fails.
		AppConfig.imagesChanged = true;

		for (int i = 0; i < paths.size(); i++) {

			String path = (String) paths.get(i);

			try {
				InputStream input = new FileInputStream(path);
				// Each copy is named by its millisecond timestamp and its index under folderName,
				// with no extension, so copies made in the same millisecond keep their own names.
				FileOutputStream output = new FileOutputStream(activity.folderName + "/" + System.currentTimeMillis() + "_" + i);

				// Each file is copied chunk by chunk through this buffer; read returns -1 at the
				// end of the input, and only then are both streams closed.
				byte[] buffer = new byte[1444];

				while (true) {

					int read = input.read(buffer);

					if (read == -1) {
						input.close();
						output.close();
						break;
					}
					output.write(buffer, 0, read);
				}
			} catch (FileNotFoundException e) {
				// A failed file is logged and skipped; the loop goes on with the next path, and
				// the index i still counts it.
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	protected final void initViews() {
		this.setContentView(com.alnovik.photoalbum.R.layout.views_show_images);
		this.gridView = (GridView) this.findViewById(com.alnovik.photoalbum.R.id.image_gridView);
		this.copyButton = (TextView) this.findViewById(com.alnovik.photoalbum.R.id.btnOverFlow);
		this.imagePaths = this.getIntent().getStringArrayListExtra("data");

		this.folderName = this.getIntent().getStringExtra("fileName");

		this.adapter = new ChildAdapter(this, this.imagePaths);
		this.gridView.setAdapter(this.adapter);

		this.copyButton.setOnClickListener(this);
	}

	@Override
	protected final void initData() {
	}

	@Override
	protected final void initTitle() {

		this.titleText = this.getString(com.alnovik.photoalbum.R.string.select_image_title);
	}

	@Override
	protected final void initListeners() {

	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.btnOverFlow:
			// Each click starts another thread, so clicks made while a copy is still running start
			// copies that run at the same time.
			new Thread(this.copyTask).start();
			break;
		default:
			break;
		}

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	protected final void initExtras() {

	}
}
