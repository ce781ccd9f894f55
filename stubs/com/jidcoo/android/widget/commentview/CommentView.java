package com.jidcoo.android.widget.commentview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.jidcoo.android.widget.commentview.callback.CustomCommentItemCallback;
import com.jidcoo.android.widget.commentview.callback.CustomReplyItemCallback;
import com.jidcoo.android.widget.commentview.callback.OnCommentLoadMoreCallback;
import com.jidcoo.android.widget.commentview.callback.OnItemClickCallback;
import com.jidcoo.android.widget.commentview.callback.OnPullRefreshCallback;
import com.jidcoo.android.widget.commentview.callback.OnReplyLoadMoreCallback;
import com.jidcoo.android.widget.commentview.model.AbstractCommentModel;
import com.jidcoo.android.widget.commentview.view.ViewStyleConfigurator;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for CommentView (com.jidcoo.android.widget.commentview): fills its container with a pull-to-refresh list of the
 * model's comments, each followed by its replies, rows built by the app's item callbacks. Pulling down asks for a refresh,
 * pulling up at the end for more comments, and a "more replies" row under a full page of replies for more replies.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class CommentView {
    private static final int COMMENT_PAGE_SIZE = 20;
    private static final int REPLY_PAGE_SIZE = 5;
    private static final int COMMENT = 0;
    private static final int REPLY = 1;
    private static final int MORE_REPLIES = 2;

    private final Context context;
    private final TwinklingRefreshLayout refreshLayout;
    private final FrameLayout body;
    private final ListView listView;
    private final List<Row> rows = new ArrayList<>();
    private final RowAdapter adapter = new RowAdapter();
    private int commentCount;

    private CustomCommentItemCallback commentItemCallback;
    private CustomReplyItemCallback replyItemCallback;
    private OnPullRefreshCallback pullRefreshCallback;
    private OnItemClickCallback itemClickCallback;
    private OnReplyLoadMoreCallback replyLoadMoreCallback;
    private OnCommentLoadMoreCallback commentLoadMoreCallback;

    public CommentView(Context context, ViewGroup container) {
        this.context = context;
        refreshLayout = new TwinklingRefreshLayout(context);
        body = new FrameLayout(context);
        listView = new ListView(context);
        listView.setAdapter(adapter);
        body.addView(listView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        refreshLayout.addView(body, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        container.addView(refreshLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout layout) {
                if (pullRefreshCallback != null) {
                    pullRefreshCallback.refreshing();
                } else {
                    layout.finishRefreshing();
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout layout) {
                if (commentLoadMoreCallback != null) {
                    commentLoadMoreCallback.loading(commentCount, COMMENT_PAGE_SIZE, false);
                } else {
                    layout.finishLoadmore();
                }
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Row row = rows.get(position);
                if (row.type == MORE_REPLIES) {
                    if (replyLoadMoreCallback != null) {
                        replyLoadMoreCallback.loading(row.data, REPLY_PAGE_SIZE);
                    }
                } else if (itemClickCallback != null) {
                    if (row.type == COMMENT) {
                        itemClickCallback.commentItemOnClick(row.commentPosition, row.data, view);
                    } else {
                        itemClickCallback.replyItemOnClick(row.commentPosition, row.replyPosition, row.data, view);
                    }
                }
            }
        });
    }

    /** Shown in place of the list while there is no comment. */
    public void setEmptyView(View emptyView) {
        body.addView(emptyView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listView.setEmptyView(emptyView);
    }

    public void setViewStyleConfigurator(ViewStyleConfigurator configurator) {
        configurator.configure(listView);
    }

    public CallbackBuilder callbackBuilder() {
        return new CallbackBuilder();
    }

    /** Shows the model. */
    public void loadComplete(AbstractCommentModel model) {
        show(model);
        refreshLayout.setEnableLoadmore(true);
    }

    /** Shows the refreshed model and ends the pull-down refresh. */
    public void refreshComplete(AbstractCommentModel model) {
        loadComplete(model);
        refreshLayout.finishRefreshing();
        if (pullRefreshCallback != null) {
            pullRefreshCallback.complete();
        }
    }

    /** Shows the model with the loaded comments and ends the load-more; no new comment means there are no more to load. */
    public void loadMoreComplete(AbstractCommentModel model) {
        int before = commentCount;
        show(model);
        refreshLayout.setEnableLoadmore(commentCount > before);
        refreshLayout.finishLoadmore();
        if (commentLoadMoreCallback != null) {
            commentLoadMoreCallback.complete();
        }
    }

    private void show(AbstractCommentModel model) {
        rows.clear();
        List comments = model.getComments();
        commentCount = comments == null ? 0 : comments.size();
        for (int c = 0; c < commentCount; c++) {
            Object comment = comments.get(c);
            rows.add(new Row(COMMENT, c, -1, comment, false));
            List<?> replies = model.getReplies(comment);
            for (int r = 0; r < replies.size(); r++) {
                rows.add(new Row(REPLY, c, r, replies.get(r), r == replies.size() - 1));
            }
            if (!replies.isEmpty() && replies.size() % REPLY_PAGE_SIZE == 0) {
                rows.add(new Row(MORE_REPLIES, c, -1, replies.get(replies.size() - 1), false));
            }
        }
        adapter.notifyDataSetChanged();
    }

    public class CallbackBuilder {

        public CallbackBuilder customCommentItem(CustomCommentItemCallback callback) {
            commentItemCallback = callback;
            return this;
        }

        public CallbackBuilder customReplyItem(CustomReplyItemCallback callback) {
            replyItemCallback = callback;
            return this;
        }

        public CallbackBuilder setOnPullRefreshCallback(OnPullRefreshCallback callback) {
            pullRefreshCallback = callback;
            return this;
        }

        public CallbackBuilder setOnItemClickCallback(OnItemClickCallback callback) {
            itemClickCallback = callback;
            return this;
        }

        public CallbackBuilder setOnReplyLoadMoreCallback(OnReplyLoadMoreCallback callback) {
            replyLoadMoreCallback = callback;
            return this;
        }

        public CallbackBuilder setOnCommentLoadMoreCallback(OnCommentLoadMoreCallback callback) {
            commentLoadMoreCallback = callback;
            return this;
        }

        /** Rebuilds the rows with the callbacks set so far. */
        public void buildCallback() {
            adapter.notifyDataSetChanged();
        }
    }

    private static class Row {
        final int type;
        final int commentPosition;
        final int replyPosition;
        final Object data;
        final boolean last;

        Row(int type, int commentPosition, int replyPosition, Object data, boolean last) {
            this.type = type;
            this.commentPosition = commentPosition;
            this.replyPosition = replyPosition;
            this.data = data;
            this.last = last;
        }
    }

    private class RowAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return rows.size();
        }

        @Override
        public Object getItem(int position) {
            return rows.get(position).data;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return 3;
        }

        @Override
        public int getItemViewType(int position) {
            return rows.get(position).type;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Row row = rows.get(position);
            LayoutInflater inflater = LayoutInflater.from(context);
            if (row.type == COMMENT) {
                return commentItemCallback.buildCommentItem(row.commentPosition, row.data, inflater, convertView, parent);
            }
            if (row.type == REPLY) {
                return replyItemCallback.buildReplyItem(row.commentPosition, row.replyPosition, row.last, row.data, inflater,
                        convertView, parent);
            }
            TextView more = convertView != null ? (TextView) convertView : new TextView(context);
            int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
            more.setPadding(padding * 2, padding, padding, padding);
            more.setText("展开更多回复");
            return more;
        }
    }
}
