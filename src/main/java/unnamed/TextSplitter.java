package unnamed;

import com.google.common.collect.ImmutableCollection;

/** Cuts a text into the words a search looks up. */
public interface TextSplitter {
    ImmutableCollection split(String text);
}
