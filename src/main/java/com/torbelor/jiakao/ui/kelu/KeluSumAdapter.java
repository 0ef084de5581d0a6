/*
 * List adapter for the subject summary page. Each row shows a KeluBean's title and summary next to
 * a picture chosen from the drawables by subject and row position. Rows are recycled through a
 * holder stored in the view tag, and the picture size is fixed once, when a row is first inflated.
 */
package com.torbelor.jiakao.ui.kelu;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torbelor.jiakao.R;
import com.torbelor.jiakao.base.Config;
import com.torbelor.jiakao.bean.KeluBean;
import com.torbelor.jiakao.util.ResourceUtil;
import com.torbelor.jiakao.ui.PLABaseAdapter;
import com.torbelor.jiakao.ui.component.ScaleImageView;

public class KeluSumAdapter extends PLABaseAdapter {
	private int mKemu = 2;
	public KeluSumAdapter(Context c, int kemu) {
		super(c);
		mKemu = kemu;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SumViewHolder viewholder;
		if (convertView == null) {
			convertView = LinearLayout.inflate(mContext, R.layout.kelu_sum_adapter, null);
			viewholder = new SumViewHolder();
			viewholder.title = (TextView) convertView.findViewById(R.id.textView1);
			viewholder.summary = (TextView) convertView.findViewById(R.id.textView2);
			viewholder.image = (ScaleImageView) convertView.findViewById(R.id.imageView1);
			convertView.setTag(viewholder);
			
			// The picture is a third of the screen width at a 4:3 ratio; a 1080-pixel-wide screen
			// gives 360 by 270.
			int WIDTH = Config.EXACT_SCREEN_WIDTH/3;
			viewholder.image.setImageWidth(WIDTH);
			viewholder.image.setImageHeight((WIDTH * 3)/4);
		} else {
			viewholder = (SumViewHolder) convertView.getTag();
		}
		
		final KeluBean item = (KeluBean)getItem(position);
		viewholder.title.setText(item.item);
		viewholder.summary.setText(item.summary);
		
		// Subject 2 uses one picture per row, named kemu2_0, kemu2_1 and so on. Any other subject
		// cycles through kemu3_0 to kemu3_2, so row 4 shows kemu3_1.
		if(mKemu == 2) {
			viewholder.image.setImageResource(ResourceUtil.getDrawableId(mContext, "kemu2_"+position));
		} else {
			viewholder.image.setImageResource(ResourceUtil.getDrawableId(mContext, "kemu3_"+(position%3)));
		}

		return convertView;
	}

	class SumViewHolder {
		TextView title;
		TextView summary;
		ScaleImageView image;
	}
}
