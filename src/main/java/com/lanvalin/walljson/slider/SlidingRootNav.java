package com.lanvalin.walljson.slider;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.lanvalin.walljson.slider.callback.DragListener;
import com.lanvalin.walljson.slider.callback.DragStateListener;
import com.lanvalin.walljson.slider.transform.RootTransformation;

import java.util.ArrayList;
import java.util.List;

/**
 * Root layout with the menu at the bottom and the content view on top. The menu progress runs
 * from 0 (closed) to 1 (opened): the content is moved aside by progress * maxDragDistance and
 * reshaped by the root transformation. It changes by a sideways drag on the content, which
 * settles open or closed on release, or by openMenu/closeMenu.
 */
public class SlidingRootNav extends FrameLayout {

    public final List<DragListener> dragListeners = new ArrayList<>();
    public final List<DragStateListener> dragStateListeners = new ArrayList<>();

    private final int touchSlop;
    private final Rect contentRect = new Rect();
    private RootTransformation rootTransformation;
    private int maxDragDistance;
    private Direction gravity;
    private View rootView;
    private boolean isContentClickableWhenMenuOpened;
    private boolean isMenuLocked;
    private float dragProgress;
    private ValueAnimator animator;
    // True between onDragStart and onDragEnd, so a drag and its settling report one start.
    private boolean isMoving;
    private boolean isDragging;
    private boolean isDownOnContent;
    private float downX;
    private float downY;
    private float downProgress;

    public SlidingRootNav(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setRootTransformation(RootTransformation rootTransformation) {
        this.rootTransformation = rootTransformation;
    }

    public void setMaxDragDistance(int maxDragDistance) {
        this.maxDragDistance = maxDragDistance;
    }

    public void setGravity(Direction gravity) {
        this.gravity = gravity;
    }

    public void setRootView(View rootView) {
        this.rootView = rootView;
    }

    public void setContentClickableWhenMenuOpened(boolean clickable) {
        this.isContentClickableWhenMenuOpened = clickable;
    }

    /**
     * A locked menu ignores drags; openMenu/closeMenu and taps on the content still work.
     */
    public void setMenuLocked(boolean locked) {
        this.isMenuLocked = locked;
    }

    public boolean isMenuLocked() {
        return isMenuLocked;
    }

    public boolean isMenuOpened() {
        return dragProgress == 1f;
    }

    public boolean isMenuClosed() {
        return dragProgress == 0f;
    }

    public void openMenu() {
        changeMenuVisibility(true, 1f);
    }

    public void closeMenu() {
        changeMenuVisibility(true, 0f);
    }

    /**
     * Moves the menu to the given progress, animated or at once. A running animation is dropped,
     * and the drag state listeners see the end only once the target is reached.
     */
    public void changeMenuVisibility(boolean animated, final float progress) {
        stopAnimation();
        startMoving();
        if (!animated) {
            applyProgress(progress);
            endMoving();
            return;
        }
        animator = ValueAnimator.ofFloat(dragProgress, progress);
        animator.addUpdateListener(animation -> applyProgress((Float) animation.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // A cancelled animator has already been replaced, so only the current one ends
                // the move. The target is applied exactly, free of float rounding.
                if (animation == animator) {
                    animator = null;
                    applyProgress(progress);
                    endMoving();
                }
            }
        });
        animator.start();
    }

    /**
     * Besides drags, takes touches that start on the content while the menu is open and the
     * content may not be clicked; onTouchEvent turns such a tap into closeMenu.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return trackDrag(ev) || (ev.getActionMasked() == MotionEvent.ACTION_DOWN && isDownOnContent
                && !isMenuClosed() && !isContentClickableWhenMenuOpened);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean wasDragging = isDragging;
        trackDrag(ev);
        if (ev.getActionMasked() == MotionEvent.ACTION_UP && !wasDragging && isDownOnContent
                && !isMenuClosed()) {
            closeMenu();
        }
        return true;
    }

    /**
     * Follows a sideways drag that starts on the content and returns whether one is in progress.
     * It starts once the move passes the touch slop, is more horizontal than vertical and heads
     * towards the other state; the progress then follows the finger over maxDragDistance.
     */
    private boolean trackDrag(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                rootView.getHitRect(contentRect);
                isDownOnContent = contentRect.contains((int) ev.getX(), (int) ev.getY());
                downX = ev.getX();
                downY = ev.getY();
                downProgress = dragProgress;
                break;
            case MotionEvent.ACTION_MOVE:
                // Positive dx moves towards opening.
                float dx = (ev.getX() - downX) * gravity.sign;
                if (!isDragging) {
                    if (isMenuLocked || !isDownOnContent || Math.abs(dx) <= touchSlop
                            || Math.abs(dx) <= Math.abs(ev.getY() - downY)
                            || (dx < 0 && downProgress == 0f) || (dx > 0 && downProgress == 1f)) {
                        break;
                    }
                    isDragging = true;
                    stopAnimation();
                    startMoving();
                }
                applyProgress(Math.max(0f, Math.min(1f, downProgress + dx / maxDragDistance)));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isDragging) {
                    isDragging = false;
                    // The menu settles on the side the drag passed halfway towards.
                    changeMenuVisibility(true, dragProgress > 0.5f ? 1f : 0f);
                }
                break;
        }
        return isDragging;
    }

    private void applyProgress(float progress) {
        dragProgress = progress;
        rootView.setTranslationX(gravity.sign * maxDragDistance * progress);
        rootTransformation.transform(progress, rootView);
        for (DragListener listener : dragListeners) {
            listener.onDrag(progress);
        }
    }

    private void stopAnimation() {
        if (animator != null) {
            ValueAnimator running = animator;
            animator = null;
            running.cancel();
        }
    }

    private void startMoving() {
        if (!isMoving) {
            isMoving = true;
            for (DragStateListener listener : dragStateListeners) {
                listener.onDragStart();
            }
        }
    }

    private void endMoving() {
        isMoving = false;
        for (DragStateListener listener : dragStateListeners) {
            listener.onDragEnd(isMenuOpened());
        }
    }
}
