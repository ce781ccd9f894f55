/*
 * Shows a vertical, page-at-a-time feed of short videos from the fragment arguments. The page that
 * settles on screen plays and the page that leaves is stopped. initParam reads the list, and
 * initData wraps it in a CustomLayoutManager and a TiktokAdapter before initListener hooks the
 * adapter's button callbacks and the layout manager's slide callbacks. Like and follow taps go to
 * ShortVideoViewModel, and its result events are written back into the same list before the
 * affected rows are redrawn. Play and release find the video view by its child index in the
 * RecyclerView, not by adapter position.
 */
package com.branenor.jieshou.ui.userinfo;

import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.OrientationHelper;

import com.branenor.jieshou.R;
import com.branenor.jieshou.app.AppApplication;
import com.branenor.jieshou.app.AppViewModelFactory;
import com.branenor.jieshou.data.BaseRepository;
import com.branenor.jieshou.databinding.FragmentShortVideoBinding;
import com.branenor.jieshou.dialog.ShortVideoCommentDialogFragment;
import com.branenor.jieshou.entity.ShortVideoEntity;
import com.branenor.jieshou.event.SetAttentionEvent;
import com.branenor.jieshou.event.ShortVideoLikeEvent;
import com.branenor.jieshou.ui.login.LoginActivity;
import com.branenor.jieshou.ui.video.CusVideoView;
import com.branenor.jieshou.ui.video.CustomLayoutManager;
import com.branenor.jieshou.ui.video.OnPageSlideListener;
import com.branenor.jieshou.ui.video.TiktokAdapter;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

public class ShortVideoFragment extends BaseFragment<FragmentShortVideoBinding, ShortVideoViewModel> {

    /**
     * Positions in this list are what the adapter callbacks and the observers use to pick an
     * entry, so edits made here are what notifyItemChanged redraws.
     */
    private List<ShortVideoEntity> mShortVideoEntities;
    private TiktokAdapter mAdapter;
    private CustomLayoutManager mLayoutManager;

    private boolean mNoMoreData;
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_short_video;
    }

    @Override
    public int initVariableId() {
        return 7;
    }

    @Override
    public void initView() {
        super.initView();
    }


    @Override
    public void initParam() {
        // The arguments must carry a serializable list under shortVideoList. Without them the list
        // stays null and initData hands null to the adapter.
        Bundle bundle=getArguments();
        if (bundle!=null){
            mShortVideoEntities= (List<ShortVideoEntity>) bundle.getSerializable("shortVideoList");
        }

    }

    @Override
    public void initData() {
        // Vertical and not reversed. The same manager also reports page release and page
        // selection, which initListener subscribes to.
        mLayoutManager=new CustomLayoutManager(getContext(),OrientationHelper.VERTICAL,false);
        mAdapter = new TiktokAdapter(getContext(), mShortVideoEntities);
        binding.mRecycler.setLayoutManager(mLayoutManager);
        binding.mRecycler.setAdapter(mAdapter);
        // Must run after mAdapter and mLayoutManager are built, because it registers listeners on
        // both.
        initListener();
    }

    @Override
    public ShortVideoViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(AppApplication.getInstance());
        return ViewModelProviders.of(this, factory).get(ShortVideoViewModel.class);
    }

    @Override
    public void initViewObservable() {
        //监听是否没有更多数据
        viewModel.uc.noMoreDataEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean noMoreData) {
                mNoMoreData = noMoreData;
            }
        });
        //监听视频点赞
        viewModel.uc.shortVideoLikeEvent.observe(this, new Observer<ShortVideoLikeEvent>() {
            @Override
            public void onChanged(ShortVideoLikeEvent event) {
                for (int i = 0; i < mShortVideoEntities.size(); i++) {
                    // Matches on the video id. The event carries the new praise flag, and the
                    // count moves by one to match: with praise 10, a flag of 1 gives 11 and any
                    // other flag gives 9.
                    if (event.getId()==mShortVideoEntities.get(i).getId()){
                        mShortVideoEntities.get(i).setHash_praise(event.getSetPraiseEntity().getHash_praise());
                        if (event.getSetPraiseEntity().getHash_praise()==1){
                            mShortVideoEntities.get(i).setPraise(mShortVideoEntities.get(i).getPraise()+1);
                        }else {
                            mShortVideoEntities.get(i).setPraise(mShortVideoEntities.get(i).getPraise()-1);
                        }
                        mAdapter.notifyItemChanged(i);
                    }
                }
            }
        });

        //监听关注、取消关注
        viewModel.uc.shortVideoSetAttentionEvent.observe(this, new Observer<SetAttentionEvent>() {
            @Override
            public void onChanged(SetAttentionEvent event) {
                for (int i = 0; i < mShortVideoEntities.size(); i++) {
                    // Matches on the author's user id, not the video id, so every video in the
                    // list by the followed user gets the new attention flag.
                    if (event.getId()== mShortVideoEntities.get(i).getUser_id() ){
                        mShortVideoEntities.get(i).setHash_attention(event.getSetAttentionEntity().getHash_attention());
                        mAdapter.notifyItemChanged(i);
                    }
                }
            }
        });
    }
    private void initListener() {
        mAdapter.setShortVideoClickListener(new TiktokAdapter.ShortVideoClickListener() {

            @Override
            public void onCommentClick(int pos) {
                ShortVideoCommentDialogFragment fragment=new ShortVideoCommentDialogFragment();
                fragment.show(getFragmentManager(), "ShortVideoCommentDialogFragment",mShortVideoEntities.get(pos));
            }

            @Override
            public void onShareClick(int pos) {

            }

            @Override
            public void onCollectClick(int pos) {
                // A stored user id of 0 or an empty token counts as logged out, and the tap opens
                // LoginActivity instead of reaching the view model.
                if (BaseRepository.getId()==0||TextUtils.isEmpty(BaseRepository.getToken())){
                    startActivity(LoginActivity.class);
                }else {
                    // The collect button triggers setPraise, and its result returns through
                    // shortVideoLikeEvent and the observer above.
                    viewModel.setPraise(mShortVideoEntities.get(pos).getId(),mShortVideoEntities.get(pos).getUser_id(),mShortVideoEntities.get(pos));
                }
            }

            @Override
            public void onAttentionClick(int pos) {
                if (BaseRepository.getId()==0||TextUtils.isEmpty(BaseRepository.getToken())){
                    startActivity(LoginActivity.class);
                }else {
                    viewModel.setAttention(mShortVideoEntities.get(pos),mShortVideoEntities.get(pos).getUser_id());
                }
            }
        });

        mLayoutManager.setOnPageSlideListener(new OnPageSlideListener() {
            @Override
            public void onPageRelease(boolean isNext, int position) {
                // The outgoing page is taken to be child 0 of the RecyclerView when sliding
                // forward and child 1 when sliding back. The position argument is not used.
                releaseVideo(isNext == true ? 0 : 1);
            }

            // On each settled page, the selected video's id is passed to sysPlay for the play
            // count, and then playback starts on the attached view.
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
            @Override
            public void onPageSelected(int position, boolean isBottom) {
                //系统播放数量
                viewModel.sysPlay(mShortVideoEntities.get(position).getId());
                playVideo(position);
            }
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void playVideo(final int position) {
        // Assumes the selected page is the first attached child, so the views are looked up at
        // child index 0 rather than by position.
        View itemView = binding.mRecycler.getChildAt(0);
        CusVideoView mVideoView = (CusVideoView) itemView.findViewById(R.id.mVideoView);
        final ImageView mPlay = (ImageView) itemView.findViewById(R.id.mPlay);
        final ImageView mThumb = (ImageView) itemView.findViewById(R.id.mThumb);

        final MediaPlayer[] mMediaPlayer = new MediaPlayer[1];
        mVideoView.start();
        //播放结束
        mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                Toast.makeText(getContext(), "播放完成", Toast.LENGTH_SHORT).show();
                // Moves on to the next item when a video ends, unless it was the last one. With 5
                // videos, finishing position 4 gives 5, so there is no scroll.
                if (position + 1 != mShortVideoEntities.size()) {
                    binding.mRecycler.scrollToPosition(position + 1);
                }
            }
        });

        //开始播放时隐藏封面
        mVideoView.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                // Any info callback fades the cover over 200 ms. Looping is switched off so that
                // completion can fire and advance the page.
                mMediaPlayer[0] = mp;
                mp.setLooping(false);
                mThumb.animate().alpha(0).setDuration(200).start();
                return false;
            }
        });
        mPlay.setOnClickListener(new View.OnClickListener() {
            private boolean isPlaying = true;
            @Override
            public void onClick(View v) {
                // Toggles on the view's own playing state: pausing fades the play icon in, and
                // resuming fades it out.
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

    private void releaseVideo(int index) {
        View itemView = binding.mRecycler.getChildAt(index);
        CusVideoView videoView = itemView.findViewById(R.id.mVideoView);
        ImageView mThumb = (ImageView) itemView.findViewById(R.id.mThumb);
        ImageView mPlay = (ImageView) itemView.findViewById(R.id.mPlay);
        // Stopping playback and restoring the cover means a released page shows its thumbnail
        // again when it scrolls back in.
        videoView.stopPlayback();
        mThumb.animate().alpha(1).start();
        mPlay.animate().alpha(0).start();
    }

}
