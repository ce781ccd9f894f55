/*
 * Shows a vertical, one-video-per-page feed. initData waits two seconds and then asks for videos.
 * Each setVideoEvent batch is appended to mShortVideoEntities; the RecyclerView, layout manager
 * and listeners are created on the first batch only, and later batches just refresh the adapter.
 * The slide listener stops the page being left, plays the selected one, and calls loadMore on
 * reaching the last item unless noMoreDataEvent said the list is complete. Like and follow results
 * patch matching entries in place and redraw those rows. Liking and following require a nonzero
 * user id and a non-empty token; otherwise they open login.
 */
package com.branenor.jieshou.ui.main.fragment;

import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.branenor.jieshou.R;
import com.branenor.jieshou.app.AppApplication;
import com.branenor.jieshou.app.AppViewModelFactory;
import com.branenor.jieshou.data.BaseRepository;
import com.branenor.jieshou.databinding.FragmentMainPhotoBinding;
import com.branenor.jieshou.dialog.ShortVideoCommentDialogFragment;
import com.branenor.jieshou.entity.ShortVideoEntity;
import com.branenor.jieshou.event.SetAttentionEvent;
import com.branenor.jieshou.event.ShortVideoLikeEvent;
import com.branenor.jieshou.ui.login.LoginActivity;
import com.branenor.jieshou.ui.main.MainPhotoViewModel;
import com.branenor.jieshou.ui.video.CusVideoView;
import com.branenor.jieshou.ui.video.CustomLayoutManager;
import com.branenor.jieshou.ui.video.OnPageSlideListener;
import com.branenor.jieshou.ui.video.TiktokAdapter;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

public class MainPhotoFragment extends BaseFragment<FragmentMainPhotoBinding, MainPhotoViewModel> {
    /**
     * Holds every loaded video and is passed to the adapter, so adapter positions equal indices
     * here. Click and slide callbacks index it directly.
     */
    private List<ShortVideoEntity> mShortVideoEntities;
    private CustomLayoutManager mLayoutManager;
    private TiktokAdapter mAdapter;
    /**
     * Set by noMoreDataEvent; while true, reaching the last item does not request another page.
     */
    private boolean mNoMoreData;

    @Override
    public void initData() {
        // The no-argument Handler uses the current thread's looper, so getVideo runs on that
        // thread 2000 ms after initData.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.getVideo();
            }
        }, 2000);
    }

    @Override
    public MainPhotoViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(AppApplication.getInstance());
        return ViewModelProviders.of(this, factory).get(MainPhotoViewModel.class);
    }

    @Override
    public void initViewObservable() {
        viewModel.uc.setVideoEvent.observe(this, shortVideoEntities -> {
            // Created lazily once and then only appended to, so pages accumulate; a first batch of
            // 10 plus a loadMore of 10 gives 20 items.
            if (mShortVideoEntities == null) {
                mShortVideoEntities = new ArrayList<>();
            }
            // A null or empty batch adds nothing, but the adapter is still created or refreshed
            // below.
            if (shortVideoEntities != null && shortVideoEntities.size() > 0)
                mShortVideoEntities.addAll(shortVideoEntities);
            // initListener runs only here, once, because it needs both mAdapter and mLayoutManager
            // to exist.
            if (mAdapter == null) {
                mLayoutManager = new CustomLayoutManager(getContext(), RecyclerView.VERTICAL, false);
                mAdapter = new TiktokAdapter(getContext(), mShortVideoEntities);
                binding.mRecycler.setLayoutManager(mLayoutManager);
                binding.mRecycler.setAdapter(mAdapter);
                initListener();
            } else {
                mAdapter.setData(mShortVideoEntities);
            }
        });

        viewModel.uc.noMoreDataEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                mNoMoreData = aBoolean;
            }
        });
        viewModel.uc.shortVideoLikeEvent.observe(this, new Observer<ShortVideoLikeEvent>() {
            @Override
            public void onChanged(ShortVideoLikeEvent shortVideoLikeEvent) {
                // Entries are matched by video id. hash_praise takes the returned value, and the
                // count moves by one: a value of 1 means now liked, so 12 becomes 13; any other
                // value means unliked, so 12 becomes 11.
                for (int i = 0; i < mShortVideoEntities.size(); i++) {
                    if (shortVideoLikeEvent.getId() == mShortVideoEntities.get(i).getId()) {
                        mShortVideoEntities.get(i).setHash_praise(shortVideoLikeEvent.getSetPraiseEntity().getHash_praise());
                        if (shortVideoLikeEvent.getSetPraiseEntity().getHash_praise() == 1) {
                            mShortVideoEntities.get(i).setPraise(mShortVideoEntities.get(i).getPraise() + 1);
                        } else {
                            mShortVideoEntities.get(i).setPraise(mShortVideoEntities.get(i).getPraise() - 1);
                        }
                        mAdapter.notifyItemChanged(i);
                    }
                }
            }
        });
        viewModel.uc.shortVideoSetAttentionEvent.observe(this, new Observer<SetAttentionEvent>() {
            @Override
            public void onChanged(SetAttentionEvent setAttentionEvent) {
                // Entries are matched by author user_id against the event id, so every loaded
                // video by that author gets the new follow state and is redrawn.
                for (int i = 0; i < mShortVideoEntities.size(); i++) {
                    if (setAttentionEvent.getId() == mShortVideoEntities.get(i).getUser_id()) {
                        mShortVideoEntities.get(i).setHash_attention(setAttentionEvent.getSetAttentionEntity().getHash_attention());
                        mAdapter.notifyItemChanged(i);
                    }
                }
            }
        });
    }

    private void initListener() {
        mAdapter.setShortVideoClickListener(new TiktokAdapter.ShortVideoClickListener() {
            @Override
            public void onCommentClick(int position) {
                ShortVideoCommentDialogFragment fragment = new ShortVideoCommentDialogFragment();
                // Opens the comment dialog for the tapped video, passing its entity.
                fragment.show(getFragmentManager(), "ShortVideoCommentDialogFragment", mShortVideoEntities.get(position));
            }

            @Override
            public void onCollectClick(int position) {
                // Logged in means a nonzero user id and a non-empty token; otherwise the user is
                // sent to login instead of liking.
                if (BaseRepository.getId() != 0 && !TextUtils.isEmpty(BaseRepository.getToken())) {
                    viewModel.setPraise(mShortVideoEntities.get(position).getId(), mShortVideoEntities.get(position).getUser_id(), mShortVideoEntities.get(position));
                } else {
                    startActivity(LoginActivity.class);
                }
            }

            @Override
            public void onAttentionClick(int position) {
                // Same login check before following the video's author.
                if (BaseRepository.getId() != 0 && !TextUtils.isEmpty(BaseRepository.getToken())) {
                    viewModel.setAttention(mShortVideoEntities.get(position), mShortVideoEntities.get(position).getUser_id());
                } else {
                    startActivity(LoginActivity.class);
                }
            }

            @Override
            public void onShareClick(int position) {

            }
        });
        mLayoutManager.setOnPageSlideListener(new OnPageSlideListener() {
            @Override
            public void onPageRelease(boolean isNext, int position) {
                // Picks the attached child to stop: child 0 when sliding forward, child 1 when
                // sliding back. position is not used, because getChildAt counts attached views,
                // not adapter positions.
                int index = 0;
                if (isNext) {
                    index = 0;
                } else {
                    index = 1;
                }
                releaseVideo(index);
            }

            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
            @Override
            public void onPageSelected(int position, boolean is) {
                // Selecting the last loaded item requests the next page, unless no more data was
                // reported; the new page arrives through setVideoEvent and is appended.
                if (position == mShortVideoEntities.size() - 1 && !mNoMoreData) {
                    viewModel.loadMore();
                }
                // The selected video's id goes to viewModel.sysPlay before local playback starts.
                viewModel.sysPlay(mShortVideoEntities.get(position).getId());
                playVideo(position);
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void playVideo(int position) {
        // The first attached child is taken as the selected page; position is used only by the
        // completion listener.
        View itemView = binding.mRecycler.getChildAt(0);
        CusVideoView mVideoView = itemView.findViewById(R.id.mVideoView);
        ImageView mPlay = itemView.findViewById(R.id.mPlay);
        ImageView mThumb = itemView.findViewById(R.id.mThumb);
        MediaPlayer[] mMediaPlayer = new MediaPlayer[1];
        mVideoView.start();
        // When playback ends, the feed scrolls to the next item unless this is the last; at
        // position 4 of 5 items, 4 + 1 equals the size, so it stays.
        mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                Toast.makeText(getContext(), "播放完成", Toast.LENGTH_SHORT).show();
                if ((position + 1) != mShortVideoEntities.size()) {
                    binding.mRecycler.scrollToPosition(position + 1);
                }
            }
        });
        // On the first info callback, looping is turned off so completion can fire, and the
        // thumbnail fades out over 200 ms to reveal the video.
        mVideoView.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                mMediaPlayer[0] = mp;
                mp.setLooping(false);
                mThumb.animate().alpha(0).setDuration(200).start();
                return false;
            }
        });
        // Each tap toggles playback from the view's own state: pausing shows the play icon, and
        // resuming hides it again.
        mPlay.setOnClickListener(new View.OnClickListener() {
            boolean isPlaying = true;

            @Override
            public void onClick(View v) {
                if (mVideoView.isPlaying()) {
                    mPlay.animate().alpha(1f).start();
                    mVideoView.pause();
                    isPlaying = false;
                } else {
                    mPlay.animate().alpha(0f).start();
                    mVideoView.start();
                    isPlaying = true;
                }
            }
        });
    }

    /**
     * Stops the left page's video, shows its thumbnail again and hides its play icon, so returning
     * to that page shows the thumbnail until playback restarts.
     */
    private void releaseVideo(int index) {
        View itemView = binding.mRecycler.getChildAt(index);
        CusVideoView videoView = itemView.findViewById(R.id.mVideoView);
        ImageView thumb = itemView.findViewById(R.id.mThumb);
        ImageView play = itemView.findViewById(R.id.mPlay);
        videoView.stopPlayback();
        thumb.animate().alpha(1).start();
        play.animate().alpha(0).start();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_main_photo;
    }

    @Override
    public int initVariableId() {
        return 7;
    }

    @Override
    public void initParam() {

    }
}
