/*
 * Decides whether a moment falls outside the single permitted play hour. The public method checks
 * the current time, and the package-level overload accepts any Calendar so that a fixed time can
 * be checked.
 */
package com.mitatec.sdk.utils;

import java.util.Calendar;

/**
 * 防沉迷时间工具
 */
public class DateUtils {

    /**
     * 未成年人只能在周五、周六、周日20时至21时游戏，其余时间禁止
     */
    public static boolean isForbidTime() {
        return isForbidTime(Calendar.getInstance());
    }

    static boolean isForbidTime(Calendar calendar) {
        int day = calendar.get(Calendar.DAY_OF_WEEK);
        boolean playDay = day == Calendar.FRIDAY || day == Calendar.SATURDAY || day == Calendar.SUNDAY;
        // The hour must be exactly 20, so 20:59 is allowed and 21:00 is forbidden even on a
        // Friday.
        return !(playDay && calendar.get(Calendar.HOUR_OF_DAY) == 20);
    }
}
