/*
 * Fluent builder: with starts an empty text, each append records where its part begins, and create
 * hands the result to the view. Call order matters, because setClickSpan covers only the part
 * appended just before it.
 */
package com.tzh.mylibrary.util.general;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.widget.TextView;

/**
 * Builds a TextView's text part by part; a span applies to the part appended last.
 */
public class SpanUtils {
    private final TextView textView;
    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    private int lastStart;

    private SpanUtils(TextView textView) {
        this.textView = textView;
    }

    public static SpanUtils with(TextView textView) {
        return new SpanUtils(textView);
    }

    public SpanUtils append(CharSequence text) {
        lastStart = builder.length();
        builder.append(text);
        return this;
    }

    public SpanUtils setClickSpan(ClickableSpan span) {
        // EXCLUSIVE_EXCLUSIVE keeps later appends outside the span. Example: append("Read ") then
        // append("terms") puts lastStart at 5, so the span runs from 5 to 10.
        builder.setSpan(span, lastStart, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    /**
     * Sets the text and lets its click spans take taps.
     */
    public void create() {
        textView.setText(builder);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
