/*
 * Lets one BroadcastReceiver class serve many listeners: the constructor stores an integer kind
 * and a target object, and onReceive switches on kind, casts target to the type that branch
 * expects and forwards the broadcast to it. A kind that does not match the target's type fails
 * with ClassCastException at the first broadcast, not at construction. Kinds 0 to 9 have their own
 * branches, and any other kind treats target as an IntentCallback.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.telephony.TelephonyManager;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Logger;
import androidx.work.impl.constraints.trackers.NetworkStateTracker;

import app.quran.SurahFragment;
import app.quran.list.AyatAdapter2;
import broadcast.ReceiverRegistry;
import callback.IntentCallback;
import device.ScreenState;
import app.view.SurahAyatBinding;
import model.AyatRecord;
import tracker.IntentHandler;

import com.google.android.gms.internal.ads.b9;
import com.google.android.gms.internal.ads.jd0;
import com.google.android.gms.internal.ads.ka;
import com.google.android.gms.internal.ads.oo0;
import com.google.android.gms.internal.ads.pp0;
import com.google.android.gms.internal.ads.su0;
import com.google.android.gms.internal.ads.ug1;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public final class DispatchReceiver extends BroadcastReceiver {
    /**
     * Selects the branch in onReceive; it must agree with the runtime type of target or the cast
     * there fails.
     */
    public final int kind;
    public final Object target;

    public DispatchReceiver(int task, Object deamon) {
        this.kind = task;
        this.target = deamon;
    }

    // the extra argument is not used
    public DispatchReceiver(int task, Object deamon, int variant) {
        this.kind = task;
        this.target = deamon;
    }

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        switch (this.kind) {
            case 0: {
                // Kind 0 is what ServiceBridge.register creates, so the bridge re-runs refresh on
                // each broadcast its filter matches.
                final ServiceBridge bridge;
                (bridge = (ServiceBridge) this.target).refresh();
                return;
            }
            case 1: {
                // A null intent is dropped silently for this kind.
                if (intent != null) {
                    final IntentHandler handler;
                    (handler = (IntentHandler) this.target).handle(intent);
                    return;
                }
                return;
            }
            case 2: {
                // Other actions are ignored; a matching one makes the tracker recompute its
                // initial state and publish it through setState.
                if (intent != null && intent.getAction() != null
                        && intent.getAction().equals("android.net.conn.CONNECTIVITY_CHANGE")) {
                    Logger.get().debug(Logger.tagWithPrefix("NetworkStateTracker"), "Network broadcast received");
                    final NetworkStateTracker monitor = (NetworkStateTracker) this.target;
                    monitor.setState(monitor.getInitialState());
                }
                return;
            }
            case 3: {
                if (intent != null) {
                    // Brings the list to the announced ayah: the app bar collapses with animation,
                    // the list smooth-scrolls, then the highlight moves. The list position is the
                    // AYAT extra plus one, so AYAT 4 scrolls to position 5, and a missing extra
                    // gives position 1.
                    final SurahFragment fragment = (SurahFragment) this.target;
                    final SurahAyatBinding appBarHolder = fragment.binding;
                    if (appBarHolder != null) {
                        final AppBarLayout appBar = (AppBarLayout) appBarHolder.appBar;
                        if (appBar != null) {
                            appBar.setExpanded(false, true);
                        }
                    }
                    final RecyclerView.SmoothScroller scroller = fragment.smoothScroller;
                    if (scroller == null) {
                        // Each lateinit field is checked before use; an unset one throws
                        // UninitializedPropertyAccessException, and the throw null after it is
                        // never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("smoothScroller");
                        throw null;
                    }
                    scroller.setTargetPosition(intent.getIntExtra("AYAT", 0) + 1);
                    final RecyclerView.LayoutManager layoutManager = fragment.layoutManager;
                    if (layoutManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
                        throw null;
                    }
                    // smoothScroller is read a second time and checked again before being handed
                    // to the layout manager.
                    final RecyclerView.SmoothScroller currentScroller = fragment.smoothScroller;
                    if (currentScroller == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("smoothScroller");
                        throw null;
                    }
                    layoutManager.startSmoothScroll(currentScroller);
                    final AyatAdapter2 adapter = fragment.ayatListAdapter;
                    if (adapter != null) {
                        // mark the new ayah as selected and clear the previous one
                        final int position = intent.getIntExtra("AYAT", 0) + 1;
                        final ArrayList items = adapter.items;
                        final Object current = items.get(position);
                        ((AyatRecord) current).highlighted = true;
                        items.set(position, current);
                        final int previous = adapter.selectedPosition;
                        // A stored position of 0 or less is not cleared, so it acts as "nothing
                        // selected". The same ayah announced again stays highlighted.
                        if (previous > 0 && previous != position) {
                            final Object old = items.get(previous);
                            ((AyatRecord) old).highlighted = false;
                            items.set(previous, old);
                        }
                        // Order matters: on the next line selectedPosition still holds the old
                        // row, so both rows rebind before it is overwritten. Example: previous 3
                        // and new 5 refresh rows 5 and 3 and store 5; with a stored 0, row 0 is
                        // refreshed too.
                        adapter.notifyItemChanged(position);
                        adapter.notifyItemChanged(adapter.selectedPosition);
                        adapter.selectedPosition = position;
                    }
                    return;
                }
                return;
            }
            case 4: {
                final ReceiverRegistry registry;
                // The registry's lock is held for both the scan and every callback, and matching
                // receivers are gathered into a list first, so the map iteration finishes before
                // any receiver runs.
                synchronized (registry = (ReceiverRegistry) this.target) {
                    final ArrayList list = new ArrayList();
                    for (final Map.Entry entry : (Set<Map.Entry>) ((Map) registry.receivers).entrySet()) {
                        // A receiver is picked when its filter lists the intent's action; only the
                        // action is compared, not data or categories.
                        if (((IntentFilter) entry.getValue()).hasAction(intent.getAction())) {
                            list.add((BroadcastReceiver) entry.getKey());
                        }
                    }
                    for (int i = 0; i < list.size(); ++i) {
                        ((BroadcastReceiver) list.get(i)).onReceive(context, intent);
                    }
                }
                return;
            }
            case 5: {
                // Other actions leave the flag as it was.
                if ("android.intent.action.USER_PRESENT".equals(intent.getAction())) {
                    ((ScreenState) this.target).unlocked = true;
                }
                else if ("android.intent.action.SCREEN_OFF".equals(intent.getAction())) {
                    ((ScreenState) this.target).unlocked = false;
                }
                return;
            }
            case 6: {
                // Kinds 6, 7 and 9 forward the broadcast without reading context or intent.
                final b9 source = (b9) this.target;
                final Handler handler = b9.v;
                source.d();
                return;
            }
            case 7: {
                final ka source = (ka) this.target;
                final int state = ka.y;
                source.c(3);
                return;
            }
            case 8: {
                final ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                // type of the active connection; stays 0 when it cannot be determined
                int networkType = 0;
                // Each break resolve leaves the block with networkType as set so far: a null
                // manager or a SecurityException keeps 0, and no active network or a disconnected
                // one gives 1.
                resolve: {
                    if (connectivityManager == null) {
                        break resolve;
                    }
                    final NetworkInfo activeNetworkInfo;
                    try {
                        activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                    } catch (SecurityException ex) {
                        break resolve;
                    }
                    if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                        networkType = 1;
                        break resolve;
                    }
                    // Connection types 1, 6 and 9 map directly to 2, 5 and 7, unlisted types give
                    // 8, and types 0, 4 and 5 go on to the subtype switch.
                    switch (activeNetworkInfo.getType()) {
                        case 1: {
                            networkType = 2;
                            break resolve;
                        }
                        case 6: {
                            networkType = 5;
                            break resolve;
                        }
                        case 9: {
                            networkType = 7;
                            break resolve;
                        }
                        case 0:
                        case 4:
                        case 5: {
                            // A plain break leaves only this switch, not the resolve block, so
                            // execution continues into the subtype switch.
                            break;
                        }
                        default: {
                            networkType = 8;
                            break resolve;
                        }
                    }
                    // mobile connection: classify by its radio technology
                    switch (activeNetworkInfo.getSubtype()) {
                        case 1:
                        case 2: {
                            networkType = 3;
                            break;
                        }
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 14:
                        case 15:
                        case 17: {
                            networkType = 4;
                            break;
                        }
                        case 13: {
                            networkType = 5;
                            break;
                        }
                        case 18: {
                            networkType = 2;
                            break;
                        }
                        case 20: {
                            // networkType is still 0 here, so subtype 20 yields 0 when su0.a is
                            // below 29.
                            if (su0.a >= 29) {
                                networkType = 9;
                            }
                            break;
                        }
                        // Any subtype not listed, such as 16 or 19, gives 6.
                        default: {
                            networkType = 6;
                            break;
                        }
                    }
                }
                final Object target = this.target;
                // Only a value of 5 with su0.a at least 31 takes the telephony route; every other
                // value, including 5 with a lower su0.a, is reported directly through pp0.e.
                if (su0.a >= 31 && networkType == 5) {
                    final pp0 tracker = (pp0) target;
                    final TelephonyManager telephonyManager;
                    try {
                        telephonyManager = (TelephonyManager) context.getSystemService("phone");
                    } catch (RuntimeException ex) {
                        // If getting the service throws, the code falls back to reporting 5
                        // directly.
                        pp0.e(5, tracker);
                        return;
                    }
                    // getClass throws NullPointerException here when no telephony service is
                    // returned, and because it sits outside both try blocks that exception leaves
                    // onReceive.
                    telephonyManager.getClass();
                    try {
                        final oo0 callback = new oo0(tracker);
                        // The oo0 callback is registered on the main executor and removed right
                        // away; on success pp0.e is not called from here, while a failure in
                        // either call reports 5 instead.
                        telephonyManager.registerTelephonyCallback(context.getMainExecutor(), callback);
                        telephonyManager.unregisterTelephonyCallback(callback);
                        return;
                    } catch (RuntimeException ex) {
                        pp0.e(5, tracker);
                    }
                } else {
                    pp0.e(networkType, (pp0) target);
                }
                return;
            }
            case 9: {
                final ug1 source = (ug1) this.target;
                // The work is wrapped in a jd0 with variant 15 and posted through source.b instead
                // of running inline.
                source.b.post(new jd0(15, source));
                return;
            }
            default: {
                ((IntentCallback) this.target).handle(context, intent);
            }
        }
    }
}
