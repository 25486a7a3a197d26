/*
 * Turns millisecond instants, counts of seconds or minutes, and date ranges into display strings,
 * mostly with Chinese unit labels, and builds fixed lists of months and years. Every formatter
 * that takes milliseconds goes through getTime(long, SimpleDateFormat), which locks on one of the
 * shared static formats while it formats. The span helpers split a count into hours, minutes and
 * seconds by repeated division and subtraction; they differ in which units they show, whether zero
 * units appear and how digits are padded. The date-range methods step a Calendar one day at a time
 * and format with a SimpleDateFormat made for that call. All members are static, and the shared
 * formats are the only state.
 */
package com.fenvonia.librarycommon.util;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimeUtil {

    /**
     * 默认的时间格式 - yyyy-MM-dd HH:mm:ss
     */
    public static final SimpleDateFormat DEFAULT_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * yyyy-MM-dd HH:mm格式
     */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    /**
     * yyyy-MM-dd格式
     */
    public static final SimpleDateFormat DATE_FORMAT_DATE = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * yy-MM-dd HH:mm格式
     */
    public static final SimpleDateFormat DATE_FORMAT_M = new SimpleDateFormat("yy-MM-dd HH:mm");

    /**
     * MM-dd格式
     */
    public static final SimpleDateFormat DATE_FORMAT_MONTH = new SimpleDateFormat("MM-dd");

    /**
     * 中文的格式
     */
    public static final SimpleDateFormat DATE_CHINESE_DATE = new SimpleDateFormat("yyyy年MM月dd日");


    /**
     * TimeUtil不能被实例化
     */
    private TimeUtil() {
        // Throwing here, and not only keeping the constructor private, makes even reflective
        // instantiation fail.
        throw new AssertionError();
    }

    /**
     * 测评时间
     *
     * @param time 毫秒数
     * @return HH:mm:ss
     */
    public static String getAssessmentTime(long time) {
        StringBuffer sb = new StringBuffer();
        Integer integerSecond = 1000;
        Integer integerMinute = integerSecond * 60;
        Integer integerHour = integerMinute * 60;
        // Each unit is what remains after the larger units are taken away, and the leftover
        // milliseconds are dropped. For example 3,725,000 ms gives hour 1, minute 2, second 5, so
        // "01:02:05".
        Long hour = time / integerHour;
        Long minute = (time - hour * integerHour) / integerMinute;
        Long second = (time - hour * integerHour - minute * integerMinute) / integerSecond;
        // Values under 10 are padded to two digits, but hours are not capped, so 100 hours prints
        // as "100:00:00".
        if (hour >= 10) {
            sb.append(hour + ":");
        } else if (hour == 0) {
            sb.append("00:");
        } else if (hour < 10) {
            sb.append("0" + hour + ":");
        }
        if (minute >= 10) {
            sb.append(minute + ":");
        } else if (minute == 0) {
            sb.append("00:");
        } else if (minute < 10) {
            sb.append("0" + minute + ":");
        }
        if (second >= 10) {
            sb.append(second + "");
        } else if (second == 0) {
            sb.append("00");
        } else if (second < 10) {
            sb.append("0" + second + "");
        }
        return sb.toString();
    }

    /**
     * 将毫秒数转换为 X年X月X日 格式的日期显示
     *
     * @param when 某时刻的毫秒数
     * @return X年X月X日
     */
    public static String getChineseTime(long when) {
        // Uses the yyyy年MM月dd日 shared format in the default time zone.
        return getTime(when, DATE_CHINESE_DATE);
    }

    /**
     * 将毫秒数转换为 yyyy-MM-dd HH:mm 格式的日期显示
     *
     * @param when 某时刻的毫秒数
     * @return yyyy-MM-dd HH:mm 格式的日期显示
     */
    public static String getDateTime(long when) {
        return getTime(when, DATE_FORMAT);
    }

    public static long getCurrentTimeInLong() {
        return System.currentTimeMillis();
    }

    /**
     * 获取两天日期之间的所有日期
     *
     * @param startTime 开始日期
     * @param endTime 结束日期
     * @return MM-dd 格式的日期集合
     */
    public static List<String> getDate(Date startTime, Date endTime) {

        // 返回的日期集合
        List<String> days = new ArrayList<String>();

        // A new format is made on each call, so this method never touches the shared static
        // formats.
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd");

        Calendar tempStart = Calendar.getInstance();

        // Both ends are included, and the whole instants are compared, not just the dates. A start
        // at 10:00 on the 1st with an end at 09:00 on the 3rd yields only 01 and 02. A start after
        // the end gives an empty list.
        while (startTime.getTime() <= endTime.getTime()) {
            // 日期加1(包含结束)
            days.add(dateFormat.format(startTime));
            tempStart.setTime(startTime);
            // Calendar rolls over months and years, so the 31st steps to the 1st of the next
            // month.
            tempStart.add(Calendar.DATE, 1);
            startTime = tempStart.getTime();
        }
        return days;
    }


    /**
     * 将毫秒数转换为 yy-MM-dd HH:mm 格式的日期显示
     *
     * @param when 某时刻的毫秒数
     * @return yy-MM-dd HH:mm 格式的日期显示
     */
    public static String getMediumTime(long when) {
        return getTime(when, DATE_FORMAT_M);
    }


    /**
     * 获取分钟和秒
     *
     * @param value 秒数
     * @return X分X秒
     */
    public static String getMinuteSecond(int value) {
        String valueNew = "";
        // Exactly 60 is not above 60, so it stays "60秒". 125 gives "2分5秒". Seconds are never
        // padded.
        if (value > 60) {
            int minute = value / 60;
            int second = value - (minute * 60);
            valueNew = minute + "分" + second + "秒";
        } else {
            valueNew = value + "秒";
        }

        return valueNew;
    }

    /**
     * 一年中的所有月份
     */
    public static List<String> getMonth() {
        // A fresh list is built on each call, so a caller may change it without affecting later
        // calls.
        List<String> monthList = new ArrayList<String>();
        monthList.add("1月");
        monthList.add("2月");
        monthList.add("3月");
        monthList.add("4月");
        monthList.add("5月");
        monthList.add("6月");
        monthList.add("7月");
        monthList.add("8月");
        monthList.add("9月");
        monthList.add("10月");
        monthList.add("11月");
        monthList.add("12月");
        return monthList;
    }

    /**
     * 一年中的所有月份
     */
    public static List<String> getMonthNum() {
        List<String> monthList = new ArrayList<String>();
        monthList.add("01");
        monthList.add("02");
        monthList.add("03");
        monthList.add("04");
        monthList.add("05");
        monthList.add("06");
        monthList.add("07");
        monthList.add("08");
        monthList.add("09");
        monthList.add("10");
        monthList.add("11");
        monthList.add("12");
        return monthList;
    }

    /**
     * 将毫秒数转换为 MM-dd 格式的日期显示
     *
     * @param when 某时刻的毫秒数
     * @return MM-dd 格式的日期显示
     */
    public static String getMonthTime(long when) {
        return getTime(when, DATE_FORMAT_MONTH);
    }

    /**
     * 将毫秒数转换为 yyyy-MM-dd 格式的日期显示
     *
     * @param when 某时刻的毫秒数
     * @return yyyy-MM-dd 格式的日期显示
     */
    public static String getShortTime(long when) {
        return getTime(when, DATE_FORMAT_DATE);
    }

    /**
     * 获取时间
     *
     * @param when 某时刻的毫秒数
     * @param format 日期格式
     */
    public static String getTime(long when, SimpleDateFormat format) {
        Date date = new Date(when);
        // SimpleDateFormat keeps mutable calendar state while formatting, so two threads using the
        // same shared static instance at once could mix their results; the lock makes them take
        // turns on each format.
        synchronized (format) {
            return format.format(date);
        }
    }

    /**
     * 获取started年到现在的年份
     *
     * @param started 起始年份
     */
    public static List<String> getYear(int started) {
        List<String> yearList = new ArrayList<String>();
        Calendar nowC = Calendar.getInstance();
        // The current year is included. A start year later than now gives an empty list.
        int endYear = nowC.get(Calendar.YEAR);
        for (int i = started; i <= endYear; i++) {
            yearList.add(i + "年");
        }

        return yearList;
    }

    /**
     * 获取started年到现在的年份
     *
     * @param started 起始年份
     */
    public static List<String> getYearNum(int started) {
        List<String> yearList = new ArrayList<String>();
        Calendar nowC = Calendar.getInstance();
        int endYear = nowC.get(Calendar.YEAR);
        for (int i = started; i <= endYear; i++) {
            yearList.add(i + "");
        }

        return yearList;
    }

    /**
     * 将分钟转成便于理解的时间
     *
     * @param minutes 分钟数
     * @return 小时或分钟
     */
    public static String minute2FitTimeSpan(long minutes) {
        String[] units = {"小时", "分钟"};
        StringBuilder sb = new StringBuilder();
        int units4minute[] = {60, 1};
        // A unit is written only when it is nonzero. 125 gives "2小时5分钟", 120 gives "2小时", and 0
        // falls through to "0分钟".
        for (int i = 0; i < 2; i++) { // 依据单位长度做for循环
            if (minutes >= units4minute[i]) { // 单位时间内获得新值
                long temp = minutes / units4minute[i]; // 此单位内的值
                minutes = minutes - units4minute[i] * temp; // 更新剩余分钟数
                sb.append(temp);
                sb.append(units[i]);
            }
        }
        return "".equals(sb.toString()) ? "0分钟" : sb.toString();
    }

    public static String second2FitTimeSpan(long seconds) {
        String[] units = {"小时", "分钟"};
        StringBuilder sb = new StringBuilder();
        // Leftover seconds under a minute are dropped, so 3,725 gives "1小时2分钟" and any value under
        // 60 gives "0分钟".
        int units4second[] = {60 * 60, 60};
        for (int i = 0; i < 2; i++) { // 依据单位长度做for循环
            if (seconds >= units4second[i]) { // 单位时间内获得新值
                long temp = seconds / units4second[i]; // 此单位内的值
                seconds = seconds - units4second[i] * temp; // 更新剩余秒数
                sb.append(temp);
                sb.append(units[i]);
            }
        }
        return "".equals(sb.toString()) ? "0分钟" : sb.toString();
    }

    public static String sessionTime(int seconds) {
        // Rounds up to whole minutes, with at least one. 0 and 59 give "1分钟", 120 gives "2分钟", and
        // 121 gives "3分钟".
        if (seconds < 60) {
            return "1分钟";
        } else {
            if (seconds % 60 == 0) {
                return seconds / 60 + "分钟";
            } else {
                return seconds / 60 + 1 + "分钟";
            }
        }
    }

    /**
     * 将秒数转成便于理解的时间
     *
     * @param seconds 秒数
     * @return 小时，分钟，秒
     */
    public static String timeText(long seconds) {
        String[] units = {"小时", "分钟", "秒"};
        StringBuilder sb = new StringBuilder();
        int units4second[] = {60 * 60, 60, 1};
        // Zero units are skipped, so 3,725 gives "1小时2分钟5秒", 3,605 gives "1小时5秒", and 0 gives
        // "0秒".
        for (int i = 0; i < 3; i++) { // 依据单位长度做for循环
            if (seconds >= units4second[i]) { // 单位时间内获得新值
                long temp = seconds / units4second[i]; // 此单位内的值
                seconds = seconds - units4second[i] * temp; // 更新剩余秒数
                sb.append(temp);
                sb.append(units[i]);
            }
        }
        return "".equals(sb.toString()) ? "0秒" : sb.toString();
    }

    /**
     * 将秒数转成00:00:00
     *
     * @param seconds 秒数
     * @return 小时，分钟，秒
     */
    public static String timeText2(long seconds) {
        String[] units = {":", ":", ""};
        StringBuilder sb = new StringBuilder();
        int units4second[] = {60 * 60, 60, 1};
        // Unlike timeText, every unit is always written, and a zero unit is filled with "00". So 5
        // seconds gives "00:00:05" and 3,725 gives "01:02:05".
        for (int i = 0; i < 3; i++) { // 依据单位长度做for循环
            if (seconds >= units4second[i]) { // 单位时间内获得新值
                long temp = seconds / units4second[i]; // 此单位内的值
                seconds = seconds - units4second[i] * temp; // 更新剩余秒数
                // Only single digits are padded. Hours are not capped, so 360,000 seconds gives
                // "100:00:00".
                sb.append(temp > 9 ? String.valueOf(temp) : "0" + temp);
                sb.append(units[i]);
            } else {
                if (i == 2) {
                    sb.append("00");
                } else {
                    sb.append("00:");
                }

            }
        }
        return sb.toString();
    }

    /**
     * 将秒数转成00:00
     *
     * @param seconds 秒数
     * @return 分钟，秒
     */
    public static String timeText3(long seconds) {
        String[] units = {":", ""};
        StringBuilder sb = new StringBuilder();
        int units4second[] = {60, 1};
        // There is no hour unit, so minutes keep growing past 59: 3,725 seconds gives "62:05", and
        // 0 gives "00:00".
        for (int i = 0; i < 2; i++) { // 依据单位长度做for循环
            if (seconds >= units4second[i]) { // 单位时间内获得新值
                long temp = seconds / units4second[i]; // 此单位内的值
                seconds = seconds - units4second[i] * temp; // 更新剩余秒数
                sb.append(temp > 9 ? String.valueOf(temp) : "0" + temp);
                sb.append(units[i]);
            } else {
                if (i == 1) {
                    sb.append("00");
                } else {
                    sb.append("00:");
                }

            }
        }
        return sb.toString();
    }

    // 格式化为 yyyy-MM-dd HH:mm:ss
    public static String getTime(long time) {
        // Java picks the overload from the argument type, so a call with an int runs getTime(int),
        // which reads seconds. Only a long argument is taken as milliseconds and formatted as
        // yyyy-MM-dd HH:mm:ss.
        return getTime(time, DEFAULT_DATE_FORMAT);
    }


    /**
     * 将秒数转成 X小时X分X秒
     *
     * @param s 秒
     */
    public static String getTime(int s) {

        // Both branches under 60 return the same plain seconds text, and the paired branches below
        // also build identical strings, so nothing is ever padded.
        if (s < 10) {
            return s + "秒";
        }

        if (s < 60) {

            return s + "秒";
        }

        if (s < (60 * 60)) {

            // Minutes come first and the remainder is the seconds: 125 gives min 2 and s 5, so
            // "2分5秒".
            int min = s / 60;
            s = s - (min * 60);
            if (min < 10) {
                if (s < 10) {
                    return min + "分" + s + "秒";
                } else {

                    return min + "分" + s + "秒";
                }
            } else {
                if (s < 10) {
                    return min + "分" + s + "秒";

                } else {
                    return min + "分" + s + "秒";
                }

            }
        } else {

            // Hours are removed first, then minutes from what is left: 3,725 gives hour 1, min 2,
            // sec 5, so "1小时2分5秒". A zero middle unit still shows, as in 3,605, which gives
            // "1小时0分5秒".
            int hour = s / (60 * 60);
            int sec = s - (hour * 60 * 60);
            int min = sec / 60;
            sec = sec - min * 60;
            if (hour < 10) {
                if (min < 10) {
                    if (sec < 10) {
                        return hour + "小时" + min + "分" + sec + "秒";

                    } else {
                        return hour + "小时" + min + "分" + sec + "秒";

                    }
                } else {
                    if (sec < 10) {
                        return hour + "小时" + min + "分" + sec + "秒";

                    } else {
                        return hour + "小时" + min + "分" + sec + "秒";
                    }
                }
            } else {
                if (min < 10) {
                    if (sec < 10) {
                        return hour + "小时" + min + "分" + sec + "秒";

                    } else {

                        return hour + "小时" + min + "分" + sec + "秒";
                    }
                } else {
                    if (sec < 10) {
                        return hour + "小时" + min + "分" + sec + "秒";
                    } else {
                        return hour + "小时" + min + "分" + sec + "秒";

                    }
                }
            }
        }

    }

    /**
     * 获取从某日起向前若干天的日期
     *
     * @param today   开始日期
     * @param dayCount 天数
     * @return MM月dd日 格式的日期集合
     */
    public static List<String> getDate(Date today, int dayCount) {

        // 返回的日期集合
        List<String> days = new ArrayList<String>();

        // A new format is made on each call; it gives month and day with Chinese labels and no
        // year.
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM月dd日");

        Calendar tempStart = Calendar.getInstance();

        // The list counts backward and starts with the given day. For example, dayCount 3 starting
        // on the 10th gives the 10th, 9th and 8th, newest first. A value of 0 or less gives an
        // empty list.
        while (dayCount >= 1) {
            // 日期减1
            dayCount--;
            days.add(dateFormat.format(today));
            tempStart.setTime(today);
            // Stepping back across a month start works through Calendar, so the 1st of March goes
            // to the last day of February for that year.
            tempStart.add(Calendar.DATE, -1);
            today = tempStart.getTime();
        }
        return days;
    }

}
