package com.rentefen.tcp.mobile.client.ui.glide;

import android.graphics.Bitmap;

import com.a.a.c.d.a.k;
import com.a.a.c.h;
import com.a.a.c.i;
import com.a.a.c.m;
import com.a.a.i_2;

/**
 * Request options whose builder methods return {@link GlideOptions}.
 */
public final class GlideOptions extends com.a.a.g.e implements Cloneable {
    /**
     * Each typed method calls the superclass variant and casts the result. The cast holds only
     * while the superclass returns an instance of this class.
     */
    public final GlideOptions cloneOptions() {
        return (GlideOptions) super.a();
    }

    public final GlideOptions typedDOption() {
        return (GlideOptions) super.d();
    }

    public final GlideOptions copyCentered() {
        return (GlideOptions) super.e();
    }

    public final GlideOptions typedFOption() {
        return (GlideOptions) super.f();
    }

    public final GlideOptions typedGOption() {
        return (GlideOptions) super.g();
    }

    public final GlideOptions copyAnimated() {
        return (GlideOptions) super.h();
    }

    public final GlideOptions typedIOption() {
        return (GlideOptions) super.i();
    }

    public final GlideOptions typedJOption() {
        return (GlideOptions) super.j();
    }

    /**
     * These overrides delegate to the typed wrappers, and the wrappers call super directly.
     * Routing a wrapper through this.a(...) instead would recurse without end.
     */
    @Override
    public com.a.a.g.e a() {
        return cloneOptions();
    }

    @Override
    public com.a.a.g.e a(float value) {
        return floatOption(value);
    }

    @Override
    public com.a.a.g.e a(int value) {
        // The int overload goes to priorityOption and the boolean overload to flagOption. Keep
        // that pairing when editing either side.
        return priorityOption(value);
    }

    @Override
    public com.a.a.g.e a(int width, int height) {
        return overrideOption(width, height);
    }

    @Override
    public com.a.a.g.e a(k setting) {
        return typedOption(setting);
    }

    @Override
    public com.a.a.g.e a(i option, Object value) {
        return typedOption(option, value);
    }

    @Override
    public com.a.a.g.e a(m bitmapOption) {
        return typedOption(bitmapOption);
    }

    @Override
    public com.a.a.g.e a(com.a.a.g.e options) {
        return applyOption(options);
    }

    @Override
    public com.a.a.g.e a(i_2 level) {
        return typedOption(level);
    }

    @Override
    public com.a.a.g.e a(boolean value) {
        return flagOption(value);
    }

    @Override
    public com.a.a.g.e b(com.a.a.c.b.i setting) {
        return typedSetting(setting);
    }

    @Override
    public com.a.a.g.e b(h key) {
        return typedSetting(key);
    }

    @Override
    public com.a.a.g.e b(Class type) {
        return typedSetting(type);
    }

    @Override
    public com.a.a.g.e b(boolean value) {
        // b(boolean) goes to switchOption, not flagOption. The two boolean setters reach different
        // superclass methods.
        return switchOption(value);
    }

    public final GlideOptions floatOption(float value) {
        return (GlideOptions) super.a(value);
    }

    public final GlideOptions priorityOption(int value) {
        return (GlideOptions) super.a(value);
    }

    public final GlideOptions overrideOption(int width, int height) {
        return (GlideOptions) super.a(width, height);
    }

    public final GlideOptions typedOption(k setting) {
        return (GlideOptions) super.a(setting);
    }

    /**
     * The generic parameter ties the value type to the option, so mismatched pairs are rejected at
     * compile time.
     */
    public final <T> GlideOptions typedOption(i<T> option, T value) {
        return (GlideOptions) super.a(option, value);
    }

    public final GlideOptions typedOption(m<Bitmap> bitmapOption) {
        return (GlideOptions) super.a(bitmapOption);
    }

    public final GlideOptions applyOption(com.a.a.g.e options) {
        return (GlideOptions) super.a(options);
    }

    public final GlideOptions typedOption(i_2 level) {
        return (GlideOptions) super.a(level);
    }

    public final GlideOptions typedSetting(com.a.a.c.b.i setting) {
        return (GlideOptions) super.b(setting);
    }

    public final GlideOptions typedSetting(h key) {
        return (GlideOptions) super.b(key);
    }

    public final GlideOptions typedSetting(Class<?> type) {
        return (GlideOptions) super.b(type);
    }

    public final GlideOptions flagOption(boolean value) {
        return (GlideOptions) super.a(value);
    }

    /**
     * clone returns cloneOptions, so the result is a GlideOptions. No CloneNotSupportedException
     * is thrown from this class.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return cloneOptions();
    }

    @Override
    public com.a.a.g.e d() {
        return typedDOption();
    }

    public final GlideOptions switchOption(boolean value) {
        return (GlideOptions) super.b(value);
    }

    @Override
    public com.a.a.g.e e() {
        return copyCentered();
    }

    @Override
    public com.a.a.g.e f() {
        return typedFOption();
    }

    @Override
    public com.a.a.g.e g() {
        return typedGOption();
    }

    @Override
    public com.a.a.g.e h() {
        return copyAnimated();
    }

    @Override
    public com.a.a.g.e i() {
        return typedIOption();
    }

    @Override
    public com.a.a.g.e j() {
        return typedJOption();
    }
}
