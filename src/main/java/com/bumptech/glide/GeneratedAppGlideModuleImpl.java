/*
 * Forwards Glide's three setup hooks to one app GlideModule instance and answers the other two
 * itself. applyOptions, registerComponents and isManifestParsingEnabled pass straight through,
 * while the excluded set and the RequestManager factory are fixed here.
 */
package com.bumptech.glide;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bumptech.glide.manager.RequestManagerRetriever;
import com.rentefen.tcp.mobile.client.ui.glide.GlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * What Glide's annotation processor writes for the app's GlideModule: Glide finds it by name and
 * takes its factory, so Glide.with answers GlideRequests (the generated API in ui/glide).
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  /**
   * Made once with this object, and every hook goes to it, so any state it keeps lasts across the
   * calls.
   */
  private final GlideModule appGlideModule = new GlideModule();

  public GeneratedAppGlideModuleImpl() {
  }

  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return appGlideModule.isManifestParsingEnabled();
  }

  @NonNull
  @Override
  Set<Class<?>> getExcludedModuleClasses() {
    // Empty, so no other module is left out.
    return Collections.emptySet();
  }

  @NonNull
  @Override
  RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
    // Constructor reference, so every RequestManager that Glide builds is a GlideRequests.
    return com.rentefen.tcp.mobile.client.ui.glide.GlideRequests::new;
  }
}
