/*
 * Immutable event carrying one mobile String, set once in the constructor.
 */
package com.branenor.jieshou.event;

public class BindMobileEvent {

    private String mobile;

    public BindMobileEvent(String mobile) {
        this.mobile = mobile;
    }

    public String getMobile() {
        return mobile;
    }
}
