package com.rentefen.tcp.mobile.client.ui.glide;

import android.content.Context;

import com.a.a.e_2;
import com.a.a.k;
import com.a.a.l;

/**
 * Request builder whose setters and load calls return GlideRequestBuilder, so chains keep the
 * typed methods.
 */
public class GlideRequestBuilder<TranscodeType> extends k<TranscodeType> implements Cloneable {
    /**
     * The constructor is package-private. GlideRequests.as is where instances are made.
     */
    GlideRequestBuilder(e_2 glide, l requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Overrides delegate to typed wrappers that call super directly, which avoids recursion.
     */
    @Override
    public k a(com.a.a.g.d requestListener) {
        return listener(requestListener);
    }

    @Override
    public k a(com.a.a.g.e requestOptions) {
        return apply(requestOptions);
    }

    @Override
    public k a(Integer resourceId) {
        return load(resourceId);
    }

    @Override
    public k a(Object model) {
        return load(model);
    }

    @Override
    public k a(String string) {
        return load(string);
    }

    public GlideRequestBuilder<TranscodeType> placeholder(int resourceId) {
        // Options that are not GlideOptions are first copied into a new GlideOptions, so the typed
        // setter can be used. The result is stored back in b, so later calls in the chain build on
        // it.
        b = (a() instanceof GlideOptions ? (GlideOptions) a()
                : new GlideOptions().applyOption(b)).priorityOption(resourceId);
        return this;
    }

    public GlideRequestBuilder<TranscodeType> override(int width, int height) {
        b = (a() instanceof GlideOptions ? (GlideOptions) a()
                : new GlideOptions().applyOption(b)).overrideOption(width, height);
        return this;
    }

    public GlideRequestBuilder<TranscodeType> centerCrop() {
        b = (a() instanceof GlideOptions ? (GlideOptions) a()
                : new GlideOptions().applyOption(b)).copyCentered();
        return this;
    }

    public GlideRequestBuilder<TranscodeType> fitCenter() {
        b = (a() instanceof GlideOptions ? (GlideOptions) a()
                : new GlideOptions().applyOption(b)).copyAnimated();
        return this;
    }

    @Override
    public k b() {
        return cloneRequest();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return cloneRequest();
    }

    /**
     * The cast holds only while super.b() returns an instance of this class.
     */
    public GlideRequestBuilder<TranscodeType> cloneRequest() {
        return (GlideRequestBuilder<TranscodeType>) super.b();
    }

    public GlideRequestBuilder<TranscodeType> listener(com.a.a.g.d<TranscodeType> requestListener) {
        return (GlideRequestBuilder<TranscodeType>) super.a(requestListener);
    }

    public GlideRequestBuilder<TranscodeType> apply(com.a.a.g.e requestOptions) {
        return (GlideRequestBuilder<TranscodeType>) super.a(requestOptions);
    }

    public GlideRequestBuilder<TranscodeType> load(Integer resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.a(resourceId);
    }

    public GlideRequestBuilder<TranscodeType> load(Object model) {
        return (GlideRequestBuilder<TranscodeType>) super.a(model);
    }

    public GlideRequestBuilder<TranscodeType> load(String string) {
        return (GlideRequestBuilder<TranscodeType>) super.a(string);
    }
}
