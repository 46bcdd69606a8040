// Stand-in for an internal of the Google Mobile Ads SDK (not served by any registry), named as App.onCreate names it.
package app.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.List;

import v3.b_2;
import x2.n_2;

/**
 * The ad library's settings manager: the request configuration and the start of the library. With no
 * ad service behind it, its client only records what it is told.
 */
public final class io {
    private static io instance;

    /** Listeners waiting for the end of the initialization. */
    public final List<OnInitializationCompleteListener> a = new ArrayList<>();
    /** Lock for the fields below. */
    public final Object b = new Object();
    /** Client of the ad service, made by {@link #d(Context)}. */
    public Client c;
    /** Initialization started. */
    public boolean d_4;
    /** Initialization finished. */
    public boolean e;
    public n_2 f;
    /** Status handed to the listeners. */
    public gf0 g;

    public static io a() {
        synchronized (io.class) {
            if (instance == null) {
                instance = new io();
            }
            return instance;
        }
    }

    /** Version of the ad library; the stand-in has none of the service's builds. */
    public String b() {
        return "stand-in";
    }

    /** Status of the finished initialization. */
    public gf0 c() {
        return g;
    }

    public void d(Context context) {
        if (c == null) {
            c = new Client();
        }
    }

    /** The ad service client. No service is there, so nothing is sent. */
    public static final class Client {
        public ho initListener;
        public sx adapters;

        public void D1(ho listener) {
            initListener = listener;
        }

        public void X2(sx adapterSource) {
            adapters = adapterSource;
        }

        public void b() {
        }

        public void a3(String appId, b_2<?> wrapper) {
        }
    }
}
