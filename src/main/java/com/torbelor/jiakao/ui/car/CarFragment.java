/*
 * Fragment that shows CarAdapter rows in a ListView; a tap on any row opens the same video page
 * through VideoItemClickListener. The ListView is found in onCreateView and filled in
 * onActivityCreated, so the adapter is set only after the view exists. Task results are reposted
 * as message 1 to handleMessage.
 */
package com.torbelor.jiakao.ui.car;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.torbelor.jiakao.R;
import com.torbelor.jiakao.task.Task;
import com.torbelor.jiakao.task.TaskListener;
import com.torbelor.jiakao.ui.BaseFragment;

public class CarFragment extends BaseFragment implements View.OnClickListener, TaskListener {
	
	private FragmentHandler<CarFragment> handler;
	
	private int kemuType;
	
	private ListView listView;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.kelu_sum_fragment, container, false);
		
		listView = (ListView) view.findViewById(R.id.listView1);
		
		return view;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		handler = new FragmentHandler<CarFragment>(this);
		
		Bundle arguments = getArguments();
		// Uses 2 when there are no arguments or no kemu key; CarActivity's adapter creates this
		// fragment without arguments, so there it is always 2.
		kemuType = arguments != null ? arguments.getInt("kemu",2) : 2;
		
		CarAdapter adapter = new CarAdapter(context);
		listView.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		
		listView.setOnItemClickListener(new VideoItemClickListener(this));
		
	}

	@Override
	public void onClick(View v) {
	}

	@Override
	protected void handleMessage(BaseFragment context, Message msg) {
		if (msg.what == 1) {
			Task task = (Task) msg.obj;
			if (task.type == 0) {
				boolean isSuccess = task.isSuccess;
			}
		}
	}

	@Override
	public void onTaskResult(Task task) {
		Message msg = new Message();
		msg.obj = task;
		msg.what = 1;
		handler.sendMessage(msg);
	}

}
