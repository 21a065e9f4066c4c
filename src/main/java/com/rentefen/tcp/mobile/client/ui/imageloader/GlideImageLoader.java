package com.rentefen.tcp.mobile.client.ui.imageloader;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestListener;
import com.bilibili.boxing.loader.IBoxingCallback;
import com.bilibili.boxing.loader.IBoxingMediaLoader;
import com.rentefen.tcp.mobile.client.R;
import com.rentefen.tcp.mobile.client.ui.glide.GlideFacade;
import com.rentefen.tcp.mobile.client.ui.glide.GlideRequestBuilder;

/**
 * glide图片加载
 */
public class GlideImageLoader implements IBoxingMediaLoader {
    @Override
    public void displayThumbnail(ImageView imageView, String imagePath, int maxWidth, int maxHeight) {
        String finalPath = "file://" + imagePath;
        // Only IllegalArgumentException is caught and printed; any other exception from loading
        // reaches the caller.
        try {
            GlideFacade.with(imageView.getContext()).load(finalPath)
                    .placeholder(R.drawable.ic_boxing_broken_image).centerCrop().override(maxWidth, maxHeight).into(imageView);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void displayRaw(final ImageView imageView, String imagePath, int maxWidth, int maxHeight, final IBoxingCallback callback) {
        String finalPath = "file://" + imagePath;
        GlideRequestBuilder<Bitmap> glideRequest = GlideFacade.with(imageView.getContext()).asBitmap().load(finalPath);
        // Unless both sizes are positive, no override is set and Glide sizes the bitmap from the
        // target view.
        if (maxWidth > 0 && maxHeight > 0) {
            glideRequest = glideRequest.override(maxWidth, maxHeight);
        }
        glideRequest.listener(new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                // Returning true tells Glide the failure is handled; with no callback, false lets
                // Glide's normal failure handling run.
                if (callback != null) {
                    callback.onFail(e);
                    return true;
                }
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                // When the listener returns true Glide does not put the bitmap on the target, so
                // it is set here before onSuccess; with no callback, false lets Glide show it.
                if (resource != null && callback != null) {
                    imageView.setImageBitmap(resource);
                    callback.onSuccess();
                    return true;
                }
                return false;
            }
        }).into(imageView);
    }
}
