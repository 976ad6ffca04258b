package com.daltavia.cardstackview;

/**
 * The selected card moves to the top at full height and all the other cards move down below it,
 * in their order, each showing a strip of mShowHeight. Cards beyond getNumBottomShow() sit under
 * the last shown strip.
 */
public class AllMoveDownAnimatorAdapter extends AnimatorAdapter {

    /**
     * width is the screen width the cards were sized for; the end-state layout does not need it.
     */
    public AllMoveDownAnimatorAdapter(CardStackView cardStackView, int width) {
        super(cardStackView);
    }

    @Override
    protected int getExpandedTop(int position, int selectPosition) {
        if (position == selectPosition) {
            return 0;
        }
        int index = position < selectPosition ? position : position - 1;
        int slot = Math.max(0, Math.min(index, mCardStackView.getNumBottomShow() - 1));
        return mCardStackView.getChildAt(selectPosition).getMeasuredHeight()
                + slot * mCardStackView.mShowHeight;
    }
}
