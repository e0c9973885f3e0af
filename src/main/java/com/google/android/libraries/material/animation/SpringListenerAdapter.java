package com.google.android.libraries.material.animation;

/**
 * A {@link Spring.SpringListener} whose methods do nothing; subclasses override the ones they need.
 */
public abstract class SpringListenerAdapter implements Spring.SpringListener {

  @Override
  public void onUpdate$51666RRD5TJMURR7DHIIUOBECHP6UQB45TM6IOJIC5P6IPBJ5TMM2T35E9KM2R1FC5N6IRB1EHKMURHFADO74QBECSTK8AAM(double value) {}

  @Override
  public void onActivated(Spring spring) {}
}
