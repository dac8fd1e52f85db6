/*
 * An immutable keypad cell: the key's text and its description line.
 */
package com.alnovik.photoalbum.domain;

public class NumDes {
	private String num;

	private String des;

	public NumDes(String num, String des) {
		this.num = num;
		this.des = des;
	}

	public String getNum() {
		return num;
	}

	public String getDes() {
		return des;
	}
}
