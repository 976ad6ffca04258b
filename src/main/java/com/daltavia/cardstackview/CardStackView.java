package com.daltavia.cardstackview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Stacks the adapter's cards vertically, each card showing a strip of mShowHeight before the next
 * one covers it. Tapping a card selects it: the animator adapter places it on top at full height
 * and the others below. Tapping the selected card collapses the stack again. The content scrolls
 * when it is taller than the view.
 */
public class CardStackView extends ViewGroup {
    private static final int DEFAULT_SHOW_HEIGHT_DP = 60;
    private static final int DEFAULT_NUM_BOTTOM_SHOW = 3;

    /**
     * Height of the strip each covered card shows.
     */
    public int mShowHeight;
    /**
     * Set by a screen when it rebuilds the same cards after an expand or collapse. That rebuild then
     * keeps the scroll offset; a rebuild for new data goes back to the top. Each rebuild clears it.
     */
    public boolean viewUpdate;

    private StackAdapter mStackAdapter;
    private AnimatorAdapter mAnimatorAdapter;
    private ItemExpendListener mItemExpendListener;
    private final List<ViewHolder> mViewHolders = new ArrayList<>();
    private int mSelectPosition = -1;
    private int mNumBottomShow = DEFAULT_NUM_BOTTOM_SHOW;
    private int mContentHeight;
    private final int mTouchSlop;
    private float mLastY;
    private boolean mDragging;
    private final ScrollDelegate mScrollDelegate = new ScrollDelegate() {
        @Override
        public int getViewScrollX() {
            return getScrollX();
        }

        @Override
        public int getViewScrollY() {
            return getScrollY();
        }

        @Override
        public void setViewScrollX(int scrollX) {
            scrollTo(scrollX, getScrollY());
        }

        @Override
        public void setViewScrollY(int scrollY) {
            scrollTo(getScrollX(), scrollY);
        }

        @Override
        public void scrollViewTo(int scrollX, int scrollY) {
            scrollTo(scrollX, scrollY);
        }
    };

    public CardStackView(Context context) {
        this(context, null);
    }

    public CardStackView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardStackView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mShowHeight = (int) (DEFAULT_SHOW_HEIGHT_DP * context.getResources().getDisplayMetrics().density);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(StackAdapter stackAdapter) {
        if (mStackAdapter != null) {
            mStackAdapter.mCardStackView = null;
        }
        mStackAdapter = stackAdapter;
        if (mStackAdapter != null) {
            mStackAdapter.mCardStackView = this;
        }
        refreshView();
    }

    /**
     * width is the screen width the cards were sized for; the layout takes the view's own width.
     */
    public void setAnimatorAdapter(AnimatorAdapter animatorAdapter, int width) {
        mAnimatorAdapter = animatorAdapter;
        requestLayout();
    }

    public void setItemExpendListener(ItemExpendListener itemExpendListener) {
        mItemExpendListener = itemExpendListener;
    }

    /**
     * How many of the other cards show a strip below the selected card.
     */
    public void setNumBottomShow(int numBottomShow) {
        mNumBottomShow = numBottomShow;
        requestLayout();
    }

    int getNumBottomShow() {
        return mNumBottomShow;
    }

    public int getSelectPosition() {
        return mSelectPosition;
    }

    /**
     * Selects the card at position, or collapses the stack with -1, as a tap would.
     */
    public void setSelectPosition(int selectPosition) {
        changeSelect(selectPosition);
    }

    /**
     * Selects the card after the selected one (the first card when none is selected).
     */
    public void next() {
        if (mSelectPosition < getItemCount() - 1) {
            changeSelect(mSelectPosition + 1);
        }
    }

    /**
     * Selects the card before the selected one.
     */
    public void pre() {
        if (mSelectPosition > 0) {
            changeSelect(mSelectPosition - 1);
        }
    }

    private int getItemCount() {
        return mStackAdapter == null ? 0 : mStackAdapter.getItemCount();
    }

    /**
     * Drops every card view, then creates and binds each card in order. Each card is bound right
     * after it is created. The selection is kept.
     */
    void refreshView() {
        removeAllViews();
        mViewHolders.clear();
        int count = getItemCount();
        for (int i = 0; i < count; i++) {
            ViewHolder holder = mStackAdapter.createView(this, mStackAdapter.getItemViewType(i));
            mStackAdapter.bindViewHolder(holder, i);
            final int position = i;
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    changeSelect(position == mSelectPosition ? -1 : position);
                }
            });
            addView(holder.itemView);
            mViewHolders.add(holder);
        }
        if (!viewUpdate) {
            mScrollDelegate.scrollViewTo(0, 0);
        }
        viewUpdate = false;
        requestLayout();
    }

    /**
     * The holders are told the new select position (-1 when the stack collapses). The listener is
     * told last, with the card that expanded or collapsed, since it usually rebuilds the cards.
     */
    private void changeSelect(int newPosition) {
        int oldPosition = mSelectPosition;
        if (newPosition == oldPosition) {
            return;
        }
        mSelectPosition = newPosition;
        if (oldPosition >= 0 && oldPosition < mViewHolders.size()) {
            mViewHolders.get(oldPosition).onItemExpand(false, newPosition);
        }
        if (newPosition >= 0 && newPosition < mViewHolders.size()) {
            mViewHolders.get(newPosition).onItemExpand(true, newPosition);
            // the expanded card goes to the top of the content
            mScrollDelegate.scrollViewTo(0, 0);
        }
        requestLayout();
        if (mItemExpendListener != null) {
            boolean expend = newPosition >= 0;
            mItemExpendListener.onItemExpend(expend, expend ? newPosition : oldPosition);
        }
    }

    private boolean isExpandedLayout() {
        return mAnimatorAdapter != null && mSelectPosition >= 0 && mSelectPosition < getChildCount();
    }

    /**
     * Top of the card at position from the content top: stacked strips when collapsed, the animator
     * adapter's places when a card is selected.
     */
    private int getCardTop(int position) {
        if (isExpandedLayout()) {
            return mAnimatorAdapter.getExpandedTop(position, mSelectPosition);
        }
        return position * mShowHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int maxWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChildWithMargins(child, widthMeasureSpec, 0, unspecified, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            maxWidth = Math.max(maxWidth, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
        }
        int contentBottom = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            contentBottom = Math.max(contentBottom,
                    getCardTop(i) + lp.topMargin + child.getMeasuredHeight() + lp.bottomMargin);
        }
        mContentHeight = contentBottom + getPaddingTop() + getPaddingBottom();
        int width = resolveSize(maxWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(mContentHeight, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int left = getPaddingLeft() + lp.leftMargin;
            int top = getPaddingTop() + lp.topMargin + getCardTop(i);
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
        // content may have shrunk below the current offset
        mScrollDelegate.setViewScrollY(Math.min(mScrollDelegate.getViewScrollY(), getMaxScrollY()));
    }

    private int getMaxScrollY() {
        return Math.max(0, mContentHeight - getHeight());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (getMaxScrollY() > 0 && Math.abs(ev.getY() - mLastY) > mTouchSlop) {
                    startDrag(ev);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getY();
                return getMaxScrollY() > 0;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && Math.abs(ev.getY() - mLastY) > mTouchSlop) {
                    startDrag(ev);
                }
                if (mDragging) {
                    int scrollY = mScrollDelegate.getViewScrollY() + (int) (mLastY - ev.getY());
                    mScrollDelegate.setViewScrollY(Math.max(0, Math.min(scrollY, getMaxScrollY())));
                    mLastY = ev.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                return true;
        }
        return true;
    }

    private void startDrag(MotionEvent ev) {
        mDragging = true;
        mLastY = ev.getY();
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    public interface ItemExpendListener {
        void onItemExpend(boolean expend, int position);
    }

    public static abstract class ViewHolder {
        public View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        /**
         * b is true for the card that expands, false for the one that collapses; position is the
         * stack's select position after the change (-1 when no card is expanded).
         */
        public abstract void onItemExpand(boolean b, int position);
    }
}
