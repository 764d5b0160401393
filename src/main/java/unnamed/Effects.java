/*
 * Thin wrappers that pass the app Composer's underlying runtime composer to the Compose runtime's
 * LaunchedEffect and DisposableEffect, for one or two keys. The changed argument is always 0.
 */
package unnamed;

import androidx.compose.runtime.EffectsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** LaunchedEffect and DisposableEffect with the app's composer. */
public final class Effects {
    public static void launchedEffect(Function2 block, Composer composer, Object key) {
        // The runtime cancels and restarts block whenever key changes between compositions.
        EffectsKt.LaunchedEffect(key, block, composer.real, 0);
    }

    public static void launchedEffectKeys(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer.real, 0);
    }

    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer.real, 0);
    }

    public static void disposableEffectKeys(Object key1, Object key2, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key1, key2, effect, composer.real, 0);
    }
}
