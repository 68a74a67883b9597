/*
 * Leanback vertical grid that can wrap focus. With loop on, a forward key at the last item or a
 * backward key at the first moves the selection to the other end and keeps focus inside, instead
 * of letting focus leave the grid. In every other case it defers to the parent.
 */
package com.nornefen.player.parent.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.leanback.widget.VerticalGridView;

public class LiveVerticalGridView extends VerticalGridView {
    private boolean loop = false;

    public LiveVerticalGridView(Context context) {
        super(context);
    }

    public LiveVerticalGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveVerticalGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** When on, focus wraps from the last item to the first and back. */
    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    @Override
    public View focusSearch(View focused, int direction) {
        // A missing adapter counts as empty, which turns wrapping off.
        int count = getAdapter() == null ? 0 : getAdapter().getItemCount();
        if (loop && count > 0) {
            int position = getSelectedPosition();
            // Right and left are treated like down and up, so in a single column either pair of
            // keys wraps.
            boolean forward = direction == View.FOCUS_DOWN || direction == View.FOCUS_RIGHT;
            boolean backward = direction == View.FOCUS_UP || direction == View.FOCUS_LEFT;
            // With 5 items, down at position 4 selects 0 and up at position 0 selects 4; other
            // positions fall through to the parent.
            if (forward && position == count - 1 || backward && position == 0) {
                setSelectedPosition(forward ? 0 : count - 1);
                // Returning the current view keeps focus from leaving; the jump itself is done by
                // setSelectedPosition.
                return focused;
            }
        }
        return super.focusSearch(focused, direction);
    }
}
