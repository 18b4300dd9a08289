package com.brilatix.modules.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Moves the building logo along with the header's AppBarLayout: while the bar collapses the logo
 * travels to the vertical middle of the collapsed bar and shrinks, an image logo to half its size
 * around its centre, a text logo ({@link #getTextFormat()}) to 70 % towards its start edge so the
 * text keeps its place. The scroll progress (0 expanded, 1 collapsed) goes to the listener at every
 * change; the logo itself moves only once {@link #getCanChangeLogoMargins()} is set, after the
 * screen's initial animation.
 */
public class CollapsingImageBehavior extends CoordinatorLayout.Behavior<View> {

    private static final float COLLAPSED_IMAGE_SCALE = 0.5f;
    private static final float COLLAPSED_TEXT_SCALE = 0.7f;

    @Nullable
    private Function1<Float, Unit> scrollProgressListener;
    private boolean textFormat;
    private boolean calculationsFinished;
    private boolean canChangeLogoMargins;
    private int width;
    private int height;

    @Nullable
    private View logo;
    private float progress;
    private float collapsedCenterY;

    public CollapsingImageBehavior() {
    }

    public CollapsingImageBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        AppBarLayout appBar = (AppBarLayout) dependency;
        int range = appBar.getTotalScrollRange();
        progress = range == 0 ? 0f : Math.min(1f, Math.max(0f, -appBar.getTop() / (float) range));
        collapsedCenterY = (appBar.getHeight() - range) / 2f;
        logo = child;
        applyProgress();
        if (scrollProgressListener != null) {
            scrollProgressListener.invoke(progress);
        }
        return true;
    }

    /**
     * Sets the pivot the logo shrinks around, from its measured size. Nothing happens before the
     * size is known ({@link #isCalculationsFinished()}).
     */
    public void formatText() {
        if (logo == null || !calculationsFinished) {
            return;
        }
        logo.setPivotX(textFormat ? 0f : width / 2f);
        logo.setPivotY(height / 2f);
        applyProgress();
    }

    /**
     * A text logo: it keeps its whole width and shrinks towards its start edge.
     */
    public void expandAllSpaces(@NonNull View view) {
        logo = view;
        textFormat = true;
        formatText();
    }

    /**
     * An image logo: it shrinks around its centre.
     */
    public void collapseAllSpaces(@NonNull View view) {
        logo = view;
        textFormat = false;
        formatText();
    }

    /**
     * The header was expanded again without a scroll: the logo goes back to its place and the
     * listener hears progress 0.
     */
    public void recalculation() {
        progress = 0f;
        applyProgress();
        if (scrollProgressListener != null) {
            scrollProgressListener.invoke(progress);
        }
    }

    private void applyProgress() {
        if (logo == null || !canChangeLogoMargins) {
            return;
        }
        float collapsedScale = textFormat ? COLLAPSED_TEXT_SCALE : COLLAPSED_IMAGE_SCALE;
        float scale = 1f - progress * (1f - collapsedScale);
        logo.setScaleX(scale);
        logo.setScaleY(scale);
        int logoHeight = height > 0 ? height : logo.getHeight();
        float startCenterY = logo.getTop() + logoHeight / 2f;
        logo.setTranslationY(progress * (collapsedCenterY - startCenterY));
    }

    @Nullable
    public Function1<Float, Unit> getScrollProgressListener() {
        return scrollProgressListener;
    }

    public void setScrollProgressListener(@Nullable Function1<Float, Unit> scrollProgressListener) {
        this.scrollProgressListener = scrollProgressListener;
    }

    public boolean getTextFormat() {
        return textFormat;
    }

    public void setTextFormat(boolean textFormat) {
        this.textFormat = textFormat;
    }

    public boolean isCalculationsFinished() {
        return calculationsFinished;
    }

    public void setCalculationsFinished(boolean calculationsFinished) {
        this.calculationsFinished = calculationsFinished;
    }

    public boolean getCanChangeLogoMargins() {
        return canChangeLogoMargins;
    }

    public void setCanChangeLogoMargins(boolean canChangeLogoMargins) {
        this.canChangeLogoMargins = canChangeLogoMargins;
        applyProgress();
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
