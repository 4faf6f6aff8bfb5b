/*
 * Keeps one static listener set shared across the process; a CopyOnWriteArraySet ignores duplicate
 * adds and copies its array on each write, so iteration works on a snapshot.
 */
package com.mobile.shannon.pax.controllers;

import java.util.concurrent.CopyOnWriteArraySet;

public abstract class ControllerListeners {
    public static final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();
}
