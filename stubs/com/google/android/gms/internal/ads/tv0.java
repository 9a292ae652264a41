// Stand-in for a Google Mobile Ads internal type: the parts of a text between a splitter's separators.
package com.google.android.gms.internal.ads;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class tv0 implements Iterator<String> {
    public final Object strategy;
    public final b41 splitter;
    public final CharSequence text;
    public final int kind;
    public int next;

    public tv0(Object strategy, b41 splitter, CharSequence text, int kind) {
        this.strategy = strategy;
        this.splitter = splitter;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return next <= text.length();
    }

    @Override
    public String next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int end = next;
        while (end < text.length() && text.charAt(end) != splitter.separator) {
            end++;
        }
        String part = text.subSequence(next, end).toString();
        next = end + 1;
        return part;
    }
}
