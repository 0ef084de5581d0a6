/*
 * Grid adapter for the video page. Each cell shows a VideoBean's title over a picture picked from
 * the drawables by subject and position. Cells are recycled through a holder kept in the view tag,
 * and the picture size is set once, when a cell is inflated.
 */
package com.torbelor.jiakao.ui.kelu;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torbelor.jiakao.R;
import com.torbelor.jiakao.base.Config;
import com.torbelor.jiakao.bean.VideoBean;
import com.torbelor.jiakao.util.ResourceUtil;
import com.torbelor.jiakao.ui.PLABaseAdapter;
import com.torbelor.jiakao.ui.component.ScaleImageView;

public class KeluVideoAdapter extends PLABaseAdapter {
	private int mKemu;
	
	public KeluVideoAdapter(Context c, int kemu) {
		super(c);
		mKemu = kemu;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		VideoViewHolder viewholder;
		if (convertView == null) {
			convertView = LinearLayout.inflate(mContext, R.layout.kelu_video_adapter, null);
			viewholder = new VideoViewHolder();
			viewholder.title = (TextView) convertView.findViewById(R.id.textView1);
			viewholder.image = (ScaleImageView) convertView.findViewById(R.id.imageView1);
			convertView.setTag(viewholder);
			
			// The picture is half the screen width at a 7:5 ratio. With integer division, a
			// 1080-pixel-wide screen gives 540 by 385.
			int WIDTH = Config.EXACT_SCREEN_WIDTH/2;
			viewholder.image.setImageWidth(WIDTH);
			viewholder.image.setImageHeight((WIDTH * 5)/7);
		} else {
			viewholder = (VideoViewHolder) convertView.getTag();
		}
		
		// Reads the base adapter's mInfos list directly by position, not through getItem.
		final VideoBean item = (VideoBean)mInfos.get(position);
		viewholder.title.setText(item.title);
		
		// Subject 2 starts at kemu2_2 and cycles through seven pictures, so position 5 shows
		// kemu2_0. Other subjects cycle from kemu3_0 to kemu3_6.
		if(mKemu == 2) {
			viewholder.image.setImageResource(ResourceUtil.getDrawableId(mContext, "kemu2_"+((position+2)%7)));
		} else {
			viewholder.image.setImageResource(ResourceUtil.getDrawableId(mContext, "kemu3_"+(position%7)));
		}
		
		return convertView;
	}

	class VideoViewHolder {
		TextView title;
		ScaleImageView image;
	}
}
