/*
 * The Builder keeps one SpannableStringBuilder and the start index of the piece added last. Every
 * style call applies its span from that index to the current end of the text. For example,
 * of("Earn ").append("100") sets pieceStart to 5 and the length to 8, so a colour span then covers
 * indices 5 to 8, which is "100". Several style calls in a row all cover the same piece.
 */
package com.thumbsup.code.base.text.span;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

/**
 * Builds a styled text piece by piece: of(text) starts it, append(text) adds a piece, and each
 * style call styles the piece added last.
 */
public class SpannableHelper {

    public static Builder of(CharSequence text) {
        return new Builder(text);
    }

    public static class Builder {
        private final SpannableStringBuilder text = new SpannableStringBuilder();
        /**
         * pieceStart starts at 0, so a style call made right after of() covers the first text.
         */
        private int pieceStart;

        Builder(CharSequence first) {
            text.append(first);
        }

        public Builder append(CharSequence piece) {
            // The start is recorded before appending, which makes the new piece run from here to
            // the new end.
            pieceStart = text.length();
            text.append(piece);
            return this;
        }

        public Builder setForegroundColor(int color) {
            return style(new ForegroundColorSpan(color));
        }

        /** The size in dp when dip is true, else in pixels. */
        public Builder setTextSize(int size, boolean dip) {
            return style(new AbsoluteSizeSpan(size, dip));
        }

        public CharSequence build() {
            // This returns the builder's own mutable text. Further calls on the same Builder
            // change a result that was already returned.
            return text;
        }

        private Builder style(Object span) {
            // EXCLUSIVE_EXCLUSIVE keeps later appended text out of this span, so each style stays
            // on its own piece.
            text.setSpan(span, pieceStart, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }
    }
}
