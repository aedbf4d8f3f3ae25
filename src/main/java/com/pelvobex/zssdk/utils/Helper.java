/*
 * Null-or-empty checks for strings, lists, maps and JSON objects, and pulls the birth date out of
 * a Chinese ID card number.
 */
package com.pelvobex.zssdk.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/**
 * 判空及身份证工具
 */
public class Helper {

    public static boolean isNull(Object object) {
        return object == null;
    }

    public static boolean isNotNull(Object object) {
        return object != null;
    }

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    public static boolean isNotEmpty(List<?> list) {
        return list != null && !list.isEmpty();
    }

    public static boolean isNotEmpty(Map<?, ?> map) {
        return !isEmpty(map);
    }

    public static boolean isNotEmpty(JSONObject json) {
        return json != null && json.length() > 0;
    }

    /**
     * 身份证中的出生日期(yyyy-MM-dd)：18位取第7到14位，15位取第7到12位(19yy)；读不出时为null
     */
    public static String extractYearMonthDayOfIdCard(String idCard) {
        if (idCard == null) {
            return null;
        }
        String birth;
        // For example, 18 digits with digits 7 to 14 equal to 19900307 give "1990-03-07". A
        // 15-digit number with 900307 in those places gets "19" added in front and gives the same
        // date. Any other shape, including letters other than a final X or x, gives null.
        if (idCard.matches("\\d{17}[\\dXx]")) {
            birth = idCard.substring(6, 14);
        } else if (idCard.matches("\\d{15}")) {
            birth = "19" + idCard.substring(6, 12);
        } else {
            return null;
        }
        SimpleDateFormat in = new SimpleDateFormat("yyyyMMdd", Locale.US);
        // Without lenient parsing, an impossible date such as 19900230 throws ParseException and
        // returns null instead of rolling over into March.
        in.setLenient(false);
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(in.parse(birth));
        } catch (ParseException e) {
            return null;
        }
    }
}
