package com.rentefen.tcp.mobile.client.ui.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.a.a.d.h;
import com.a.a.d.m;
import com.a.a.e_2;
import com.a.a.k;
import com.a.a.l;

/**
 * Request manager that builds {@link GlideRequestBuilder} requests and applies
 * default options as {@link GlideOptions}.
 */
public class GlideRequests extends l {
    public GlideRequests(e_2 glide, h lifecycle,
                         m requestManagerTreeNode, Context context) {
        super(glide, lifecycle, requestManagerTreeNode, context);
    }

    @Override
    public k a(Class resourceClass) {
        return as(resourceClass);
    }

    @Override
    public k a(Integer resourceId) {
        return load(resourceId);
    }

    @Override
    public k a(String string) {
        return load(string);
    }

    public GlideRequestBuilder<Drawable> load(Integer resourceId) {
        return (GlideRequestBuilder<Drawable>) super.a(resourceId);
    }

    public GlideRequestBuilder<Drawable> load(String string) {
        return (GlideRequestBuilder<Drawable>) super.a(string);
    }

    /**
     * A builder is created directly from this manager's fields a and b, with the manager itself
     * passed as requestManager.
     */
    public <ResourceType> GlideRequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
        return new GlideRequestBuilder<>(a, this, resourceClass, b);
    }

    @Override
    public k f() {
        return asBitmap();
    }

    @Override
    public k g() {
        return asDrawable();
    }

    /**
     * asBitmap and asDrawable cast the superclass result. That throws if super.f() or super.g()
     * returns any other builder type.
     */
    public GlideRequestBuilder<Bitmap> asBitmap() {
        return (GlideRequestBuilder<Bitmap>) super.f();
    }

    public GlideRequestBuilder<Drawable> asDrawable() {
        return (GlideRequestBuilder<Drawable>) super.g();
    }

    /**
     * Only GlideOptions reach the superclass. Other options are copied into a new GlideOptions
     * first.
     */
    @Override
    protected void a(com.a.a.g.e options) {
        super.a(options instanceof GlideOptions ? options : new GlideOptions().applyOption(options));
    }
}
