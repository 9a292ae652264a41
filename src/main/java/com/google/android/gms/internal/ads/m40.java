/*
 * Holds the sixteen views of the main screen, passed in once and never changed afterwards; field a
 * is the root layout and the rest follow the constructor's arguments.
 */
package com.google.android.gms.internal.ads;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** The main screen's views (activity_quran_main), a to p in layout id order. */
public final class m40 {
    public final RelativeLayout a;
    public final AdView b;
    public final TextView c;
    public final BottomNavigationView d;
    public final FloatingActionButton e;
    public final View f;
    public final View g;
    public final RelativeLayout h;
    public final ViewPager i;
    public final ImageView j;
    public final ImageView k;
    public final ImageView l;
    public final ImageView m;
    public final TextView n;
    public final TextView o;
    public final RelativeLayout p;

    /**
     * Order matters: a gets root, b adView, c ayahNo, d bottomNav, e darkMode, f footer, g header,
     * h headerCard, i quranPager, j rateUs, k search, l settings, m shareHome, n surahName, o
     * title, p toolBar. Arguments of the same type can be swapped without a compile error, so a
     * wrong order wires the wrong view silently.
     */
    public m40(RelativeLayout root, AdView adView, TextView ayahNo, BottomNavigationView bottomNav, FloatingActionButton darkMode, View footer, View header, RelativeLayout headerCard, ViewPager quranPager, ImageView rateUs, ImageView search, ImageView settings, ImageView shareHome, TextView surahName, TextView title, RelativeLayout toolBar) {
        this.a = root;
        this.b = adView;
        this.c = ayahNo;
        this.d = bottomNav;
        this.e = darkMode;
        this.f = footer;
        this.g = header;
        this.h = headerCard;
        this.i = quranPager;
        this.j = rateUs;
        this.k = search;
        this.l = settings;
        this.m = shareHome;
        this.n = surahName;
        this.o = title;
        this.p = toolBar;
    }
}
