/*
 * A request builder whose option setters and chain methods return GlideRequestBuilder, so calls
 * chain with typed results. Option setters convert the builder's options to GlideOptions when
 * needed and assign the result back to requestOptions. listener, apply and load defer to
 * RequestBuilder and cast what it returns.
 */
package com.rentefen.tcp.mobile.client.ui.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * Package-private, so builders are made from within this package, as GlideRequests.as does.
     */
    GlideRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    public GlideRequestBuilder<TranscodeType> placeholder(int resourceId) {
        // Options that are not GlideOptions are first copied into a new GlideOptions, so the typed
        // setter can be used. The result is stored back in requestOptions, so later calls in the chain build on
        // it.
        requestOptions = (getMutableOptions() instanceof GlideOptions ? (GlideOptions) getMutableOptions()
                : new GlideOptions().applyOption(requestOptions)).typedPlaceholder(resourceId);
        return this;
    }

    /**
     * Same conversion as placeholder; for example override(300, 200) leaves the stored options
     * sized 300 by 200 pixels.
     */
    public GlideRequestBuilder<TranscodeType> override(int width, int height) {
        requestOptions = (getMutableOptions() instanceof GlideOptions ? (GlideOptions) getMutableOptions()
                : new GlideOptions().applyOption(requestOptions)).overrideOption(width, height);
        return this;
    }

    public GlideRequestBuilder<TranscodeType> centerCrop() {
        requestOptions = (getMutableOptions() instanceof GlideOptions ? (GlideOptions) getMutableOptions()
                : new GlideOptions().applyOption(requestOptions)).typedCenterCrop();
        return this;
    }

    public GlideRequestBuilder<TranscodeType> fitCenter() {
        requestOptions = (getMutableOptions() instanceof GlideOptions ? (GlideOptions) getMutableOptions()
                : new GlideOptions().applyOption(requestOptions)).typedFitCenter();
        return this;
    }

    /**
     * Unlike the setters above, this skips the GlideOptions conversion, so requestOptions keeps
     * whatever class getMutableOptions returns.
     */
    public GlideRequestBuilder<TranscodeType> circleCrop() {
        requestOptions = getMutableOptions().circleCrop();
        return this;
    }

    /**
     * Delegates to cloneRequest, so both clone paths give the same typed copy.
     */
    @Override
    public RequestBuilder clone() {
        return cloneRequest();
    }

    /**
     * The cast holds only while super.clone() returns an instance of this class.
     */
    public GlideRequestBuilder<TranscodeType> cloneRequest() {
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }

    /**
     * These casts hold while the superclass returns this builder; the three load overloads let
     * callers pass an Integer, String or Object without losing the type.
     */
    public GlideRequestBuilder<TranscodeType> listener(com.bumptech.glide.request.RequestListener<TranscodeType> requestListener) {
        return (GlideRequestBuilder<TranscodeType>) super.listener(requestListener);
    }

    public GlideRequestBuilder<TranscodeType> apply(com.bumptech.glide.request.RequestOptions requestOptions) {
        return (GlideRequestBuilder<TranscodeType>) super.apply(requestOptions);
    }

    public GlideRequestBuilder<TranscodeType> load(Integer resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.load(resourceId);
    }

    public GlideRequestBuilder<TranscodeType> load(Object model) {
        return (GlideRequestBuilder<TranscodeType>) super.load(model);
    }

    public GlideRequestBuilder<TranscodeType> load(String string) {
        return (GlideRequestBuilder<TranscodeType>) super.load(string);
    }
}
