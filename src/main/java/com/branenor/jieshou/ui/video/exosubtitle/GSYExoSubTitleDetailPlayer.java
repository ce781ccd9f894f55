/*
 * Shows one video's detail screen: a player, an optional timed ad before playback, an
 * introduction/comment switch, and a comment list with refresh and paging. initParam reads the
 * video id, list entity and voice choice from the intent. initData passes them to the view model,
 * starts the detail and random-list requests, and builds the CommentView with its item and paging
 * callbacks. The view model answers through the uc events observed in initViewObservable, which
 * store the detail, run the ad, pick the male or female URL and feed comments into
 * mCustomCommentModel. mSex, mDetailEntity and the ad overlay's visibility together decide whether
 * play() starts anything, and the lifecycle methods pause, resume and release the player.
 */
package com.branenor.jieshou.ui.video.exosubtitle;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.branenor.jieshou.databinding.ActivityDetailExoSubtitlePlayerBinding;
import com.branenor.jieshou.dialog.SoundSelectDialogFragment;
import com.branenor.jieshou.entity.CommentaryGetComments;
import com.branenor.jieshou.entity.CommentaryVideoDetailEntity;
import com.branenor.jieshou.entity.ConfigEntity;
import com.branenor.jieshou.entity.GetDataListEntity;
import com.bumptech.glide.Glide;
import com.jidcoo.android.widget.commentview.CommentView;
import com.jidcoo.android.widget.commentview.callback.CustomCommentItemCallback;
import com.jidcoo.android.widget.commentview.callback.CustomReplyItemCallback;
import com.jidcoo.android.widget.commentview.callback.OnCommentLoadMoreCallback;
import com.jidcoo.android.widget.commentview.callback.OnItemClickCallback;
import com.jidcoo.android.widget.commentview.callback.OnPullRefreshCallback;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * 视频详情 / 播放
 */
public class GSYExoSubTitleDetailPlayer extends BaseActivity<ActivityDetailExoSubtitlePlayerBinding, GSYExoSubTitleDetailPlayerViewModel> {

    /**
     * Stays 0 when the intent has no extras, and getInt also gives 0 when the key is absent.
     */
    private int mVideoId;
    /**
     * Passed to the view model as is; null when there are no extras or no such key.
     */
    private GetDataListEntity mGetDataListEntity;
    //解说声音 1: 男声 2: 女声
    private int mSex;
    private CommentView commentView;
    /**
     * Holds the comments shown by commentView; the load and load-more events append to it, and a
     * refresh replaces it.
     */
    private CustomCommentModel mCustomCommentModel;
    /**
     * Set when the detail event arrives; play() does nothing while it is null.
     */
    private CommentaryVideoDetailEntity mDetailEntity;
    /**
     * Whether the player was playing at the last pause; onResume restarts playback only in that
     * case.
     */
    private boolean mPlaying;
    /**
     * Kept so that onDestroy can cancel a countdown that is still running.
     */
    private CountDownTimer mAdsTimer;

    @Override
    public void initParam() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mVideoId = bundle.getInt("videoId");
            mGetDataListEntity = (GetDataListEntity) bundle.getSerializable("getDataListEntity");
            // Defaults to 2 when the key is missing.
            mSex = bundle.getInt("sex", 2);
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_detail_exo_subtitle_player;
    }

    @Override
    public int initVariableId() {
        return 7;
    }

    @Override
    public GSYExoSubTitleDetailPlayerViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(AppApplication.getInstance());
        return ViewModelProviders.of(this, factory).get(GSYExoSubTitleDetailPlayerViewModel.class);
    }

    @Override
    public void initView() {
        binding.videoRecyclerView.setEmptyView(binding.emptyview);
    }

    @Override
    public void initData() {
        viewModel.setGetDataListEntity(mGetDataListEntity);
        viewModel.getVideoDetail(mVideoId);
        viewModel.getRandVideoList();
        // Starts with comments null; each load observer creates the list on first use.
        mCustomCommentModel = new CustomCommentModel();
        commentView = new CommentView(this, binding.container);
        TextView emptyView = new TextView(this);
        emptyView.setText("没有评论哦，快去抢沙发吧~");
        emptyView.setGravity(Gravity.CENTER);
        commentView.setEmptyView(emptyView);
        commentView.setViewStyleConfigurator(new CustomViewStyleConfigurator(this));
        commentView.callbackBuilder()
                .customCommentItem(new CustomCommentItemCallback<CommentaryGetComments.ListBean>() {
                    @Override
                    public View buildCommentItem(int position, CommentaryGetComments.ListBean itemData, LayoutInflater inflater, View convertView, ViewGroup parent) {
                        // Reuses convertView when the widget passes one, and builds a holder only
                        // for a new view; the holder is kept in the tag, so getTag() below returns
                        // the right type for views made here.
                        if (convertView == null) {
                            convertView = inflater.inflate(R.layout.custom_item_comment, parent, false);
                            convertView.setTag(new CustomCommentViewHolder(convertView));
                        }
                        CustomCommentViewHolder holder = (CustomCommentViewHolder) convertView.getTag();
                        // getUser_info() is dereferenced without a check, so each comment must
                        // carry user info.
                        holder.userName.setText(itemData.getUser_info().getNickname() + " · " + itemData.getDatetime());
                        holder.comment.setText(itemData.getContent());
                        // A null or empty avatar URL falls back to the launcher icon instead of
                        // going through Glide.
                        if (TextUtils.isEmpty(itemData.getUser_info().getAvatar())) {
                            holder.ico.setImageResource(R.mipmap.ic_launcher);
                        } else {
                            Glide.with(GSYExoSubTitleDetailPlayer.this)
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
                            convertView.setTag(new CustomReplyViewHolder(convertView));
                        }
                        CustomReplyViewHolder holder = (CustomReplyViewHolder) convertView.getTag();
                        // As with comments, each reply must carry user info, because
                        // getUser_info() is called directly.
                        holder.userName.setText(itemData.getUser_info().getNickname());
                        holder.reply.setText(itemData.getContent());
                        // String.valueOf turns the count into text; passing the int itself would
                        // make setText treat it as a resource id.
                        holder.prizes.setText(String.valueOf(itemData.getPraise()));
                        return convertView;
                    }
                })
                .setOnPullRefreshCallback(new OnPullRefreshCallback() {
                    @Override
                    public void refreshing() {
                        // Pull-to-refresh only asks the view model; the new list comes back
                        // through refreshEvent.
                        viewModel.refresh();
                    }

                    @Override
                    public void complete() {
                    }

                    @Override
                    public void failure(String msg) {
                    }
                })
                .setOnItemClickCallback(new OnItemClickCallback<CommentaryGetComments.ListBean, CommentaryGetComments.ListBean.ReplyListBean>() {
                    @Override
                    public void commentItemOnClick(int commentPosition, CommentaryGetComments.ListBean itemData, View view) {
                    }

                    @Override
                    public void replyItemOnClick(int commentPosition, int replyPosition, CommentaryGetComments.ListBean.ReplyListBean replyData, View view) {
                        // Only the hint changes; sendComment later receives just the typed text,
                        // with no reply target.
                        binding.input.setHint(getResources().getString(R.string.reply) + replyData.getUser_info().getNickname());
                    }
                })
                .setOnCommentLoadMoreCallback(new OnCommentLoadMoreCallback() {
                    @Override
                    public void loading(int nextPageOffset, int nextPageSize, boolean isFirstLoad) {
                        // The offset, size and first-load flag are not passed on, because
                        // viewModel.loadMore() takes no arguments.
                        viewModel.loadMore();
                    }

                    @Override
                    public void complete() {
                    }

                    @Override
                    public void failure(String msg) {
                    }
                })
                .buildCallback();
    }

    /**
     * 按选择的解说声音播放
     */
    private void play() {
        // Nothing plays before the detail arrives or while the ad overlay is up; the ad's onFinish
        // hides the overlay first, so its play() call gets past this check.
        if (mDetailEntity == null || binding.rlAds.getVisibility() == View.VISIBLE) {
            return;
        }
        // mSex 1 picks the male URL; any other value, 2 or the 0 left when the intent had no
        // extras, picks the female one.
        String url = mSex == 1 ? mDetailEntity.getMan_play_url() : mDetailEntity.getFemale_play_url();
        // An empty URL for the chosen voice skips setUp and start.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Runs again on each voice change, setting up the newly chosen URL before starting.
        binding.detailPlayer.setUp(url, mDetailEntity.getTitle());
        binding.detailPlayer.start();
    }

    /**
     * 有播放广告时先显示广告, 倒计时结束后播放视频
     */
    private void showAds() {
        ConfigEntity.SlideListBean.PlayBean playBean = viewModel.mPlayBean.get();
        // With no ad configured, playback starts at once.
        if (playBean == null) {
            play();
            return;
        }
        Glide.with(this).load(playBean.getThumb()).into(binding.ivAds);
        binding.rlAds.setVisibility(View.VISIBLE);
        // Counts down 3000 ms in steps of 1000 ms while the overlay covers the player.
        mAdsTimer = new CountDownTimer(3000, 1000) {
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds rounded up: 2400 ms left gives 2400/1000 + 1 = 3, and 400 ms
                // gives 0 + 1 = 1.
                binding.tvCountdown.setText((millisUntilFinished / 1000 + 1) + "");
            }

            public void onFinish() {
                // The overlay must be hidden before play(), which refuses to start while rlAds is
                // visible.
                binding.rlAds.setVisibility(View.GONE);
                play();
            }
        }.start();
    }

    @Override
    public void initViewObservable() {
        //视频详情
        viewModel.uc.setVideoDetailEvent.observe(this, new Observer<CommentaryVideoDetailEntity>() {
            @Override
            public void onChanged(CommentaryVideoDetailEntity entity) {
                // Stored before showAds so that play() has a detail to read.
                mDetailEntity = entity;
                // A value of 1 marks the item as praised or collected; any other value leaves the
                // icon unselected.
                binding.ivPraise.setSelected(entity.getHash_praise() == 1);
                binding.ivCollect.setSelected(entity.getHash_collect() == 1);
                // The cover is loaded only when video_info has a first entry with a non-empty
                // thumb.
                if (entity.getVideo_info() != null && entity.getVideo_info().size() > 0
                        && !TextUtils.isEmpty(entity.getVideo_info().get(0).getThumb())) {
                    Glide.with(GSYExoSubTitleDetailPlayer.this)
                            .load(entity.getVideo_info().get(0).getThumb())
                            .into(binding.videoThumb);
                }
                showAds();
                //系统播放数量
                viewModel.videoSysPlay(entity.getId());
            }
        });

        //点击广告
        viewModel.uc.adsEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                String target = viewModel.mPlayBean.get().getTarget();
                // Only targets containing "http" are opened with ACTION_VIEW; any other target is
                // ignored.
                if (!TextUtils.isEmpty(target) && target.contains("http")) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(target)));
                }
            }
        });

        //男声解说
        viewModel.uc.manEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Replays only when the voice actually changes. During the ad, play() returns
                // early, but mSex is already updated, so onFinish starts the newly chosen voice.
                if (mSex != 1) {
                    mSex = 1;
                    play();
                }
            }
        });
        //女声解说
        viewModel.uc.femaleEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                if (mSex != 2) {
                    mSex = 2;
                    play();
                }
            }
        });

        //简介
        viewModel.uc.introductionEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // The two tabs are exclusive: each event selects one title and shows only its
                // panel, and the comment event below does the reverse.
                binding.tvIntroduction.setSelected(true);
                binding.tvComment.setSelected(false);
                binding.llIntroduction.setVisibility(View.VISIBLE);
                binding.llComment.setVisibility(View.GONE);
            }
        });
        //评论
        viewModel.uc.commentEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.tvIntroduction.setSelected(false);
                binding.tvComment.setSelected(true);
                binding.llIntroduction.setVisibility(View.GONE);
                binding.llComment.setVisibility(View.VISIBLE);
            }
        });
        //打开详细简介
        viewModel.uc.openDetailEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.llDetail.setVisibility(View.VISIBLE);
            }
        });
        //关闭详细简介
        viewModel.uc.closeDetailEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.llDetail.setVisibility(View.GONE);
            }
        });

        //选择解说声音
        viewModel.uc.explanationEvent.observe(this, new Observer<GetDataListEntity>() {
            @Override
            public void onChanged(@Nullable GetDataListEntity entity) {
                // A new dialog is created and shown on every event, built from the entity the
                // event carries.
                SoundSelectDialogFragment fragment = new SoundSelectDialogFragment(entity);
                fragment.show(getSupportFragmentManager(), "SoundSelectDialogFragment");
            }
        });

        //加载评论
        viewModel.uc.loadDataEvent.observe(this, new Observer<CommentaryGetComments>() {
            @Override
            public void onChanged(CommentaryGetComments listBeans) {
                // The first load may find comments null; addAll appends, so repeated pages add up
                // without de-duplication.
                if (mCustomCommentModel.comments == null) {
                    mCustomCommentModel.comments = new ArrayList<>();
                }
                mCustomCommentModel.comments.addAll(listBeans.getList());
                commentView.loadComplete(mCustomCommentModel);
            }
        });
        //刷新评论
        viewModel.uc.refreshEvent.observe(this, new Observer<CommentaryGetComments>() {
            @Override
            public void onChanged(CommentaryGetComments listBeans) {
                // A refresh throws away the old model and starts a new list with only this page.
                mCustomCommentModel = new CustomCommentModel();
                mCustomCommentModel.comments = new ArrayList<>();
                mCustomCommentModel.comments.addAll(listBeans.getList());
                commentView.refreshComplete(mCustomCommentModel);
            }
        });
        //更多评论
        viewModel.uc.setCommentEvent.observe(this, new Observer<CommentaryGetComments>() {
            @Override
            public void onChanged(CommentaryGetComments listBeans) {
                // Appends the same way as the first load, but the widget is told that a load-more
                // finished.
                if (mCustomCommentModel.comments == null) {
                    mCustomCommentModel.comments = new ArrayList<>();
                }
                mCustomCommentModel.comments.addAll(listBeans.getList());
                commentView.loadMoreComplete(mCustomCommentModel);
            }
        });

        //发送评论
        binding.input.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the Enter key-down is handled; it returns true even when the trimmed text
                // is empty, so the key is consumed either way, while other keys and Enter's key-up
                // return false.
                if (KeyEvent.KEYCODE_ENTER == keyCode && event.getAction() == KeyEvent.ACTION_DOWN) {
                    String content = binding.input.getText().toString().trim();
                    if (!TextUtils.isEmpty(content)) {
                        viewModel.sendComment(content);
                    }
                    return true;
                }
                return false;
            }
        });
        //评论发送成功
        viewModel.uc.sendCommentSuccessEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // The field is cleared only after the view model reports success.
                binding.input.setText("");
            }
        });

        //点赞状态
        viewModel.uc.setPraiseEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // 1 means praised; any other value clears the selection.
                binding.ivPraise.setSelected(integer == 1);
            }
        });
        //收藏状态
        viewModel.uc.setCollectEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // 1 means collected; any other value clears the selection.
                binding.ivCollect.setSelected(integer == 1);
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
                ConfigEntity configEntity = BaseRepository.getConfigEntity();
                // Without a cached config there is no share URL, so the event is dropped.
                if (configEntity == null) {
                    return;
                }
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, configEntity.getShareUrl());
                // Sends the share URL as plain text through the system chooser, using the config's
                // share title as the chooser title.
                startActivity(Intent.createChooser(shareIntent, configEntity.getShareTitle()));
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The state is recorded before pause(), since after the pause isPlaying() would no longer
        // reflect it.
        mPlaying = binding.detailPlayer.isPlaying();
        binding.detailPlayer.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mPlaying) {
            binding.detailPlayer.start();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling first keeps onFinish from calling play() after the player has been released.
        if (mAdsTimer != null) {
            mAdsTimer.cancel();
        }
        binding.detailPlayer.release();
        super.onDestroy();
    }
}
