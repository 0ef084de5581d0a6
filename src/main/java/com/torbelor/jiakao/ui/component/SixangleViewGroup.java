/*
 * Measures every child as a square one third of the group's width. Rows alternate between 2 and 3
 * cells, with the even rows shifted half a cell to the right, and each row overlaps the one above
 * by a quarter cell.
 */
package com.torbelor.jiakao.ui.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its hexagons out as a honeycomb: rows of 2, 3 and 2 (then 3, 2, ... for more children).
 */
public class SixangleViewGroup extends ViewGroup {

	public SixangleViewGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	private int cell(int width) {
		return width / 3;
	}

	private int rowCount() {
		int n = getChildCount(), rows = 0;
		// Counts rows the way onLayout fills them, and a partly filled last row still counts, so 3
		// children give 2 rows.
		for (int i = 0; i < n; rows++) i += rows % 2 == 0 ? 2 : 3;
		return rows;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int w = MeasureSpec.getSize(widthMeasureSpec);
		int c = cell(w);
		int spec = MeasureSpec.makeMeasureSpec(c, MeasureSpec.EXACTLY);
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).measure(spec, spec);
		}
		int rows = rowCount();
		// For example, 7 children give 3 rows; with a width of 300, c = 100 and the height is 100
		// + 2 × 75 = 250.
		setMeasuredDimension(w, rows == 0 ? 0 : c + (rows - 1) * c * 3 / 4);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int c = cell(r - l);
		int i = 0;
		for (int row = 0; i < getChildCount(); row++) {
			int inRow = row % 2 == 0 ? 2 : 3;
			int left = row % 2 == 0 ? c / 2 : 0;
			int top = row * c * 3 / 4;
			for (int k = 0; k < inRow && i < getChildCount(); k++, i++) {
				View v = getChildAt(i);
				v.layout(left + k * c, top, left + (k + 1) * c, top + c);
			}
		}
	}
}
