/*
 * The pages never turn by themselves and do not wrap around from last to first, unlike BGABanner,
 * which by default auto-plays its pages in a loop and shows page dots.
 */
package cn.bingoogolapple.bgabanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for BGABanner (cn.bingoogolapple.bgabanner): a RelativeLayout holding a BGAViewPager with one image view per model
 * given to setData; the Adapter fills each page and the Delegate hears page clicks.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class BGABanner extends RelativeLayout {
    private final BGAViewPager viewPager;
    private Adapter adapter;
    private Delegate delegate;

    public BGABanner(Context context) {
        this(context, null);
    }

    public BGABanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new BGAViewPager(context);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public BGAViewPager getViewPager() {
        return viewPager;
    }

    /** Shows one page per model; tips (page captions) are not shown. */
    public void setData(List<?> models, @Nullable List<String> tips) {
        final List<View> pages = new ArrayList<>();
        for (int i = 0; i < models.size(); i++) {
            final Object model = models.get(i);
            final int position = i;
            final AppCompatImageView page = new AppCompatImageView(getContext());
            page.setScaleType(ImageView.ScaleType.CENTER_CROP);
            page.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (delegate != null) {
                        delegate.onBannerItemClick(BGABanner.this, page, model, position);
                    }
                }
            });
            // The adapter fills pages only here, so an adapter set after setData leaves the shown
            // pages unfilled; BGABanner calls fillBannerItem as each page is instantiated.
            if (adapter != null) {
                adapter.fillBannerItem(this, page, model, position);
            }
            pages.add(page);
        }
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    public interface Adapter<V extends View, M> {
        void fillBannerItem(BGABanner banner, V itemView, @Nullable M model, int position);
    }

    public interface Delegate<V extends View, M> {
        void onBannerItemClick(BGABanner banner, V itemView, @Nullable M model, int position);
    }
}
