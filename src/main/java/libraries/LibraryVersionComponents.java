package libraries;

import android.content.Context;

import components.Component;
import components.Dependency;
import components.ValueFactory;

/** Helper methods for creating library version {@link Component}s. */
public class LibraryVersionComponents {

  /** Creates a library version component with a constant version. */
  public static Component<?> createComponent(String libraryName, String version) {
    // A null name or version throws here, when the component is created rather than when it is
    // looked up.
    AutoValue_LibraryVersion libraryVersion = new AutoValue_LibraryVersion(libraryName, version);
    Component.Builder builder = Component.builder(LibraryVersion.class);
    builder.type = 1;
    // The version is built once and handed out as a fixed value.
    builder.factory = new ValueFactory(libraryVersion, 0);
    return builder.build();
  }

  /** Creates a library version component based on information from Context. */
  public static Component<?> createContextComponent(
      String libraryName, VersionExtractor<Context> extractor) {
    Component.Builder builder = Component.builder(LibraryVersion.class);
    builder.type = 1;
    // Declares Context as a dependency so that VersionInfoComponent can get it from the container
    // in create.
    builder.add(new Dependency(Context.class, 1, 0));
    builder.factory = new VersionInfoComponent(libraryName, extractor);
    return builder.build();
  }

  /** Interface that extracts a version from object. */
  public interface VersionExtractor<T> {
    String extract(T object);
  }
}
