// Stand-in for Play Core's in-app review ReviewInfo (play-review): the token of one review flow.
package com.google.android.play.core.review;

/**
 * Holds no token, unlike Play Core's Parcelable ReviewInfo.
 */
public final class ReviewInfo {
}
