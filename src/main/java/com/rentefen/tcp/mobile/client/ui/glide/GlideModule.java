package com.rentefen.tcp.mobile.client.ui.glide;

/**
 * Empty subclass. It adds no behaviour beyond com.a.a.e.a_2.
 */
public class GlideModule extends com.bumptech.glide.module.AppGlideModule {
}
