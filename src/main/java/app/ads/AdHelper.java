/*
 * Helper class for an Android reader app with ad measurement. It builds Open Measurement (OM SDK)
 * web sessions, launches intents for ad clicks, turns ad request and response data into JSON, and
 * reaches hidden View members through reflection. It also holds fixed tables of numbered ranges
 * and labels, and opens SurahActivity. The static ad helpers depend on two pieces of shared state:
 * the FlagStore flag oe.k4 and the activation bit OmidManager.sdk.k. Only activateOmid sets that
 * bit, so it must succeed before createHtmlSession, registerAdView or finishAdSession do anything.
 * The instance methods serve several callback interfaces at once and use the final type field to
 * pick their behaviour.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Path;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.appcompat.widget.l3_2;
import androidx.appcompat.widget.r0_2;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.lifecycle.LifecycleObserver;
import androidx.preference.EditTextPreference;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import com.mireno.holyquran.R;
import com.mireno.holyquran.activity.SurahActivity;
import com.google.android.gms.internal.ads.a81;
import com.google.android.gms.internal.ads.as0;
import com.google.android.gms.internal.ads.b41;
import com.google.android.gms.internal.ads.bo0;
import com.google.android.gms.internal.ads.c0_2;
import com.google.android.gms.internal.ads.cs0;
import com.google.android.gms.internal.ads.ds0;
import com.google.android.gms.internal.ads.es0;
import com.google.android.gms.internal.ads.gs0;
import com.google.android.gms.internal.ads.h01;
import com.google.android.gms.internal.ads.is0;
import com.google.android.gms.internal.ads.oe;
import com.google.android.gms.internal.ads.os0;
import com.google.android.gms.internal.ads.r91;
import com.google.android.gms.internal.ads.s40;
import com.google.android.gms.internal.ads.se0;
import com.google.android.gms.internal.ads.sk;
import com.google.android.gms.internal.ads.tv0;
import com.google.android.gms.internal.ads.vv0;
import com.google.android.gms.internal.ads.xg1;
import com.google.android.gms.internal.ads.ye0;
import com.google.android.gms.internal.ads.yr0;
import com.google.android.gms.internal.ads.zj0;
import com.google.android.gms.internal.ads.zr0;

import client.ClientRegistry;
import client.FlagStore;
import core.Services;
import events.Listener;
import model.ParaItem;
import omid.OmidManager;
import overlay.IntentData;
import overlay.LaunchCallback;
import overlay.LaunchObserver;
import provider.ContextHolder;
import logging.ErrorLogger;
import wrapper.ViewBinder;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Signature;
import java.util.ArrayList;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One class serves many callback roles, and the value passed as type decides which branch runs in
 * the methods that switch on it. In getCryptoInstance, 22 to 27 select a JCA class and any other
 * value selects Signature. In provideSummary, 6 selects EditTextPreference and any other value
 * selects ListPreference.
 */
public class AdHelper implements MenuPresenter.Callback, LifecycleObserver, Listener, SupportSQLiteOpenHelper.Factory, sk, h01, r91, vv0, a81, zj0 {

    public static AdHelper sharedInstance;
    public static AdHelper secondInstance;

    // Selects which behaviour the shared callback methods use.
    public final int type;

    /**
     * Type 16 matches no explicit case, so this instance takes the default branches: Signature in
     * getCryptoInstance and ListPreference in provideSummary.
     */
    public AdHelper() {
        type = 16;
    }

    public AdHelper(int type) {
        this.type = type;
    }

    /**
     * Only type is stored; the second argument changes no state, so two instances built with the
     * same type behave the same in every method here.
     */
    public AdHelper(int type, int value) {
        this.type = type;
    }

    public AdHelper(int type, Object target) {
        this.type = type;
    }

    /**
     * Builds a fresh list of 30 entries on each call, so callers may change it freely. The first
     * argument runs from 1 to 30. The other two bound adjacent ranges that leave no gap and never
     * overlap: each entry's second argument is one more than the previous entry's third. For
     * example, entry 1 ends at 147 and entry 2 starts at 148. The ranges run from 0 through 6235.
     */
    public static ArrayList<ParaItem> getSurahRanges() {
        ArrayList<ParaItem> surahRanges = new ArrayList<>();

        surahRanges.add(new ParaItem(1, 0, 147));
        surahRanges.add(new ParaItem(2, 148, 258));
        surahRanges.add(new ParaItem(3, 259, 383));
        surahRanges.add(new ParaItem(4, 384, 515));
        surahRanges.add(new ParaItem(5, 516, 639));
        surahRanges.add(new ParaItem(6, 640, 750));
        surahRanges.add(new ParaItem(7, 751, 898));
        surahRanges.add(new ParaItem(8, 899, 1040));
        surahRanges.add(new ParaItem(9, 1041, 1199));
        surahRanges.add(new ParaItem(10, 1200, 1327));
        surahRanges.add(new ParaItem(11, 1328, 1477));
        surahRanges.add(new ParaItem(12, 1478, 1647));
        surahRanges.add(new ParaItem(13, 1648, 1802));
        surahRanges.add(new ParaItem(14, 1803, 2028));
        surahRanges.add(new ParaItem(15, 2029, 2213));
        surahRanges.add(new ParaItem(16, 2214, 2482));
        surahRanges.add(new ParaItem(17, 2483, 2672));
        surahRanges.add(new ParaItem(18, 2673, 2874));
        surahRanges.add(new ParaItem(19, 2875, 3217));
        surahRanges.add(new ParaItem(20, 3218, 3383));
        surahRanges.add(new ParaItem(21, 3384, 3562));
        surahRanges.add(new ParaItem(22, 3563, 3725));
        surahRanges.add(new ParaItem(23, 3726, 4088));
        surahRanges.add(new ParaItem(24, 4089, 4263));
        surahRanges.add(new ParaItem(25, 4264, 4509));
        surahRanges.add(new ParaItem(26, 4510, 4704));
        surahRanges.add(new ParaItem(27, 4705, 5103));
        surahRanges.add(new ParaItem(28, 5104, 5240));
        surahRanges.add(new ParaItem(29, 5241, 5671));
        surahRanges.add(new ParaItem(30, 5672, 6235));

        return surahRanges;
    }

    /**
     * Returns a new list of 114 strings on each call, in fixed insertion order, so a position in
     * the list is a stable index. Several entries end with a tab character that is part of the
     * stored value, so an exact comparison or a width measurement must allow for it.
     */
    public static ArrayList<String> getLabels() {

        ArrayList<String> surahNames = new ArrayList<>();

        surahNames.add("\u09b8\u09c2\u099a\u09a8\u09be");

        surahNames.add("\u09ac\u0995\u09a8\u09be-\u09ac\u09be\u099b\u09c1\u09b0");
        surahNames.add("\u0987\u09ae\u09b0\u09be\u09a8\u09c7\u09b0 \u09aa\u09b0\u09bf\u09ac\u09be\u09b0");
        surahNames.add("\u09ae\u09b9\u09bf\u09b2\u09be");
        surahNames.add("\u0996\u09be\u09a6\u09cd\u09af \u09aa\u09b0\u09bf\u09ac\u09c7\u09b6\u09bf\u09a4 \u099f\u09c7\u09ac\u09bf\u09b2");

        surahNames.add("\u0997\u09c3\u09c3\u09b9\u09aa\u09be\u09b2\u09bf\u09a4 \u09aa\u09b6\u09c1");
        surahNames.add("\u0989\u099a\u09c1 \u09b8\u09cd\u09a5\u09be\u09a8\u09b8\u09ae\u09c2\u09b9\t");
        surahNames.add("\u09af\u09c1\u09a6\u09cd\u09a7\u09c7-\u09b2\u09ac\u09cd\u09a7 \u09a7\u09a8\u09b8\u09ae\u09cd\u09aa\u09a6\t");
        surahNames.add("\u0985\u09a8\u09c1\u09b6\u09cb\u099a\u09a8\u09be\t");

        surahNames.add("\u09a8\u09ac\u09c0 \u0987\u0989\u09a8\u09c1\u09b8\t");
        surahNames.add("\u09a8\u09ac\u09c0 \u09b9\u09c1\u09a6\t");
        surahNames.add("\u09a8\u09ac\u09c0 \u0987\u0989\u09b8\u09c1\u09ab\t");
        surahNames.add("\u09ac\u099c\u09cd\u09b0\u09a8\u09be\u09a6\t");

        surahNames.add("\u09a8\u09ac\u09c0 \u0987\u09ac\u09cd\u09b0\u09be\u09b9\u09bf\u09ae\t");
        surahNames.add("\u09aa\u09be\u09a5\u09c1\u09b0\u09c7 \u09aa\u09be\u09b9\u09be\u09a1\u09bc\t");
        surahNames.add("\u09ae\u09cc\u09ae\u09be\u099b\u09bf\t");
        surahNames.add("\u0987\u09b8\u09b0\u09be\u09af\u09bc\u09c7\u09b2\u09c7\u09b0 \u09b8\u09a8\u09cd\u09a4\u09be\u09a8\u0997\u09a3\t");

        surahNames.add("\u0997\u09c1\u09b9\u09be\t");
        surahNames.add("\u09ae\u09be\u09b0\u09bf\u09af\u09bc\u09be\u09ae (\u09a8\u09ac\u09c0 \u0988\u09b8\u09be\u09b0 \u09ae\u09be)\t");
        surahNames.add("\u09a4\u09cd\u09ac\u09cb\u09af\u09bc\u09be-\u09b9\u09be\t");
        surahNames.add("\u09a8\u09ac\u09c0\u0997\u09a3\t");

        surahNames.add("\u09b9\u09be\u099c\u09cd\u099c");
        surahNames.add("\u09ac\u09bf\u09b6\u09cd\u09ac\u09be\u09b8\u09c0\u0997\u09a3");
        surahNames.add("\u0986\u09b2\u09cb,\u099c\u09cd\u09af\u09cb\u09a4\u09bf\t");
        surahNames.add("\u09b8\u09a4\u09cd\u09af \u09ae\u09bf\u09a5\u09cd\u09af\u09be\u09b0 \u09aa\u09be\u09b0\u09cd\u09a5\u0995\u09cd\u09af \u09a8\u09bf\u09b0\u09cd\u09a7\u09be\u09b0\u09a3\u0995\u09be\u09b0\u09c0 \u0997\u09cd\u09b0\u09a8\u09cd\u09a5\t");

        surahNames.add("\u0995\u09ac\u09bf\u0997\u09a3\t");
        surahNames.add("\u09aa\u09bf\u09aa\u09c0\u09b2\u09bf\u0995\u09be");
        surahNames.add("\u0998\u099f\u09a8\u09be,\u0995\u09be\u09b9\u09bf\u09a8\u09c0\t");
        surahNames.add("\u09ae\u09be\u0995\u09a1\u09bc\u09b8\u09be");

        surahNames.add("\u09b0\u09cb\u09ae\u09be\u09a8 \u099c\u09be\u09a4\u09bf\t");
        surahNames.add("\u098f\u0995\u099c\u09a8 \u099c\u09cd\u099e\u09be\u09a8\u09c0 \u09ac\u09cd\u09af\u0995\u09cd\u09a4\u09bf\t");
        surahNames.add("\u09b8\u09bf\u099c\u09a6\u09be\u09b9\t");
        surahNames.add("\u099c\u09cb\u099f\t");

        surahNames.add("\u09b0\u09be\u09a8\u09c0 \u09b8\u09be\u09ac\u09be\t");
        surahNames.add("\u0986\u09a6\u09bf \u09b8\u09cd\u09b0\u09b7\u09cd\u099f\u09be\t");
        surahNames.add("\u0987\u09af\u09bc\u09be\u09b8\u09c0\u09a8\t");
        surahNames.add("\u09b8\u09be\u09b0\u09bf\u09ac\u09a6\u09cd\u09a7\u09ad\u09be\u09ac\u09c7 \u09a6\u09be\u09a1\u09bc\u09be\u09a8\u09cb\t");

        surahNames.add("\u0986\u09b0\u09ac\u09bf \u09ac\u09b0\u09cd\u09a3\t");
        surahNames.add("\u09a6\u09b2-\u09ac\u09a6\u09cd\u09a7 \u099c\u09a8\u09a4\u09be\t");
        surahNames.add("\u09ac\u09bf\u09b6\u09cd\u09ac\u09be\u09b8\u09c0\t");
        surahNames.add("\u09b8\u09c1\u09b8\u09cd\u09aa\u09b7\u09cd\u099f \u09ac\u09bf\u09ac\u09b0\u09a3\t");

        surahNames.add("\u09aa\u09b0\u09be\u09ae\u09b0\u09cd\u09b6\t");
        surahNames.add("\u09b8\u09cb\u09a8\u09be\u09a6\u09be\u09a8\u09be\t");
        surahNames.add("\u09a7\u09cb\u0981\u09af\u09bc\u09be");
        surahNames.add("\u09a8\u09a4\u099c\u09be\u09a8\u09c1");

        surahNames.add("\u09ac\u09be\u09b2\u09c1\u09b0 \u09aa\u09be\u09b9\u09be\u09a1\u09bc\t");
        surahNames.add("\u09a8\u09ac\u09c0 \u09ae\u09c1\u09b9\u09be\u09ae\u09cd\u09ae\u09a6\t");
        surahNames.add("\u09ac\u09bf\u099c\u09af\u09bc (\u09ae\u0995\u09cd\u0995\u09be \u09ac\u09bf\u099c\u09af\u09bc)\t");
        surahNames.add("\u09ac\u09be\u09b8\u0997\u09c3\u09b9\u09b8\u09ae\u09c2\u09c2\u09b9\t");

        surahNames.add("\u0986\u09b0\u09ac\u09bf \u09ac\u09b0\u09cd\u09a3 \u0995\u09cd\u09ac\u09be\u09ab\t");
        surahNames.add("\u09ac\u09bf\u0995\u09cd\u09b7\u09c7\u09aa\u0995\u09be\u09b0\u09c0 \u09ac\u09be\u09a4\u09be\u09b8\t");
        surahNames.add("\u09aa\u09be\u09b9\u09be\u09a1\u09bc\t");
        surahNames.add("\u09a4\u09be\u09b0\u09be");

        surahNames.add("\u099a\u09a8\u09cd\u09a6\u09cd\u09b0");
        surahNames.add("\u0985\u09a8\u09a8\u09cd\u09a4 \u0995\u09b0\u09c1\u09a3\u09be\u09ae\u09af\u09bc\t");
        surahNames.add("\u09a8\u09bf\u09b6\u09cd\u099a\u09bf\u09a4 \u0998\u099f\u09a8\u09be\t");
        surahNames.add("\u09b2\u09cb\u09b9\u09be\t");

        surahNames.add("\u0985\u09a8\u09c1\u09af\u09cb\u0997\u0995\u09be\u09b0\u09bf\u09a3\u09c0\t");
        surahNames.add("\u09b8\u09ae\u09be\u09ac\u09c7\u09b6");
        surahNames.add("\u09a8\u09be\u09b0\u09c0, \u09af\u09be\u0995\u09c7 \u09aa\u09b0\u09c0\u0995\u09cd\u09b7\u09be \u0995\u09b0\u09be \u09b9\u09ac\u09c7\t");
        surahNames.add("\u09b8\u09be\u09b0\u09ac\u09a8\u09cd\u09a6\u09c0 \u09b8\u09c8\u09a8\u09cd\u09af\u09a6\u09b2\t");

        surahNames.add("\u09b8\u09ae\u09cd\u09ae\u09c7\u09b2\u09a8/\u09b6\u09c1\u0995\u09cd\u09b0\u09ac\u09be\u09b0\t");
        surahNames.add("\u0995\u09aa\u099f \u09ac\u09bf\u09b6\u09cd\u09ac\u09be\u09b8\u09c0\u0997\u09a3\t");
        surahNames.add("\u09ae\u09cb\u09b9 \u0985\u09aa\u09b8\u09be\u09b0\u09a3\t");
        surahNames.add("\u09a4\u09be\u09b2\u09be\u0995,\u09ac\u09a8\u09cd\u09a7\u09a8\u09ae\u09c1\u0995\u09cd\u09a4\u09bf\t");

        surahNames.add("\u09a8\u09bf\u09b7\u09bf\u09a6\u09cd\u09a7\u0995\u09b0\u09a3");
        surahNames.add("\u09b8\u09be\u09b0\u09cd\u09ac\u09ad\u09cc\u09ae \u0995\u09b0\u09cd\u09a4\u09c3\u09a4\u09cd\u09ac\t");
        surahNames.add("\u0995\u09b2\u09ae");
        surahNames.add("\u09a8\u09bf\u09b6\u09cd\u099a\u09bf\u09a4 \u09b8\u09a4\u09cd\u09af\t");

        surahNames.add("\u0989\u09a8\u09cd\u09a8\u09af\u09bc\u09a8\u09c7\u09b0 \u09b8\u09cb\u09aa\u09be\u09a8\t");
        surahNames.add("\u09a8\u09ac\u09c0 \u09a8\u09c2\u09b9\t");
        surahNames.add("\u099c\u09cd\u09ac\u09bf\u09a8 \u09b8\u09ae\u09cd\u09aa\u09cd\u09b0\u09a6\u09be\u09af\u09bc\t");
        surahNames.add("\u09ac\u09b8\u09cd\u09a4\u09cd\u09b0 \u0986\u099a\u09cd\u099b\u09be\u09a6\u09a8\u0995\u09be\u09b0\u09c0\t");

        surahNames.add("\u09aa\u09cb\u09b6\u09be\u0995 \u09aa\u09b0\u09bf\u09b9\u09bf\u09a4\t");
        surahNames.add("\u09aa\u09c1\u09a8\u09b0\u09c1\u09a5\u09be\u09a8\t");
        surahNames.add("\u09ae\u09be\u09a8\u09c1\u09b7");
        surahNames.add("\u09aa\u09cd\u09b0\u09c7\u09b0\u09bf\u09a4 \u09aa\u09c1\u09b0\u09c1\u09b7\u09ac\u09c3\u09a8\u09cd\u09a6");

        surahNames.add("\u09ae\u09b9\u09be\u09b8\u0982\u09ac\u09be\u09a6");
        surahNames.add("\u09aa\u09cd\u09b0\u099a\u09c7\u09b7\u09cd\u099f\u09be\u0995\u09be\u09b0\u09c0");
        surahNames.add("\u09a4\u09bf\u09a8\u09bf \u09ad\u09cd\u09b0\u09c1\u0995\u09c1\u099f\u09bf \u0995\u09b0\u09b2\u09c7\u09a8");
        surahNames.add("\u0985\u09a8\u09cd\u09a7\u0995\u09be\u09b0\u09be\u099a\u09cd\u099b\u09a8\u09cd\u09a8\t");

        surahNames.add("\u09ac\u09bf\u09a6\u09c0\u09b0\u09cd\u09a3 \u0995\u09b0\u09be\t");
        surahNames.add("\u09aa\u09cd\u09b0\u09a4\u09be\u09b0\u0995\u0997\u09a3\t");
        surahNames.add("\u0996\u09a8\u09cd\u09a1-\u09ac\u09bf\u0996\u09a8\u09cd\u09a1 \u0995\u09b0\u09a3\t");
        surahNames.add("\u09a8\u0995\u09cd\u09b7\u09a4\u09cd\u09b0\u09aa\u09c1\u099e\u09cd\u099c\t");

        surahNames.add("\u09b0\u09be\u09a4\u09c7\u09b0 \u0986\u0997\u09a8\u09cd\u09a4\u09c1\u0995\t");
        surahNames.add("\u09b8\u09b0\u09cd\u09ac\u09cb\u09b0\u09cd\u09a7\u09cd\u09ac");
        surahNames.add("\u09ac\u09bf\u09b9\u09cd\u09ac\u09b2\u0995\u09b0 \u0998\u099f\u09a8\u09be\t");
        surahNames.add("\u09ad\u09cb\u09b0\u09ac\u09c7\u09b2\u09be");

        surahNames.add("\u09a8\u0997\u09b0");
        surahNames.add("\u09b8\u09c2\u09b0\u09cd\u09af\u09cd\u09af");
        surahNames.add("\u09b0\u09be\u09a4\u09cd\u09b0\u09bf");
        surahNames.add("\u09aa\u09c2\u09b0\u09cd\u09ac\u09be\u09b9\u09cd\u09a8\u09c7\u09b0 \u09b8\u09c2\u09b0\u09cd\u09af\u0995\u09bf\u09b0\u09a3\t");

        surahNames.add("\u09ac\u0995\u09cd\u09b7 \u09aa\u09cd\u09b0\u09b6\u09b8\u09cd\u09a4\u0995\u09b0\u09a3\t");
        surahNames.add("\u09a1\u09c1\u09ae\u09c1\u09b0");
        surahNames.add("\u09b0\u0995\u09cd\u09a4\u09aa\u09bf\u09a8\u09cd\u09a1");
        surahNames.add("\u09aa\u09b0\u09bf\u09ae\u09be\u09a3\t");

        surahNames.add("\u09b8\u09c1\u09b8\u09cd\u09aa\u09b7\u09cd\u099f \u09aa\u09cd\u09b0\u09ae\u09be\u09a3\t");
        surahNames.add("\u09ad\u09c2\u09ae\u09bf\u0995\u09ae\u09cd\u09aa");
        surahNames.add("\u0985\u09ad\u09bf\u09af\u09be\u09a8\u0995\u09be\u09b0\u09c0\t");
        surahNames.add("\u09ae\u09b9\u09be\u09b8\u0982\u0995\u099f");

        surahNames.add("\u09aa\u09cd\u09b0\u09be\u099a\u09c1\u09b0\u09cd\u09af\u09c7\u09b0 \u09aa\u09cd\u09b0\u09a4\u09bf\u09af\u09cb\u0997\u09bf\u09a4\u09be\t");
        surahNames.add("\u0985\u09aa\u09b0\u09be\u09b9\u09cd\u09a8");
        surahNames.add("\u09aa\u09b0\u09a8\u09bf\u09a8\u09cd\u09a6\u09be\u0995\u09be\u09b0\u09c0");
        surahNames.add("\u09b9\u09be\u09a4\u09bf");

        surahNames.add("\u0995\u09c1\u09b0\u09be\u0987\u09b6 \u0997\u09cb\u09a4\u09cd\u09b0\t");
        surahNames.add("\u09b8\u09be\u09b9\u09be\u09af\u09cd\u09af-\u09b8\u09b9\u09be\u09af\u09bc\u09a4\u09be\t");
        surahNames.add("\u09aa\u09cd\u09b0\u09be\u099a\u09c1\u09b0\u09cd\u09af");
        surahNames.add("\u0985\u09b8\u09cd\u09ac\u09c0\u0995\u09be\u09b0\u0995\u09be\u09b0\u09c0\u0997\u09a3");

        surahNames.add("\u09ac\u09bf\u099c\u09af\u09bc,\u09b8\u09be\u09b9\u09be\u09af\u09cd\u09af\t");
        surahNames.add("\u099c\u09cd\u09ac\u09b2\u09a8\u09cd\u09a4 \u0985\u0999\u09cd\u0997\u09be\u09b0\t");
        surahNames.add("\u098f\u0995\u09a8\u09bf\u09b7\u09cd\u09a0\u09a4\u09be\t");
        surahNames.add("\u09a8\u09bf\u09b6\u09bf\u09ad\u09cb\u09b0");

        surahNames.add("\u09ae\u09be\u09a8\u09ac\u099c\u09be\u09a4\u09bf");

        // Return the list of Surah names
        return surahNames;

    }


    /**
     * Returns a new HTML-session object only when flag oe.k4 is on, the OM SDK is active and every
     * argument parses; each failure logs a warning and returns null instead of throwing. The int
     * arguments are converted to strings through r0_2 and then mapped by parseCreativeType and
     * parseRenderEvent. The session context binds the given WebView and customReferenceData with
     * the HTML kind.
     */
    public static zr0 createHtmlSession(String version, WebView webView, String videoEventsOwner, int renderEventType, int creativeType, String customReferenceData) {
        // Both gates must pass. When the flag is off or activateOmid has not run, the method drops
        // to the final null return without logging.
        if (((Boolean) FlagStore.instance.flags.getValue(oe.k4)).booleanValue()) {
            c0_2 omidSdk = OmidManager.sdk;
            if (omidSdk.k) {
                if (TextUtils.isEmpty("Google")) {
                    throw new IllegalArgumentException("Name is null or empty");
                }
                if (TextUtils.isEmpty(version)) {
                    throw new IllegalArgumentException("Version is null or empty");
                }
                // The partner record pairs the fixed name with the caller's version, so an empty
                // or null version throws IllegalArgumentException instead of returning null.
                s40 partner = new s40(2, "Google", version);
                // The impression owner comes from a fixed string, so JavaScript owns impressions
                // for every HTML session built here.
                ds0 impressionOwner = parseOwner("javascript");
                as0 parsedCreativeType = parseCreativeType(r0_2.g(creativeType));
                ds0 none = ds0.NONE;
                if (impressionOwner == none) {
                    ErrorLogger.warn("Omid html session error; Unable to parse impression owner: javascript");
                    return null;
                } else if (parsedCreativeType == null) {
                    ErrorLogger.warn("Omid html session error; Unable to parse creative type: ".concat(r0_2.F(creativeType)));
                    return null;
                } else {
                    ds0 videoOwner = parseOwner(videoEventsOwner);
                    // Only a video creative needs a known video-events owner. For example,
                    // creative "video" with owner "native" proceeds, while creative "video" with a
                    // null owner maps to NONE and logs "null" through String.valueOf. Display
                    // creatives proceed even when the owner is NONE.
                    if (parsedCreativeType != as0.VIDEO || videoOwner != none) {
                        l3_2 sessionContext = new l3_2(partner, webView, customReferenceData, yr0.HTML);
                        bo0 configuration = bo0.J(parsedCreativeType, parseRenderEvent(r0_2.h(renderEventType)), impressionOwner, videoOwner);
                        // The activation bit is read again just before construction, and this
                        // check throws instead of returning null.
                        if (omidSdk.k) {
                            return new zr0(configuration, sessionContext);
                        }
                        throw new IllegalStateException("Method called before OM SDK activation");
                    }
                    ErrorLogger.warn("Omid html session error; Video events owner unknown for video creative: ".concat(String.valueOf(videoEventsOwner)));
                    return null;
                }
            }
        }
        return null;
    }

    /**
     * Reports the outcome in two ways: through the boolean it returns and through the callback.
     * The data-URI path hands the callback an int result code, and the plain path hands it a
     * boolean. The observer hears only of launches that threw no ActivityNotFoundException.
     */
    public static final boolean launchIntent(Context context, Intent intent, LaunchObserver observer, LaunchCallback callback, boolean useDataUri) {
        boolean opened = false;
        int result;
        // In this branch only the intent's data Uri is used; its action, flags, extras and
        // component are not passed on.
        if (useDataUri) {
            Uri data = intent.getData();
            try {
                result = Services.instance.intentLauncher.launchData(context, data);
                if (observer != null) {
                    observer.onLaunched();
                }
            } catch (ActivityNotFoundException e) {
                ErrorLogger.warn(e.getMessage());
                // A missing handler is turned into result code 6, so the callback always gets a
                // code even when the launch failed.
                result = 6;
            }
            if (callback != null) {
                callback.onResultCode(result);
            }
            // Only code 5 counts as opened. Every other code returns false, even when no exception
            // was thrown.
            if (result == 5) {
                opened = true;
            }
            return opened;
        }
        try {
            // toURI runs before the launch, so a null intent throws here, outside the try's
            // ActivityNotFoundException handler.
            ErrorLogger.debug("Launching an intent: ".concat(intent.toURI()));
            Services.instance.intentLauncher.launch(context, intent);
            if (observer != null) {
                observer.onLaunched();
            }
            if (callback != null) {
                callback.onLaunchResult(true);
            }
            return true;
        } catch (ActivityNotFoundException e2) {
            ErrorLogger.warn(e2.getMessage());
            if (callback != null) {
                callback.onLaunchResult(false);
            }
            return false;
        }

    }

    /**
     * Turns the overlay's IntentData into a launch. A ready-made intent is used as it is;
     * otherwise a VIEW intent is built from the URL, MIME type, package, component and flag
     * fields. A null data object, an empty URL or a component without a slash returns false before
     * anything launches.
     */
    public static final boolean launchOverlayIntent(Context context, IntentData data, LaunchObserver observer, LaunchCallback callback) {
        int flags = 0;
        if (data == null) {
            ErrorLogger.warn("No intent data for launcher overlay.");
            return false;
        }
        oe.a(context);
        Intent intent = data.intent;
        boolean useDataUri = data.useDataUri;
        // A supplied intent short-circuits everything below, so url, mimeType, packageName,
        // componentName, flags and both flag-store options are ignored for it; only useDataUri
        // still applies.
        if (intent != null) {
            return launchIntent(context, data.intent, observer, callback, useDataUri);
        }
        Intent intent2 = new Intent();
        if (TextUtils.isEmpty(data.url)) {
            ErrorLogger.warn("Open GMSG did not contain a URL.");
            return false;
        }
        // Without a MIME type only the data Uri is set. setDataAndType is used otherwise, because
        // setting the type and the data in separate calls would let the second call clear the
        // first.
        if (TextUtils.isEmpty(data.mimeType)) {
            intent2.setData(Uri.parse(data.url));
        } else {
            intent2.setDataAndType(Uri.parse(data.url), data.mimeType);
        }
        intent2.setAction("android.intent.action.VIEW");
        if (!TextUtils.isEmpty(data.packageName)) {
            intent2.setPackage(data.packageName);
        }
        if (!TextUtils.isEmpty(data.componentName)) {
            // The limit of 2 splits at the first slash only. For example, "com.example/.Main"
            // gives package "com.example" and class ".Main", and "a/b/c" gives "a" and "b/c".
            String[] split = data.componentName.split("/", 2);
            if (split.length < 2) {
                ErrorLogger.warn("Could not parse component name from open GMSG: ".concat(data.componentName));
                return false;
            }
            intent2.setClassName(split[0], split[1]);
        }
        String str = data.flags;
        if (!TextUtils.isEmpty(str)) {
            try {
                // The flags string is parsed as a decimal int, so "268435456" is accepted but a
                // hex form such as "0x10000000" is not.
                flags = Integer.parseInt(str);
            } catch (NumberFormatException unused) {
                ErrorLogger.warn("Could not parse intent flags.");
            }
            // After a parse failure flags is still 0, and addFlags(0) leaves the intent unchanged,
            // so bad flag text is logged but does not stop the launch.
            intent2.addFlags(flags);
        }
        // Flag K3 is checked first, so when both are on, J3's prepare step never runs. K3 adds a
        // fixed flag value and the custom-tabs user opt-out extra.
        if (((Boolean) FlagStore.instance.flags.getValue(oe.K3)).booleanValue()) {
            intent2.addFlags(268435456);
            intent2.putExtra("android.support.customtabs.extra.user_opt_out", true);
        } else if (((Boolean) FlagStore.instance.flags.getValue(oe.J3)).booleanValue()) {
            Services.instance.intentLauncher.prepare(context, intent2);
        }
        return launchIntent(context, intent2, observer, callback, useDataUri);
    }

    /**
     * Does nothing when the flag is off or the SDK is inactive, so calling it before activateOmid
     * has no effect and raises no error.
     */
    public static void registerAdView(View view, ViewBinder nativeAdViewWrapper) {
        if (((Boolean) FlagStore.instance.flags.getValue(oe.k4)).booleanValue() && OmidManager.sdk.k) {
            nativeAdViewWrapper.registerView(view);
        }
    }

    /**
     * Uses the same gate as registerAdView. If activation happens between the two calls, a view
     * can be finished without having been registered here.
     */
    public static void finishAdSession(ViewBinder nativeAdViewWrapper) {
        if (((Boolean) FlagStore.instance.flags.getValue(oe.k4)).booleanValue() && OmidManager.sdk.k) {
            nativeAdViewWrapper.finishSession();
        }
    }

    /**
     * Flips the shared activation bit and sets up the SDK's static state once per process. Later
     * calls return true at once without touching the context.
     */
    public static boolean activateOmid(Context context) {
        if (!((Boolean) FlagStore.instance.flags.getValue(oe.k4)).booleanValue()) {
            ErrorLogger.warn("Omid flag is disabled");
            return false;
        }
        c0_2 omidSdk = OmidManager.sdk;
        if (omidSdk.k) {
            return true;
        }
        // A null context would throw NullPointerException on this call before the
        // IllegalArgumentException below could be reached.
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            if (!omidSdk.k) {
                // The bit is set before any setup runs, so if a later step throws, the SDK stays
                // marked active and the next call returns true without retrying the setup.
                omidSdk.k = true;
                is0 registry = is0.a();
                // new Handler() binds to the calling thread's Looper, so this must run on a thread
                // that has one, such as the main thread.
                Handler handler = new Handler();
                registry.d = new es0(handler, applicationContext, registry);
                gs0 lifecycleCallbacks = gs0.m;
                // Lifecycle callbacks can only be registered on an Application.
                // getApplicationContext normally returns one, but another context type skips this
                // step silently.
                if (applicationContext instanceof Application) {
                    ((Application) applicationContext).registerActivityLifecycleCallbacks(lifecycleCallbacks);
                }
                WindowManager windowManager = os0.a;
                // Display density and the window service are written into static fields of os0, so
                // every reader of os0 sees the values from whichever context activated first.
                os0.c = applicationContext.getResources().getDisplayMetrics().density;
                os0.a = (WindowManager) applicationContext.getSystemService("window");
                ContextHolder.measurement.context = applicationContext.getApplicationContext();
            }
            return omidSdk.k;
        }
        throw new IllegalArgumentException("Application Context cannot be null");
    }

    /**
     * Matches on hashCode first and then confirms with equals, so two strings with the same hash
     * cannot be confused. Only "htmlDisplay", "nativeDisplay" and "video" map to a value; anything
     * else returns null. A null argument throws NullPointerException at hashCode.
     */
    public static as0 parseCreativeType(String str) {
        char c;
        int hashCode = str.hashCode();
        if (hashCode == -382745961) {
            if (str.equals("htmlDisplay")) {
                c = 0;
            } else {
                // 65535 is the char value used as the no-match marker; it matches none of the
                // cases 0 to 2 below, so it leads to the null return.
                c = 65535;
            }
        } else if (hashCode != 112202875) {
            if (hashCode == 714893483 && str.equals("nativeDisplay")) {
                c = 1;
            } else {
                c = 65535;
            }
        } else {
            if (str.equals("video")) {
                c = 2;
            } else {
                c = 65535;
            }
        }
        if (c == 0) {
            return as0.HTML_DISPLAY;
        }
        if (c == 1) {
            return as0.NATIVE_DISPLAY;
        }
        if (c != 2) {
            return null;
        }
        return as0.VIDEO;
    }

    /**
     * Uses the same hash-then-equals matching as parseCreativeType, but an unknown string maps to
     * UNSPECIFIED instead of null, so createHtmlSession never fails on render type. A null
     * argument still throws NullPointerException.
     */
    public static cs0 parseRenderEvent(String str) {
        char c;
        int hashCode = str.hashCode();
        if (hashCode != -1104128070) {
            if (hashCode != 1318088141) {
                if (hashCode == 1988248512 && str.equals("onePixel")) {
                    c = 2;
                } else {
                    c = 65535;
                }
            } else {
                if (str.equals("definedByJavascript")) {
                    c = 1;
                } else {
                    c = 65535;
                }
            }
        } else {
            if (str.equals("beginToRender")) {
                c = 0;
            } else {
                c = 65535;
            }
        }
        if (c == 0) {
            return cs0.BEGIN_TO_RENDER;
        }
        if (c != 1) {
            return c != 2 ? cs0.UNSPECIFIED : cs0.ONE_PIXEL;
        }

        return cs0.DEFINED_BY_JAVASCRIPT;

    }

    /**
     * Calls equals on the literal, so a null owner is accepted and maps to NONE, just like any
     * unknown string.
     */
    public static ds0 parseOwner(String str) {
        if ("native".equals(str)) {
            return ds0.NATIVE;
        }
        return "javascript".equals(str) ? ds0.JAVASCRIPT : ds0.NONE;
    }


    /**
     * Failure side of a cache-hit notification. The throwable is ignored; only a debug line is
     * logged.
     */
    @Override
    public void F(Throwable th) {
        ErrorLogger.debug("Notification of cache hit failed.");
    }

    /**
     * Success side of the same notification. The payload is cast to Void and discarded, so any
     * non-Void object here would throw ClassCastException.
     */
    @Override
    public void c(Object obj) {
        Void ignored = (Void) obj;
        ErrorLogger.debug("Notification of cache hit successful.");
    }

    /**
     * Closing a menu needs no cleanup in this callback.
     */
    @Override
    public void onCloseMenu(MenuBuilder menu, boolean closing) {
    }

    /**
     * Serialises a request/response pair into {request, response, flags}. The request object holds
     * base_url and signals, plus the URL and post body when U7 is on. The response object holds
     * body, headers, response_code and latency. Any field that is null is left out, because
     * Android's JSONObject.put removes the key for a null value.
     */
    @Override
    public JSONObject c_3(Object obj) throws JSONException {
        se0 result = (se0) obj;
        JSONObject jSONObject = new JSONObject();
        JSONObject jSONObject2 = new JSONObject();
        JSONObject jSONObject3 = new JSONObject();
        // The raw request URL and post body are written only when flag U7 is on; without it, the
        // request object holds only base_url and signals.
        if (((Boolean) FlagStore.instance.flags.getValue(oe.U7)).booleanValue()) {
            jSONObject2.put("ad_request_url", result.c.f);
            jSONObject2.put("ad_request_post_body", result.c.c);
        }
        jSONObject2.put("base_url", result.c.b);
        jSONObject2.put("signals", result.b);
        ye0 adResponse = result.a;
        jSONObject3.put("body", adResponse.c);
        jSONObject3.put("headers", ClientRegistry.instance.jsonUtil.headersToJson(adResponse.b));
        jSONObject3.put("response_code", adResponse.a);
        jSONObject3.put("latency", adResponse.d);
        jSONObject.put("request", jSONObject2);
        jSONObject.put("response", jSONObject3);
        jSONObject.put("flags", result.c.h);
        return jSONObject;
    }

    /**
     * Returning false reports that this callback did not handle the submenu, so the presenter goes
     * on with its normal handling.
     */
    @Override
    public boolean onOpenSubMenu(MenuBuilder menu) {
        return false;
    }

    /**
     * Builds a new framework factory on each call and delegates to it, so the open helper comes
     * from the platform SQLite implementation.
     */
    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration config) {
        return new FrameworkSQLiteOpenHelperFactory().create(config);
    }

    /**
     * Passes this instance on with the source and text, so the resulting tv0 can call back into
     * the type-dependent behaviour above.
     */
    @Override
    public tv0 d(b41 source, CharSequence charSequence) {
        return new tv0(this, source, charSequence, 1);
    }

    /**
     * Looks up a JCA engine chosen by type for the algorithm str. A null provider uses the default
     * provider search; otherwise only the given provider is asked. An unknown algorithm throws
     * NoSuchAlgorithmException, and a Cipher transformation with an unknown padding throws
     * NoSuchPaddingException.
     */
    public Object getCryptoInstance(String str, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
        switch (type) {
            case 22:
                return provider == null ? Cipher.getInstance(str) : Cipher.getInstance(str, provider);
            case 23:
                return provider == null ? KeyAgreement.getInstance(str) : KeyAgreement.getInstance(str, provider);
            case 24:
                return provider == null ? KeyFactory.getInstance(str) : KeyFactory.getInstance(str, provider);
            case 25:
                return provider == null ? KeyPairGenerator.getInstance(str) : KeyPairGenerator.getInstance(str, provider);
            case 26:
                return provider == null ? Mac.getInstance(str) : Mac.getInstance(str, provider);
            case 27:
                return provider == null ? MessageDigest.getInstance(str) : MessageDigest.getInstance(str, provider);
            // Every type outside 22 to 27, including the default 16, ends up here.
            default:
                return provider == null ? Signature.getInstance(str) : Signature.getInstance(str, provider);
        }
    }

    /**
     * Both branches only cast the result to xg1, so the call completes without side effects unless
     * obj is of another type, which throws ClassCastException.
     */
    @Override
    public void f_5(Object obj) {
        switch (type) {
            case 0: {
                xg1 value = (xg1) obj;
                return;
            }
            default: {
                xg1 value = (xg1) obj;
                return;
            }
        }
    }

    /**
     * Falls back to the not_set string resource when the text or entry is null or empty, so the
     * summary is never blank. The preference must match the type: an EditTextPreference for 6 and
     * a ListPreference otherwise, or the cast throws ClassCastException.
     */
    public CharSequence provideSummary(Preference preference) {
        String summary = null;
        switch (type) {
            case 6: {
                Preference preference1 = (EditTextPreference) preference;
                return TextUtils.isEmpty(((EditTextPreference) preference1).getText()) ? preference1.getContext().getString(R.string.not_set) : ((EditTextPreference) preference1).getText();
            }
            default: {
                Preference preference1 = (ListPreference) preference;
                return TextUtils.isEmpty(((ListPreference) preference1).getEntry()) ? preference1.getContext().getString(R.string.not_set) : ((ListPreference) preference1).getEntry();
            }
        }
    }


    /**
     * Static cache for the reflective lookup, shared by all instances. It stays null if the lookup
     * failed.
     */
    public static Method setFrameMethod;
    /**
     * Marks that the lookup was tried, so a failed lookup is never repeated.
     */
    public static boolean setFrameResolved;

    // Calls the hidden View.setFrame through reflection, looked up once.
    public void setViewFrame(View view, int left, int top, int width, int height) {
        if (!setFrameResolved) {
            try {
                setFrameMethod = View.class.getDeclaredMethod("setFrame", int.class, int.class, int.class, int.class);
                setFrameMethod.setAccessible(true);
            } catch (NoSuchMethodException e) {
                Log.i("ViewUtilsBase", "Failed to retrieve setFrame method", e);
            }

            // Set even after NoSuchMethodException, so on a platform without setFrame every later
            // call skips the lookup and does nothing.
            setFrameResolved = true;
        }

        // With no method found the call returns silently, so the caller gets no signal that the
        // frame was not applied.
        if (setFrameMethod != null) {
            try {
                setFrameMethod.invoke(view, left, top, width, height);
            } catch (IllegalAccessException e) {

            } catch (InvocationTargetException e) {
                // An exception thrown inside setFrame is unwrapped and rethrown unchecked with the
                // original cause, while an IllegalAccessException is swallowed.
                throw new RuntimeException(e.getCause());
            }
        }
    }

    /**
     * Static cache for the reflective field, shared by all instances. It stays null if the field
     * is missing.
     */
    public static Field viewFlagsField;
    public static boolean viewFlagsResolved;

    // Writes the visibility bits of the hidden View.mViewFlags field directly.
    public void setViewVisibility(View view, int visibility) {
        // Same resolve-once scheme as setViewFrame: after a failed lookup this method does nothing
        // on every later call.
        if (!viewFlagsResolved) {
            try {
                viewFlagsField = View.class.getDeclaredField("mViewFlags");
                viewFlagsField.setAccessible(true);
            } catch (NoSuchFieldException e) {
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ");
            }

            viewFlagsResolved = true;
        }

        if (viewFlagsField != null) {
            try {
                int mViewFlags = viewFlagsField.getInt(view);
                // The mask clears bits 2 and 3, which hold View.INVISIBLE (4) and View.GONE (8),
                // then ORs in the new value. For example, flags 29 with visibility 8 gives 29 &
                // ~12 = 17, then 17 | 8 = 25. Any bits in visibility outside 12 are ORed in too.
                // Only the field changes; no View method runs, so no layout or redraw is requested
                // here.
                viewFlagsField.setInt(view, (mViewFlags & ~0x0000000C) | visibility);
            } catch (IllegalAccessException e) {
            }
        }
    }

    /**
     * Throws NullPointerException at once for a null context. Passes the number and the optional
     * ayat as intent extras named SURAH_NO and AYAT.
     */
    public static void openSurah(Context context, int no, Integer ayat) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, SurahActivity.class);
        intent.putExtra("SURAH_NO", no);
        // An Integer argument resolves to the Serializable overload of putExtra, so a null ayat is
        // stored as a null extra without unboxing.
        intent.putExtra("AYAT", ayat);
        context.startActivity(intent);
    }

    /**
     * Returns a new Path holding one open segment from the first point to the second. It is not
     * closed, so filling it draws nothing; only stroking shows the line.
     */
    public static Path createLine(float x1, float y1, float x2, float y2) {
        Path path = new Path();

        path.moveTo(x1, y1);
        path.lineTo(x2, y2);

        return path;
    }
}
