package com.rentefen.tcp.mobile.client.ui.imageloader;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.a.a.c.b.p;
import com.a.a.g.a.h;
import com.a.a.g.d;
import com.bilibili.a.a.a_2;
import com.bilibili.a.a.c_2;
import com.rentefen.tcp.mobile.client.R;
import com.rentefen.tcp.mobile.client.ui.glide.GlideFacade;
import com.rentefen.tcp.mobile.client.ui.glide.GlideRequestBuilder;

/**
 * glide图片加载
 */
public class GlideImageLoader implements c_2 {
    @Override
    public void a(ImageView imageView, String imagePath, int maxWidth, int maxHeight) {
        String finalPath = "file://" + imagePath;
        // An IllegalArgumentException from building or starting the request is only printed. The
        // image view is left as it was.
        try {
            GlideFacade.with(imageView.getContext()).load(finalPath)
                    .placeholder(R.drawable.ic_boxing_broken_image).centerCrop().override(maxWidth, maxHeight).a(imageView);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void a(final ImageView imageView, String imagePath, int maxWidth, int maxHeight, final a_2 callback) {
        String finalPath = "file://" + imagePath;
        GlideRequestBuilder<Bitmap> glideRequest = GlideFacade.with(imageView.getContext()).asBitmap().load(finalPath);
        // The size override is applied only when both sizes are positive. A zero or negative size
        // means no override is set.
        if (maxWidth > 0 && maxHeight > 0) {
            glideRequest = glideRequest.override(maxWidth, maxHeight);
        }
        glideRequest.listener(new d<Bitmap>() {
            @Override
            public boolean a(p e, Object model, h<Bitmap> target, boolean isFirstResource) {
                // With a callback, the failure is reported and true is returned. Without one,
                // false is returned.
                if (callback != null) {
                    callback.a(e);
                    return true;
                }
                return false;
            }

            @Override
            public boolean a(Bitmap resource, Object model, h<Bitmap> target, com.a.a.c.a_2 dataSource, boolean isFirstResource) {
                // The bitmap is set on the view only when a callback exists. Without a callback,
                // false is returned and the view is not set here.
                if (resource != null && callback != null) {
                    imageView.setImageBitmap(resource);
                    callback.a();
                    return true;
                }
                return false;
            }
        }).a(imageView);
    }
}
