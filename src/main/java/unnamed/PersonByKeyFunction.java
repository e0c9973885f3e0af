package unnamed;

import android.text.TextUtils;
import com.google.common.base.Function;

/**
 * Pairs the looked-up address with the label the sheet's search gives it: the alias of the found
 * person's field holding the address, as a picked row carries it, or the address itself when no
 * one holds it (the search then offers only the typed address).
 */
final class PersonByKeyFunction implements Function {
  public final String key;

  PersonByKeyFunction(String key) {
    this.key = key;
  }

  @Override
  public final Object apply(Object result) {
    Autocompletion person = (Autocompletion) result;
    String label = key;
    for (Name field : person == null ? new Name[0] : person.getFields()) {
      if (key.equalsIgnoreCase(field.getValue().toString()) && field.getMetadata() != null
          && !TextUtils.isEmpty(field.getMetadata().getAlias())) {
        label = field.getMetadata().getAlias();
      }
    }
    return new AddressLabelPair(key, label);
  }
}
