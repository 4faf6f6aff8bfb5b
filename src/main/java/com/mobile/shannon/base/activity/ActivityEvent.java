/*
 * Abstract, memberless event type that the onEvent subscriber in BaseActivity accepts.
 */
package com.mobile.shannon.base.activity;

public abstract class ActivityEvent {
}
