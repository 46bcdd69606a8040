/*
 * Component factory that gathers every LibraryVersion registered in the container into a
 * LibraryVersionRegistry. It pairs that set with one process-wide LibraryVersionHolder.
 */
package libraries;

import java.util.Set;

import components.ComponentContainer;
import components.ComponentFactory;
import components.ComponentRuntime;

/** A ComponentFactory which creates the LibraryVersionRegistry. */
public final class LibraryVersionComponent implements ComponentFactory {

  public static final LibraryVersionComponent INSTANCE = new LibraryVersionComponent();

  @Override
  public final Object create(ComponentContainer container) {
    Set<LibraryVersion> set = ((ComponentRuntime) container).setOf(LibraryVersion.class);
    LibraryVersionHolder holder = LibraryVersionHolder.instance;
    // Double-checked lazy init on the volatile static, so every registry this factory creates
    // shares one holder.
    if (holder == null) {
      synchronized (LibraryVersionHolder.class) {
        holder = LibraryVersionHolder.instance;
        if (holder == null) {
          // Kind 0 selects a HashSet, so the holder's set keeps no insertion order.
          holder = new LibraryVersionHolder(0);
          LibraryVersionHolder.instance = holder;
        }
      }
    }
    return new LibraryVersionRegistry(set, holder);
  }
}
