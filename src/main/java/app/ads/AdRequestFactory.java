/*
 * Builds one of three ad request types from settings held on the factory. Callers assign context
 * and format through the public fields, set callback and extras through the chained setters, and
 * then call build. Variant 0 yields a PrimaryRequest and 1 a SecondaryRequest; any other value
 * falls through to createRequest, which yields a StandardRequest. Each path checks context and
 * format with Checks before constructing anything, and passes the same freshly created helper
 * objects plus the stored deps, callback and extras.
 */
package app.ads;

import util.Checks;

public final class AdRequestFactory implements RequestBuilder {

    /**
     * Context and format have no setters here, so they must be assigned directly before build or
     * createRequest, both of which check them.
     */
    public AdContext context;
    public AdFormat format;
    public AdCallback callback;
    public AdExtras extras;
    /**
     * Fixed at construction, so one factory instance always builds the same request type.
     */
    public final int variant;
    public final RequestDeps deps;

    public AdRequestFactory(RequestDeps deps, int variant) {
        this.variant = variant;
        this.deps = deps;
    }

    @Override
    public final Object build() {
        // The variant chosen at construction decides which request type is built.
        switch (variant) {
            case 0:
                Checks.checkNotNull(context, AdContext.class);
                Checks.checkNotNull(format, AdFormat.class);
                return new PrimaryRequest(
                        deps,
                        new CacheWarmupScheduler(5),
                        new CacheWarmupScheduler(6),
                        new ServerInfoEnricher(2),
                        new SessionEnricher(4),
                        context,
                        format,
                        new com.google.android.gms.internal.ads.f0_2(5),
                        null,
                        callback,
                        extras
                );
            case 1:
                Checks.checkNotNull(context, AdContext.class);
                Checks.checkNotNull(format, AdFormat.class);
                return new SecondaryRequest(
                        deps,
                        new CacheWarmupScheduler(5),
                        new CacheWarmupScheduler(6),
                        new ServerInfoEnricher(2),
                        new SessionEnricher(4),
                        context,
                        format,
                        new com.google.android.gms.internal.ads.f0_2(5),
                        null,
                        callback,
                        extras
                );
            default:
                // Any variant other than 0 or 1, including negative values, is handled here.
                return createRequest();
        }
    }

    @Override
    public final RequestBuilder setExtras(AdExtras extras) {
        // Unchecked, so null is stored and passed to the request as is; calling again replaces the
        // earlier value.
        this.extras = extras;
        return this;
    }

    @Override
    public final RequestBuilder setCallback(AdCallback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Public, so it can be called directly to get a StandardRequest whatever the variant is.
     */
    public AdRequest createRequest() {
        Checks.checkNotNull(context, AdContext.class);
        Checks.checkNotNull(format, AdFormat.class);

        return new StandardRequest(
                deps,
                new CacheWarmupScheduler(5),
                new CacheWarmupScheduler(6),
                new ServerInfoEnricher(2),
                new SessionEnricher(4),
                context,
                format,
                new com.google.android.gms.internal.ads.f0_2(5),
                null,
                callback,
                extras
        );
    }

}
