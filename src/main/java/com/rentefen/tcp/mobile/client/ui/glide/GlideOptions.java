package com.rentefen.tcp.mobile.client.ui.glide;

import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.Priority;

/**
 * Request options whose builder methods return {@link GlideOptions}.
 */
public final class GlideOptions extends com.bumptech.glide.request.RequestOptions implements Cloneable {
    /**
     * Each typed method calls the superclass variant and casts the result. The cast holds only
     * while the superclass returns an instance of this class.
     */
    public final GlideOptions cloneOptions() {
        return (GlideOptions) super.clone();
    }

    public final GlideOptions typedDOption() {
        return (GlideOptions) super.optionalCenterCrop();
    }

    public final GlideOptions copyCentered() {
        return (GlideOptions) super.centerCrop();
    }

    public final GlideOptions typedFOption() {
        return (GlideOptions) super.optionalFitCenter();
    }

    public final GlideOptions typedGOption() {
        return (GlideOptions) super.optionalCenterInside();
    }

    public final GlideOptions copyAnimated() {
        return (GlideOptions) super.fitCenter();
    }

    public final GlideOptions typedIOption() {
        return (GlideOptions) super.lock();
    }

    public final GlideOptions typedJOption() {
        return (GlideOptions) super.autoClone();
    }

    /**
     * These overrides delegate to the typed wrappers, and the wrappers call super directly.
     * Routing a wrapper through this.a(...) instead would recurse without end.
     */
    @Override
    public com.bumptech.glide.request.RequestOptions clone() {
        return cloneOptions();
    }

    @Override
    public com.bumptech.glide.request.RequestOptions sizeMultiplier(float value) {
        return floatOption(value);
    }

    @Override
    public com.bumptech.glide.request.RequestOptions placeholder(int value) {
        // The int overload goes to priorityOption and the boolean overload to flagOption. Keep
        // that pairing when editing either side.
        return priorityOption(value);
    }

    @Override
    public com.bumptech.glide.request.RequestOptions override(int width, int height) {
        return overrideOption(width, height);
    }

    @Override
    public com.bumptech.glide.request.RequestOptions downsample(DownsampleStrategy setting) {
        return typedOption(setting);
    }

    @Override
    public com.bumptech.glide.request.RequestOptions set(Option option, Object value) {
        return typedOption(option, value);
    }

    @Override
    public com.bumptech.glide.request.RequestOptions transform(Transformation bitmapOption) {
        return typedOption(bitmapOption);
    }

    @Override
    public com.bumptech.glide.request.RequestOptions apply(com.bumptech.glide.request.RequestOptions options) {
        return applyOption(options);
    }

    @Override
    public com.bumptech.glide.request.RequestOptions priority(Priority level) {
        return typedOption(level);
    }

    @Override
    public com.bumptech.glide.request.RequestOptions useUnlimitedSourceGeneratorsPool(boolean value) {
        return flagOption(value);
    }

    @Override
    public com.bumptech.glide.request.RequestOptions diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy setting) {
        return typedSetting(setting);
    }

    @Override
    public com.bumptech.glide.request.RequestOptions signature(Key key) {
        return typedSetting(key);
    }

    @Override
    public com.bumptech.glide.request.RequestOptions decode(Class type) {
        return typedSetting(type);
    }

    @Override
    public com.bumptech.glide.request.RequestOptions skipMemoryCache(boolean value) {
        // b(boolean) goes to switchOption, not flagOption. The two boolean setters reach different
        // superclass methods.
        return switchOption(value);
    }

    public final GlideOptions floatOption(float value) {
        return (GlideOptions) super.sizeMultiplier(value);
    }

    public final GlideOptions priorityOption(int value) {
        return (GlideOptions) super.placeholder(value);
    }

    public final GlideOptions overrideOption(int width, int height) {
        return (GlideOptions) super.override(width, height);
    }

    public final GlideOptions typedOption(DownsampleStrategy setting) {
        return (GlideOptions) super.downsample(setting);
    }

    /**
     * The generic parameter ties the value type to the option, so mismatched pairs are rejected at
     * compile time.
     */
    public final <T> GlideOptions typedOption(Option<T> option, T value) {
        return (GlideOptions) super.set(option, value);
    }

    public final GlideOptions typedOption(Transformation<Bitmap> bitmapOption) {
        return (GlideOptions) super.transform(bitmapOption);
    }

    public final GlideOptions applyOption(com.bumptech.glide.request.RequestOptions options) {
        return (GlideOptions) super.apply(options);
    }

    public final GlideOptions typedOption(Priority level) {
        return (GlideOptions) super.priority(level);
    }

    public final GlideOptions typedSetting(com.bumptech.glide.load.engine.DiskCacheStrategy setting) {
        return (GlideOptions) super.diskCacheStrategy(setting);
    }

    public final GlideOptions typedSetting(Key key) {
        return (GlideOptions) super.signature(key);
    }

    public final GlideOptions typedSetting(Class<?> type) {
        return (GlideOptions) super.decode(type);
    }

    public final GlideOptions flagOption(boolean value) {
        return (GlideOptions) super.useUnlimitedSourceGeneratorsPool(value);
    }

    @Override
    public com.bumptech.glide.request.RequestOptions optionalCenterCrop() {
        return typedDOption();
    }

    public final GlideOptions switchOption(boolean value) {
        return (GlideOptions) super.skipMemoryCache(value);
    }

    @Override
    public com.bumptech.glide.request.RequestOptions centerCrop() {
        return copyCentered();
    }

    @Override
    public com.bumptech.glide.request.RequestOptions optionalFitCenter() {
        return typedFOption();
    }

    @Override
    public com.bumptech.glide.request.RequestOptions optionalCenterInside() {
        return typedGOption();
    }

    @Override
    public com.bumptech.glide.request.RequestOptions fitCenter() {
        return copyAnimated();
    }

    @Override
    public com.bumptech.glide.request.RequestOptions lock() {
        return typedIOption();
    }

    @Override
    public com.bumptech.glide.request.RequestOptions autoClone() {
        return typedJOption();
    }
}
