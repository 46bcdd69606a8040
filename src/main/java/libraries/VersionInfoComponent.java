/*
 * Builds a LibraryVersion on request. It takes the Context from the container and passes it to the
 * extractor for the version string.
 */
package libraries;

import android.content.Context;

import components.ComponentContainer;
import components.ComponentFactory;
import components.ComponentRuntime;

/** A {@link ComponentFactory} that creates {@link LibraryVersion}s. */
public final class VersionInfoComponent implements ComponentFactory {

  public final String libraryName;
  public final LibraryVersionComponents.VersionExtractor<Context> extractor;

  public VersionInfoComponent(
      String libraryName, LibraryVersionComponents.VersionExtractor<Context> extractor) {
    this.libraryName = libraryName;
    this.extractor = extractor;
  }

  @Override
  public final Object create(ComponentContainer container) {
    String name = libraryName;
    // A null version from the extractor makes the AutoValue_LibraryVersion constructor throw
    // NullPointerException.
    String version =
        extractor.extract((Context) ((ComponentRuntime) container).get(Context.class));
    return new AutoValue_LibraryVersion(name, version);
  }
}
