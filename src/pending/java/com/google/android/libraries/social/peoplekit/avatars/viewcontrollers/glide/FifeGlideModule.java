package com.google.android.libraries.social.peoplekit.avatars.viewcontrollers.glide;

import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.FifeByteBufferLoaderFactory;
import unnamed.FifeModel;
import unnamed.FifeStreamLoaderFactory;
import unnamed.LoaderModule;
import unnamed.Registry;

/**
 * Registers the ByteBuffer and InputStream loaders for FifeModel images.
 */
public final class FifeGlideModule implements LoaderModule {
  /**
   * Nothing is configured here; this module only adds the loaders below.
   */
  @Override
  public void configure() {}

  @Override
  public void register(Registry registry) {
    // FifeModel gets two factories, one paired with ByteBuffer and one with InputStream.
    registry.a(FifeModel.class, ByteBuffer.class, new FifeByteBufferLoaderFactory());
    registry.a(FifeModel.class, InputStream.class, new FifeStreamLoaderFactory());
  }
}
