/*
 * Row tap handler for CarFragment that ignores which row was tapped and always opens
 * BroswerActivity with one fixed title and video page address.
 */
package com.torbelor.jiakao.ui.car;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.torbelor.jiakao.ui.BroswerActivity;

class VideoItemClickListener implements AdapterView.OnItemClickListener{
	
	final CarFragment fragment;
	
	VideoItemClickListener(CarFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		
		Intent intent = new Intent(fragment.context,BroswerActivity.class);
		intent.putExtra("title", "视频学习");
		intent.putExtra("url", "http://tv.sohu.com/upload/static/share/share_play.html#60750981_63270281_0_9001_0");
		fragment.startActivity(intent);
		
	}

}
