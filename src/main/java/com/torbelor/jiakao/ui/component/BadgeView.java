package com.torbelor.jiakao.ui.component;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * A small image badge on the bottom right corner of a target view. show() wraps the target in a
 * frame (once) and puts the badge on top; an earlier badge on the same target is replaced.
 */
public class BadgeView extends ImageView {

	private final View target;

	public BadgeView(Context context, View target) {
		super(context);
		this.target = target;
	}

	/** The frame show() puts around the target. */
	static class BadgeFrame extends FrameLayout {
		BadgeFrame(Context context) {
			super(context);
		}
	}

	public void show() {
		BadgeFrame frame;
		if (target.getParent() instanceof BadgeFrame) {
			frame = (BadgeFrame) target.getParent();
			frame.removeViews(1, frame.getChildCount() - 1);
		} else {
			ViewGroup parent = (ViewGroup) target.getParent();
			int index = parent.indexOfChild(target);
			ViewGroup.LayoutParams lp = target.getLayoutParams();
			parent.removeView(target);
			frame = new BadgeFrame(getContext());
			parent.addView(frame, index, lp);
			frame.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT));
		}
		int size = (int) (20 * getResources().getDisplayMetrics().density);
		frame.addView(this, new FrameLayout.LayoutParams(size, size, Gravity.RIGHT | Gravity.BOTTOM));
		setVisibility(View.VISIBLE);
	}
}
