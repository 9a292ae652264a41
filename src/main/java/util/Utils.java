/*
 * Forwards null and initialisation checks to Kotlin's Intrinsics, which throw when a check fails,
 * and builds a context whose resources use a chosen locale.
 */
package util;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/** Null checks of the main screen and the locale-wrapped context of each activity. */
public final class Utils {

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static Context createLocaleContext(Context context, Locale locale) {
        // Changes the process-wide default locale first; the configuration is copied, so the
        // original context's resources keep their own locale.
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }
}
