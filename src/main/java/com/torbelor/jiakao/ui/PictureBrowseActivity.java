/*
 * A full-screen image pager: the intent supplies the image uris and a start index. The adapter
 * creates a fit-centered ImageView for each page and loads it with ImageLoader. titleText,
 * imageCount and currentIndex are all set before PictureBrowsePageListener is attached.
 */
package com.torbelor.jiakao.ui;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.torbelor.jiakao.R;
import com.torbelor.jiakao.base.Constant;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * 图片浏览: a pager of the images of Constant.key_image_list (uris for ImageLoader), starting at
 * key_image_list_index, titled "(i/n)".
 */
public class PictureBrowseActivity extends BaseActivity {

	TextView titleText;
	int imageCount;
	int currentIndex;
	private ArrayList<String> images;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.picture_browse_activity);
		setTitleBar("", "");
		titleText = (TextView) findViewById(R.id.title_text);

		// A missing extra leaves images null and size() throws, so callers must always pass the
		// list.
		images = getIntent().getStringArrayListExtra(Constant.key_image_list);
		imageCount = images.size();
		currentIndex = getIntent().getIntExtra(Constant.key_image_list_index, 0);

		ViewPager pager = (ViewPager) findViewById(R.id.pager);
		pager.setAdapter(new PagerAdapter() {
			@Override
			public int getCount() {
				return images.size();
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				return view == object;
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				ImageView iv = new ImageView(PictureBrowseActivity.this);
				iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
				// destroyItem removes the same object returned here, which isViewFromObject
				// matches by identity.
				container.addView(iv, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
				ImageLoader.getInstance().displayImage(images.get(position), iv, Constant.getDIOs());
				return iv;
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				container.removeView((View) object);
			}
		});
		PictureBrowsePageListener listener = new PictureBrowsePageListener(this);
		pager.setOnPageChangeListener(listener);
		// Called directly, because ViewPager fires no selection callback when the start page is
		// already current, as with index 0 on a fresh pager.
		listener.onPageSelected(currentIndex);
		pager.setCurrentItem(currentIndex);
	}

	@Override
	protected void handleMessage(BaseActivity context, Message msg) {
	}

	@Override
	public void onMyClick(View v) {
		if (v.getId() == R.id.title_back) {
			finish();
		}
	}
}
