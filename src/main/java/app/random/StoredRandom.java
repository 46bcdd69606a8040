/*
 * Random source whose java.util.Random comes from a per-instance ImplStorage; a null stored value
 * fails NullChecks before the cast.
 */
package app.random;

import java.util.Random;

import app.ads.NullChecks;

public final class StoredRandom extends PlatformRandom {
    public final ImplStorage implStorage = new ImplStorage();
    @Override
    public Random getRandom() {
        Object obj = implStorage.get();
        NullChecks.checkExpression(obj, "implStorage.get()");
        return (Random)obj;
    }
}
