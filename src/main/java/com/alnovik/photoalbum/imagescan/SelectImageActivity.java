/*
 * Screen that lists image folders. initViews shows a loading indicator and starts a
 * SelectImageTask thread. imagesByFolder and folders are shared with that task and with
 * SelectImageHandler, and buildFolders turns a map of folder name to image paths into ImageFolder
 * rows for GroupAdapter. Taps on a row go to FolderClickListener.
 */
package com.alnovik.photoalbum.imagescan;

import android.os.Handler;
import android.widget.ListView;

import com.alnovik.photoalbum.activity.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SelectImageActivity extends BaseActivity {

	ListView listView;

	/**
	 * Keys are folder names and values are lists of image path strings, the shape buildFolders
	 * expects.
	 */
	HashMap imagesByFolder = new HashMap();

	List folders = new ArrayList();

	Handler handler = new SelectImageHandler(this);

	GroupAdapter groupAdapter;

	// 把 文件夹名 -> 图片路径列表 转换为文件夹条目列表，没有数据时返回 null
	static List buildFolders(HashMap map) {

		// An empty map gives null, not an empty list, so callers must check for null before using
		// the result.
		if (map.size() != 0) {

			List list = new ArrayList();

			Iterator iter = map.entrySet().iterator();

			while (iter.hasNext()) {

				Map.Entry entry = (Map.Entry) iter.next();

				ImageFolder folder = new ImageFolder();

				String key = (String) entry.getKey();
				List value = (List) entry.getValue();

				folder.setName(key);
				// The count is the size of the folder's path list, and the first path becomes the
				// cover, so every list must hold at least one path; an empty list would make
				// get(0) throw.
				folder.setCount(value.size());
				folder.setCoverPath((String) value.get(0));

				list.add(folder);
			}
			return list;
		}
		return null;
	}

	@Override
	protected final void initViews() {
		this.setContentView(com.alnovik.photoalbum.R.layout.views_select_images);
		this.listView = (ListView) this.findViewById(com.alnovik.photoalbum.R.id.image_album_listView);

		// 开启 线程 扫描图片文件夹
		this.showLoading(com.alnovik.photoalbum.R.string.loading);

		// The scan runs off the main thread; the handler created with this activity is its way
		// back to the UI.
		new Thread(new SelectImageTask(this)).start();

		this.listView.setOnItemClickListener(new FolderClickListener(this));
	}

	@Override
	protected final void initData() {

	}

	@Override
	protected final void initTitle() {

		this.titleText = this.getString(com.alnovik.photoalbum.R.string.album_title);
	}

	@Override
	protected final void initListeners() {

	}

	@Override
	protected final void initExtras() {

	}
}
