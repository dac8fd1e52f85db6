/*
 * Plain holder for one album row: its name, how many images it holds and the path used as its
 * cover, each filled in through its setter.
 */
package com.alnovik.photoalbum.imagescan;

public class ImageFolder {

	private String name;
	private int count;
	private String coverPath;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public String getCoverPath() {
		return coverPath;
	}

	public void setCoverPath(String coverPath) {
		this.coverPath = coverPath;
	}
}
