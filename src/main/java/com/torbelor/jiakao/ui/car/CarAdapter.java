/*
 * List adapter for CarFragment: one row per entry of R.array.kemu2_sum, each showing that string
 * and the drawable named kemu2_ followed by the row index.
 */
package com.torbelor.jiakao.ui.car;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torbelor.jiakao.R;
import com.torbelor.jiakao.base.Config;
import com.torbelor.jiakao.util.ResourceUtil;
import com.torbelor.jiakao.ui.PLABaseAdapter;
import com.torbelor.jiakao.ui.component.ScaleImageView;

public class CarAdapter extends PLABaseAdapter {

	private String[] mKemus;

	class CarViewHolder {
		TextView title;
		ScaleImageView image;
	}
	
	public CarAdapter(Context context) {
		super(context);
		mKemus = context.getResources().getStringArray(R.array.kemu2_sum);
	}

	@Override
	public int getCount() {
		return mKemus.length;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CarViewHolder viewHolder = null;
		if (convertView == null) {
			convertView = LinearLayout.inflate(mContext, R.layout.kelu_video_adapter, null);
			viewHolder = new CarViewHolder();
			viewHolder.title = (TextView) convertView.findViewById(R.id.textView1);
			viewHolder.image = (ScaleImageView) convertView.findViewById(R.id.imageView1);
			convertView.setTag(viewHolder);
			
			// Sizing happens only when a view is first inflated; recycled views keep it. Width is
			// the full screen and height is 5/7 of it: a 1080 px screen gives 771 px by integer
			// division.
			int width = Config.EXACT_SCREEN_WIDTH;
			viewHolder.image.setImageWidth(width);
			viewHolder.image.setImageHeight(width * 5 / 7);
		} else {
			viewHolder = (CarViewHolder) convertView.getTag();
		}
		
		viewHolder.title.setText(mKemus[position]);
		// The drawable name follows the position, so kemu2_0, kemu2_1 and so on must match the
		// string array's order and count.
		viewHolder.image.setImageResource(ResourceUtil.getDrawableId(mContext, "kemu2_" + position));
		return convertView;
	}

}
