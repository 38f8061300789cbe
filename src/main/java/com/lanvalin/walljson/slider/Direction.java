package com.lanvalin.walljson.slider;

/**
 * Side of the screen the menu sits on. sign is +1 when the content moves right to reveal the
 * menu and -1 when it moves left.
 */
public enum Direction {
    LEFT(1);

    public final int sign;

    Direction(int sign) {
        this.sign = sign;
    }
}
