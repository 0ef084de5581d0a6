package com.torbelor.jiakao.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.torbelor.jiakao.R;
import com.torbelor.jiakao.base.Constant;
import com.torbelor.jiakao.bean.ListBean;
import com.torbelor.jiakao.util.NetworkUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Article list of assets/<path>/list.txt, one row a line: title|page|thumbnail (names inside
 * assets/<path>).
 */
public class ListActivity extends BaseActivity {

	List<ListBean> beans = new ArrayList<ListBean>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_activity);
		setTitleBar(getIntent().getStringExtra("title"), "");

		String path = getIntent().getStringExtra("path");
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(
					getAssets().open(path + "/list.txt"), "UTF-8"));
			String line;
			while ((line = reader.readLine()) != null) {
				// split takes a regex, so the bar is escaped; every line needs three fields, or
				// parts[1] or parts[2] throws.
				String[] parts = line.split("\\|");
				ListBean bean = new ListBean();
				bean.title = parts[0];
				bean.url = "file:///android_asset/" + path + "/" + parts[1];
				bean.image = "assets://" + path + "/" + parts[2];
				beans.add(bean);
			}
			reader.close();
		} catch (IOException e) {
			NetworkUtils.showToast(context, "列表读取失败");
		}

		ListAdapter adapter = new ListAdapter(context);
		// addItem copies the list, so beans added later would not show.
		adapter.addItem(beans);
		ListView listView = (ListView) findViewById(R.id.listView_list);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new ListItemClickListener(this));
	}

	@Override
	public void onMyClick(View v) {
		if (v.getId() == R.id.title_back) {
			finish();
		}
	}

	@Override
	protected void handleMessage(BaseActivity context, Message msg) {
	}

	static class ListAdapter extends PLABaseAdapter {

		ListAdapter(Context context) {
			super(context);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A recycled row view is reused; a new row is inflated only when none is offered.
			if (convertView == null) {
				convertView = LayoutInflater.from(mContext).inflate(R.layout.list_item, parent, false);
			}
			ListBean bean = (ListBean) getItem(position);
			((TextView) convertView.findViewById(R.id.list_item_title)).setText(bean.title);
			ImageView imageView = (ImageView) convertView.findViewById(R.id.list_item_image);
			ImageLoader.getInstance().displayImage(bean.image, imageView, Constant.getDIOs(),
					new FadeInImageLoadingListener(this));
			return convertView;
		}
	}
}
