package com.google.android.libraries.material.fabtransition;

import android.view.ViewGroup;

/**
 * A view group whose content sits in an inner container; the content fade and spread properties
 * act on that container's children.
 */
interface ContentContainer {
  ViewGroup getContainer();
}
