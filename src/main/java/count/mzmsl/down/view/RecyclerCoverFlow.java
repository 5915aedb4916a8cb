package count.mzmsl.down.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

/**
 * A horizontal cover flow: items overlap, and the nearer an item is to the middle, the larger it
 * is drawn and the later, so it lies on top.
 */
public class RecyclerCoverFlow extends RecyclerView {
    private float intervalRatio = 1f;
    /** Child indexes from the farthest from the middle to the nearest. */
    private Integer[] drawingOrder = new Integer[0];

    public RecyclerCoverFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
        setChildrenDrawingOrderEnabled(true);
        addItemDecoration(new ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
                if (parent.getChildAdapterPosition(view) > 0) {
                    outRect.left = -(int) (view.getLayoutParams().width * (1 - intervalRatio));
                }
            }
        });
    }

    /**
     * The share of an item's width that the next item starts after, e.g. 0.5 overlaps half.
     */
    public void setIntervalRatio(float intervalRatio) {
        this.intervalRatio = intervalRatio;
        invalidateItemDecorations();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        scaleChildren();
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        scaleChildren();
    }

    private float distanceToMiddle(View child) {
        return Math.abs(child.getLeft() + child.getWidth() / 2f - getWidth() / 2f);
    }

    private void scaleChildren() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float scale = 1f - 0.3f * Math.min(1f, distanceToMiddle(child) / Math.max(1, getWidth()));
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
        drawingOrder = new Integer[getChildCount()];
        for (int i = 0; i < drawingOrder.length; i++) {
            drawingOrder[i] = i;
        }
        Arrays.sort(drawingOrder, (a, b) -> Float.compare(distanceToMiddle(getChildAt(b)), distanceToMiddle(getChildAt(a))));
        invalidate();
    }

    @Override
    protected int getChildDrawingOrder(int childCount, int drawingPosition) {
        if (drawingOrder.length != childCount) {
            scaleChildren();
        }
        return drawingOrder[drawingPosition];
    }
}
