/*
 * Feeds a full-screen, paged RecyclerView of short videos, one page per entry, with views built in
 * code rather than inflated. setData swaps the list and, when the list only grew, notifies just
 * the new range so pages already shown are not rebound. Each holder remembers the entity it was
 * bound to. onBindViewHolder therefore resets the video and cover only when the entity changes,
 * and onViewRecycled clears that memory and stops playback. Taps on the four side buttons go
 * through one listener per holder to the ShortVideoClickListener, along with the adapter position.
 */
package com.branenor.jieshou.ui.video;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.branenor.jieshou.R;
import com.branenor.jieshou.entity.ShortVideoEntity;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 短视频整页列表: 每页一个视频, 作者、标题, 关注、点赞、评论、分享
 */
public class TiktokAdapter extends RecyclerView.Adapter<TiktokAdapter.ViewHolder> {
    private final Context mContext;
    private List<ShortVideoEntity> mData;
    /**
     * The count the adapter last reported to the RecyclerView. setData compares the new size
     * against it to choose between a range insert and a full refresh.
     */
    private int mItemCount;
    private ShortVideoClickListener mShortVideoClickListener;

    /**
     * Receives button taps by adapter position; the heart/praise button calls onCollectClick.
     */
    public interface ShortVideoClickListener {
        void onCommentClick(int position);

        void onCollectClick(int position);

        void onAttentionClick(int position);

        void onShareClick(int position);
    }

    public TiktokAdapter(Context context, List<ShortVideoEntity> data) {
        mContext = context;
        mData = data;
        // Set after mData, so it starts at the initial list's size, or 0 for a null list.
        mItemCount = getItemCount();
    }

    public void setData(List<ShortVideoEntity> data) {
        mData = data;
        int count = getItemCount();
        //加载更多时只通知新加的页, 正在播放的页不重新绑定
        if (count > mItemCount) {
            // Example: growing from 10 to 15 entries inserts positions 10 to 14, a count of 5, and
            // the first 10 holders keep their bindings.
            int start = mItemCount;
            mItemCount = count;
            notifyItemRangeInserted(start, count - start);
        } else {
            // A list of the same size or smaller falls back to a full refresh. During that
            // refresh, onBindViewHolder's entity check still spares pages whose entity object has
            // not changed.
            mItemCount = count;
            notifyDataSetChanged();
        }
    }

    public void setShortVideoClickListener(ShortVideoClickListener listener) {
        mShortVideoClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The click listener is built once per holder and reads the adapter position at tap time,
        // so it stays correct after the holder is reused for another page.
        final ViewHolder holder = new ViewHolder(mContext);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                // NO_POSITION means the holder is not tied to an adapter row at that moment, so
                // the tap is dropped.
                if (mShortVideoClickListener == null || position == RecyclerView.NO_POSITION) {
                    return;
                }
                if (v == holder.mAttention) {
                    mShortVideoClickListener.onAttentionClick(position);
                } else if (v == holder.mPraise) {
                    mShortVideoClickListener.onCollectClick(position);
                } else if (v == holder.mComment) {
                    mShortVideoClickListener.onCommentClick(position);
                } else {
                    // Anything not matched above is the share button, the only other view given
                    // this listener.
                    mShortVideoClickListener.onShareClick(position);
                }
            }
        };
        holder.mAttention.setOnClickListener(listener);
        holder.mPraise.setOnClickListener(listener);
        holder.mComment.setOnClickListener(listener);
        holder.mShare.setOnClickListener(listener);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The text fields below are set on every bind, so a refresh after a like or a follow
        // updates counts and labels without touching playback.
        ShortVideoEntity entity = mData.get(position);
        //换了视频才重新设置播放地址和封面, 只是刷新(点赞、关注)时正在播放的视频不受影响
        if (holder.mEntity != entity) {
            holder.mEntity = entity;
            // Any earlier video on this holder is stopped before the new path is set. An empty
            // play URL leaves the view stopped with no new path.
            holder.mVideoView.stopPlayback();
            if (!TextUtils.isEmpty(entity.getPlay_url())) {
                holder.mVideoView.setVideoPath(entity.getPlay_url());
            }
            // Each newly bound video starts with its cover fully opaque and the play icon hidden.
            holder.mThumb.setAlpha(1f);
            holder.mPlay.setAlpha(0f);
            if (TextUtils.isEmpty(entity.getThumb())) {
                // Clearing the drawable keeps a reused holder from showing the previous video's
                // cover when this entry has none.
                holder.mThumb.setImageDrawable(null);
            } else {
                Glide.with(mContext).load(entity.getThumb()).into(holder.mThumb);
            }
        }
        // A missing user_info gives an empty author line rather than a lone @.
        holder.mAuthor.setText(entity.getUser_info() == null ? "" : "@" + entity.getUser_info().getNickname());
        holder.mTitle.setText(entity.getTitle());
        // A hash_attention of 1 shows the followed label, and any other value shows the follow
        // text. hash_praise picks the heart colour the same way.
        holder.mAttention.setText(entity.getHash_attention() == 1 ? "已关注" : "+关注");
        holder.mPraise.setText("♥\n" + entity.getPraise());
        holder.mPraise.setTextColor(entity.getHash_praise() == 1 ? Color.RED : Color.WHITE);
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        super.onViewRecycled(holder);
        // Forgetting the entity makes the next bind set the video path again, even if the same
        // entity comes back to this holder.
        holder.mEntity = null;
        holder.mVideoView.stopPlayback();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final CusVideoView mVideoView;
        final ImageView mThumb;
        final ImageView mPlay;
        final TextView mAuthor;
        final TextView mTitle;
        final TextView mAttention;
        final TextView mPraise;
        final TextView mComment;
        final TextView mShare;
        ShortVideoEntity mEntity;

        /**
         * The root is a FrameLayout sized to fill the RecyclerView, so each holder takes one whole
         * page.
         */
        ViewHolder(Context context) {
            this(context, new FrameLayout(context));
        }

        private ViewHolder(Context context, FrameLayout root) {
            super(root);
            root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            root.setBackgroundColor(Color.BLACK);
            // 16dp converted to pixels. At a density of 2 this is 32px, which gives the tool
            // column a 192px bottom margin and the info block a 192px right margin that keeps its
            // text clear of the column.
            int margin = (int) (16 * context.getResources().getDisplayMetrics().density);

            // Children stack in the order they are added: video at the bottom, then cover, play
            // icon, tool column, and the author/title block on top.
            mVideoView = new CusVideoView(context);
            mVideoView.setId(R.id.mVideoView);
            root.addView(mVideoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));

            mThumb = new ImageView(context);
            mThumb.setId(R.id.mThumb);
            mThumb.setScaleType(ImageView.ScaleType.FIT_CENTER);
            root.addView(mThumb, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            //点视频暂停 / 继续, 暂停时显示播放图标
            mPlay = new ImageView(context);
            mPlay.setId(R.id.mPlay);
            mPlay.setScaleType(ImageView.ScaleType.CENTER);
            mPlay.setImageResource(android.R.drawable.ic_media_play);
            mPlay.setAlpha(0f);
            root.addView(mPlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            LinearLayout tools = new LinearLayout(context);
            tools.setOrientation(LinearLayout.VERTICAL);
            tools.setGravity(Gravity.CENTER_HORIZONTAL);
            mAttention = newText(context, tools);
            mPraise = newText(context, tools);
            mPraise.setGravity(Gravity.CENTER_HORIZONTAL);
            mComment = newText(context, tools);
            mComment.setText("评论");
            mShare = newText(context, tools);
            mShare.setText("分享");
            FrameLayout.LayoutParams toolsParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.BOTTOM);
            toolsParams.setMargins(margin, margin, margin, margin * 6);
            root.addView(tools, toolsParams);

            LinearLayout info = new LinearLayout(context);
            info.setOrientation(LinearLayout.VERTICAL);
            mAuthor = newText(context, info);
            mTitle = newText(context, info);
            FrameLayout.LayoutParams infoParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.BOTTOM);
            infoParams.setMargins(margin, margin, margin * 6, margin);
            root.addView(info, infoParams);
        }

        /**
         * Creates a white 15sp label with 8dp padding and appends it to the parent, so the order
         * of calls sets the order of labels in the column.
         */
        private static TextView newText(Context context, LinearLayout parent) {
            TextView textView = new TextView(context);
            textView.setTextColor(Color.WHITE);
            textView.setTextSize(15);
            int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
            textView.setPadding(padding, padding, padding, padding);
            parent.addView(textView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return textView;
        }
    }
}
