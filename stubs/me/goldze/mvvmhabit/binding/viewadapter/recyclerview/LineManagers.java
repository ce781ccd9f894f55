package me.goldze.mvvmhabit.binding.viewadapter.recyclerview;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for MVVMHabit's LineManagers: factories of divider line decorations.
 */
public final class LineManagers {

    public interface LineManagerFactory {
        RecyclerView.ItemDecoration create(RecyclerView recyclerView);
    }

    private LineManagers() {
    }

    /** A horizontal line under each item. */
    public static LineManagerFactory horizontal() {
        return recyclerView -> new HorizontalLine();
    }

    private static final class HorizontalLine extends RecyclerView.ItemDecoration {
        private static final int SIZE_PX = 1;
        private final Paint paint = new Paint();

        HorizontalLine() {
            // A fixed grey fills the line here, while MVVMHabit's horizontal divider draws the
            // theme's list divider drawable.
            paint.setColor(0xFFE5E5E5);
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            outRect.set(0, 0, 0, SIZE_PX);
        }

        @Override
        public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
                canvas.drawRect(left, top, right, top + SIZE_PX, paint);
            }
        }
    }
}
