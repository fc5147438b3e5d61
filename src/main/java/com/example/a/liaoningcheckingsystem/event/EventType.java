/*
 * Event kinds an EventMessage can carry to tell its recipients what happened.
 */
package com.example.a.liaoningcheckingsystem.event;

public enum EventType {

    NOTIFY_INIT,// 初始化
    TO_OTHER_AREA, TO_CHILD_AREA, TO_ADULT_AREA, TO_OLD_AREA, SCAN_QR_CODE, INFUSION_VIEW
}
