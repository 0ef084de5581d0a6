/*
 * List adapter for StudyFragment's KeluBean rows: each row shows the bean's item and summary with
 * a thumbnail chosen by row position and subject. StudyFragment adds the items through addItem
 * after its database read, and getView fetches them with getItem.
 */
package com.torbelor.jiakao.ui.car;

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

public class StudyAdapter extends PLABaseAdapter {

	class StudyViewHolder {
		TextView title;
		TextView summary;
		ScaleImageView image;
	}
	
	// Set by StudyFragment: subject 2 rows take drawables "kemu2_N", other subjects "kemu3_N".
	int kemuType = 2;
	
	public StudyAdapter(Context context) {
		super(context);
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		StudyViewHolder viewHolder = null;
		if (convertView == null) {
			convertView = LinearLayout.inflate(mContext, R.layout.kelu_sum_adapter, null);
			viewHolder = new StudyViewHolder();
			viewHolder.title = (TextView) convertView.findViewById(R.id.textView1);
			viewHolder.summary = (TextView) convertView.findViewById(R.id.textView2);
			viewHolder.image = (ScaleImageView) convertView.findViewById(R.id.imageView1);
			
			convertView.setTag(viewHolder);
			
			// Sized once for each new view: a third of the screen wide at a 4:3 ratio, so a 1080
			// px screen gives 360 by 270.
			int width = Config.EXACT_SCREEN_WIDTH / 3;
			viewHolder.image.setImageWidth(width);
			viewHolder.image.setImageHeight(width * 3 / 4);
		} else {
			viewHolder = (StudyViewHolder) convertView.getTag();
		}
		
		// The cast means only KeluBean items may be added to this adapter.
		KeluBean bean = (KeluBean)getItem(position);
		
		viewHolder.title.setText(bean.item);
		viewHolder.summary.setText(bean.summary);
		// The image follows the row position, not the bean, so drawables "kemu2_N" or "kemu3_N"
		// must line up with the row order.
		viewHolder.image.setImageResource(ResourceUtil.getDrawableId(mContext, (kemuType == 2 ? "kemu2_" : "kemu3_") + position));
		
		
		return convertView;
	}

}
