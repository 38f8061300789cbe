/*
 * Runs one of two steps on a SideBubbles view, chosen by type: 0 calls
 * SideBubbles.startBubbleAnimation on it, and any other value sets its isClosingAnimation flag and
 * logs that.
 */
package com.lanvalin.alientwibbonframejson.buble;

import android.util.Log;

public final class BubbleAnimationRunnable implements Runnable {
    // Selects which bubble animation step this runnable performs
    public final int type;
    public final SideBubbles bubbles;

    public BubbleAnimationRunnable(SideBubbles sideBubbles, int type) {
        this.type = type;
        this.bubbles = sideBubbles;
    }

    @Override
    public final void run() {
        // type is fixed at construction, so each instance always performs the same step.
        switch (this.type) {
            case 0:
                SideBubbles.startBubbleAnimation(this.bubbles);
                return;
            default:
                this.bubbles.isClosingAnimation = true;
                Log.i("HnbActivity", "starOpenAmimations getFadeOut onAnimationStart isClosingAnimation = true");
                return;
        }
    }
}
