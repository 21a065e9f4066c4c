/*
 * A subclass of Glide's RequestOptions whose builder calls keep returning GlideOptions, so chained
 * option calls stay typed. Each public final typed method calls the superclass method directly and
 * casts its result. Each override of the same superclass method delegates to its typed partner, so
 * calls made through a plain RequestOptions reference still run the superclass logic and still
 * return this type. GlideRequests and GlideRequestBuilder merge other options into a fresh
 * instance with applyOption before using the typed setters.
 */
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
     * The cast holds only while the superclass clone returns an object of this class.
     */
    public final GlideOptions cloneOptions() {
        return (GlideOptions) super.clone();
    }

    /**
     * Wrappers for the crop and fit transformations; each cast succeeds when the superclass
     * returns this object or a copy of it.
     */
    public final GlideOptions typedOptionalCenterCrop() {
        return (GlideOptions) super.optionalCenterCrop();
    }

    public final GlideOptions typedCenterCrop() {
        return (GlideOptions) super.centerCrop();
    }

    public final GlideOptions typedOptionalFitCenter() {
        return (GlideOptions) super.optionalFitCenter();
    }

    public final GlideOptions typedOptionalCenterInside() {
        return (GlideOptions) super.optionalCenterInside();
    }

    public final GlideOptions typedFitCenter() {
        return (GlideOptions) super.fitCenter();
    }

    /**
     * Returning GlideOptions here lets a chain carry on with typed calls after lock or autoClone.
     */
    public final GlideOptions typedLock() {
        return (GlideOptions) super.lock();
    }

    public final GlideOptions typedAutoClone() {
        return (GlideOptions) super.autoClone();
    }

    /**
     * These overrides delegate to the typed wrappers, and the wrappers call super directly.
     * Routing a wrapper through the override it backs instead would recurse without end.
     */
    @Override
    public com.bumptech.glide.request.RequestOptions clone() {
        return cloneOptions();
    }

    /**
     * Like the other single-value overrides below, sizeMultiplier passes its argument unchanged to
     * the typed method that calls the same superclass method.
     */
    @Override
    public com.bumptech.glide.request.RequestOptions sizeMultiplier(float value) {
        return typedSizeMultiplier(value);
    }

    @Override
    public com.bumptech.glide.request.RequestOptions placeholder(int value) {
        // placeholder(int) goes to typedPlaceholder and useUnlimitedSourceGeneratorsPool(boolean)
        // to typedUseUnlimitedSourceGeneratorsPool. Keep that pairing when editing either side.
        return typedPlaceholder(value);
    }

    @Override
    public com.bumptech.glide.request.RequestOptions override(int width, int height) {
        // override pairs with overrideOption and apply with applyOption, not with typed-prefixed
        // names.
        return overrideOption(width, height);
    }

    @Override
    public com.bumptech.glide.request.RequestOptions downsample(DownsampleStrategy setting) {
        return typedDownsample(setting);
    }

    /**
     * Callers must pass a value of the option's own type, because the raw parameters reach the
     * generic typedSet unchecked.
     */
    @Override
    public com.bumptech.glide.request.RequestOptions set(Option option, Object value) {
        return typedSet(option, value);
    }

    @Override
    public com.bumptech.glide.request.RequestOptions transform(Transformation bitmapOption) {
        // As with set, the raw Transformation reaches typedTransform unchecked, so it must be one
        // that transforms Bitmap.
        return typedTransform(bitmapOption);
    }

    @Override
    public com.bumptech.glide.request.RequestOptions apply(com.bumptech.glide.request.RequestOptions options) {
        // applyOption merges the given options into this object; the request classes call it on a
        // new GlideOptions to convert plain RequestOptions.
        return applyOption(options);
    }

    @Override
    public com.bumptech.glide.request.RequestOptions priority(Priority level) {
        return typedPriority(level);
    }

    @Override
    public com.bumptech.glide.request.RequestOptions useUnlimitedSourceGeneratorsPool(boolean value) {
        return typedUseUnlimitedSourceGeneratorsPool(value);
    }

    @Override
    public com.bumptech.glide.request.RequestOptions diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy setting) {
        return typedDiskCacheStrategy(setting);
    }

    @Override
    public com.bumptech.glide.request.RequestOptions signature(Key key) {
        return typedSignature(key);
    }

    @Override
    public com.bumptech.glide.request.RequestOptions decode(Class type) {
        return typedDecode(type);
    }

    @Override
    public com.bumptech.glide.request.RequestOptions skipMemoryCache(boolean value) {
        // skipMemoryCache(boolean) goes to typedSkipMemoryCache, not
        // typedUseUnlimitedSourceGeneratorsPool. The two boolean setters reach different
        // superclass methods.
        return typedSkipMemoryCache(value);
    }

    public final GlideOptions typedSizeMultiplier(float value) {
        return (GlideOptions) super.sizeMultiplier(value);
    }

    public final GlideOptions typedPlaceholder(int value) {
        return (GlideOptions) super.placeholder(value);
    }

    /**
     * Width and height keep their order; for example override(200, 100) passes 200 and then 100 to
     * the superclass.
     */
    public final GlideOptions overrideOption(int width, int height) {
        return (GlideOptions) super.override(width, height);
    }

    public final GlideOptions typedDownsample(DownsampleStrategy setting) {
        return (GlideOptions) super.downsample(setting);
    }

    /**
     * For direct callers the type parameter ties the value to the option at compile time; calls
     * through the raw override above skip that check.
     */
    public final <T> GlideOptions typedSet(Option<T> option, T value) {
        return (GlideOptions) super.set(option, value);
    }

    public final GlideOptions typedTransform(Transformation<Bitmap> bitmapOption) {
        return (GlideOptions) super.transform(bitmapOption);
    }

    public final GlideOptions applyOption(com.bumptech.glide.request.RequestOptions options) {
        return (GlideOptions) super.apply(options);
    }

    public final GlideOptions typedPriority(Priority level) {
        return (GlideOptions) super.priority(level);
    }

    public final GlideOptions typedDiskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy setting) {
        return (GlideOptions) super.diskCacheStrategy(setting);
    }

    public final GlideOptions typedSignature(Key key) {
        return (GlideOptions) super.signature(key);
    }

    public final GlideOptions typedDecode(Class<?> type) {
        return (GlideOptions) super.decode(type);
    }

    public final GlideOptions typedUseUnlimitedSourceGeneratorsPool(boolean value) {
        return (GlideOptions) super.useUnlimitedSourceGeneratorsPool(value);
    }

    /**
     * These transformation, lock and autoClone overrides mirror the typed wrappers declared at the
     * top of the class, one each.
     */
    @Override
    public com.bumptech.glide.request.RequestOptions optionalCenterCrop() {
        return typedOptionalCenterCrop();
    }

    public final GlideOptions typedSkipMemoryCache(boolean value) {
        return (GlideOptions) super.skipMemoryCache(value);
    }

    @Override
    public com.bumptech.glide.request.RequestOptions centerCrop() {
        return typedCenterCrop();
    }

    @Override
    public com.bumptech.glide.request.RequestOptions optionalFitCenter() {
        return typedOptionalFitCenter();
    }

    @Override
    public com.bumptech.glide.request.RequestOptions optionalCenterInside() {
        return typedOptionalCenterInside();
    }

    @Override
    public com.bumptech.glide.request.RequestOptions fitCenter() {
        return typedFitCenter();
    }

    @Override
    public com.bumptech.glide.request.RequestOptions lock() {
        return typedLock();
    }

    @Override
    public com.bumptech.glide.request.RequestOptions autoClone() {
        return typedAutoClone();
    }
}
