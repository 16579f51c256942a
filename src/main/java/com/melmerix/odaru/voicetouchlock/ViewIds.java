package com.melmerix.odaru.voicetouchlock;

/**
 * View ids under the names the screens of this package use; each equals its R.id.
 */
public final class ViewIds {
    public static final int toolbar = R.id.toolbar;

    private ViewIds() {
    }
}
