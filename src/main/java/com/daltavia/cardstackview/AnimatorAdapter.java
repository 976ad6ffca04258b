package com.daltavia.cardstackview;

/**
 * Decides where the cards go while one card is selected. The stack lays the cards out at those
 * places at once (no running animators), so every selection change ends in its final state.
 */
public abstract class AnimatorAdapter {
    protected final CardStackView mCardStackView;

    public AnimatorAdapter(CardStackView cardStackView) {
        mCardStackView = cardStackView;
    }

    /**
     * Returns the top of the card at position, measured from the stack's content top, while the
     * card at selectPosition is expanded. The cards are measured when this is called.
     */
    protected abstract int getExpandedTop(int position, int selectPosition);
}
