/*
 * Image-loader callback for PLABaseAdapter rows: when a load finishes it sets the target ImageView
 * to center-crop, and it fades the image in only when a bitmap actually arrived.
 */
package com.torbelor.jiakao.ui;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

class FadeInImageLoadingListener extends SimpleImageLoadingListener {

	final PLABaseAdapter adapter;

	FadeInImageLoadingListener(PLABaseAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		// The loader passes back the view it was given, so this cast assumes the listener is only
		// ever used with ImageViews.
		ImageView imageView = (ImageView) view;
		if (loadedImage != null) {
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			FadeInBitmapDisplayer.animate(imageView, 500);
		} else {
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		}
	}

}
