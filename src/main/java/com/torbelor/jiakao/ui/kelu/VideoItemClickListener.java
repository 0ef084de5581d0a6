/*
 * Opens the video of the tapped grid cell. It takes the VideoBean at that position from the
 * fragment's adapter and hands its url to launchBrowser, which chooses the browser.
 */
package com.torbelor.jiakao.ui.kelu;

import android.view.View;
import android.widget.AdapterView;

import com.torbelor.jiakao.bean.VideoBean;

class VideoItemClickListener implements AdapterView.OnItemClickListener {

	final KeluVideoFragment fragment;
	
	VideoItemClickListener(KeluVideoFragment fragment) { this.fragment = fragment; }
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		VideoBean item = (VideoBean) fragment.adapter.getItem(position);
		
		fragment.launchBrowser(item.url);
	}

}
