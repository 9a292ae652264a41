/*
 * Resolves ColorStateList and Drawable resources. On API 23 and later getColorStateList defers to
 * Context.getColorStateList. Below that it looks in a per-Context cache keyed by resource id,
 * drops an entry whose saved Configuration no longer equals the current one, and on a miss
 * inflates the resource from XML against the context's theme and stores the result through
 * cacheColorStateList. If inflation is skipped or fails, it falls back to ContextCompat. All cache
 * access runs under cacheLock.
 */
package app.resources;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ColorStateListInflaterCompat;

import java.util.WeakHashMap;

public abstract class ResourceLoader {

  /**
   * One TypedValue per thread, reused across calls so lookups outside the lock neither share nor
   * reallocate it.
   */
  public static final ThreadLocal typedValueCache = new ThreadLocal();
  /**
   * Keys are Contexts held weakly; each value is a SparseArray from resource id to a cached list
   * and its Configuration.
   */
  public static final WeakHashMap colorStateListCache = new WeakHashMap(0);
  public static final Object cacheLock = new Object();

  public static void cacheColorStateList(Context context, int resId, ColorStateList csl) {
    synchronized (cacheLock) {
      WeakHashMap cacheMap = colorStateListCache;
      SparseArray stateListCache = (SparseArray) cacheMap.get(context);
      if (stateListCache == null) {
        stateListCache = new SparseArray();
        cacheMap.put(context, stateListCache);
      }
      // append replaces any entry already stored for resId.
      stateListCache.append(resId, new CachedColorStateList(csl, context.getResources().getConfiguration()));
    }
  }

  public static ColorStateList getColorStateList(Context context, int resId) {
    ColorStateList resourceColorList;
    TypedValue tv;
    if (Build.VERSION.SDK_INT >= 23) {
      resourceColorList = context.getColorStateList(resId);
    } else {
      ColorStateList stateList = null;
      synchronized (cacheLock) {
        SparseArray stateListCache = (SparseArray) colorStateListCache.get(context);
        if (stateListCache != null && stateListCache.size() > 0) {
          CachedColorStateList csl = (CachedColorStateList) stateListCache.get(resId);
          if (csl != null) {
            // A mismatch, for example after a locale or night-mode change, evicts the entry and
            // forces reinflation below.
            if (csl.configuration.equals(context.getResources().getConfiguration())) {
              stateList = csl.colorStateList;
            } else {
              stateListCache.remove(resId);
            }
          }
        }
      }
      resourceColorList = stateList;
      if (resourceColorList != null) {
        return resourceColorList;
      }
      Resources resources = context.getResources();
      ThreadLocal tlTv = typedValueCache;
      tv = (TypedValue) tlTv.get();
      if (tv == null) {
        tv = new TypedValue();
        tlTv.set(tv);
      }
      resources.getValue(resId, tv, true);
      // Only inflate from XML when the value is not a plain color int
      if (tv.type < 28 || tv.type > 31) {
        Resources r = context.getResources();
        XmlResourceParser parser = r.getXml(resId);
        try {
          resourceColorList = ColorStateListInflaterCompat.createFromXml(r, parser, context.getTheme());
        } catch (Exception e) {
          Log.e("AppCompatResources", "Failed to inflate ColorStateList, leaving it to the framework", e);
        }
      }
      if (resourceColorList != null) {
        cacheColorStateList(context, resId, resourceColorList);
        return resourceColorList;
      }
      // Reached for plain color values and when inflation threw or gave null; this result is not
      // cached.
      return ContextCompat.getColorStateList(context, resId);
    }
    return resourceColorList;
  }

  public static Drawable getDrawable(Context context, int id) {
    return AppCompatResources.getDrawable(context, id);
  }
}
