/*
 * Set of LibraryVersion values; the constructor kind decides whether it keeps insertion order.
 */
package libraries;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

public class LibraryVersionHolder {

  public final Set<LibraryVersion> versions;
  public static volatile LibraryVersionHolder instance;

  public LibraryVersionHolder(int kind) {
    // Only kind 1 gives an insertion-ordered LinkedHashSet; any other value gives a HashSet.
    if (kind != 1) {
      this.versions = new HashSet<>();
      return;
    }
    this.versions = new LinkedHashSet<>();
  }
}
