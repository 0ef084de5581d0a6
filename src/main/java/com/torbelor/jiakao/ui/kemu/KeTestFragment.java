/*
 * Shows one question with its optional picture and its lettered choices, and takes the answer.
 * newInstance packs the question, its page index and the subject into the arguments, and
 * onCreateView reads them back to build the views. A tap on a choice, or 确定 for a multiple-choice
 * question, goes to answer. answer sets data.result, redraws through showAnswer and reports to
 * whichever host activity is showing the fragment. A page built for an already answered question
 * goes straight to showAnswer.
 */
package com.torbelor.jiakao.ui.kemu;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torbelor.jiakao.R;
import com.torbelor.jiakao.base.Constant;
import com.torbelor.jiakao.bean.DataBean;
import com.torbelor.jiakao.ui.BaseFragment;
import com.torbelor.jiakao.ui.PictureBrowseActivity;
import com.torbelor.jiakao.util.ResourceUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * 一道题: question, picture and choices. One answer is taken (several and 确定 for a multiple
 * choice question of subject four); it sets data.result and is reported to the host.
 */
public class KeTestFragment extends BaseFragment {

	/**
	 * Choice i is labelled LETTERS.charAt(i), so index 0 is A and index 2 is C.
	 */
	private static final String LETTERS = "ABCDEFGH";

	DataBean data;
	int index;
	private int kemu;
	private String[] options;
	private LinearLayout optionsLayout;
	private View confirmButton;
	private TextView answerView;

	/**
	 * The values travel in the argument Bundle so that a fragment recreated by the framework can
	 * rebuild the same page.
	 */
	public static KeTestFragment newInstance(DataBean data, int index, int kemu) {
		KeTestFragment f = new KeTestFragment();
		Bundle args = new Bundle();
		args.putSerializable("data", data);
		args.putInt("index", index);
		args.putInt("kemu", kemu);
		f.setArguments(args);
		return f;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		data = (DataBean) getArguments().getSerializable("data");
		index = getArguments().getInt("index");
		kemu = getArguments().getInt("kemu");
		View view = inflater.inflate(R.layout.ke_test_fragment, container, false);

		// data.type indexes the subject's type names, so it must be a valid index into that array.
		String[] types = getResources().getStringArray(kemu == 1 ? R.array.kemu1_type : R.array.kemu4_type);
		String type = "[" + types[data.type] + "] ";
		((TextView) view.findViewById(R.id.textView_question)).setText((index + 1) + ". " + type + data.question);

		// Without a picture name, the image view keeps its layout visibility.
		if (!TextUtils.isEmpty(data.picture)) {
			ImageView pictureView = (ImageView) view.findViewById(R.id.imageView_picture);
			pictureView.setVisibility(View.VISIBLE);
			final String uri = pictureUri();
			ImageLoader.getInstance().displayImage(uri, pictureView, Constant.getDIOs());
			pictureView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// The browser gets a one-image list that opens at index 0.
					ArrayList<String> list = new ArrayList<String>();
					list.add(uri);
					Intent intent = new Intent(context, PictureBrowseActivity.class);
					intent.putStringArrayListExtra(Constant.key_image_list, list);
					intent.putExtra(Constant.key_image_list_index, 0);
					startActivity(intent);
				}
			});
		}

		optionsLayout = (LinearLayout) view.findViewById(R.id.layout_options);
		confirmButton = view.findViewById(R.id.button_confirm);
		answerView = (TextView) view.findViewById(R.id.textView_answer);
		// split takes a regex, so the bar is escaped. For example, "yes|no" gives two options.
		options = data.options.split("\\|");
		final boolean multiple = isMultiple();
		for (int i = 0; i < options.length; i++) {
			// CheckBox extends TextView, so both kinds of option share one variable and one
			// layout.
			TextView option = multiple ? new CheckBox(context) : new TextView(context);
			option.setText(LETTERS.charAt(i) + ". " + options[i]);
			option.setTextSize(16);
			// A CheckBox keeps its own left padding, which leaves room for its box. A plain option
			// gets 12 px.
			option.setPadding(multiple ? option.getPaddingLeft() : 12, 18, 12, 18);
			if (!multiple) {
				// Each listener captures its own letter, so a tap on the third option answers "C".
				final String letter = String.valueOf(LETTERS.charAt(i));
				option.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						answer(letter);
					}
				});
			}
			optionsLayout.addView(option);
		}
		if (multiple) {
			confirmButton.setVisibility(View.VISIBLE);
			confirmButton.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// Letters are collected in option order. For example, ticking the first and
					// third options gives "AC", which matches only an answer stored in that same
					// order.
					String choice = "";
					for (int i = 0; i < optionsLayout.getChildCount(); i++) {
						if (((CheckBox) optionsLayout.getChildAt(i)).isChecked()) {
							choice += LETTERS.charAt(i);
						}
					}
					// With nothing ticked, 确定 does nothing.
					if (choice.length() > 0) {
						answer(choice);
					}
				}
			});
		}
		// Pages the pager rebuilds after an answer redraw the stored result. The empty choice
		// means no wrong pick is marked red.
		if (data.result != 0) {
			showAnswer("");
		}
		return view;
	}

	/** Multiple choice is type 2 of subject four (kemu4_type). */
	private boolean isMultiple() {
		return kemu == 4 && data.type == 2;
	}

	/** The picture is a drawable name, shown through a drawable:// uri. */
	private String pictureUri() {
		return "drawable://" + ResourceUtil.getDrawableId(context, data.picture);
	}

	/**
	 * choice: the letters picked, in order. Ignored once answered, or when the exam is no longer
	 * running (time is up, too many wrong answers or submitted).
	 */
	void answer(String choice) {
		// A non-zero result means this page has already been answered, so a second tap is ignored.
		if (data.result != 0) {
			return;
		}
		if (getActivity() instanceof KeExamActivity && ((KeExamActivity) getActivity()).state != 0) {
			return;
		}
		// The check is exact string equality, so "CA" does not match an answer of "AC".
		boolean right = choice.equals(data.answer);
		// result 1 means right and 2 means wrong, the indexes KeResultAdapter colours by.
		data.result = right ? 1 : 2;
		showAnswer(choice);
		if (getActivity() instanceof KeExamActivity) {
			((KeExamActivity) getActivity()).answerQuestion(index, right);
		} else if (getActivity() instanceof KeTestActivity) {
			((KeTestActivity) getActivity()).answerQuestion(index, right);
		}
	}

	/** Right choices green, a wrong pick red, choices locked, the right answer written out. */
	private void showAnswer(String choice) {
		for (int i = 0; i < optionsLayout.getChildCount(); i++) {
			View option = optionsLayout.getChildAt(i);
			String letter = String.valueOf(LETTERS.charAt(i));
			// Every correct letter is shaded green, whether or not it was picked. A picked letter
			// outside the answer is shaded red.
			if (data.answer.contains(letter)) {
				option.setBackgroundColor(Color.parseColor("#C8EDD8"));
			} else if (choice.contains(letter)) {
				option.setBackgroundColor(Color.parseColor("#F9D0D0"));
			}
			// Disabling every option, including CheckBoxes, stops the answer from being changed
			// after it has been shown.
			option.setEnabled(false);
			option.setClickable(false);
		}
		confirmButton.setVisibility(View.GONE);
		StringBuilder right = new StringBuilder();
		for (int i = 0; i < data.answer.length(); i++) {
			int k = LETTERS.indexOf(data.answer.charAt(i));
			// The option text is written out only for two-option questions. For example, answer
			// "A" with options {"正确","错误"} gives "A 正确", while longer questions show only the
			// letters.
			right.append(data.answer.charAt(i)).append(options.length == 2 ? " " + options[k] : "");
		}
		answerView.setText((data.result == 1 ? "回答正确" : "回答错误") + "，正确答案：" + right);
		answerView.setTextColor(Color.parseColor(data.result == 1 ? "#2DB572" : "#F27373"));
		answerView.setVisibility(View.VISIBLE);
	}

	@Override
	protected void handleMessage(BaseFragment f, Message msg) {
	}
}
