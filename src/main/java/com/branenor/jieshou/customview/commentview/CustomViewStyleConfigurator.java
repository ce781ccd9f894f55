/*
 * Adds nothing to the base ViewStyleConfigurator: the constructor only passes the Context on, so
 * styling comes from the base class.
 */
package com.branenor.jieshou.customview.commentview;

import android.content.Context;

import com.jidcoo.android.widget.commentview.view.ViewStyleConfigurator;

public class CustomViewStyleConfigurator extends ViewStyleConfigurator {

    public CustomViewStyleConfigurator(Context context) {
        super(context);
    }
}
