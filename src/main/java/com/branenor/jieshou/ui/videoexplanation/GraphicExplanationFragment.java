/*
 * Shows a graphic article's HTML body in a WebView, with praise and collect toggles, a comment
 * input and a threaded comment list. initParam takes the list entry from the fragment arguments,
 * and initData uses its id to ask the view model for the article detail. initData also builds the
 * CommentView with custom comment and reply rows and with refresh and load-more callbacks that
 * forward to the view model. initViewObservable subscribes to the view model's events: comment
 * batches update the list, state events set the icons, and the detail event rewrites the article's
 * image markup before loading it. mCustomCommentModel and commentView are created in initData and
 * are used by the observers, so those events must arrive only after initData has run.
 */
package com.branenor.jieshou.ui.videoexplanation;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.branenor.jieshou.R;
import com.branenor.jieshou.app.AppApplication;
import com.branenor.jieshou.app.AppViewModelFactory;
import com.branenor.jieshou.customview.commentview.CustomCommentModel;
import com.branenor.jieshou.customview.commentview.CustomCommentViewHolder;
import com.branenor.jieshou.customview.commentview.CustomReplyViewHolder;
import com.branenor.jieshou.customview.commentview.CustomViewStyleConfigurator;
import com.branenor.jieshou.data.BaseRepository;
import com.branenor.jieshou.databinding.FragmentGraphicExplanationBinding;
import com.branenor.jieshou.entity.CommentaryGetComments;
import com.branenor.jieshou.entity.ConfigEntity;
import com.branenor.jieshou.entity.GetCommentEntity;
import com.branenor.jieshou.entity.GetDataListEntity;
import com.branenor.jieshou.entity.GetGraphicDetailEntit;
import com.branenor.jieshou.utils.ScreenUtils;
import com.bumptech.glide.Glide;
import com.jidcoo.android.widget.commentview.CommentView;
import com.jidcoo.android.widget.commentview.callback.CustomCommentItemCallback;
import com.jidcoo.android.widget.commentview.callback.CustomReplyItemCallback;
import com.jidcoo.android.widget.commentview.callback.OnCommentLoadMoreCallback;
import com.jidcoo.android.widget.commentview.callback.OnItemClickCallback;
import com.jidcoo.android.widget.commentview.callback.OnPullRefreshCallback;
import com.jidcoo.android.widget.commentview.callback.OnReplyLoadMoreCallback;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseFragment;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class GraphicExplanationFragment extends BaseFragment<FragmentGraphicExplanationBinding, GraphicExplanationViewModel> {

    /**
     * Read from the arguments under the key "getDataListEntity" and stays null without a bundle;
     * initData dereferences it for the detail request id.
     */
    private GetDataListEntity mGetDataListEntity;
    /**
     * Created in initData on top of binding.container; the three comment observers report their
     * batches back through it.
     */
    private CommentView commentView;
    /**
     * Comment list handed to the CommentView; load and load-more events append to it, while a
     * refresh event replaces it with a new instance.
     */
    private CustomCommentModel mCustomCommentModel;

    @Override
    public void initParam() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The bundle holds a Serializable, so the cast only works if the caller stored a
            // GetDataListEntity under this key.
            mGetDataListEntity = (GetDataListEntity) bundle.getSerializable("getDataListEntity");
        }
    }

    @Override
    public void initView() {
        super.initView();
        // The WebView settings are applied here, before the detail observer loads any HTML into
        // it.
        initWebview(binding.webview);
    }

    private void controlKeyboardLayout(final View root, final View scrollToView) {
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private Rect rect = new Rect();

            @Override
            public void onGlobalLayout() {
                getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                int rootInvisibleHeight = getActivity().getWindow().getDecorView().getRootView().getHeight() - rect.bottom;
                scrollToView.scrollTo(0, rootInvisibleHeight);
            }
        });
    }

    @Override
    public void initData() {
        // Fires the detail request; the result comes back through setVideoDetailEvent, where the
        // icons are set and the HTML is loaded.
        viewModel.getVideoDetail(mGetDataListEntity.getId());
        mCustomCommentModel = new CustomCommentModel();
        commentView = new CommentView(getActivity(), binding.container);
        // Shown by the CommentView in place of the list while there are no comments.
        TextView emptyView = new TextView(getActivity());
        emptyView.setText("没有评论哦，快去抢沙发吧~");
        emptyView.setGravity(Gravity.CENTER);
        commentView.setEmptyView(emptyView);
        commentView.setViewStyleConfigurator(new CustomViewStyleConfigurator(getActivity()));
        // The builder only takes effect when buildCallback() is called at the end of the chain.
        commentView.callbackBuilder()
                .customCommentItem(new CustomCommentItemCallback<CommentaryGetComments.ListBean>() {
                    @Override
                    public View buildCommentItem(int position, CommentaryGetComments.ListBean itemData, LayoutInflater inflater, View convertView, ViewGroup parent) {
                        // Recycles rows: the layout is inflated and its holder is stored in the
                        // tag only for a new view, and reused views just read the holder back.
                        if (convertView == null) {
                            convertView = inflater.inflate(R.layout.custom_item_comment, parent, false);
                            CustomCommentViewHolder holder = new CustomCommentViewHolder(convertView);
                            convertView.setTag(holder);
                        }
                        CustomCommentViewHolder holder = (CustomCommentViewHolder) convertView.getTag();
                        // Joins the nickname and time with a middle dot, so nickname "Ann" gives
                        // "Ann · " followed by the datetime text.
                        holder.userName.setText(itemData.getUser_info().getNickname() + " · " + itemData.getDatetime());
                        holder.comment.setText(itemData.getContent());
                        // An empty or null avatar URL falls back to the launcher icon, which also
                        // replaces any image left over from a recycled row.
                        if (TextUtils.isEmpty(itemData.getUser_info().getAvatar())) {
                            holder.ico.setImageResource(R.mipmap.ic_launcher);
                        } else {
                            Glide.with(getActivity())
                                    .load(itemData.getUser_info().getAvatar())
                                    .into(holder.ico);
                        }
                        return convertView;
                    }
                })
                .customReplyItem(new CustomReplyItemCallback<CommentaryGetComments.ListBean.ReplyListBean>() {
                    @Override
                    public View buildReplyItem(int commentPosition, int replyPosition, boolean isLast, CommentaryGetComments.ListBean.ReplyListBean itemData, LayoutInflater inflater, View convertView, ViewGroup parent) {
                        if (convertView == null) {
                            convertView = inflater.inflate(R.layout.custom_item_reply, parent, false);
                            CustomReplyViewHolder holder = new CustomReplyViewHolder(convertView);
                            convertView.setTag(holder);
                        }
                        // Reply rows use the same tag-held holder pattern as comment rows but show
                        // no avatar or time.
                        CustomReplyViewHolder holder = (CustomReplyViewHolder) convertView.getTag();
                        holder.userName.setText(itemData.getUser_info().getNickname());
                        holder.reply.setText(itemData.getContent());
                        // The praise count is turned into text with String.valueOf, so a count of
                        // 3 shows "3".
                        holder.prizes.setText(String.valueOf(itemData.getPraise()));
                        return convertView;
                    }
                })
                .setOnPullRefreshCallback(new MyOnPullRefreshCallback())
                .setOnItemClickCallback(new MyOnItemClickCallback())
                .setOnReplyLoadMoreCallback(new MyOnReplyLoadMoreCallback())
                .setOnCommentLoadMoreCallback(new MyOnCommentLoadMoreCallback())
                .buildCallback();
    }

    private void initWebview(WebView mWebView) {
        WebSettings webSettings = mWebView.getSettings();
        //支持js
        webSettings.setJavaScriptEnabled(true);
        //设置适应Htmlwebview
        webSettings.setUseWideViewPort(false);
        webSettings.setLoadWithOverviewMode(false);
        // 设置编码
        webSettings.setDefaultTextEncodingName("UTF-8");

        // 设置字体大小放大
        webSettings.setTextZoom(140);
        // 不使用缓存
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

    }


    class MyOnPullRefreshCallback implements OnPullRefreshCallback {
        @Override
        public void refreshing() { // 刷新数据
            // A pull-to-refresh asks the view model to reload, and the new list arrives through
            // refreshEvent.
            viewModel.refresh();
        }

        @Override
        public void complete() { // 刷新成功
        }

        @Override
        public void failure(String msg) { // 刷新失败
        }
    }

    class MyOnItemClickCallback implements OnItemClickCallback<CommentaryGetComments.ListBean, CommentaryGetComments.ListBean.ReplyListBean> {
        @Override
        public void commentItemOnClick(int commentPosition, CommentaryGetComments.ListBean itemData, View view) // 这里来实现点击事件的功能逻辑
        {
        }

        @Override
        public void replyItemOnClick(int commentPosition, int replyPosition, CommentaryGetComments.ListBean.ReplyListBean replyData, View view) // 这里来实现点击事件的功能逻辑
        {
            // Sets the input hint to the reply label followed by the nickname of the person whose
            // reply was tapped.
            binding.input.setHint(getResources().getString(R.string.reply) + replyData.getUser_info().getNickname());
        }
    }

    class MyOnReplyLoadMoreCallback implements OnReplyLoadMoreCallback<CommentaryGetComments.ListBean.ReplyListBean> {
        @Override
        public void loading(CommentaryGetComments.ListBean.ReplyListBean replyData, int position) { // 请求额外的数据
        }

        @Override
        public void complete() { // 请求额外数据成功
        }

        @Override
        public void failure(String msg) { // 请求额外数据失败
        }
    }

    class MyOnCommentLoadMoreCallback implements OnCommentLoadMoreCallback {

        @Override
        public void loading(int nextPageOffset, int nextPageSize, boolean isFirstLoad) {
            // The offset and size from the CommentView are not passed on; the view model decides
            // which page to fetch next.
            viewModel.loadMore();
        }

        @Override
        public void complete() { // 加载数据完成
        }

        @Override
        public void failure(String msg) { // 加载数据失败
        }
    }

    @Override
    public GraphicExplanationViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(AppApplication.getInstance());
        // The app-wide factory creates the view model, which is scoped to this fragment.
        return ViewModelProviders.of(this, factory).get(GraphicExplanationViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_graphic_explanation;
    }

    @Override
    public int initVariableId() {
        return 7;
    }

    @Override
    public void initViewObservable() {
        viewModel.uc.setCommentEvent.observe(this, new Observer<CommentaryGetComments>() {
            @Override
            public void onChanged(CommentaryGetComments listBeans) {
                // The list may still be null on the first batch, so it is created before the new
                // comments are appended.
                if (mCustomCommentModel.comments == null) {
                    mCustomCommentModel.comments = new ArrayList<>();
                }
                mCustomCommentModel.comments.addAll(listBeans.getList());
                // The whole model, including earlier comments, is passed back so the CommentView
                // shows the combined list.
                commentView.loadMoreComplete(mCustomCommentModel);
            }
        });

        // The comment panel is visible only while the input has focus and is hidden again when
        // focus leaves.
        binding.input.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    binding.llComment.setVisibility(View.VISIBLE);
                } else {
                    binding.llComment.setVisibility(View.GONE);
                }
            }
        });

        //刷新信息
        viewModel.uc.refreshEvent.observe(this, new Observer<CommentaryGetComments>() {
            @Override
            public void onChanged(CommentaryGetComments listBeans) {
                // A fresh model drops every earlier comment, so after a refresh the list holds
                // only this batch; the null check covers a model whose list starts out null.
                mCustomCommentModel = new CustomCommentModel();
                if (mCustomCommentModel.comments == null) {
                    mCustomCommentModel.comments = new ArrayList<>();
                }
                mCustomCommentModel.comments.addAll(listBeans.getList());
                commentView.refreshComplete(mCustomCommentModel);
            }
        });

        //加载数据
        viewModel.uc.loadDataEvent.observe(this, new Observer<CommentaryGetComments>() {
            @Override
            public void onChanged(CommentaryGetComments listBeans) {
                // Appends to the current model like the load-more observer, but finishes through
                // loadComplete instead of loadMoreComplete.
                if (mCustomCommentModel.comments == null) {
                    mCustomCommentModel.comments = new ArrayList<>();
                }
                mCustomCommentModel.comments.addAll(listBeans.getList());
                commentView.loadComplete(mCustomCommentModel);
            }
        });
        /**
         * 评论事件
         */
        binding.input.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Only the Enter key-down sends, with surrounding spaces trimmed; returning true
                // consumes that event, while other keys and the key-up fall through to normal
                // handling.
                if (KeyEvent.KEYCODE_ENTER == keyCode && event.getAction() == KeyEvent.ACTION_DOWN) {
                    viewModel.sendComment(binding.input.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });

        //点赞状态
        viewModel.uc.setPraiseEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Only the value 1 marks praise as selected; any other value clears it.
                if (integer == 1) {
                    binding.ivPraise.setSelected(true);
                } else {
                    binding.ivPraise.setSelected(false);
                }
            }
        });

        //收藏状态
        viewModel.uc.setCollectEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // The collect icon follows the same rule as praise: 1 selects it and anything else
                // clears it.
                if (integer == 1) {
                    binding.ivCollect.setSelected(true);
                } else {
                    binding.ivCollect.setSelected(false);
                }
            }
        });


        //评论发送成功事件
        viewModel.uc.sendCommentSuccessEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Clears the input only after the view model reports the comment was sent, so a
                // failed send keeps the typed text.
                binding.input.setText("");

            }
        });

        //下载事件
        viewModel.uc.downloadEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {

            }
        });

        //分享事件
        viewModel.uc.shareEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // The share text and chooser title come from the config entity that BaseRepository
                // returns.
                ConfigEntity configEntity = BaseRepository.getConfigEntity();
                Intent share_intent = new Intent();
                share_intent.setAction(Intent.ACTION_SEND);//设置分享行为
                share_intent.setType("text/plain");//设置分享内容的类型
                share_intent.putExtra(Intent.EXTRA_TEXT, configEntity.getShareUrl());//添加分享内容
                //创建分享的Dialog
                share_intent = Intent.createChooser(share_intent, configEntity.getShareTitle());
                startActivity(share_intent);
            }
        });

        //图文详情事件
        viewModel.uc.setVideoDetailEvent.observe(this, new Observer<GetGraphicDetailEntit>() {
            @Override
            public void onChanged(GetGraphicDetailEntit getVideosDetailEntit) {
                // The detail's own flags set the initial praise and collect icons, using the same
                // rule that 1 means selected.
                if (getVideosDetailEntit.getHash_praise() == 1) {
                    binding.ivPraise.setSelected(true);
                } else {
                    binding.ivPraise.setSelected(false);
                }

                if (getVideosDetailEntit.getHash_collect() == 1) {
                    binding.ivCollect.setSelected(true);
                } else {
                    binding.ivCollect.setSelected(false);
                }
                // Parses the article HTML so its image markup can be changed before display.
                Document doc = Jsoup.parse(getVideosDetailEntit.getGraphic());
                // Each paragraph holding an image gets its style replaced by left alignment and a
                // max-width attribute equal to the screen width in pixels, for example "1080px" on
                // a screen 1080 pixels wide.
                Elements pngs = doc.select("p:has(img)");
                for (Element element : pngs) {
                    element.attr("style", "text-align:left");
                    element.attr("max-width", ScreenUtils.getScreenWidth(getContext()) + "px").attr("height", "auto");
                }
                // Each img gets an inline style of max-width:100% and height:auto, so wide images
                // shrink to the page width and keep their aspect ratio; any style they already had
                // is replaced.
                Elements imgs = doc.select("img");
                for (Element element : imgs) {
                    element.attr("max-width", "100%").attr("height", "auto");
                    element.attr("style", "max-width:100%;height:auto");
                }
                // Serializes the whole edited document, including the html, head and body wrappers
                // that Jsoup adds.
                String newData = doc.toString();

                // The rewritten HTML is logged and then loaded with a null base URL and UTF-8
                // encoding, so images load only from absolute URLs.
                Log.i("newData:", newData);
                // 使用webview显示html代码
                binding.webview.loadDataWithBaseURL(null, newData, "text/html; charset=UTF-8", null, null);
            }
        });
    }

}
