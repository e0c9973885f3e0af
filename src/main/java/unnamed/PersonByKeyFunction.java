package unnamed;

import com.google.common.base.Function;

/** Pairs the looked-up address with the id of the person found for it (null when none was). */
final class PersonByKeyFunction implements Function {
  public final String key;

  PersonByKeyFunction(String key) {
    this.key = key;
  }

  @Override
  public final Object apply(Object result) {
    Autocompletion person = (Autocompletion) result;
    return new StringPair2(key, person == null ? null : person.getPerson().getRequestId());
  }
}
