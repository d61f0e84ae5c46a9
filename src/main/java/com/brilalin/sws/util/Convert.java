/*
 * Small converters: null to empty, dp to pixels, left padding, and comma-grouped amounts.
 */
package com.brilalin.sws.util;

import android.content.Context;
import android.util.TypedValue;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * 값 변환 유틸
 */
public class Convert {

    /**
     * null 이면 빈 문자열 */
    public static String null2void(String str) {
        return str == null ? "" : str;
    }

    /**
     * dp 를 pixel 로 변환 */
    public static int getDipToPixel(Context context, int dip) {
        // Rounds rather than truncates: 16 dp at density 2.0 gives 32, and 15 dp at 1.5 gives
        // 22.5, which rounds to 23.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, context.getResources().getDisplayMetrics()));
    }

    /**
     * 왼쪽을 채움 문자로 채워 len 길이로 맞춤 */
    public static String pubCharL(Object src, int len, String pad) {
        StringBuilder sb = new StringBuilder(String.valueOf(src));
        // The whole pad is inserted each pass, and longer input is not cut. pubCharL(42, 5, "0")
        // gives "00042", but pubCharL(7, 4, "00") gives "00007". An empty pad returns the input as
        // is.
        while (pad.length() > 0 && sb.length() < len) {
            sb.insert(0, pad);
        }
        return sb.toString();
    }

    /**
     * 금액 문자열 변환 (천 단위 콤마)
     */
    public static class strAmount {

        /**
         * 금액에 천 단위 콤마 */
        public static String format(double amount) {
            // DecimalFormat rounds half-even by default, so 2.5 gives "2". 1234567 gives
            // "1,234,567", using the default locale's symbols.
            return new DecimalFormat("#,##0").format(amount);
        }

        /**
         * 소수점 첫째 자리에서 반올림 후 천 단위 콤마 */
        public static String formatRoundHalfUp(String amount) {
            // "1,234.5" becomes 1234.5, rounds up to 1235 and gives "1,235". Non-numeric text
            // throws NumberFormatException.
            return format(new BigDecimal(nonFormat(amount)).setScale(0, RoundingMode.HALF_UP).doubleValue());
        }

        /**
         * 콤마 제거 */
        public static String nonFormat(String amount) {
            return amount.replace(",", "");
        }
    }
}
