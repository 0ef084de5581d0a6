/*
 * Checks that LinkSpan.updateDrawState paints link text in the colour resource
 * umeng_comm_wrapper_text_color instead of the paint's own link colour, and with no underline.
 */
package com.torbelor.jiakao.umeng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.Color;
import android.text.TextPaint;

import com.torbelor.jiakao.R;
import com.umeng.comm.ui.utils.links.LinkSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LinkSpanTest {

	@Test
	public void linkIsDrawnInTheWrapperColourWithoutUnderline() {
		TextPaint paint = new TextPaint();
		// The paint's link colour is set to red so that a span which kept linkColor would fail the
		// colour check.
		paint.linkColor = Color.RED;
		new LinkSpan().updateDrawState(paint);
		int colour = RuntimeEnvironment.getApplication().getResources()
				.getColor(R.color.umeng_comm_wrapper_text_color);
		// The resource value is pinned first, so the next assertion compares the paint against a
		// known colour.
		assertEquals(0xFF2D7BB5, colour);
		assertEquals(colour, paint.getColor());
		assertFalse(paint.isUnderlineText());
	}
}
