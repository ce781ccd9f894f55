/*
 * Shows a short video's comment list as a bottom-anchored dialog and lets the user post a comment
 * or a reply from an input field. The caller passes the video through show; initView then paints
 * the collect, praise and follow states from it, and initData asks the view model for the first
 * page and builds a CommentView over binding.container. The view model reports back through uc
 * events: comment pages go into one shared CommentModel and are handed to CommentView, and flag
 * events restyle the icons. Tapping a comment or a reply sets three fields that choose the target
 * of the next send, and a successful send resets them to a top-level comment on the video.
 */
package com.branenor.jieshou.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.branenor.jieshou.R;
import com.branenor.jieshou.app.AppViewModelFactory;
import com.branenor.jieshou.customview.commentview.CustomCommentModel;
import com.branenor.jieshou.customview.commentview.CustomCommentViewHolder;
import com.branenor.jieshou.customview.commentview.CustomReplyViewHolder;
import com.branenor.jieshou.customview.commentview.CustomViewStyleConfigurator;
import com.branenor.jieshou.databinding.DialogShortVideoCommentBinding;
import com.branenor.jieshou.entity.GetCommentEntity;
import com.branenor.jieshou.entity.ShortVideoEntity;
import com.branenor.jieshou.utils.CommonUtils;
import com.jidcoo.android.widget.commentview.CommentView;
import com.jidcoo.android.widget.commentview.callback.CustomCommentItemCallback;
import com.jidcoo.android.widget.commentview.callback.CustomReplyItemCallback;
import com.jidcoo.android.widget.commentview.callback.OnCommentLoadMoreCallback;
import com.jidcoo.android.widget.commentview.callback.OnItemClickCallback;
import com.jidcoo.android.widget.commentview.callback.OnPullRefreshCallback;
import com.jidcoo.android.widget.commentview.callback.OnReplyLoadMoreCallback;
import com.jidcoo.android.widget.commentview.model.AbstractCommentModel;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseDialogFragment;

import org.jetbrains.annotations.NotNull;

/**
 * The dialog cannot work without a ShortVideoEntity, so it has to be opened through the
 * three-argument show below.
 */
public class ShortVideoCommentDialogFragment extends BaseDialogFragment<DialogShortVideoCommentBinding, ShortVideoCommentDialogViewModel> {
    private CommentView commentView;

    private ShortVideoEntity mEntity;

    /**
     * Target of the next sendComment call. Tapping a comment sets both ids to that comment's id;
     * tapping a reply sets mCommentId to the reply's parent_id and mParentId to the reply's id.
     * Both ids start at 0 and go back to 0 after a successful send, while toUserId falls back to
     * the video's user_id.
     */
    private int mCommentId;
    private int mParentId;
    private int toUserId;

    private final ActivityHandler activityHandler = new ActivityHandler();
    private CustomCommentModel mCustomCommentModel;
    /**
     * A single instance is passed to every CommentView completion call, so refresh and load-more
     * results change the same list rather than building a new model each time.
     */
    private final CommentModel mCommentModel = new CommentModel();

    /** The short video's comments, each with its replies, as CommentView lists them. */
    private static class CommentModel extends AbstractCommentModel<GetCommentEntity.CommentListBean> {
        /**
         * Holds every comment loaded so far, in the order the pages arrived, and is handed to
         * CommentView as is.
         */
        private final List<GetCommentEntity.CommentListBean> comments = new ArrayList<>();

        /**
         * When more is false the list is cleared first, so the new page replaces it; when true the
         * page is appended. For example, 10 loaded comments followed by a 10-comment load-more
         * page give 20, and a refresh after that leaves only the refreshed page. It returns this
         * so the caller can pass the result straight to CommentView.
         */
        CommentModel show(GetCommentEntity entity, boolean more) {
            if (!more) {
                comments.clear();
            }
            comments.addAll(entity.getComment_list());
            return this;
        }

        @Override
        public List<GetCommentEntity.CommentListBean> getComments() {
            return comments;
        }

        @Override
        public List<?> getReplies(GetCommentEntity.CommentListBean comment) {
            // Returns the bean's own reply list, so CommentView shows whatever replies arrived
            // inside each comment.
            return comment.getReply_list();
        }
    }

    private static class ActivityHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                default:
                    break;
            }

        }
    }

    @Override
    protected void setWindowAttributes(Window window) {
        // The dialog fills the screen width, sits at the bottom, and takes two thirds of the
        // screen-height value run through dp2px. The integer division rounds down, so 1000 gives
        // 666.
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = CommonUtils.dp2px(getContext(), CommonUtils.getAndroiodScreenHeight(getContext()) * 2 / 3);
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    public ShortVideoCommentDialogViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // Passing this scopes the view model to the fragment, so every observer below watches the
        // same instance.
        return ViewModelProviders.of(this,factory).get(ShortVideoCommentDialogViewModel.class);
    }

    /**
     * mEntity must be set before super.show, because initData and initView read it without a null
     * check.
     */
    public void show(@NonNull @NotNull FragmentManager manager, @Nullable @org.jetbrains.annotations.Nullable String tag,ShortVideoEntity entity) {
        mEntity = entity;
        super.show(manager, tag);
    }

    @Override
    public void initData() {
        mCustomCommentModel=new CustomCommentModel();

        // This starts the first page load, which arrives later through loadDataEvent; the
        // observers are registered in initViewObservable.
        viewModel.getComment(mEntity);
        // Until the user taps an item, a send goes to the video's author as a top-level comment.
        toUserId=mEntity.getUser_id();

        commentView = new CommentView(getContext(), binding.container);
        TextView emptyView = new TextView(getContext());
        emptyView.setText("没有评论哦，快去抢沙发吧~");
        emptyView.setGravity(Gravity.CENTER);
        commentView.setEmptyView(emptyView);
        commentView.setViewStyleConfigurator(new CustomViewStyleConfigurator(getContext()));
        // Each callback passes a user action back to the view model, and the view model answers
        // through the uc events that feed mCommentModel.
        commentView.callbackBuilder()
                .customCommentItem(new CustomCommentItemCallback<GetCommentEntity.CommentListBean>() {
                    @Override
                    public View buildCommentItem(int groupPosition, GetCommentEntity.CommentListBean bean, LayoutInflater inflater, View convertView, ViewGroup parent) {
                        CustomCommentViewHolder holder;
                        // This is the usual view-recycling pattern: a new row is inflated and its
                        // holder stored as the tag, while a recycled row gets its holder back from
                        // the tag and is only re-filled.
                        if (convertView == null) {
                            convertView = inflater.inflate(R.layout.custom_item_comment, parent, false);
                            holder = new CustomCommentViewHolder(convertView);
                            convertView.setTag(holder);
                        }else{
                            holder = (CustomCommentViewHolder) convertView.getTag();
                        }
                        holder.prizes.setText(String.valueOf(bean.getPraise()));
                        holder.userName.setText(bean.getUser_info().getNickname());
                        holder.comment.setText(bean.getContent());
                        return convertView;
                    }
                })
                .customReplyItem(new CustomReplyItemCallback<GetCommentEntity.CommentListBean.ReplyListBean>() {
                    @Override
                    public View buildReplyItem(int groupPosition, int childPosition, boolean isLoadMore, GetCommentEntity.CommentListBean.ReplyListBean bean, LayoutInflater inflater, View convertView, ViewGroup parent) {
                        CustomReplyViewHolder holder;
                        // Reply rows use the same recycling scheme with their own layout and
                        // holder type.
                        if (convertView == null) {
                            convertView = inflater.inflate(R.layout.custom_item_reply, parent, false);
                            holder = new CustomReplyViewHolder(convertView);
                            convertView.setTag(holder);
                        }else{
                            holder = (CustomReplyViewHolder) convertView.getTag();
                        }
                        holder.userName.setText(bean.getUser_info().getNickname());
                        holder.reply.setText(bean.getContent());
                        holder.prizes.setText(String.valueOf(bean.getPraise()));
                        return convertView;
                    }
                })
                .setOnPullRefreshCallback(new MyOnPullRefreshCallback())
                .setOnItemClickCallback(new MyOnItemClickCallback())
                .setOnReplyLoadMoreCallback(new MyOnReplyLoadMoreCallback())
                .setOnCommentLoadMoreCallback(new MyOnCommentLoadMoreCallback())
                .buildCallback();
    }

    @Override
    public void initViewObservable() {
        binding.input.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                //修改回车键功能
                //只能过滤软键盘
                if(66==keyCode){
                    // Only the key-down half of Enter sends, so one press posts one comment.
                    // Returning true consumes it, and every other key or action returns false so
                    // normal editing still works.
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        //处理事件
                        viewModel.sendComment(binding.input.getText().toString().trim(),mCommentId,mParentId,toUserId);
                        return true;
                    }

                }
                return false;
            }
        });


        //评论列表交给 CommentView: 首次加载、刷新(下拉或发表后)、加载更多
        viewModel.uc.loadDataEvent.observe(this, entity -> commentView.loadComplete(mCommentModel.show(entity, false)));
        // Pull-to-refresh results replace the list, exactly as the first load does.
        viewModel.uc.refreshEvent.observe(this, entity -> commentView.refreshComplete(mCommentModel.show(entity, false)));
        // Load-more pages are appended instead of replacing, which is the only place show is
        // called with more set to true.
        viewModel.uc.setCommentEvent.observe(this, entity -> commentView.loadMoreComplete(mCommentModel.show(entity, true)));

        viewModel.uc.loadDataFinishEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {


            }
        });

        viewModel.uc.noMoreDataEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isRefresh) {
            }
        });

        viewModel.uc.sendCommentSuccessEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {

                // After a send the target goes back to a top-level comment to the video's author,
                // and the input field is cleared and given its default hint, so the next Enter
                // does not reply to the earlier item again.
                binding.input.setHighlightColor(getResources().getColor(R.color.textColorVice));
                mCommentId=0;
                mParentId=0;
                toUserId=mEntity.getUser_id();
                binding.input.setText("");
                binding.input.setHint(getResources().getString(R.string.say_something));

            }
        });

        viewModel.uc.shortVideoCollectEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
               // A value of 1 marks the video as collected, and any other value clears the mark.
               if (integer==1){
                   binding.ivCollect.setSelected(true);
               }else{
                   binding.ivCollect.setSelected(false);
               }
            }
        });

        viewModel.uc.setPraiseEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                // The praise icon follows the same rule: selected only when the value is 1.
                if (integer==1){
                    binding.ivPraise.setSelected(true);
                }else{
                    binding.ivPraise.setSelected(false);
                }
            }
        });

        viewModel.uc.setAttentionEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                // The follow button changes its text and color as well as its selected state. The
                // pairs used here match initView, so a later update looks the same as the first
                // drawing.
                if (integer==1){
                    binding.tvAttention.setSelected(true);
                    binding.tvAttention.setText(getResources().getString(R.string.followed));
                    binding.tvAttention.setTextColor(getResources().getColor(R.color.gray));
                }else{
                    binding.tvAttention.setSelected(false);
                    binding.tvAttention.setText(getResources().getString(R.string.attention));
                    binding.tvAttention.setTextColor(getResources().getColor(R.color.white));
                }
            }
        });

    }

    @Override
    public void initView() {

        // These are the starting states from the entity the caller passed in. Later changes arrive
        // through the matching uc events in initViewObservable.
        if (mEntity.getHash_collect()==1){
            binding.ivCollect.setSelected(true);
        }else{
            binding.ivCollect.setSelected(false);
        }

        if (mEntity.getHash_attention()==1){
            binding.tvAttention.setSelected(true);
            binding.tvAttention.setText(getResources().getString(R.string.followed));
            binding.tvAttention.setTextColor(getResources().getColor(R.color.gray));
        }else{
            binding.tvAttention.setSelected(false);
            binding.tvAttention.setText(getResources().getString(R.string.attention));
            binding.tvAttention.setTextColor(getResources().getColor(R.color.white));
        }

        if (mEntity.getHash_praise()==1){
            binding.ivPraise.setSelected(true);
        }else{
            binding.ivPraise.setSelected(false);
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.dialog_short_video_comment;
    }

    @Override
    public int initVariableId() {
        // data binding variable id of the view model
        return 7;
    }

    class MyOnPullRefreshCallback implements OnPullRefreshCallback {
        @Override
        public void refreshing() {
            // The refreshed page comes back through refreshEvent, which calls refreshComplete on
            // CommentView.
            viewModel.refresh();
        }

        @Override
        public void complete() {
        }

        @Override
        public void failure(String errorMsg) {

        }
    }

    class MyOnItemClickCallback implements OnItemClickCallback<GetCommentEntity.CommentListBean, GetCommentEntity.CommentListBean.ReplyListBean> {

        @Override
        public void commentItemOnClick(int groupPosition, GetCommentEntity.CommentListBean bean, View v) {

            // The hint shows who the next message goes to, and the ids turn the next send into a
            // reply on this comment's thread.
            binding.input.setHint(getResources().getString(R.string.comment)+bean.getUser_info().getNickname());

            mCommentId=bean.getId();
            mParentId=bean.getId();
            toUserId=bean.getUser_id();

        }

        @Override
        public void replyItemOnClick(int groupPosition, int childPosition, GetCommentEntity.CommentListBean.ReplyListBean bean, View v) {


            binding.input.setHint(getResources().getString(R.string.reply)+bean.getUser_info().getNickname());

            // Taking the parent_id keeps the new message in the same top-level thread, while the
            // reply's own id becomes the parent and its author becomes the recipient.
            mCommentId=bean.getParent_id();
            mParentId=bean.getId();
            toUserId=bean.getUser_id();
        }
    }

    class MyOnReplyLoadMoreCallback implements OnReplyLoadMoreCallback<GetCommentEntity.CommentListBean.ReplyListBean> {
        @Override
        public void loading(GetCommentEntity.CommentListBean.ReplyListBean bean, int pageSize) {

        }

        @Override
        public void complete() {

        }

        @Override
        public void failure(String errorMsg) {

        }
    }

    class MyOnCommentLoadMoreCallback implements OnCommentLoadMoreCallback{

        @Override
        public void loading(int groupPosition, int pageSize, boolean isReload) {
            // The group position, page size and reload flag are ignored: the view model picks the
            // next page itself, and its result is appended through setCommentEvent.
            viewModel.loadMore();
        }

        @Override
        public void complete() {}

        @Override
        public void failure(String errorMsg) {}
    }


}
