/*
 * Connects FifeModel to Glide's loading pipeline. When Glide builds its registry,
 * registerComponents adds two model loaders, so a FifeModel can be fetched either as a ByteBuffer
 * or as an InputStream. applyOptions leaves Glide's builder defaults untouched.
 */
package com.google.android.libraries.social.peoplekit.avatars.viewcontrollers.glide;

import android.content.Context;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.module.GlideModule;

import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.FifeByteBufferLoaderFactory;
import unnamed.FifeModel;
import unnamed.FifeStreamLoaderFactory;

/**
 * Registers the ByteBuffer and InputStream loaders for FifeModel images.
 */
public final class FifeGlideModule implements GlideModule {
  @Override
  public void applyOptions(Context context, GlideBuilder builder) {}

  @Override
  public void registerComponents(Context context, Glide glide, Registry registry) {
    // append places these loaders after any loaders already registered for the same model and data
    // types.
    registry.append(FifeModel.class, ByteBuffer.class, new FifeByteBufferLoaderFactory());
    registry.append(FifeModel.class, InputStream.class, new FifeStreamLoaderFactory());
  }
}
