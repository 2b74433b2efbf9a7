/*
 * Checks three rules from the utils package: the whole-year age taken from an id number's birth
 * date, the allowed play window for minors, and the request parameter signature.
 */
package com.mitatec.sdk.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 年龄、防沉迷时间和签名规则
 */
public class RulesTest {

    /**
     * Sets the birth date years years and days days back. A negative days moves it forward: (18,
     * -1) puts the 18th birthday tomorrow, which gives 17.
     */
    private static String idCardBornDaysAgo(int years, int days) {
        Calendar birth = Calendar.getInstance();
        birth.add(Calendar.YEAR, -years);
        birth.add(Calendar.DAY_OF_MONTH, -days);
        return "110101" + new SimpleDateFormat("yyyyMMdd", Locale.US).format(birth.getTime()) + "123X";
    }

    @Test
    public void ageCountsWholeYearsAtTheBirthday() {
        // A birthday falling today already counts, so (18, 0) gives 18.
        assertEquals(18, CommonUtils.getAgeFromIdCard(idCardBornDaysAgo(18, 0)));
        assertEquals(17, CommonUtils.getAgeFromIdCard(idCardBornDaysAgo(18, -1)));
        assertEquals(18, CommonUtils.getAgeFromIdCard(idCardBornDaysAgo(18, 40)));
    }

    @Test
    public void minorsPlayOnlyFridayToSundayFrom20To21() {
        // 2026-12-18 是周五
        assertTrue(DateUtils.isForbidTime(new GregorianCalendar(2026, Calendar.DECEMBER, 18, 19, 59)));
        // Play is allowed only from 20:00 up to, but not including, 21:00 on Friday through
        // Sunday. So 19:59 and 21:00 are forbidden, 20:00 and Sunday 20:59 are allowed, and the
        // Thursday case is forbidden even at 20:30.
        assertFalse(DateUtils.isForbidTime(new GregorianCalendar(2026, Calendar.DECEMBER, 18, 20, 0)));
        assertFalse(DateUtils.isForbidTime(new GregorianCalendar(2026, Calendar.DECEMBER, 20, 20, 59)));
        assertTrue(DateUtils.isForbidTime(new GregorianCalendar(2026, Calendar.DECEMBER, 20, 21, 0)));
        assertTrue(DateUtils.isForbidTime(new GregorianCalendar(2026, Calendar.DECEMBER, 17, 20, 30)));
    }

    @Test
    public void signIgnoresFieldOrderAndDependsOnKey() {
        // LinkedHashMap keeps insertion order, so the two maps differ only in order. Equal
        // signatures therefore show that keys are sorted before joining.
        Map<String, String> ab = new LinkedHashMap<>();
        ab.put("a", "1");
        ab.put("b", "2");
        Map<String, String> ba = new LinkedHashMap<>();
        ba.put("b", "2");
        ba.put("a", "1");
        // The expected form sorts the keys, joins pairs as k=v with &, appends the key with no
        // separator, then takes the md5.
        assertEquals(CommonUtils.md5("a=1&b=2key"), CommonUtils.getParamsSign(ba, "key"));
        assertEquals(CommonUtils.getParamsSign(ab, "key"), CommonUtils.getParamsSign(ba, "key"));
        assertNotEquals(CommonUtils.getParamsSign(ab, "key"), CommonUtils.getParamsSign(ab, "other"));
        assertEquals("0cc175b9c0f1b6a831c399e269772661", CommonUtils.md5("a"));
    }
}
