package unnamed;

import java.util.Collection;
import java.util.Collections;

/**
 * The render state a pass draws with; value is the state itself.
 */
public final class Layer {
  public final Object value;
  /** How the pass draws; null for a plain render state. */
  public final LayerConfig config;
  public final LayerFlag[] flags;
  /** The layers this pass reads from and writes to. */
  public final Collection inputs;
  public final Collection outputs;

  public Layer(Object value) {
    this(value, null, new LayerFlag[0], Collections.emptyList(), Collections.emptyList());
  }

  public Layer(Object value, LayerConfig config) {
    this(value, config, new LayerFlag[0], Collections.emptyList(), Collections.emptyList());
  }

  public Layer(Object value, LayerConfig config, LayerFlag... flags) {
    this(value, config, flags, Collections.emptyList(), Collections.emptyList());
  }

  public Layer(Object value, LayerConfig config, Collection inputs, Collection outputs) {
    this(value, config, new LayerFlag[0], inputs, outputs);
  }

  private Layer(Object value, LayerConfig config, LayerFlag[] flags, Collection inputs,
      Collection outputs) {
    this.value = value;
    this.config = config;
    this.flags = flags;
    this.inputs = inputs;
    this.outputs = outputs;
  }

  /** Whether two states draw the same, so switching between them can be skipped. */
  public static boolean isSame(Layer a, Layer b) {
    return a == b || (a != null && b != null && a.value.equals(b.value));
  }
}
