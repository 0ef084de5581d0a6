/*
 * Draws a filled hexagon inside its bounds, colored by the Item's index, with the Item's text
 * centered in white. A click goes to the registered listener with the view's id and a null url;
 * with no listener set, clicks are ignored. setState changes only the alpha.
 */
package com.torbelor.jiakao.ui.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

/**
 * 六边形按钮: a hexagon with a label. A click reports the view's id (getId()) to the listener.
 */
public class SixangleImageView extends View {

	public static final int HIGHLIGHT_NORMAL = 0;
	public static final int HIGHLIGHT_DARK = 1;

	private static final String[] COLORS = { "#3F7FBF", "#2DB572", "#F2A033", "#F27373", "#8A6FD1", "#2BB3C0", "#D16FA8" };

	public static class Item {
		int id;
		int index;
		float textSize = 28f;
		String text;
		public void setId(int id) { this.id = id; }
		public void setIndex(int index) { this.index = index; }
		public void setTextSize(float textSize) { this.textSize = textSize; }
		public void setText(String text) { this.text = text; }
	}

	public interface OnSexangleImageClickListener {
		void onSexangleImageClick(int id, String url);
	}

	private final Item item;
	private OnSexangleImageClickListener listener;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Path path = new Path();

	public SixangleImageView(Context context, Item item) {
		super(context);
		this.item = item;
		setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onSexangleImageClick(getId(), null);
				}
			}
		});
	}

	public void setOnSexangleImageClick(OnSexangleImageClickListener l) {
		listener = l;
	}

	/** A darkened hexagon is drawn faded. */
	public void setState(int state) {
		setAlpha(state == HIGHLIGHT_DARK ? 0.35f : 1f);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float w = getWidth(), h = getHeight();
		// r is half the shorter side, so the hexagon fits within both sides; a 120×100 view gives
		// r = 50, centered at (60, 50).
		float r = Math.min(w, h) / 2, cx = w / 2, cy = h / 2;
		path.reset();
		for (int i = 0; i < 6; i++) {
			// Vertices start at 30° and step by 60°, which gives a pointy-top hexagon; vertex 0
			// lies at (cx + 0.866r, cy + 0.5r).
			double a = Math.PI / 3 * i + Math.PI / 6;
			float x = cx + (float) (r * Math.cos(a)), y = cy + (float) (r * Math.sin(a));
			if (i == 0) path.moveTo(x, y); else path.lineTo(x, y);
		}
		path.close();
		// The index wraps over the seven colors, so index 9 uses COLORS[2].
		paint.setColor(Color.parseColor(COLORS[item.index % COLORS.length]));
		canvas.drawPath(path, paint);
		if (item.text != null) {
			paint.setColor(Color.WHITE);
			paint.setTextSize(item.textSize);
			paint.setTextAlign(Paint.Align.CENTER);
			// drawText's y is the baseline, so moving it down by a third of the text size roughly
			// centers the glyphs vertically.
			canvas.drawText(item.text, cx, cy + item.textSize / 3, paint);
		}
	}
}
