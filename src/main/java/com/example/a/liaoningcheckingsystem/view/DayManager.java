/*
 * Static sets shared by every CalendarView, holding day numbers only, with no month or year.
 */
package com.example.a.liaoningcheckingsystem.view;

import java.util.HashSet;
import java.util.Set;

/**
 * 考勤日历各状态的日期（几号）
 */
public class DayManager {
    public static Set<Integer> normalDays = new HashSet<>();
    public static Set<Integer> restDays = new HashSet<>();
    public static Set<Integer> outDays = new HashSet<>();
    public static Set<Integer> abnormalDays = new HashSet<>();
}
