package com.facebook.ads;

/**
 * Stand-in for Facebook Audience Network's AdSize (an ad service, not rebuilt): the banner size
 * the screens ask for.
 */
public class AdSize {

    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);

    private final int height;

    private AdSize(int height) {
        this.height = height;
    }

    public int getHeight() {
        return height;
    }
}
