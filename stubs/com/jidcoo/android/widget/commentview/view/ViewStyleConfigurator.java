package com.jidcoo.android.widget.commentview.view;

import android.content.Context;
import android.widget.ListView;

/**
 * Stand-in for CommentView's style configurator (com.jidcoo.android.widget.commentview): CommentView hands it its list to
 * style; this one leaves the list as it is.
 */
public class ViewStyleConfigurator {
    protected final Context context;

    public ViewStyleConfigurator(Context context) {
        this.context = context;
    }

    public void configure(ListView listView) {
    }
}
