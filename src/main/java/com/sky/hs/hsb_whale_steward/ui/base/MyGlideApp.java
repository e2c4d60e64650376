/*
 * Installs a replacement loader for Glide's GlideUrl-to-InputStream fetches. When Glide builds the
 * loader, the factory wraps the stock HTTP loader. Each request's URL string is checked for
 * "/api/", rewritten through BaseActivity.apiUrl when it matches, and then handed to the wrapped
 * loader. URLs without "/api/" are fetched as they are.
 */
package com.sky.hs.hsb_whale_steward.ui.base;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

/**
 * Lets Glide's annotation processor generate the app's GlideApp API. Images of API addresses (/api/ in the path) go where
 * BaseActivity's requests go: the hsb.api.base setting replaces their scheme, host and port.
 */
@GlideModule
public class MyGlideApp extends AppGlideModule {

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // replace drops Glide's default GlideUrl-to-InputStream loaders, so every such request
        // goes through this factory.
        registry.replace(GlideUrl.class, InputStream.class, new ModelLoaderFactory<GlideUrl, InputStream>() {
            @NonNull
            @Override
            public ModelLoader<GlideUrl, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
                // Built from the same multiFactory, so fetching behaves as Glide's standard HTTP
                // loader.
                final ModelLoader<GlideUrl, InputStream> http = new HttpGlideUrlLoader.Factory().build(multiFactory);
                return new ModelLoader<GlideUrl, InputStream>() {
                    @Override
                    public LoadData<InputStream> buildLoadData(@NonNull GlideUrl url, int width, int height, @NonNull Options options) {
                        String s = url.toStringUrl();
                        // Example: a URL whose path holds /api/ is rebuilt from apiUrl's result as
                        // a plain GlideUrl; a URL without it keeps its original GlideUrl object,
                        // including any headers it carries.
                        return http.buildLoadData(s.contains("/api/") ? new GlideUrl(BaseActivity.apiUrl(s)) : url, width, height, options);
                    }

                    @Override
                    public boolean handles(@NonNull GlideUrl url) {
                        // Claims every GlideUrl, so matching is done inside buildLoadData rather
                        // than here.
                        return true;
                    }
                };
            }

            // Nothing to release; the wrapped loader is referenced only by the returned loader.
            @Override
            public void teardown() {
            }
        });
    }
}
