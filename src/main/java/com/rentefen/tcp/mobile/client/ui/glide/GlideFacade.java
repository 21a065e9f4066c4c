package com.rentefen.tcp.mobile.client.ui.glide;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.bumptech.glide.Glide;

/**
 * Entry points that return {@link GlideRequests}.
 */
public final class GlideFacade {
    /**
     * Each entry point casts what Glide.with returns. Any manager that is not a GlideRequests throws
     * ClassCastException.
     */
    public static GlideRequests with(Context context) {
        return (GlideRequests) Glide.with(context);
    }

    public static GlideRequests with(Fragment fragment) {
        return (GlideRequests) Glide.with(fragment);
    }

    public static GlideRequests with(FragmentActivity activity) {
        return (GlideRequests) Glide.with(activity);
    }
}
