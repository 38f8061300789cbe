package com.lanvalin.alientwibbonframejson.buble;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A main round bubble that opens and closes a column of item bubbles above it. Each item row is
 * a label and a round icon bubble; clicking a row closes the column and reports the row's text
 * to the ClickItemListener.
 */
public class SideBubbles extends LinearLayout {

    private static final long DURATION = 150L;

    /** True while the column fades out; clicks on the main bubble are ignored meanwhile. */
    public boolean isClosingAnimation;

    private final LinearLayout itemColumn;
    private final TextView mainBubble;
    private ClickItemListener clickItemListener;

    public interface ClickItemListener {
        void onItemClick(String text);
    }

    public SideBubbles(Context context) {
        this(context, null);
    }

    public SideBubbles(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.END);
        itemColumn = new LinearLayout(context);
        itemColumn.setOrientation(VERTICAL);
        itemColumn.setGravity(Gravity.END);
        itemColumn.setVisibility(GONE);
        addView(itemColumn);
        // The "+" turns by 45 degrees into a close mark while the column is open.
        mainBubble = new TextView(context);
        mainBubble.setText("+");
        mainBubble.setTextColor(Color.WHITE);
        mainBubble.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
        mainBubble.setGravity(Gravity.CENTER);
        mainBubble.setBackground(circle(Color.DKGRAY));
        mainBubble.setOnClickListener(v -> {
            if (isClosingAnimation) {
                return;
            }
            if (itemColumn.getVisibility() == VISIBLE) {
                close();
            } else {
                open();
            }
        });
        addView(mainBubble, new LayoutParams(dp(56), dp(56)));
    }

    public void setClickItemListener(ClickItemListener clickItemListener) {
        this.clickItemListener = clickItemListener;
    }

    /**
     * Adds a row below the earlier ones: the text and a bubble in the given colour showing the
     * drawable.
     */
    public void addItem(final String text, int drawableRes, int colour) {
        LinearLayout row = new LinearLayout(getContext());
        row.setGravity(Gravity.CENTER_VERTICAL);
        TextView label = new TextView(getContext());
        label.setText(text);
        label.setTextColor(Color.WHITE);
        label.setShadowLayer(4f, 0f, 0f, Color.BLACK);
        label.setPadding(0, 0, dp(8), 0);
        row.addView(label);
        ImageView icon = new ImageView(getContext());
        icon.setImageResource(drawableRes);
        icon.setBackground(circle(colour));
        icon.setPadding(dp(10), dp(10), dp(10), dp(10));
        row.addView(icon, new LayoutParams(dp(44), dp(44)));
        row.setOnClickListener(v -> {
            close();
            clickItemListener.onItemClick(text);
        });
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.bottomMargin = dp(8);
        params.rightMargin = dp(6);
        itemColumn.addView(row, params);
    }

    /**
     * Lets every item row fade and slide in, the lowest first. Run from a post of open, once the
     * rows are laid out and their heights known.
     */
    static void startBubbleAnimation(SideBubbles bubbles) {
        LinearLayout column = bubbles.itemColumn;
        column.setAlpha(1f);
        int count = column.getChildCount();
        for (int i = 0; i < count; i++) {
            View row = column.getChildAt(i);
            row.setAlpha(0f);
            row.setTranslationY(row.getHeight());
            row.animate().alpha(1f).translationY(0f).setStartDelay((count - 1 - i) * 50L).setDuration(DURATION);
        }
    }

    /**
     * Shows the column at once, kept transparent until the rows start their animation.
     */
    private void open() {
        itemColumn.setAlpha(0f);
        itemColumn.setVisibility(VISIBLE);
        mainBubble.animate().rotation(45f).setDuration(DURATION);
        post(new BubbleAnimationRunnable(this, 0));
    }

    /**
     * Fades the column out and hides it; isClosingAnimation is set when the fade starts and
     * cleared when it ends.
     */
    private void close() {
        mainBubble.animate().rotation(0f).setDuration(DURATION);
        itemColumn.animate().alpha(0f).setDuration(DURATION)
                .withStartAction(new BubbleAnimationRunnable(this, 1))
                .withEndAction(() -> {
                    itemColumn.setVisibility(GONE);
                    isClosingAnimation = false;
                });
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private static GradientDrawable circle(int colour) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(colour);
        return drawable;
    }
}
