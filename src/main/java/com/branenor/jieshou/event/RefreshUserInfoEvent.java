/*
 * Event with no fields; only its type carries meaning to whoever receives it.
 */
package com.branenor.jieshou.event;

public class RefreshUserInfoEvent {
}
