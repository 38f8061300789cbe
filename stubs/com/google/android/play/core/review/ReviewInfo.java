// Stand-in for Google Play in-app review info.
package com.google.android.play.core.review;

public class ReviewInfo {
}
