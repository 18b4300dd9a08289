// Stand-in for the SwipeRevealLayout library's com.chauthai.swipereveallayout.SwipeRevealLayout (not served here).
// A FrameLayout whose first child is the view underneath (e.g. a delete button, laid out against the drag edge) and
// whose last child is the main view on top. Once a drag edge is set, a horizontal drag slides the main view away
// from that edge to reveal the view underneath; on release it settles open past half the width, else closed.
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeRevealLayout extends FrameLayout {
    public static final int DRAG_EDGE_RIGHT = 1;

    private final int touchSlop;
    private int dragEdge;
    private float downX;
    private float downY;
    private float startTranslation;
    private boolean dragging;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setDragEdge(int dragEdge) {
        this.dragEdge = dragEdge;
    }

    private View mainView() {
        return getChildCount() < 2 ? null : getChildAt(getChildCount() - 1);
    }

    private int revealWidth() {
        return getChildCount() < 2 ? 0 : getChildAt(0).getWidth();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (dragEdge != DRAG_EDGE_RIGHT || mainView() == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                startTranslation = mainView().getTranslationX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(event.getX() - downX);
                if (dx > touchSlop && dx > Math.abs(event.getY() - downY)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View main = mainView();
        if (dragEdge != DRAG_EDGE_RIGHT || main == null) {
            return super.onTouchEvent(event);
        }
        int width = revealWidth();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                startTranslation = main.getTranslationX();
                return true;
            case MotionEvent.ACTION_MOVE:
                float translation = startTranslation + event.getX() - downX;
                main.setTranslationX(Math.max(-width, Math.min(0f, translation)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                boolean open = -main.getTranslationX() > width / 2f;
                main.animate().translationX(open ? -width : 0f).start();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
