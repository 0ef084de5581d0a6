/*
 * Link span keeping the base styling; a click takes no action.
 */
package com.umeng.comm.ui.utils.links;

import android.view.View;

public class LinkSpan extends BaseLinkSpan {

    @Override
    public void onClick(View widget) {
    }

}
