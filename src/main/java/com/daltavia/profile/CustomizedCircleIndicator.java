package com.daltavia.profile;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daltavia.R;

/**
 * Page dots under a horizontal card carousel (the saved addresses, "myaddress", and size sets,
 * "mysize"): one dot per card, the card in view drawn in the badge colour. Each card gets extra
 * bottom space for the dots.
 */
public class CustomizedCircleIndicator extends RecyclerView.ItemDecoration {

    /** Which carousel this indicator belongs to; both kinds draw the same dots. */
    private final String mode;
    private final int dotDiameter;
    private final int dotSpacing;
    private final int indicatorHeight;
    private final int activeColor;
    private final int inactiveColor = Color.parseColor("#D3D3D3");
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CustomizedCircleIndicator(String mode, Context context) {
        this.mode = mode;
        dotDiameter = context.getResources().getDimensionPixelSize(R.dimen.dot_indiacatot);
        dotSpacing = dotDiameter;
        indicatorHeight = dotDiameter * 3;
        activeColor = ContextCompat.getColor(context, R.color.badge);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.bottom = indicatorHeight;
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (adapter == null || adapter.getItemCount() == 0) {
            return;
        }
        int itemCount = adapter.getItemCount();

        float totalWidth = itemCount * dotDiameter + (itemCount - 1) * dotSpacing;
        float startX = (parent.getWidth() - totalWidth) / 2f;
        float centerY = parent.getHeight() - indicatorHeight / 2f;
        float radius = dotDiameter / 2f;

        int active = activePosition(parent);
        for (int i = 0; i < itemCount; i++) {
            paint.setColor(i == active ? activeColor : inactiveColor);
            c.drawCircle(startX + radius + i * (dotDiameter + dotSpacing), centerY, radius, paint);
        }
    }

    /**
     * The card that covers the middle of the list: the first visible one, or the next when less
     * than half of the first is still on screen.
     */
    private int activePosition(RecyclerView parent) {
        if (!(parent.getLayoutManager() instanceof LinearLayoutManager)) {
            return RecyclerView.NO_POSITION;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        int first = layoutManager.findFirstVisibleItemPosition();
        if (first == RecyclerView.NO_POSITION) {
            return first;
        }
        View firstView = layoutManager.findViewByPosition(first);
        if (firstView != null && firstView.getRight() < parent.getWidth() / 2
                && first + 1 < layoutManager.getItemCount()) {
            return first + 1;
        }
        return first;
    }
}
