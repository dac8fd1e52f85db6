/*
 * Callback a page uses to flip its host screen's controls on a tap.
 */
package com.alnovik.photoalbum.imagescan;

public interface PagerControls {

	void toggleControls();
}
