/*
 * Summary page of the subject screen. After the activity is created it builds a KeluSumAdapter and
 * starts SumLoadTask, which reads a line-based index from the assets off the main thread and hands
 * the parsed KeluBeans to the adapter. The subject from the "kemu" argument picks both the asset
 * folder and the adapter's pictures. Row clicks go to SumItemClickListener, which reads the
 * adapter kept here. Task results are relayed through the handler into handleMessage as message 1.
 */
package com.torbelor.jiakao.ui.kelu;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.torbelor.jiakao.R;
import com.torbelor.jiakao.bean.KeluBean;
import com.torbelor.jiakao.task.Task;
import com.torbelor.jiakao.task.TaskListener;
import com.torbelor.jiakao.ui.BaseFragment;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class KeluSumFragment extends BaseFragment implements View.OnClickListener, TaskListener {
	private FragmentHandler<KeluSumFragment> handler;
	
	private ListView		listView;
	
	KeluSumAdapter adapter;
	
	private int kemu = 2;
	
	/**
	 * The subject travels in the arguments bundle so it survives re-creation of the fragment.
	 * onActivityCreated reads it back, with 2 as the default.
	 */
	public static KeluSumFragment newInstance(int kemu) {
		KeluSumFragment f = new KeluSumFragment();
		Bundle args = new Bundle();
		args.putInt("kemu", kemu);
		f.setArguments(args);
		return f;
    }

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.kelu_sum_fragment, container ,false);
		// listView must be set here, before onActivityCreated attaches the adapter and click
		// listener to it.
		listView = (ListView)view.findViewById(R.id.listView1);

		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		handler = new FragmentHandler<KeluSumFragment>(this);
		
		kemu = getArguments().getInt("kemu", 2);
		adapter = new KeluSumAdapter(context, kemu);
		
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new SumItemClickListener(this));
		
		// The string argument is passed on to loadItems, which does not read it.
		new SumLoadTask().execute("");
	}
	
	public class SumLoadTask extends AsyncTask<String, Float, ArrayList<KeluBean>> {

		@Override
		protected void onPreExecute() {}

		@Override
		protected ArrayList<KeluBean> doInBackground(String... params) {
			return loadItems(params);
		}

		@Override
		protected void onPostExecute(ArrayList<KeluBean> result) {
			showItems(result);
		}

		@Override
		protected void onProgressUpdate(Float ... values) {
			updateProgress(values);
		}

		@Override
		protected void onCancelled() {
			super.onCancelled();
		}
		
		protected ArrayList<KeluBean> loadItems(String... params) {
			ArrayList<KeluBean> items = new ArrayList<KeluBean>();
			
			String path = "k3";
			if(kemu == 2) {
				path = "k2";
			}
			String str = readAssetText(context, (path + "/read.txt"));
			
			// each line: title-file-summary
			String[] lines = str.split("\r\n");
			for(String line : lines) {
				String[] cols = line.split("-");
				if(cols.length == 3) {
					KeluBean item = new KeluBean();
					item.item = cols[0];
					item.url = "file:///android_asset/" + path + "/" + cols[1];
					item.summary = cols[2];
					items.add(item);
				}
			}//for lines
            
			return items;
		}
		
		protected void updateProgress(Float ... values) {}

		protected void showItems(ArrayList<KeluBean> result) {
			// onPostExecute calls this on the main thread, where the loading view and the adapter
			// may be touched.
			hideLoading();
			adapter.addItem(result);
			adapter.notifyDataSetChanged();	
		}
	}
	
	/**
	 * Reads a whole asset as text in the platform default charset, ending every line, the last one
	 * included, with \r\n. Any failure, such as a missing asset, is printed and yields an empty
	 * string instead of an exception.
	 */
	public static String readAssetText(Context context, String fileName)
	{
		String result = "";
		try
		{
			InputStreamReader assetReader = new InputStreamReader(context.getResources().getAssets().open(fileName));
			BufferedReader br = new BufferedReader(assetReader);
			String temp;
			while((temp = br.readLine()) != null)
			{
				result = result + temp + "\r\n";
			}
			br.close();
		}
		catch (Exception e)
		{
			e.printStackTrace();
			// Discards any partial text read before the failure, so callers see either the whole
			// file or nothing.
			result = "";
		}
		return result;
	}
	
	@Override
	public void onClick(View v) {
	}
	
	@Override
	public void onTaskResult(Task task) {
		// Wraps the result as message 1 so that the handling runs in handleMessage through the
		// handler.
		Message msg = new Message();
		msg.obj = task;
		msg.what = 1;
		handler.sendMessage(msg);
	}
	
	
	@Override
	protected void handleMessage(BaseFragment f, Message msg) {
		switch(msg.what) {
			case 1:
				Task task = (Task) msg.obj;

				switch(task.type) {
				case 0:
					if(task.isSuccess) {

					}
					break;
				}
				break;
		}
	}
}
