package com.rentefen.tcp.mobile.client.ui.glide;

import android.content.Context;
import android.support.v4.app.g;
import android.support.v4.app.h;

import com.a.a.e_2;

/**
 * Entry points that return {@link GlideRequests}.
 */
public final class GlideFacade {
    /**
     * Each entry point casts what e_2 returns. Any manager that is not a GlideRequests throws
     * ClassCastException.
     */
    public static GlideRequests with(Context context) {
        return (GlideRequests) e_2.b(context);
    }

    public static GlideRequests with(g fragment) {
        return (GlideRequests) e_2.a(fragment);
    }

    public static GlideRequests with(h activity) {
        return (GlideRequests) e_2.a(activity);
    }
}
