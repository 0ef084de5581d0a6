/*
 * Clickable span drawing its text in a resource color without underline; subclasses supply only
 * onClick.
 */
package com.umeng.comm.ui.utils.links;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

import com.umeng.comm.core.utils.ResFinder;

/**
 * 链接span的基类,子类只需要在onClick的时候处理跳转逻辑即可
 */
public abstract class BaseLinkSpan extends ClickableSpan{
    
    @Override
    public void updateDrawState(TextPaint ds) {
        // Runs first so the settings below override it.
        super.updateDrawState(ds);
        //设置文本颜色
        ds.setColor(ResFinder.getColor("umeng_comm_wrapper_text_color"));
        // 去掉下划线
        ds.setUnderlineText(false);
    }
}
