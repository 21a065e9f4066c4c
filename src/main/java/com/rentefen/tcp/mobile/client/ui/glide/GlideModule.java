package com.rentefen.tcp.mobile.client.ui.glide;

/**
 * Empty subclass. It adds no behaviour beyond AppGlideModule.
 */
public class GlideModule extends com.bumptech.glide.module.AppGlideModule {
}
